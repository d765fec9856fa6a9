/*
 * Holds fixed values for payment flows: three confirm prefixes for VIP, track and album purchases,
 * the addresses of the result-check, error and benefit pages, and the account type used with the
 * payment platform. The private constructor keeps INSTANCE as the only object.
 */
package com.galnevex.businesssdk.network.constant;

import com.android.mltcode.paycertificationapi.NonNull2;

/**
 * 支付相关配置
 */
public final class PayConst {

    @NonNull2
    public static final PayConst INSTANCE = new PayConst();
    @NonNull2
    public static final String PAY_VIP = "confirmPayVIP_";
    @NonNull2
    public static final String PAY_TRACK = "confirmPayTrack_";
    @NonNull2
    public static final String PAY_ALBUM = "confirmPayAlbum_";
    /**
     * 支付结果校验URL
     */
    @NonNull2
    public static final String RETURN_URL = "http://api.ximalaya.com/ximalayaos-home-h5-view-project/cashierDesk/pay#/verify-pay";
    @NonNull2
    public static final String RETURN_ERROR_URL = "http://error.ximalayaos.com/fmxos_platform";
    @NonNull2
    public static final String BENEFIT_URL = "https://wear.ximalaya.com/gatekeeper/aiot-h5s#/wear-app/exchange-vip";
    /**
     * 访问支付平台的账户类型
     */
    public static final int ACCESS_ACCOUNT_TYPE = 1;

    private PayConst() {
    }
}
