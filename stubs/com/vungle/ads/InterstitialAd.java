// Stand-in for the Vungle/Liftoff ads SDK (com.vungle.ads): an interstitial.
package com.vungle.ads;

import android.content.Context;

public class InterstitialAd extends BaseAd {
    public InterstitialAd(Context context, String placementId, AdConfig adConfig) { super(context, placementId, adConfig); }

    public void setAdListener(InterstitialAdListener listener) { adListener = listener; }

    public void play(Context context) {
        if (adListener != null) adListener.onAdFailedToPlay(this, new VungleError(VungleError.SDK_NOT_INITIALIZED, "Ads not available"));
    }
}
