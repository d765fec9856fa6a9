/*
 * Supplies the path "/config/selectByKey" and the key "key". GetExternalKey uses the same key
 * string on "/key_vault/get".
 */
package com.telnevio.smartv3.network;

import com.android.mltcode.paycertificationapi.NonNull;

public final class GetSelectByKey {
    @NonNull
    public static final GetSelectByKey INSTANCE = new GetSelectByKey();
    @NonNull
    public static final String URL = "/config/selectByKey";
    @NonNull
    public static final String KEY = "key";

    private GetSelectByKey() {
    }
}
