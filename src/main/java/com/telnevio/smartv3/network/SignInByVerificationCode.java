/*
 * Constants for signing in with a verification code: the relative path, key names for user name,
 * code, project ID and country, and one eagerly created instance.
 */
package com.telnevio.smartv3.network;

import com.android.mltcode.paycertificationapi.NonNull;

/**
 * 通过验证码,登陆.
 */
public final class SignInByVerificationCode {
    /**
     * URL.
     */
    @NonNull
    public static final String URL = "/appuser/signin_verification_code";

    /**
     * 用户名.
     */
    @NonNull
    public static final String USER_NAME = "userName";

    /**
     * 验证码.
     */
    @NonNull
    public static final String VERIFICATION_CODE = "verificationCode";

    /**
     * Unlike Signin, this class defines no password key, only the code.
     */
    @NonNull
    public static final String PROJECT_ID = "projectId";

    /**
     * 国家.
     */
    @NonNull
    public static final String COUNTRY = "country";

    /**
     * 单例.
     */
    @NonNull
    public static final SignInByVerificationCode INSTANCE = new SignInByVerificationCode();

    /**
     * 私有构童方法.
     */
    private SignInByVerificationCode() {
    }
}
