/*
 * Constants for resetting a password: the relative path, key names for user name, password,
 * verification code and project ID, and one eagerly created instance.
 */
package com.telnevio.smartv3.network;

import com.android.mltcode.paycertificationapi.NonNull;

/**
 * 重置密码.
 */
public final class ResetPassword {
    /**
     * URL.
     */
    @NonNull
    public static final String URL = "/appuser/reset_password";

    /**
     * 用户名.
     */
    @NonNull
    public static final String USER_NAME = "userName";

    /**
     * 密码.
     */
    @NonNull
    public static final String PASSWORD = "password";

    /**
     * 校验码.
     */
    @NonNull
    public static final String VERIFICATION_CODE = "verificationCode";
    /**
     * Same "projectId" literal as other request classes, each declaring its own copy rather than
     * sharing one.
     */
    @NonNull
    public static final String PROJECT_ID = "projectId";

    /**
     * 单例.
     */
    @NonNull
    public static final ResetPassword INSTANCE = new ResetPassword();

    /**
     * 私有构童方法.
     */
    private ResetPassword() {
    }
}
