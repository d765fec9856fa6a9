package com.galnevex.businesssdk.service;

import com.android.mltcode.paycertificationapi.NonNull2;

/**
 * 支付动作监听接口
 */
public interface PaymentListener {

    /**
     * 支付请求
     * @param orderId 订单ID
     * @param payData 支付数据
     */
    void onPaymentRequested(@NonNull2 String orderId, @NonNull2 String payData);

}
