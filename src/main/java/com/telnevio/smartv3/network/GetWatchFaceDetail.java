package com.telnevio.smartv3.network;

import com.android.mltcode.paycertificationapi.NonNull;

/**
 * 根据表盘编号获取表盘详情.
 */
public final class GetWatchFaceDetail {
    /**
     * URL.
     */
    @NonNull
    public static final String URL = "/watchFace/appFindById";

    /**
     * 表盘编号.
     */
    @NonNull
    public static final String ID = "id";
    /**
     * 身份验证标识.
     */
    @NonNull
    public static final String IDENTITY = "identity";

    /**
     * 单例.
     */
    @NonNull
    public static final GetWatchFaceDetail INSTANCE = new GetWatchFaceDetail();

    /**
     * 私有构童方法.
     */
    private GetWatchFaceDetail() {
    }
}
