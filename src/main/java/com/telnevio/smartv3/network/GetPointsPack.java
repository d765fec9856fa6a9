/*
 * Supplies the top-level path "/pointPack" and the key "projectId". All members are static
 * constants beside a stateless INSTANCE.
 */
package com.telnevio.smartv3.network;

import com.android.mltcode.paycertificationapi.NonNull;

public final class GetPointsPack {
    @NonNull
    public static final GetPointsPack INSTANCE = new GetPointsPack();
    @NonNull
    public static final String URL = "/pointPack";
    @NonNull
    public static final String PROJECT_ID = "projectId";

    private GetPointsPack() {
    }
}
