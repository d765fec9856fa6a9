package com.welnolor.sdk.util;

import android.content.Context;
import android.content.SharedPreferences;

/** The SDK's own preferences file. */
public class IPSharedPreferencesUtil {
    private final SharedPreferences preferences;

    public IPSharedPreferencesUtil(Context context) {
        preferences = context.getApplicationContext().getSharedPreferences("adp_sdk", Context.MODE_PRIVATE);
    }

    public String getString(String key, String defValue) {
        return preferences.getString(key, defValue);
    }

    public void putString(String key, String value) {
        preferences.edit().putString(key, value).apply();
    }
}
