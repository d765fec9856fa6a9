/*
 * Names the path "/key_vault/get" and the single key "key". All members are static, so INSTANCE
 * has nothing to hold.
 */
package com.telnevio.smartv3.network;

import com.android.mltcode.paycertificationapi.NonNull;

public final class GetExternalKey {
    @NonNull
    public static final GetExternalKey INSTANCE = new GetExternalKey();
    @NonNull
    public static final String URL = "/key_vault/get";
    @NonNull
    public static final String KEY = "key";

    private GetExternalKey() {
    }
}
