// Stand-in for Amazon APS (com.amazon.device.ads): an interstitial; fetching answers failed, since no ad is available.
package com.amazon.device.ads;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

public class DTBAdInterstitial {
    private final DTBAdInterstitialListener listener;

    public DTBAdInterstitial(Context context, DTBAdInterstitialListener listener) { this.listener = listener; }

    public void fetchAd(Bundle renderingBundle) {
        new Handler(Looper.getMainLooper()).post(() -> listener.onAdFailed(null));
    }

    public void show() {}
}
