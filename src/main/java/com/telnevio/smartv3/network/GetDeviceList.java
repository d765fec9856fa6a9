/*
 * Supplies the path "/appConfigInfo/get_device_list" and the key "projectId". GetDeviceListObject
 * and GetNewDeviceListObject use that same key under other paths.
 */
package com.telnevio.smartv3.network;

import com.android.mltcode.paycertificationapi.NonNull;

public final class GetDeviceList {
    @NonNull
    public static final GetDeviceList INSTANCE = new GetDeviceList();
    @NonNull
    public static final String URL = "/appConfigInfo/get_device_list";
    @NonNull
    public static final String PROJECT_ID = "projectId";

    private GetDeviceList() {
    }
}
