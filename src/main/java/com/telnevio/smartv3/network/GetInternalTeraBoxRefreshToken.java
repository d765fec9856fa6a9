/*
 * Holds the path "/terabox/internal/refreshToken" and the key "token". GetTeraBoxRefreshToken uses
 * the same key on "/terabox/refreshToken".
 */
package com.telnevio.smartv3.network;

import com.android.mltcode.paycertificationapi.NonNull;

public final class GetInternalTeraBoxRefreshToken {
    @NonNull
    public static final GetInternalTeraBoxRefreshToken INSTANCE = new GetInternalTeraBoxRefreshToken();
    @NonNull
    public static final String URL = "/terabox/internal/refreshToken";
    @NonNull
    public static final String TOKEN = "token";

    private GetInternalTeraBoxRefreshToken() {
    }
}
