/*
 * Constants for setting the receiving phone: the relative path, key names for identity and receive
 * phone, and one eagerly created instance.
 */
package com.telnevio.smartv3.network;

import com.android.mltcode.paycertificationapi.NonNull;

/**
 * Final with a private constructor, so no subclass or other instance can exist.
 */
public final class SetReceivePhone {

    /**
     * URL.
     */
    @NonNull
    public static final String URL = "/appuser/set_receivephone";

    /**
     * 身份验证标识.
     */
    @NonNull
    public static final String IDENTITY = "identity";

    /**
     * 接收人
     */
    @NonNull
    public static final String RECEIVE_PHONE = "receivePhone";
    /**
     * 单例.
     */
    @NonNull
    public static final SetReceivePhone INSTANCE = new SetReceivePhone();

    /**
     * 私有构童方法.
     */
    private SetReceivePhone() {
    }
}
