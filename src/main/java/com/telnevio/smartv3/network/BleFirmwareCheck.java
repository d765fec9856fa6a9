/*
 * Holds the /ble_firmware/check path and its projectId, bleName and flag key names. The constants
 * are inlined into callers when compiled, so changing a string requires rebuilding those callers.
 */
package com.telnevio.smartv3.network;

import com.android.mltcode.paycertificationapi.NonNull2;

/**
 * 固件升级验证
 *
 */
public final class BleFirmwareCheck {

    @NonNull2
    public static final String URL = "/ble_firmware/check";

    /**
     * 项目ID
     */
    @NonNull2
    public static final String PROJECT_ID = "projectId";

    /**
     * 当前手表名字
     */
    @NonNull2
    public static final String BLE_NAME = "bleName";

    @NonNull2
    public static final String FLAG = "flag";

    @NonNull2
    public static final BleFirmwareCheck INSTANCE = new BleFirmwareCheck();

    private BleFirmwareCheck() {
    }
}
