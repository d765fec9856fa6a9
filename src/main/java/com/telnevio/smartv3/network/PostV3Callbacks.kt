package com.telnevio.smartv3.network

import android.app.Activity
import com.android.mltcode.paycertificationapi.ResponseHandler
import com.google.gson.Gson
import com.google.gson.JsonParseException
import com.google.gson.reflect.TypeToken
import com.telnevio.androidnetworklib.model.Response
import java.io.IOException
import java.lang.ref.WeakReference
import okhttp3.Call
import okhttp3.Callback

/** Checks a postV3Request's answer as NetWorkUtils.post does and hands its data to callback. */
class PostV3ResponseHandler<T>(private val weakActivity: WeakReference<Activity>, val callback: ResponseHandler<T>) :
    ResponseHandler<Response<*>> {
    override fun handleResponse(response: Response<*>?) =
        NetWorkUtils.responseWhenCheck(weakActivity.get(), response ?: Response<Any>().apply { code = -1000 }, callback)

    override fun handleError(error: String) = NetWorkUtils.errorData(error, callback, null)
}

/** OkHttp's answer to a postV3Request, parsed as the backend's Response of the callback's payload type. */
class PostV3Callback(private val handler: PostV3ResponseHandler<*>) : Callback {
    override fun onFailure(call: Call, e: IOException) = handler.handleError(e.message ?: "")

    override fun onResponse(call: Call, response: okhttp3.Response) {
        val type = TypeToken.getParameterized(Response::class.java, NetWorkUtils.payloadType(handler.callback)).type
        val parsed = try {
            Gson().fromJson<Response<*>>(response.body?.string(), type)
        } catch (e: JsonParseException) {
            handler.handleError(e.message ?: "")
            return
        }
        handler.handleResponse(parsed)
    }
}
