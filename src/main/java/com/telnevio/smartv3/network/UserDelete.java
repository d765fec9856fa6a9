package com.telnevio.smartv3.network;

import com.android.mltcode.paycertificationapi.NonNull;

/**
 * 删除用户信息
 */
public final class UserDelete {
    /**
     * URL.
     */
    @NonNull
    public static final String URL = "/appuser/delete";

    /**
     * 身份验证标识.
     */
    @NonNull
    public static final String IDENTITY = "identity";

    /**
     * 单例.
     */
    @NonNull
    public static final UserDelete INSTANCE = new UserDelete();

    /**
     * 私有构童方法.
     */
    private UserDelete() {
    }
}
