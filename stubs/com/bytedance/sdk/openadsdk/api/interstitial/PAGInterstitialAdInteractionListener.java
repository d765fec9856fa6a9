// Stand-in for Pangle (com.bytedance.sdk.openadsdk.api): the events of a shown interstitial.
package com.bytedance.sdk.openadsdk.api.interstitial;

public interface PAGInterstitialAdInteractionListener {
    void onAdShowed();
    void onAdClicked();
    void onAdDismissed();
}
