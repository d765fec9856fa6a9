package com.telnevio.smartv3.network;

import com.android.mltcode.paycertificationapi.NonNull;

/**
 * 上传活动数据
 */
public final class UploadActivity {
    /**
     * URL.
     */
    @NonNull
    public static final String URL = "/ble_activity/upload";

    /**
     * 单例.
     */
    @NonNull
    public static final UploadActivity INSTANCE = new UploadActivity();

    /**
     * 私有构童方法.
     */
    private UploadActivity() {
    }
}
