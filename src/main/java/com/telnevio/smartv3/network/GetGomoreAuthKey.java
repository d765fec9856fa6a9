/*
 * Collects the path "/gomore/getAuthKey" and seven key strings for one request, exposed as static
 * constants beside a stateless INSTANCE.
 */
package com.telnevio.smartv3.network;

import com.android.mltcode.paycertificationapi.NonNull;

public final class GetGomoreAuthKey {
    @NonNull
    public static final GetGomoreAuthKey INSTANCE = new GetGomoreAuthKey();
    @NonNull
    public static final String URL = "/gomore/getAuthKey";
    @NonNull
    public static final String CLIENT_ID = "clientId";
    @NonNull
    public static final String DEVICE_ID = "deviceId";
    @NonNull
    public static final String MAC = "mac";
    @NonNull
    public static final String BLE_NAME = "bleName";
    @NonNull
    public static final String FLAG = "flag";
    @NonNull
    public static final String TYPE = "goMoreType";
    @NonNull
    public static final String PLATFORM = "platform";

    private GetGomoreAuthKey() {
    }
}
