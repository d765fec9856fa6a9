// Stand-in for Google Mobile Ads (com.google.android.gms.ads): told when preloaded ads become available or run out.
package com.google.android.gms.ads.preload;

public interface PreloadCallback {
    void onAdsAvailable(PreloadConfiguration preloadConfiguration);

    void onAdsExhausted(PreloadConfiguration preloadConfiguration);
}
