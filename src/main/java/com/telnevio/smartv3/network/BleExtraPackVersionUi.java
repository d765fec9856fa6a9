/*
 * Holds the latest_ui path and the same bleName, firmwareVersion, valid and flag keys as the font
 * and language holders; the private constructor keeps INSTANCE the only object.
 */
package com.telnevio.smartv3.network;

import com.android.mltcode.paycertificationapi.NonNull2;

public final class BleExtraPackVersionUi {

    @NonNull2
    public static final String URL = "/ble_extra_pack_version/latest_ui";

    @NonNull2
    public static final String BLE_NAME = "bleName";

    @NonNull2
    public static final String FIRMWARE_VERSION = "firmwareVersion";

    @NonNull2
    public static final String VALID = "valid";

    @NonNull2
    public static final String FLAG = "flag";

    @NonNull2
    public static final BleExtraPackVersionUi INSTANCE = new BleExtraPackVersionUi();

    private BleExtraPackVersionUi() {
    }
}
