package com.telnevio.smartv3.network;

import com.android.mltcode.paycertificationapi.NonNull;

/**
 * 获取用户表盘下载记录.
 */
public final class GetUserWatchDownloadRecord {
    /**
     * URL.
     */
    @NonNull
    public static final String URL = "/watchFace/specialSearch";


    /**
     * 单例.
     */
    @NonNull
    public static final GetUserWatchDownloadRecord INSTANCE = new GetUserWatchDownloadRecord();

    /**
     * 私有构童方法.
     */
    private GetUserWatchDownloadRecord() {
    }
}
