package com.brinotor.smlibrary.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.brinotor.smlibrary.utils.gson.GsonFactory;

/** The game SDK's own settings; objects are kept as their class name and JSON text. */
public final class PreferencesUtils {
    public static final String NAME = "sm_game_sdk";

    private PreferencesUtils() {
    }

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }

    public static String getString(Context context, String key, String def) {
        return prefs(context).getString(key, def);
    }

    public static void putString(Context context, String key, String value) {
        prefs(context).edit().putString(key, value).apply();
    }

    public static void putObject(Context context, String key, Object value) {
        if (value == null) {
            prefs(context).edit().remove(key).apply();
            return;
        }
        putString(context, key, value.getClass().getName() + "\n" + GsonFactory.getSingletonGson().toJson(value));
    }

    public static Object getObject(Context context, String key, Object def) {
        String stored = getString(context, key, null);
        if (stored == null) return def;
        int split = stored.indexOf('\n');
        if (split < 0) return def;
        try {
            Class<?> type = Class.forName(stored.substring(0, split));
            return GsonFactory.getSingletonGson().fromJson(stored.substring(split + 1), type);
        } catch (Exception e) {
            return def;
        }
    }
}
