/*
 * Holds the path "/appConfigInfo/get_device_info" and three key strings: "projectId", "bleName"
 * and "flag".
 */
package com.telnevio.smartv3.network;

import com.android.mltcode.paycertificationapi.NonNull;

public final class GetDeviceInfo {
    @NonNull
    public static final GetDeviceInfo INSTANCE = new GetDeviceInfo();
    @NonNull
    public static final String URL = "/appConfigInfo/get_device_info";
    @NonNull
    public static final String PROJECT_ID = "projectId";
    @NonNull
    public static final String BLE_NAME = "bleName";
    /**
     * "flag" is the same string that several sibling classes use for FLAG or FIRMWARE_FLAG.
     */
    @NonNull
    public static final String FLAG = "flag";

    private GetDeviceInfo() {
    }
}
