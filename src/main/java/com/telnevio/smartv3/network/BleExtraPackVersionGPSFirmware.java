/*
 * Holds the latest_agps path and the key names for the AGPS version query. Several constant names
 * differ from their strings: PROJECT_ID is "pid", VERSION is "firmwareVersion", MAC_ADDRESS is
 * "mac". Other holders map PROJECT_ID to "projectId" and MAC_ADDRESS to "macAddress", so keys
 * cannot be copied across by constant name.
 */
package com.telnevio.smartv3.network;

import com.android.mltcode.paycertificationapi.NonNull2;

/**
 * 获取AGPS包最新版本信息
 */
public final class BleExtraPackVersionGPSFirmware {

    @NonNull2
    public static final String URL = "/ble_extra_pack_version/latest_agps";

    /**
     * 项目ID
     */
    @NonNull2
    public static final String PROJECT_ID = "pid";

    /**
     * 当前固件版本
     */
    @NonNull2
    public static final String VERSION = "firmwareVersion";

    /**
     * 当前手机平台
     */
    @NonNull2
    public static final String APP_PLATFORM = "appPlatform";

    /**
     * 当前App版本号
     */
    @NonNull2
    public static final String APP_VERSION = "appVersion";

    /**
     * 当前手表名字
     */
    @NonNull2
    public static final String BLE_NAME = "bleName";

    /**
     * 当前手表的mac地址
     */
    @NonNull2
    public static final String MAC_ADDRESS = "mac";

    /**
     * 待更新的固件类型
     */
    @NonNull2
    public static final String FLAG = "flag";

    @NonNull2
    public static final String VALID = "valid";

    /**
     * Maps to "agpsVersion", while ExtraPackVersionLatest maps the same constant name to
     * "gpsPackVersion".
     */
    @NonNull2
    public static final String GPS_PACK_VERSION = "agpsVersion";

    @NonNull2
    public static final BleExtraPackVersionGPSFirmware INSTANCE = new BleExtraPackVersionGPSFirmware();

    private BleExtraPackVersionGPSFirmware() {
    }
}
