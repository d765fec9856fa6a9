// Stand-in for the Vungle/Liftoff ads SDK (com.vungle.ads): the SDK entry point; start answers "not available".
package com.vungle.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public final class VungleAds {
    private VungleAds() {}

    public static void init(Context context, String appId, InitializationListener callback) {
        new Handler(Looper.getMainLooper()).post(() ->
                callback.onError(new VungleError(VungleError.SDK_NOT_INITIALIZED, "Ads not available")));
    }

    public static boolean isInitialized() { return false; }

    public static String getSdkVersion() { return "0.0.0"; }
}
