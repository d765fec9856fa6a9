/*
 * Holds the user-info path and the single identity key; as a private-constructor holder, INSTANCE
 * is its only object.
 */
package com.telnevio.smartv3.network;

import com.android.mltcode.paycertificationapi.NonNull2;

/**
 * 获取用户信息
 *
 */
public final class AppUserInfo {

    @NonNull2
    public static final String URL = "/appuser/info";

    @NonNull2
    public static final String IDENTITY = "identity";

    @NonNull2
    public static final AppUserInfo INSTANCE = new AppUserInfo();

    private AppUserInfo() {
    }
}
