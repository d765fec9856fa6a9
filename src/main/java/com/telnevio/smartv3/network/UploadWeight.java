package com.telnevio.smartv3.network;

import com.android.mltcode.paycertificationapi.NonNull;

/**
 * 上传体重数据.
 */
public final class UploadWeight {
    /**
     * URL.
     */
    @NonNull
    public static final String URL = "/ble_weight/upload";

    /**
     * 单例.
     */
    @NonNull
    public static final UploadWeight INSTANCE = new UploadWeight();

    /**
     * 私有构童方法.
     */
    private UploadWeight() {
    }
}
