/*
 * Holds the path "/terabox/getTokenInfo" and the single key "token". Every member is static, so
 * INSTANCE carries no data.
 */
package com.telnevio.smartv3.network;

import com.android.mltcode.paycertificationapi.NonNull;

public final class GetTeraBoxTokenInfo {
    @NonNull
    public static final GetTeraBoxTokenInfo INSTANCE = new GetTeraBoxTokenInfo();
    @NonNull
    public static final String URL = "/terabox/getTokenInfo";
    @NonNull
    public static final String TOKEN = "token";

    private GetTeraBoxTokenInfo() {
    }
}
