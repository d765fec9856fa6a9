/*
 * Posts a form-encoded prepare-order request and decodes the reply into PayParam, which is
 * delivered through an RxJava Single.
 */
package com.galnevex.businesssdk.network.api

import com.galnevex.businesssdk.network.bean.PayParam

import io.reactivex.rxjava3.core.Single

import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.POST

// ==================== 支付API ====================
interface PayApi {

    /**
     * The static pay header is added to every call, alongside the Cookie header that is passed in
     * per call. Int and Boolean fields are sent as their string forms, and a null third_uid or
     * third_token is left out of the form body.
     */
    @Headers("pay:payHeader")
    @FormUrlEncoded
    @POST("elderly-ximalayaos-api/openapi-fmxos/open_pay/v2/prepare_order")
    fun h5Pay(
        @Header("Cookie") cookie: String,
        @Field("access_account_type") access_account_type: Int = 1,
        @Field("access_token") access_token: String,
        @Field("third_uid") third_uid: String? = null,
        @Field("third_token") third_token: String? = null,
        @Field("distribute_item_type") distribute_item_type: Int = 1,
        @Field("pay_content") pay_content: String,
        @Field("return_url") return_url: String = "http://api.example/home-h5-view-project/cashierDesk/pay#/verify-pay",
        @Field("return_error_url") return_error_url: String = "http://error.example/os_platform",
        @Field("hide_vip_guide") hide_vip_guide: Boolean = true,
        @Field("client_extra_info") client_extra_info: String
    ): Single<PayParam>
}
