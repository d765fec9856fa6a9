/*
 * Names the path "/ble_device/get" and its single key "identity". Every member is a static
 * constant, and INSTANCE holds no state.
 */
package com.telnevio.smartv3.network;

import com.android.mltcode.paycertificationapi.NonNull;

public final class GetDevice {
    @NonNull
    public static final GetDevice INSTANCE = new GetDevice();
    @NonNull
    public static final String URL = "/ble_device/get";
    @NonNull
    public static final String IDENTITY = "identity";

    private GetDevice() {
    }
}
