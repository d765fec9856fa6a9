/*
 * Constants for the second device update path: the relative path and key names for identity,
 * firmware, UI and font versions, flag, platform, prototype, BLE name, MAC address and project ID,
 * with one eagerly created instance.
 */
package com.telnevio.smartv3.network;

import com.android.mltcode.paycertificationapi.NonNull;

/**
 * 插入固件信息
 */
public final class UpdateDevice2 {
    /**
     * URL.
     */
    @NonNull
    public static final String URL = "/ble_device/update2";

    /**
     * 身份验证标识.
     */
    @NonNull
    public static final String IDENTITY = "identity";
    @NonNull
    public static final String FIRMWARE_VERSION = "firmwareVersion";
    @NonNull
    public static final String UI_VERSION = "uiVersion";
    @NonNull
    public static final String FONT_VERSION = "fontVersion";
    @NonNull
    public static final String FIRMWARE_FLAG = "flag";
    @NonNull
    public static final String PLATFORM = "platform";
    /**
     * The prototype key here is "devicePrototype", where UpdateDevice uses "prototype".
     */
    @NonNull
    public static final String PROTOTYPE = "devicePrototype";
    @NonNull
    public static final String BLE_NAME = "bleName";
    /**
     * The MAC key is "macAddress", where UploadOpRecord and SearchOpRecord use "mac".
     */
    @NonNull
    public static final String MAC_ADDRESS = "macAddress";
    @NonNull
    public static final String PROJECT_ID = "projectId";




    /**
     * 单例.
     */
    @NonNull
    public static final UpdateDevice2 INSTANCE = new UpdateDevice2();

    /**
     * 私有构童方法.
     */
    private UpdateDevice2() {
    }
}
