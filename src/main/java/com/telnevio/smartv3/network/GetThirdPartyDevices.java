/*
 * Supplies the path "/appConfigInfo/get_tp_device_listObject" and the key "projectId". That key is
 * shared by the other "/appConfigInfo" classes.
 */
package com.telnevio.smartv3.network;

import com.android.mltcode.paycertificationapi.NonNull;

public final class GetThirdPartyDevices {
    @NonNull
    public static final GetThirdPartyDevices INSTANCE = new GetThirdPartyDevices();
    @NonNull
    public static final String URL = "/appConfigInfo/get_tp_device_listObject";
    @NonNull
    public static final String PROJECT_ID = "projectId";

    private GetThirdPartyDevices() {
    }
}
