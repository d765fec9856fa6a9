/*
 * Names the path "/appConfigInfo/get_device_listObject" with the key "projectId". It differs from
 * GetDeviceList only in the path suffix, and INSTANCE carries no state.
 */
package com.telnevio.smartv3.network;

import com.android.mltcode.paycertificationapi.NonNull;

public final class GetDeviceListObject {
    @NonNull
    public static final GetDeviceListObject INSTANCE = new GetDeviceListObject();
    @NonNull
    public static final String URL = "/appConfigInfo/get_device_listObject";
    @NonNull
    public static final String PROJECT_ID = "projectId";

    private GetDeviceListObject() {
    }
}
