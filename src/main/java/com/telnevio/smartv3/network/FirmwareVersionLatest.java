/*
 * Holds the /ble_firmware_version/latest path and the keys for a firmware update check. Key
 * strings differ from look-alike holders: APP_VERSION is "androidVersion", VERSION is "version"
 * rather than "firmwareVersion", and MAC_ADDRESS is "macAddress" rather than the AGPS holder's
 * "mac".
 */
package com.telnevio.smartv3.network;

import com.android.mltcode.paycertificationapi.NonNull2;

/**
 * 本地固件检查升级
 *
 */
public final class FirmwareVersionLatest {

    @NonNull2
    public static final String URL = "/ble_firmware_version/latest";

    /**
     * 项目ID
     */
    @NonNull2
    public static final String PROJECT_ID = "projectId";

    /**
     * 当前固件版本
     */
    @NonNull2
    public static final String VERSION = "version";

    /**
     * 当前安卓版本
     */
    @NonNull2
    public static final String APP_VERSION = "androidVersion";

    /**
     * 当前手机平台
     */
    @NonNull2
    public static final String APP_PLATFORM = "appPlatform";

    /**
     * 当前手表名字
     */
    @NonNull2
    public static final String BLE_NAME = "bleName";

    /**
     * 当前手表的mac地址
     */
    @NonNull2
    public static final String MAC_ADDRESS = "macAddress";

    /**
     * 待更新的固件类型
     */
    @NonNull2
    public static final String FLAG = "flag";

    /**
     * Same "valid" string as in the pack-version holders.
     */
    @NonNull2
    public static final String VALID = "valid";

    /**
     * Matches the uiPackVersion key ExtraPackVersionLatest defines under the same constant name.
     */
    @NonNull2
    public static final String UI_PACK_VERSION = "uiPackVersion";

    @NonNull2
    public static final FirmwareVersionLatest INSTANCE = new FirmwareVersionLatest();

    private FirmwareVersionLatest() {
    }
}
