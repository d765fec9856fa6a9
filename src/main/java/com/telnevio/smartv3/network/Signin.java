package com.telnevio.smartv3.network;

import com.android.mltcode.paycertificationapi.NonNull;

/**
 * 登陆.
 */
public final class Signin {
    /**
     * URL.
     */
    @NonNull
    public static final String URL = "/appuser/signin";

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
     * 项目编号.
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
    public static final Signin INSTANCE = new Signin();

    /**
     * 私有构童方法.
     */
    private Signin() {
    }
}
