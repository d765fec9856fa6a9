/*
 * Reports a failed eco-benefit qualification query: logs the throwable, then sends code -1 and the
 * message, or a default text if null, to the callback.
 */
package com.galnevex.businesssdk.service

import com.galnevex.businesssdk.network.bean.ApiResponse
import com.galnevex.businesssdk.network.bean.EcoBenefitData
import com.galnevex.businesssdk.utils.Logger

class FetchEcoBenefitQualificationOnError internal constructor(private val callback: Callback<ApiResponse<EcoBenefitData>>?) :
    (Throwable) -> Unit {
    override fun invoke(e: Throwable) {
        Logger.e("BusinessServiceImpl", "查询生态权益资格失败", e)
        callback?.onError(-1, e.message ?: "网络请求失败")
    }
}
