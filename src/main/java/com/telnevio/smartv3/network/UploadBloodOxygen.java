package com.telnevio.smartv3.network;

import com.android.mltcode.paycertificationapi.NonNull;

/**
 * 上传血氧数据.
 */
public final class UploadBloodOxygen {
    /**
     * URL.
     */
    @NonNull
    public static final String URL = "/ble_blood_oxygen/upload";

    /**
     * 单例.
     */
    @NonNull
    public static final UploadBloodOxygen INSTANCE = new UploadBloodOxygen();

    /**
     * 私有构童方法.
     */
    private UploadBloodOxygen() {
    }
}
