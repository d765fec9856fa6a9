package com.telnevio.smartv3.network;

import com.android.mltcode.paycertificationapi.NonNull;

/**
 * 获取翻译时长
 */
public final class GetTranslationTime {
    /**
     * URL.
     */
    @NonNull
    public static final String URL = "/durationPackage/findDuration";

    /**
     * 身份验证标识.
     */
    @NonNull
    public static final String IDENTITY = "identity";


    /**
     * 蓝牙设备信息.
     */
    @NonNull
    public static final String BLEINFO = "BleInfo";

    /**
     * 单例.
     */
    @NonNull
    public static final GetTranslationTime INSTANCE = new GetTranslationTime();

    /**
     * 私有构童方法.
     */
    private GetTranslationTime() {
    }
}
