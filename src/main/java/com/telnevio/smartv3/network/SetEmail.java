/*
 * Constants for binding an email address: the relative path, key names for identity, email,
 * verification code and country, and one eagerly created instance.
 */
package com.telnevio.smartv3.network;

import com.android.mltcode.paycertificationapi.NonNull;

/**
 * 绑定邮箱
 */
public final class SetEmail {
    /**
     * URL.
     */
    @NonNull
    public static final String URL = "/appuser/set_email";

    /**
     * 身份验证标识.
     */
    @NonNull
    public static final String IDENTITY = "identity";

    /**
     * 邮箱.
     */
    @NonNull
    public static final String EMAIL = "email";
    /**
     * 验证码.
     */
    @NonNull
    public static final String VERIFICATION_CODE = "verificationCode";
    /**
     * Country key, spelled the same as in Signin and ThirdPartyLogin.
     */
    @NonNull
    public static final String COUNTRY = "country";

    /**
     * 单例.
     */
    @NonNull
    public static final SetEmail INSTANCE = new SetEmail();

    /**
     * 私有构童方法.
     */
    private SetEmail() {
    }
}
