/*
 * Sends GET requests for user information through HttpUtils.XoALLA, using the inherited auth info
 * and a bundle from getBundle. Each ApiCallback is wrapped in an ApiCallbackAdapter before being
 * handed over.
 */
package com.android.mltcode.paycertificationapi;

import android.content.Context;
import android.os.Bundle;

import com.tencent.open.utils.HttpUtils;

public class UserInfoRequest extends BaseApiRequest {

    public static final String ME_PATH = "oauth2.0/m_me";

    public UserInfoRequest(Context context, AuthConfig config, AuthInfo authInfo) {
        super(config, authInfo);
    }

    public UserInfoRequest(Context context, AuthInfo authInfo) {
        super(authInfo);
    }

    /**
     * Requests {@code user/get_simple_userinfo}.
     */
    public void requestUserInfo(final ApiCallback callback) {
        Bundle bundle = getBundle();
        // The context comes from AppContext, not from a constructor argument.
        HttpUtils.XoALLA(mAuthInfo, AppContext.getContext(), "user/get_simple_userinfo",
                bundle, "GET", new ApiCallbackAdapter(callback));
    }

    /**
     * Requests {@code oauth2.0/m_me}.
     */
    public void requestMe(final ApiCallback callback) {
        Bundle bundle = getBundle();
        // Same as requestUserInfo except the path, which is ME_PATH.
        HttpUtils.XoALLA(mAuthInfo, AppContext.getContext(), ME_PATH,
                bundle, "GET", new ApiCallbackAdapter(callback));
    }

}
