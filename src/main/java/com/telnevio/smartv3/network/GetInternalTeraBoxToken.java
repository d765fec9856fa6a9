/*
 * Names the path "/terabox/internal/token" and six key strings. It repeats GetTeraBoxToken's five
 * keys and adds one.
 */
package com.telnevio.smartv3.network;

import com.android.mltcode.paycertificationapi.NonNull;

public final class GetInternalTeraBoxToken {
    @NonNull
    public static final GetInternalTeraBoxToken INSTANCE = new GetInternalTeraBoxToken();
    @NonNull
    public static final String URL = "/terabox/internal/token";
    @NonNull
    public static final String PROJECT_ID = "projectId";
    @NonNull
    public static final String MAC = "mac";
    @NonNull
    public static final String BLE_NAME = "bleName";
    /**
     * FIRMWARE_FLAG sends the plain string "flag", the key that other classes call FLAG.
     */
    @NonNull
    public static final String FIRMWARE_FLAG = "flag";
    @NonNull
    public static final String CODE = "code";
    /**
     * "redirect_uri" is the only snake-case key in this class.
     */
    @NonNull
    public static final String REDIRECT_URI = "redirect_uri";

    private GetInternalTeraBoxToken() {
    }
}
