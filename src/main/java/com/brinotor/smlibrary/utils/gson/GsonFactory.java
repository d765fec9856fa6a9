package com.brinotor.smlibrary.utils.gson;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

/** The one Gson of the game SDK: every request, answer and stored value goes through it. */
public final class GsonFactory {
    private static volatile Gson gson;

    private GsonFactory() {
    }

    public static Gson getSingletonGson() {
        if (gson == null) {
            synchronized (GsonFactory.class) {
                if (gson == null) {
                    gson = new GsonBuilder().serializeNulls().create();
                }
            }
        }
        return gson;
    }
}
