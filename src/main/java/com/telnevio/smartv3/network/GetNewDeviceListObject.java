/*
 * Names the path "/appConfigInfo/get_device_listFile" with the key "projectId". Despite the class
 * name, the path ends in "listFile", not "listObject" as in GetDeviceListObject.
 */
package com.telnevio.smartv3.network;

import com.android.mltcode.paycertificationapi.NonNull;

public final class GetNewDeviceListObject {
    @NonNull
    public static final GetNewDeviceListObject INSTANCE = new GetNewDeviceListObject();
    @NonNull
    public static final String URL = "/appConfigInfo/get_device_listFile";
    @NonNull
    public static final String PROJECT_ID = "projectId";

    private GetNewDeviceListObject() {
    }
}
