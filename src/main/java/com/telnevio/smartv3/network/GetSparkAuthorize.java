/*
 * Names the path "/ble_device_mac/spark/exist" and three key strings, all as static constants.
 */
package com.telnevio.smartv3.network;

import com.android.mltcode.paycertificationapi.NonNull;

public final class GetSparkAuthorize {
    @NonNull
    public static final GetSparkAuthorize INSTANCE = new GetSparkAuthorize();
    @NonNull
    public static final String URL = "/ble_device_mac/spark/exist";
    /**
     * MAC_ADDRESS sends "mac" here, whereas GetDeviceState's constant of the same name sends
     * "macAddress".
     */
    @NonNull
    public static final String MAC_ADDRESS = "mac";
    @NonNull
    public static final String BLE_NAME = "bleName";
    @NonNull
    public static final String FLAG = "flag";

    private GetSparkAuthorize() {
    }
}
