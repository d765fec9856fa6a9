package com.telnevio.smartv3.network;

import com.android.mltcode.paycertificationapi.NonNull;

/**
 * 上传心率数据.
 */
public final class UploadHeartRate {
    /**
     * URL.
     */
    @NonNull
    public static final String URL = "/ble_heart_rate/upload";

    /**
     * 单例.
     */
    @NonNull
    public static final UploadHeartRate INSTANCE = new UploadHeartRate();

    /**
     * 私有构童方法.
     */
    private UploadHeartRate() {
    }
}
