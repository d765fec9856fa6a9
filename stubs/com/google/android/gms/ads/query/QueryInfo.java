// Stand-in for Google Mobile Ads (com.google.android.gms.ads): the signals for a bid request; every request answers "not available".
package com.google.android.gms.ads.query;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import com.google.android.gms.ads.AdFormat;
import com.google.android.gms.ads.AdRequest;

public class QueryInfo {
    private QueryInfo() {}

    public static void generate(Context context, AdFormat format, AdRequest request, QueryInfoGenerationCallback callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.onFailure("Ads not available"));
    }

    public String getQuery() { return ""; }
}
