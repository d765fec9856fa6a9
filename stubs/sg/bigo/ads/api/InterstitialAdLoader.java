// Stand-in for Bigo Ads (sg.bigo.ads): loads interstitials; every load answers "not available".
package sg.bigo.ads.api;

import android.os.Handler;
import android.os.Looper;

public class InterstitialAdLoader {
    private final AdLoadListener<InterstitialAd> listener;

    private InterstitialAdLoader(AdLoadListener<InterstitialAd> listener) { this.listener = listener; }

    public void loadAd(InterstitialAdRequest request) {
        if (listener != null) {
            new Handler(Looper.getMainLooper()).post(() -> listener.onError(new AdError(AdError.ERROR_CODE_UNINITIALIZED, "Ads not available")));
        }
    }

    public void destroy() {}

    public static class Builder {
        private AdLoadListener<InterstitialAd> listener;
        public Builder withAdLoadListener(AdLoadListener<InterstitialAd> listener) { this.listener = listener; return this; }
        public InterstitialAdLoader build() { return new InterstitialAdLoader(listener); }
    }
}
