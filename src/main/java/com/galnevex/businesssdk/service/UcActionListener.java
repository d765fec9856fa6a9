package com.galnevex.businesssdk.service;

import com.android.mltcode.paycertificationapi.NonNull2;
import com.galnevex.businesssdk.login.ExternalLoginError;

/**
 * 用户中心动作监听接口
 */
public interface UcActionListener {

    /**
     * UC播放请求
     * @param requestData 播放请求数据
     */
    void onUcPlayerRequested(@NonNull2 PlayerRequestData requestData);

    /**
     * UC支付请求
     * @param payData 支付数据
     */
    void onUcPayRequested(@NonNull2 String payData);

    /**
     * 登录成功回调
     */
    void onLoginSuccess();

    /**
     * 登录失败回调
     * @param error 登录错误信息
     */
    void onLoginFailed(@NonNull2 ExternalLoginError error);
}
