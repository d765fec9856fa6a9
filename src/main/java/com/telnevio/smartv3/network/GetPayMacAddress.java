/*
 * Names the path "/pay/getPayMacAddress" and five key strings, exposed as compile-time constants
 * that callers inline.
 */
package com.telnevio.smartv3.network;

import com.android.mltcode.paycertificationapi.NonNull;

public final class GetPayMacAddress {
    @NonNull
    public static final GetPayMacAddress INSTANCE = new GetPayMacAddress();
    @NonNull
    public static final String URL = "/pay/getPayMacAddress";
    @NonNull
    public static final String BLE_NAME = "bleName";
    @NonNull
    public static final String FLAG = "flag";
    @NonNull
    public static final String VERSION = "version";
    /**
     * Two version keys coexist: VERSION is "version", while APP_VERSION's string is
     * "androidVersion". OLD_MAC_ADDRESS is "oldMacAddress".
     */
    @NonNull
    public static final String APP_VERSION = "androidVersion";
    @NonNull
    public static final String OLD_MAC_ADDRESS = "oldMacAddress";

    private GetPayMacAddress() {
    }
}
