/*
 * Names the path "/game10m/appSearchById" and one key. GAME_ID's wire string is the short "gid".
 */
package com.telnevio.smartv3.network;

import com.android.mltcode.paycertificationapi.NonNull;

public final class GetGameDetail {
    @NonNull
    public static final GetGameDetail INSTANCE = new GetGameDetail();
    @NonNull
    public static final String URL = "/game10m/appSearchById";
    @NonNull
    public static final String GAME_ID = "gid";

    private GetGameDetail() {
    }
}
