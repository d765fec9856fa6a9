/*
 * Constants for the watch-face guess search: a relative path and key names, the face-number key
 * being "wid" where GetWatchFaceDetail uses "id".
 */
package com.telnevio.smartv3.network;

import com.android.mltcode.paycertificationapi.NonNull;

/**
 * 根据表盘编号获取表盘推荐列表.
 */
public final class GetWatchFaceDetailList {
    /**
     * URL.
     */
    @NonNull
    public static final String URL = "/watchFace/appGuessSearch";

    /**
     * 表盘编号.
     */
    @NonNull
    public static final String ID = "wid";
    /**
     * 身份验证标识.
     */
    @NonNull
    public static final String IDENTITY = "identity";

    /**
     * 单例.
     */
    @NonNull
    public static final GetWatchFaceDetailList INSTANCE = new GetWatchFaceDetailList();

    /**
     * These two keys follow INSTANCE, which changes nothing, since constant strings are fixed at
     * compile time rather than in static initializer order.
     */
    @NonNull
    public static final String BLE_NAME = "bleName";
    @NonNull
    public static final String FIRMWARE_FLAG = "flag";

    /**
     * 私有构童方法.
     */
    private GetWatchFaceDetailList() {
    }
}
