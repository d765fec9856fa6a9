// Stand-in for Amazon APS (com.amazon.device.ads): the events of an interstitial.
package com.amazon.device.ads;

import android.view.View;

public interface DTBAdInterstitialListener {
    void onAdLoaded(View adView);
    void onAdFailed(View adView);
    void onAdClicked(View adView);
    void onAdLeftApplication(View adView);
    void onAdOpen(View adView);
    void onAdClosed(View adView);
    void onImpressionFired(View adView);
}
