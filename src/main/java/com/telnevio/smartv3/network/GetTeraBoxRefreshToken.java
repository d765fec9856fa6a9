/*
 * Supplies the path "/terabox/refreshToken" and the key "token". GetTeraBoxTokenInfo also uses
 * that key on "/terabox/getTokenInfo".
 */
package com.telnevio.smartv3.network;

import com.android.mltcode.paycertificationapi.NonNull;

public final class GetTeraBoxRefreshToken {
    @NonNull
    public static final GetTeraBoxRefreshToken INSTANCE = new GetTeraBoxRefreshToken();
    @NonNull
    public static final String URL = "/terabox/refreshToken";
    @NonNull
    public static final String TOKEN = "token";

    private GetTeraBoxRefreshToken() {
    }
}
