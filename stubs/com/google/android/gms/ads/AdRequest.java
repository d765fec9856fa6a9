// Stand-in for Google Mobile Ads (com.google.android.gms.ads): an ad request.
package com.google.android.gms.ads;

import android.os.Bundle;

public class AdRequest {
    protected AdRequest(Builder builder) {}

    public static class Builder {
        public Builder addNetworkExtrasBundle(Class<?> adapterClass, Bundle networkExtras) { return this; }
        public Builder setContentUrl(String contentUrl) { return this; }
        public Builder addKeyword(String keyword) { return this; }
        public AdRequest build() { return new AdRequest(this); }
    }
}
