// Stand-in for Pangle (com.bytedance.sdk.openadsdk.api): the SDK entry point; start answers "not available".
package com.bytedance.sdk.openadsdk.api.init;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public final class PAGSdk {
    public interface PAGInitCallback {
        void success();

        void fail(int code, String message);
    }

    private PAGSdk() {}

    public static void init(Context context, PAGConfig config, PAGInitCallback callback) {
        if (callback != null) new Handler(Looper.getMainLooper()).post(() -> callback.fail(-1, "Ads not available"));
    }

    public static boolean isInitSuccess() { return false; }
}
