/*
 * Constants for the watch-face slide search: a relative path and two key names, with one eagerly
 * created instance.
 */
package com.telnevio.smartv3.network;

import com.android.mltcode.paycertificationapi.NonNull;

/**
 * 获取表盘轮播图
 */
public final class GetWatchFaceBanner {
    /**
     * URL.
     */
    @NonNull
    public static final String URL = "/watchFace/slideSearch";
    @NonNull
    public static final String BLE_NAME = "bleName";
    /**
     * The key is the literal "flag", unlike the "firmwareFlag" key that UpdateDevice uses.
     */
    @NonNull
    public static final String FIRMWARE_FLAG = "flag";

    /**
     * 单例.
     */
    @NonNull
    public static final GetWatchFaceBanner INSTANCE = new GetWatchFaceBanner();

    /**
     * 私有构童方法.
     */
    private GetWatchFaceBanner() {
    }
}
