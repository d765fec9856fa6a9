/*
 * Holds the changeDeviceState path under /pay and the bleName, macAddress, flag and state keys.
 * MAC_ADDRESS maps to "macAddress" here, whereas the AGPS holder maps it to "mac".
 */
package com.telnevio.smartv3.network;

import com.android.mltcode.paycertificationapi.NonNull2;

public final class ChangeDeviceState {

    @NonNull2
    public static final String URL = "/pay/changeDeviceState";

    @NonNull2
    public static final String BLE_NAME = "bleName";

    @NonNull2
    public static final String MAC_ADDRESS = "macAddress";

    @NonNull2
    public static final String FLAG = "flag";

    @NonNull2
    public static final String STATE = "state";

    @NonNull2
    public static final ChangeDeviceState INSTANCE = new ChangeDeviceState();

    private ChangeDeviceState() {
    }
}
