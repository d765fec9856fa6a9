// Stand-in for Google Mobile Ads (com.google.android.gms.ads): the SDK entry point; it starts with no adapters ready, and preloading finds no ads.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import com.google.android.gms.ads.initialization.AdapterStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.preload.PreloadCallback;
import com.google.android.gms.ads.preload.PreloadConfiguration;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public class MobileAds {
    private static boolean appMuted;
    private static float appVolume = 1f;

    public static void initialize(Context context) { initialize(context, null); }

    public static void initialize(Context context, OnInitializationCompleteListener listener) {
        if (listener == null) return;
        final Map<String, AdapterStatus> none = Collections.emptyMap();
        new Handler(Looper.getMainLooper()).post(() -> listener.onInitializationComplete(() -> none));
    }

    public static void setAppMuted(boolean muted) { appMuted = muted; }
    public static boolean isAppMuted() { return appMuted; }
    public static void setAppVolume(float volume) { appVolume = volume; }
    public static float getAppVolume() { return appVolume; }

    /** Preloading finds no ads here, so the callback is never told of any. */
    public static boolean startPreload(Context context, List<PreloadConfiguration> configurations, PreloadCallback callback) {
        return false;
    }

    public static String getVersionString() { return "0.0.0"; }
}
