// Stand-in for Unity Ads (com.unity3d.ads): the SDK entry point; start, loads and shows all answer "not available".
package com.unity3d.ads;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public final class UnityAds {
    public enum UnityAdsInitializationError { INTERNAL_ERROR, INVALID_ARGUMENT, AD_BLOCKER_DETECTED }
    public enum UnityAdsLoadError { INITIALIZE_FAILED, INTERNAL_ERROR, INVALID_ARGUMENT, NO_FILL, TIMEOUT }
    public enum UnityAdsShowError { NOT_INITIALIZED, NOT_READY, VIDEO_PLAYER_ERROR, INVALID_ARGUMENT, NO_CONNECTION, ALREADY_SHOWING, INTERNAL_ERROR, TIMEOUT }
    public enum UnityAdsShowCompletionState { SKIPPED, COMPLETED }

    private static final String NOT_AVAILABLE = "Ads not available";
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private UnityAds() {}

    public static void initialize(Context context, String gameId, boolean testMode, IUnityAdsInitializationListener listener) {
        if (listener != null) MAIN.post(() -> listener.onInitializationFailed(UnityAdsInitializationError.INTERNAL_ERROR, NOT_AVAILABLE));
    }

    public static boolean isInitialized() { return false; }

    public static boolean isSupported() { return false; }

    public static void load(String placementId, IUnityAdsLoadListener listener) {
        if (listener != null) MAIN.post(() -> listener.onUnityAdsFailedToLoad(placementId, UnityAdsLoadError.INITIALIZE_FAILED, NOT_AVAILABLE));
    }

    public static void show(Activity activity, String placementId, UnityAdsShowOptions options, IUnityAdsShowListener listener) {
        if (listener != null) MAIN.post(() -> listener.onUnityAdsShowFailure(placementId, UnityAdsShowError.NOT_INITIALIZED, NOT_AVAILABLE));
    }
}
