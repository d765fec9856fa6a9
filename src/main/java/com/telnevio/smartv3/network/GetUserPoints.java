package com.telnevio.smartv3.network;

import com.android.mltcode.paycertificationapi.NonNull;

/**
 * 获取用户积分
 */
public final class GetUserPoints {
    /**
     * URL.
     */
    @NonNull
    public static final String URL = "/account";

    /**
     * 身份验证标识.
     */
    @NonNull
    public static final String IDENTITY = "identity";

    /**
     * 单例.
     */
    @NonNull
    public static final GetUserPoints INSTANCE = new GetUserPoints();

    /**
     * 私有构童方法.
     */
    private GetUserPoints() {
    }
}
