/*
 * requestUnionId sends a GET to ME_URL with the base parameters plus unionid set to "1", using the
 * inherited token and the app context, and reports the result to cb through an ApiCallbackAdapter.
 */
package com.android.mltcode.paycertificationapi;

import android.content.Context;
import android.os.Bundle;

import com.tencent.open.utils.HttpUtils;

public class QqUserInfoRequest extends BaseApiRequest {
    public static final String ME_URL = "https://openmobile.qq.com/oauth2.0/me";

    public QqUserInfoRequest(Context context, AuthInfo2 authInfo){
        super(authInfo);
    }

    public void requestUnionId(ApiCallback cb){
        Bundle bundle = createParams();
        bundle.putString("unionid", "1");
        HttpUtils.XoALLA(token, AppContext.getContext(), ME_URL, bundle, "GET",
                new ApiCallbackAdapter(cb));
    }



}
