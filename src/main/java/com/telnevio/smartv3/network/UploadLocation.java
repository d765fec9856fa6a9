package com.telnevio.smartv3.network;

import com.android.mltcode.paycertificationapi.NonNull;

/**
 * 上传位置数据.
 */
public final class UploadLocation {
    /**
     * URL.
     */
    @NonNull
    public static final String URL = "/ble_location/upload";

    /**
     * 单例.
     */
    @NonNull
    public static final UploadLocation INSTANCE = new UploadLocation();

    /**
     * 私有构童方法.
     */
    private UploadLocation() {
    }
}
