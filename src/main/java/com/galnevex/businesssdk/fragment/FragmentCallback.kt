/*
 * Generic callback that returns either a typed result or an error.
 */
package com.galnevex.businesssdk.fragment

/**
 * Fragment 回调接口，回传成功结果或错误信息
 */
interface FragmentCallback<T> {
    fun onSuccess(data: T)
    fun onError(message: String, code: Int = 0)
}
