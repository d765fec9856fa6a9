package com.welnolor.sdk;

import android.content.Context;
import android.text.TextUtils;

import com.vungle.ads.InitializationListener;
import com.vungle.ads.VungleAds;
import com.vungle.ads.VungleError;

/** Starts the Liftoff SDK with the app id of the configuration, once, for the interstitial. */
class LiftOffInitHelper {
    interface LiftOffInitCallback {
        void onInitResult(boolean success);
    }

    static boolean isInitialized() {
        return VungleAds.isInitialized();
    }

    static void init(Context context, LiftOffInitCallback callback) {
        String appId = AdConfigHolder.adInfo == null ? null : AdConfigHolder.adInfo.getLiftoff();
        if (TextUtils.isEmpty(appId)) {
            callback.onInitResult(false);
            return;
        }
        VungleAds.init(context, appId, new InitializationListener() {
            @Override
            public void onSuccess() {
                callback.onInitResult(true);
            }

            @Override
            public void onError(VungleError vungleError) {
                callback.onInitResult(false);
            }
        });
    }
}
