package com.android.mltcode.paycertificationapi

import com.telnevio.smartv3.network.Api
import com.telnevio.smartv3.util.net.ApiResponse
import com.telnevio.smartv3.util.websocket.data.TranslationTime
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/** The app's Retrofit services, on the backend that Api.BASE_URL names. */
object ApiManager {
    private var baseUrl = ""
    private var thirdPartyApi: ThirdPartyApi? = null

    @Synchronized
    fun getThirdPartyApi(): ThirdPartyApi {
        // Built again when the base URL setting changes.
        val url = Api.BASE_URL.trimEnd('/') + "/"
        if (thirdPartyApi == null || url != baseUrl) {
            baseUrl = url
            thirdPartyApi = Retrofit.Builder().baseUrl(url).client(OkHttpClient())
                .addConverterFactory(GsonConverterFactory.create()).build()
                .create(ThirdPartyApi::class.java)
        }
        return thirdPartyApi!!
    }
}

/** The user's translation time; the BleInfo header defaults to the bound watch's. */
suspend fun ThirdPartyApi.findDuration(identity: String): ApiResponse<TranslationTime> =
    findDuration(identity, TranslateOrderHelper.getBleInfoJson())
