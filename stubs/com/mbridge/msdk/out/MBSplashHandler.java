// Stand-in for Mintegral (com.mbridge.msdk): a splash ad; no ad is available, so it never shows.
package com.mbridge.msdk.out;

import android.view.ViewGroup;

public class MBSplashHandler {
    private MBSplashShowListener showListener;
    private final MBridgeIds ids;

    public MBSplashHandler(String placementId, String unitId) { ids = new MBridgeIds(placementId, unitId); }

    public void setSplashShowListener(MBSplashShowListener listener) { showListener = listener; }
    public boolean isReady() { return false; }

    public void show(ViewGroup group) {
        if (showListener != null) showListener.onShowFailed(ids, "Ads not available");
    }

    public void onDestroy() {}
}
