package com.telnevio.smartv3.network;

import com.android.mltcode.paycertificationapi.NonNull;

/**
 * 上传血压数据.
 */
public final class UploadBloodPressure {
    /**
     * URL.
     */
    @NonNull
    public static final String URL = "/ble_blood_pressure/upload";

    /**
     * 单例.
     */
    @NonNull
    public static final UploadBloodPressure INSTANCE = new UploadBloodPressure();

    /**
     * 私有构童方法.
     */
    private UploadBloodPressure() {
    }
}
