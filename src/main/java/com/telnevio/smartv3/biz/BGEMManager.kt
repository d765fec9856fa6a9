package com.telnevio.smartv3.biz

import com.android.mltcode.paycertificationapi.ResponseHandler
import com.androidnetworking.AndroidNetworking
import com.androidnetworking.common.ANRequest
import com.androidnetworking.error.ANError
import com.androidnetworking.interfaces.ParsedRequestListener
import com.google.gson.reflect.TypeToken
import com.telnevio.smartv3.model.BGEMMeasurementData
import com.telnevio.smartv3.model.BGEMRangeAnalysis
import com.telnevio.smartv3.model.BGEMResponse
import com.telnevio.smartv3.network.Api
import com.telnevio.smartv3.network.BGEMAnalysis
import com.telnevio.smartv3.network.BGEMeasurementById

/**
 * The blood-glucose backend: a measurement's PPG goes up for analysis, which answers the id of
 * the measurement; its result is read back by that id. Status code 0 is success.
 */
class BGEMManager private constructor() {

    companion object {
        @JvmStatic
        val instance: BGEMManager by lazy { BGEMManager() }
    }

    fun analysis(analysis: BGEMRangeAnalysis, handler: ResponseHandler<BGEMResponse<BGEMMeasurementData>>) {
        send(AndroidNetworking.post(Api.BASE_URL + BGEMAnalysis.URL).addApplicationJsonBody(analysis).build(), handler)
    }

    fun measurementById(measurementId: String, handler: ResponseHandler<BGEMResponse<BGEMMeasurementData>>) {
        send(AndroidNetworking.get(Api.BASE_URL + BGEMeasurementById.getURL(measurementId)).build(), handler)
    }

    private fun send(request: ANRequest, handler: ResponseHandler<BGEMResponse<BGEMMeasurementData>>) {
        request.getAsParsed(object : TypeToken<BGEMResponse<BGEMMeasurementData>>() {},
            object : ParsedRequestListener<BGEMResponse<BGEMMeasurementData>> {
                override fun onResponse(response: BGEMResponse<BGEMMeasurementData>?) {
                    val status = response?.status
                    if (status != null && status.code == 0) handler.handleResponse(response)
                    else handler.handleError(status?.message ?: "")
                }

                override fun onError(anError: ANError?) {
                    handler.handleError(anError?.errorDetail ?: "")
                }
            })
    }
}
