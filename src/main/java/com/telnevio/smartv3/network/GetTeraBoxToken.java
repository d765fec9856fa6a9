/*
 * Names the path "/terabox/getToken" and five key strings. GetInternalTeraBoxToken repeats them on
 * its own path and adds "redirect_uri".
 */
package com.telnevio.smartv3.network;

import com.android.mltcode.paycertificationapi.NonNull;

public final class GetTeraBoxToken {
    @NonNull
    public static final GetTeraBoxToken INSTANCE = new GetTeraBoxToken();
    @NonNull
    public static final String URL = "/terabox/getToken";
    @NonNull
    public static final String PROJECT_ID = "projectId";
    @NonNull
    public static final String MAC = "mac";
    @NonNull
    public static final String BLE_NAME = "bleName";
    /**
     * FIRMWARE_FLAG's string is just "flag", the same key that other classes name FLAG.
     */
    @NonNull
    public static final String FIRMWARE_FLAG = "flag";
    @NonNull
    public static final String CODE = "code";

    private GetTeraBoxToken() {
    }
}
