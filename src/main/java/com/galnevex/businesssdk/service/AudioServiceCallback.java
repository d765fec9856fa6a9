package com.galnevex.businesssdk.service;

import com.android.mltcode.paycertificationapi.NonNull2;

/**
 * 音频服务回调接口
 *
 * @param <T> 成功时返回的数据类型
 */
public interface AudioServiceCallback<T> {

    /**
     * 操作成功回调
     *
     * @param data 返回的数据
     */
    void onSuccess(T data);

    /**
     * 操作失败回调
     *
     * @param errorCode 错误码
     * @param errorMessage 错误信息
     */
    void onError(@NonNull2 String errorCode, @NonNull2 String errorMessage);
}
