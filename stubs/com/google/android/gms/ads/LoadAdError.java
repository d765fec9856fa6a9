// Stand-in for Google Mobile Ads (com.google.android.gms.ads): the error of a failed load; ads are not available here.
package com.google.android.gms.ads;

public class LoadAdError extends AdError {
    /** The code of the "not available" answer (the SDK's internal-error code). */
    public static final int NOT_AVAILABLE = 0;

    public LoadAdError(int code, String message, String domain) { super(code, message, domain); }

    public static LoadAdError notAvailable() {
        return new LoadAdError(NOT_AVAILABLE, "Ads not available", "com.google.android.gms.ads");
    }

    public ResponseInfo getResponseInfo() { return null; }
}
