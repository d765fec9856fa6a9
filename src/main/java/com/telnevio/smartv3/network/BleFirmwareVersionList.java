/*
 * Holds the /ble_firmware_version/list path and its single firmwareId key; the private constructor
 * leaves INSTANCE as the sole object.
 */
package com.telnevio.smartv3.network;

import com.android.mltcode.paycertificationapi.NonNull2;

public final class BleFirmwareVersionList {

    @NonNull2
    public static final String URL = "/ble_firmware_version/list";

    /**
     * 固件ID
     */
    @NonNull2
    public static final String FIRMWARE_ID = "firmwareId";

    @NonNull2
    public static final BleFirmwareVersionList INSTANCE = new BleFirmwareVersionList();

    private BleFirmwareVersionList() {
    }
}
