package com.telnevio.smartv3.network;

import com.android.mltcode.paycertificationapi.NonNull;

/**
 * 上传睡眠数据.
 */
public final class UploadSleep {
    /**
     * URL.
     */
    @NonNull
    public static final String URL = "/ble_sleep/upload";

    /**
     * 单例.
     */
    @NonNull
    public static final UploadSleep INSTANCE = new UploadSleep();

    /**
     * 私有构童方法.
     */
    private UploadSleep() {
    }
}
