package com.galnevex.businesssdk.player.util;

import android.content.Context;
import android.content.SharedPreferences;

/** The player's kept settings: the speed chosen for all albums and the last playlist position. */
public final class PlayerSetting {
    private static final String KEY_SPEED = "speed";
    private static final String KEY_POSITION = "playlist_position";
    private static volatile PlayerSetting instance;
    private final SharedPreferences prefs;

    private PlayerSetting(Context context) {
        prefs = context.getApplicationContext().getSharedPreferences("business_sdk_player", Context.MODE_PRIVATE);
    }

    public static PlayerSetting getInstance(Context context) {
        if (instance == null) {
            synchronized (PlayerSetting.class) {
                if (instance == null) instance = new PlayerSetting(context);
            }
        }
        return instance;
    }

    public float getSpeed() { return prefs.getFloat(KEY_SPEED, 1.0f); }
    public void setSpeed(float speed) { prefs.edit().putFloat(KEY_SPEED, speed).apply(); }
    public int getPlaylistPosition() { return prefs.getInt(KEY_POSITION, 0); }
    public void setPlaylistPosition(int position) { prefs.edit().putInt(KEY_POSITION, position).apply(); }
}
