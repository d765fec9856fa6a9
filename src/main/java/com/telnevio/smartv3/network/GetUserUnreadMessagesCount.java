package com.telnevio.smartv3.network;

import com.android.mltcode.paycertificationapi.NonNull;

/**
 * 获取用户未读消息数量.
 */
public final class GetUserUnreadMessagesCount {
    /**
     * URL.
     */
    @NonNull
    public static final String URL = "/messages/count";

    /**
     * 用户标识.
     */
    @NonNull
    public static final String USER_ID = "userId";

    /**
     * 单例.
     */
    @NonNull
    public static final GetUserUnreadMessagesCount INSTANCE = new GetUserUnreadMessagesCount();

    /**
     * 私有构童方法.
     */
    private GetUserUnreadMessagesCount() {
    }
}
