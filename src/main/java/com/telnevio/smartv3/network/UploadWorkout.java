package com.telnevio.smartv3.network;

import com.android.mltcode.paycertificationapi.NonNull;

/**
 * 上传运动数据.
 */
public final class UploadWorkout {
    /**
     * URL.
     */
    @NonNull
    public static final String URL = "/ble_workout/upload";

    /**
     * 单例.
     */
    @NonNull
    public static final UploadWorkout INSTANCE = new UploadWorkout();

    /**
     * 私有构童方法.
     */
    private UploadWorkout() {
    }
}
