// Stand-in for Google Mobile Ads (com.google.android.gms.ads): a full-screen ad; every load answers "not available", so no instance is ever made.
package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.ResponseInfo;

public abstract class InterstitialAd {
    public static void load(Context context, String adUnitId, AdRequest adRequest, final InterstitialAdLoadCallback callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.onAdFailedToLoad(LoadAdError.notAvailable()));
    }

    /** A preloaded ad for the unit, or null: nothing is preloaded here. */
    public static InterstitialAd pollAd(Context context, String adUnitId) { return null; }

    public static boolean isAdAvailable(Context context, String adUnitId) { return false; }

    public abstract String getAdUnitId();
    public abstract ResponseInfo getResponseInfo();
    public abstract FullScreenContentCallback getFullScreenContentCallback();
    public abstract void setFullScreenContentCallback(FullScreenContentCallback callback);
    public abstract void setImmersiveMode(boolean immersiveMode);
    public abstract void show(Activity activity);
}
