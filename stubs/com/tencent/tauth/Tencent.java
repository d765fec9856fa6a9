// Stand-in for Tencent QQ Connect (com.tencent.tauth): the QQ sign-in client; QQ sign-in is not available here, so a login answers with an error.
package com.tencent.tauth;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

public class Tencent {
    private static boolean permissionGranted;
    private final String appId;

    private Tencent(String appId) { this.appId = appId; }

    public static Tencent createInstance(String appId, Context context) { return new Tencent(appId); }

    public static void setIsPermissionGranted(boolean granted) { permissionGranted = granted; }

    public String getAppId() { return appId; }

    public boolean isSessionValid() { return false; }

    public int login(Activity activity, String scope, IUiListener listener) {
        new Handler(Looper.getMainLooper()).post(() ->
                listener.onError(new UiError(-1, "QQ sign-in not available", "QQ sign-in not available")));
        return -1;
    }

    /** Hands an activity result to the listener; nothing is pending here, so it is never handled. */
    public static boolean onActivityResultData(int requestCode, int resultCode, Intent data, IUiListener listener) { return false; }
}
