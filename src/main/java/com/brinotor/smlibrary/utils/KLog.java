package com.brinotor.smlibrary.utils;

import android.util.Log;

/** The game SDK's log, off unless the host turns it on. */
public final class KLog {
    private static boolean enabled;

    private KLog() {
    }

    public static void init(boolean enable) {
        enabled = enable;
    }

    public static void e(String tag, String msg) {
        if (enabled) Log.e(tag, String.valueOf(msg));
    }
}
