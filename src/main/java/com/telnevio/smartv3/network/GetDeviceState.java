/*
 * Holds the path "/pay/getDeviceState" and three key strings.
 */
package com.telnevio.smartv3.network;

import com.android.mltcode.paycertificationapi.NonNull;

public final class GetDeviceState {
    @NonNull
    public static final GetDeviceState INSTANCE = new GetDeviceState();
    @NonNull
    public static final String URL = "/pay/getDeviceState";
    @NonNull
    public static final String MAC_ADDRESS = "macAddress";
    @NonNull
    public static final String BLE_NAME = "bleName";
    @NonNull
    public static final String FLAG = "flag";

    private GetDeviceState() {
    }
}
