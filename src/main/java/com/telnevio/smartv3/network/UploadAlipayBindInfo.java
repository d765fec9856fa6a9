package com.telnevio.smartv3.network;

import com.android.mltcode.paycertificationapi.NonNull;

/**
 * 上传绑定手环的支付宝账户
 */
public final class UploadAlipayBindInfo {
    /**
     * URL.
     */
    @NonNull
    public static final String URL = "/ble_alipay_bind_info/upload";

    /**
     * 单例.
     */
    @NonNull
    public static final UploadAlipayBindInfo INSTANCE = new UploadAlipayBindInfo();

    /**
     * 私有构童方法.
     */
    private UploadAlipayBindInfo() {
    }
}
