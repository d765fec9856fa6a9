package com.telnevio.smartv3.biz

import com.blankj.utilcode.util.LogUtils
import com.telnevio.androidnetworklib.model.Response

/**
 * Receives a backend answer with code 0 (the whole envelope), or the failure code and text.
 */
interface XHandler<T> {
    fun handleSuccess(response: Response<T>, code: Int, msg: String?, requestCode: Int)

    fun handleFailure(code: Int, msg: String) {
        LogUtils.d("handleFailure code:$code msg:$msg")
    }
}
