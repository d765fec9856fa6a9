/*
 * Holds the languages path under /ble_extra_pack_version and the bleName, firmwareVersion, valid
 * and flag keys. Unlike the font and UI paths, this one has no latest_ prefix and uses the plural
 * languages.
 */
package com.telnevio.smartv3.network;

import com.android.mltcode.paycertificationapi.NonNull2;

/**
 * 获取语言包最新版本信息
 */
public final class BleExtraPackVersionLanguage {

    @NonNull2
    public static final String URL = "/ble_extra_pack_version/languages";

    @NonNull2
    public static final String BLE_NAME = "bleName";

    @NonNull2
    public static final String FIRMWARE_VERSION = "firmwareVersion";

    @NonNull2
    public static final String VALID = "valid";

    @NonNull2
    public static final String FLAG = "flag";

    @NonNull2
    public static final BleExtraPackVersionLanguage INSTANCE = new BleExtraPackVersionLanguage();

    private BleExtraPackVersionLanguage() {
    }
}
