/*
 * Logs code, ret and data status of a successful eco-benefit qualification response, then forwards
 * it unchanged to the callback.
 */
package com.galnevex.businesssdk.service

import com.galnevex.businesssdk.network.bean.ApiResponse
import com.galnevex.businesssdk.network.bean.EcoBenefitData
import com.galnevex.businesssdk.utils.Logger

class FetchEcoBenefitQualificationOnSuccess internal constructor(
    private val callback: Callback<ApiResponse<EcoBenefitData>>?
) : (ApiResponse<EcoBenefitData>) -> Unit {
    override fun invoke(response: ApiResponse<EcoBenefitData>) {
        // Nothing here checks code or ret; any response that arrives goes to onSuccess, and
        // judging those fields is left to the callback.
        Logger.d(
            "BusinessServiceImpl",
            "查询生态权益资格成功: code=" + response.code + ", ret=" + response.ret + ", status=" + response.data?.status
        )
        callback?.onSuccess(response)
    }
}
