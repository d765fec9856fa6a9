/*
 * Holds the latest_font path under /ble_extra_pack_version and the bleName, firmwareVersion, valid
 * and flag keys. The same four key strings appear in the language and UI holders, so callers can
 * fill all three requests with the same keys.
 */
package com.telnevio.smartv3.network;

import com.android.mltcode.paycertificationapi.NonNull2;

/**
 * 获取字库包最新版本信息
 */
public final class BleExtraPackVersionFont {

    @NonNull2
    public static final String URL = "/ble_extra_pack_version/latest_font";

    @NonNull2
    public static final String BLE_NAME = "bleName";

    @NonNull2
    public static final String FIRMWARE_VERSION = "firmwareVersion";

    @NonNull2
    public static final String VALID = "valid";

    @NonNull2
    public static final String FLAG = "flag";

    @NonNull2
    public static final BleExtraPackVersionFont INSTANCE = new BleExtraPackVersionFont();

    private BleExtraPackVersionFont() {
    }
}
