package com.telnevio.smartv3.network;

import com.android.mltcode.paycertificationapi.NonNull;

/**
 * 获取用户会员信息
 */
public final class GetUserMember {
    /**
     * URL.
     */
    @NonNull
    public static final String URL = "/user/memberships/account";

    /**
     * 身份验证标识.
     */
    @NonNull
    public static final String IDENTITY = "identity";

    /**
     * 单例.
     */
    @NonNull
    public static final GetUserMember INSTANCE = new GetUserMember();

    /**
     * 私有构童方法.
     */
    private GetUserMember() {
    }
}
