/*
 * Constants for the "/ble_device/update" request: the relative path and key names for identity,
 * device name, version, prototype, settings, extra info, platform, firmware flag, address, AGPS
 * type and project ID.
 */
package com.telnevio.smartv3.network;

import com.android.mltcode.paycertificationapi.NonNull;

/**
 * 获取最新固件以及自定义信息.
 */
public final class UpdateDevice {
    /**
     * URL.
     */
    @NonNull
    public static final String URL = "/ble_device/update";

    /**
     * 身份验证标识.
     */
    @NonNull
    public static final String IDENTITY = "identity";

    /**
     * 设备名称.
     */
    @NonNull
    public static final String NAME = "name";

    /**
     * 设备版本号.
     */
    @NonNull
    public static final String VERSION = "version";

    /**
     * 设备类型.
     */
    @NonNull
    public static final String PROTOTYPE = "prototype";

    /**
     * 设置项.
     */
    @NonNull
    public static final String SETTINGS = "settings";
    /**
     * 其他信息.
     */
    @NonNull
    public static final String EXTRA_INFO = "extraInfo";

    /**
     * 手机类型.
     */
    @NonNull
    public static final String PLATFORM = "platform";
    /**
     * The firmware flag key is "firmwareFlag" here, while UpdateDevice2 and the watch-face classes
     * use "flag".
     */
    @NonNull
    public static final String FIRMWARE_FLAG = "firmwareFlag";
    /**
     * The key is "address"; UpdateDevice2 names its MAC key "macAddress" instead.
     */
    @NonNull
    public static final String ADDRESS = "address";
    @NonNull
    public static final String AGPS_TYPE = "agpsType";
    @NonNull
    public static final String PROJECT_ID = "projectId";

    /**
     * 单例.
     */
    @NonNull
    public static final UpdateDevice INSTANCE = new UpdateDevice();

    /**
     * 私有构童方法.
     */
    private UpdateDevice() {
    }
}
