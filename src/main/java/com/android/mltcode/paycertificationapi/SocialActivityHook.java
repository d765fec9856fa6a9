/*
 * Forwards four Activity lifecycle events to a SocialApiDelegate, each behind the same
 * ApiGuard.isUnsupported check under the name "SocialApi". When the guard reports the API as
 * unsupported, the delegate is skipped and the callback is handed only to the guard.
 */
package com.android.mltcode.paycertificationapi;

import android.app.Activity;
import android.os.Bundle;

public class SocialActivityHook {

    /**
     * Created once from the AuthInfo2 passed to the constructor and shared by all four forwarding
     * methods.
     */
    public SocialApiDelegate delegate;

    public SocialActivityHook(AuthInfo2 authInfo) {
        delegate = new SocialApiDelegate(authInfo);
    }

    public void onActivityCreate(Activity activity, Bundle bundle, ApiCallback callback) {
        String apiName = "SocialApi";
        boolean unsupported = ApiGuard.isUnsupported(apiName, callback);
        if (!unsupported) {
            delegate.onActivityCreate(activity, bundle, callback);
        }
    }

    public void onActivityResume(Activity activity, Bundle bundle, ApiCallback callback) {
        String apiName = "SocialApi";
        if (!ApiGuard.isUnsupported(apiName, callback)) {
            delegate.onActivityResume(activity, bundle, callback);
        }
    }

    public void onActivityStart(Activity activity, Bundle bundle, ApiCallback callback) {
        String apiName = "SocialApi";
        if (!ApiGuard.isUnsupported(apiName, callback)) {
            delegate.onActivityStart(activity, bundle, callback);
        }
    }

    public void onActivityStop(Activity activity, Bundle bundle, ApiCallback callback) {
        String apiName = "SocialApi";
        if (!ApiGuard.isUnsupported(apiName, callback)) {
            delegate.onActivityStop(activity, bundle, callback);
        }
    }
}
