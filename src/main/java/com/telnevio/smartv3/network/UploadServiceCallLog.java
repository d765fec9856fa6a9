package com.telnevio.smartv3.network;

import com.android.mltcode.paycertificationapi.NonNull;

/**
 * 上传服务调用日志
 */
public final class UploadServiceCallLog {
    /**
     * URL.
     */
    @NonNull
    public static final String URL = "/baiduApi/uploadServiceCallLog";

    /**
     * 单例.
     */
    @NonNull
    public static final UploadServiceCallLog INSTANCE = new UploadServiceCallLog();

    /**
     * 私有构童方法.
     */
    private UploadServiceCallLog() {
    }
}
