// Stand-in for Google Mobile Ads (com.google.android.gms.ads): what to preload: an ad unit and its format.
package com.google.android.gms.ads.preload;

import com.google.android.gms.ads.AdFormat;
import com.google.android.gms.ads.AdRequest;

public final class PreloadConfiguration {
    private final String adUnitId;
    private final AdFormat adFormat;
    private final AdRequest adRequest;
    private final int bufferSize;

    private PreloadConfiguration(Builder b) {
        adUnitId = b.adUnitId;
        adFormat = b.adFormat;
        adRequest = b.adRequest;
        bufferSize = b.bufferSize;
    }

    public String getAdUnitId() { return adUnitId; }
    public AdFormat getAdFormat() { return adFormat; }
    public AdRequest getAdRequest() { return adRequest; }
    public int getBufferSize() { return bufferSize; }

    public static final class Builder {
        private final String adUnitId;
        private final AdFormat adFormat;
        private AdRequest adRequest;
        private int bufferSize;

        public Builder(String adUnitId, AdFormat adFormat) { this.adUnitId = adUnitId; this.adFormat = adFormat; }

        public Builder setAdRequest(AdRequest request) { adRequest = request; return this; }
        public Builder setBufferSize(int size) { bufferSize = size; return this; }
        public PreloadConfiguration build() { return new PreloadConfiguration(this); }
    }
}
