// Stand-in for the Vungle/Liftoff ads SDK (com.vungle.ads): an ad; every load answers "not available", so it never becomes playable.
package com.vungle.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public abstract class BaseAd {
    private final Context context;
    private final String placementId;
    private final AdConfig adConfig;
    protected BaseAdListener adListener;

    protected BaseAd(Context context, String placementId, AdConfig adConfig) {
        this.context = context;
        this.placementId = placementId;
        this.adConfig = adConfig;
    }

    public Context getContext() { return context; }
    public String getPlacementId() { return placementId; }
    public AdConfig getAdConfig() { return adConfig; }
    public Boolean canPlayAd() { return false; }

    public void load(String adMarkup) {
        final BaseAdListener listener = adListener;
        if (listener != null) {
            new Handler(Looper.getMainLooper()).post(() ->
                    listener.onAdFailedToLoad(this, new VungleError(VungleError.SDK_NOT_INITIALIZED, "Ads not available")));
        }
    }
}
