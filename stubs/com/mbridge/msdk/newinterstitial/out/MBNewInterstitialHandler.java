// Stand-in for Mintegral (com.mbridge.msdk): an interstitial; every load answers "not available".
package com.mbridge.msdk.newinterstitial.out;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import com.mbridge.msdk.out.MBridgeIds;

public class MBNewInterstitialHandler {
    private final MBridgeIds ids;
    private NewInterstitialListener listener;

    public MBNewInterstitialHandler(Context context, String placementId, String unitId) { ids = new MBridgeIds(placementId, unitId); }

    public void setInterstitialVideoListener(NewInterstitialListener listener) { this.listener = listener; }
    public void playVideoMute(int mute) {}
    public boolean isReady() { return false; }

    public void load() {
        final NewInterstitialListener l = listener;
        if (l != null) new Handler(Looper.getMainLooper()).post(() -> l.onResourceLoadFail(ids, "Ads not available"));
    }

    public void show() {
        if (listener != null) listener.onShowFail(ids, "Ads not available");
    }
}
