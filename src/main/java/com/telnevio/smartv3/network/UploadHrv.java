package com.telnevio.smartv3.network;

import com.android.mltcode.paycertificationapi.NonNull;

/**
 * 上传HRV数据.
 */
public final class UploadHrv {
    /**
     * URL.
     */
    @NonNull
    public static final String URL = "/ble_hrv/upload";

    /**
     * 单例.
     */
    @NonNull
    public static final UploadHrv INSTANCE = new UploadHrv();

    /**
     * 私有构童方法.
     */
    private UploadHrv() {
    }
}
