// Stand-in for Amazon APS (com.amazon.device.ads): a bid request; every request answers "not available".
package com.amazon.device.ads;

import android.os.Handler;
import android.os.Looper;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class DTBAdRequest {
    private final DTBAdNetworkInfo networkInfo;
    private final List<DTBAdSize> sizes = new ArrayList<>();

    public DTBAdRequest() { this(null); }
    public DTBAdRequest(DTBAdNetworkInfo networkInfo) { this.networkInfo = networkInfo; }

    public void setSizes(DTBAdSize... adSizes) {
        sizes.clear();
        sizes.addAll(Arrays.asList(adSizes));
    }

    public void loadAd(DTBAdCallback callback) {
        new Handler(Looper.getMainLooper()).post(() ->
                callback.onFailure(new AdError(AdError.ErrorCode.INTERNAL_ERROR, "Ads not available")));
    }

    public void stop() {}
}
