// Stand-in for Google Mobile Ads (com.google.android.gms.ads): an Ad Manager request.
package com.google.android.gms.ads.admanager;

import com.google.android.gms.ads.AdRequest;

public class AdManagerAdRequest extends AdRequest {
    private AdManagerAdRequest(Builder builder) { super(builder); }

    public static class Builder extends AdRequest.Builder {
        public Builder addCustomTargeting(String key, String value) { return this; }
        @Override public AdManagerAdRequest build() { return new AdManagerAdRequest(this); }
    }
}
