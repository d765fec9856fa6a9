package com.telnevio.smartv3.network;

import com.android.mltcode.paycertificationapi.NonNull;

/**
 * 搜索设备
 */
public final class SearchOpRecord {
    /**
     * URL.
     */
    @NonNull
    public static final String URL = "/ble_device/markSearch";

    /**
     * 设备蓝牙名称.
     */
    @NonNull
    public static final String BLE_NAME = "bleName";

    /**
     * 操作类型标识.
     */
    @NonNull
    public static final String TYPE = "type";

    /**
     * 设备mac.
     */
    @NonNull
    public static final String MAC_ADDRESS = "mac";

    /**
     * 单例.
     */
    @NonNull
    public static final SearchOpRecord INSTANCE = new SearchOpRecord();

    /**
     * 私有构童方法.
     */
    private SearchOpRecord() {
    }
}
