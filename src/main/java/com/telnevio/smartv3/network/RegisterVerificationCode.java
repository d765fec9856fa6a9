/*
 * Constants for registering with a verification code: the relative path and key names for user
 * name, code, password and its confirmation, nickname and project ID.
 */
package com.telnevio.smartv3.network;

import com.android.mltcode.paycertificationapi.NonNull;

/**
 * 填写验证码,用户注册
 */
public final class RegisterVerificationCode {
    /**
     * URL.
     */
    @NonNull
    public static final String URL = "/appuser/register_verification_code";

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
     * 密码.
     */
    @NonNull
    public static final String PASSWORD = "password";

    /**
     * 确认密码.
     */
    @NonNull
    public static final String VERIFY_PASSWORD = "verifyPassword";

    /**
     * 昵称.
     */
    @NonNull
    public static final String NICK_NAME = "nickName";
    /**
     * As a compile-time constant, this value is copied into every class that reads it, so changing
     * it means rebuilding those classes too.
     */
    @NonNull
    public static final String PROJECT_ID = "projectId";

    /**
     * 单例.
     */
    @NonNull
    public static final RegisterVerificationCode INSTANCE = new RegisterVerificationCode();

    /**
     * 私有构童方法.
     */
    private RegisterVerificationCode() {
    }
}
