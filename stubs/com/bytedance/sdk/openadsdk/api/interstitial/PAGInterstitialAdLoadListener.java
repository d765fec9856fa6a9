// Stand-in for Pangle (com.bytedance.sdk.openadsdk.api): the answer to a load.
package com.bytedance.sdk.openadsdk.api.interstitial;

public interface PAGInterstitialAdLoadListener {
    void onAdLoaded(PAGInterstitialAd ad);

    void onError(int code, String message);
}
