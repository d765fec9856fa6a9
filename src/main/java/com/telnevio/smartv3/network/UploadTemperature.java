package com.telnevio.smartv3.network;

import com.android.mltcode.paycertificationapi.NonNull;

/**
 * 上传温度数据.
 */
public final class UploadTemperature {
    /**
     * URL.
     */
    @NonNull
    public static final String URL = "/ble_temperature/upload";

    /**
     * 单例.
     */
    @NonNull
    public static final UploadTemperature INSTANCE = new UploadTemperature();

    /**
     * 私有构童方法.
     */
    private UploadTemperature() {
    }
}
