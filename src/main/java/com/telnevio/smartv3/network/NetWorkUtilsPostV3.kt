/*
 * Sends a form-encoded POST and blocks until it is answered, inside the block given to
 * CoroutineRunner.runOn on the provided dispatcher. Body entries become form fields as text, and
 * header entries become request headers. Both are merged only for logging. The answer, or an I/O
 * failure, goes to PostV3Callback, which wraps a PostV3ResponseHandler holding the activity
 * weakly.
 */
package com.telnevio.smartv3.network

import android.app.Activity
import com.android.mltcode.paycertificationapi.CoroutineRunner
import com.android.mltcode.paycertificationapi.LoadingPopup
import com.android.mltcode.paycertificationapi.ResponseHandler
import com.android.mltcode.paycertificationapi.DispatcherProvider
import com.telnevio.androidnetworklib.HttpClientProvider
import java.io.IOException
import java.lang.ref.WeakReference
import okhttp3.FormBody
import okhttp3.Request

/**
 * Builds the form request, logs it, sends it and waits for the answer; results reach callback
 * through PostV3ResponseHandler.
 */
suspend fun <T> postV3Request(
    progressRef: LoadingPopup?,
    url: String,
    body: Map<String, Any>,
    headers: Map<String, String>,
    weakActivity: WeakReference<Activity>,
    callback: ResponseHandler<T>,
) {
    // The progress popup is dismissed once the answer is handled, or when the request throws.
    try {
        CoroutineRunner.runOn(DispatcherProvider.dispatcher()) {
            val baseUrl = NetWorkUtils.convertBaseUrl(Api.BASE_URL, url)
            val fullUrl = "$baseUrl$url"

            // Headers are added after the body, so a header with the same key as a body field
            // replaces it in this logged map only. The request itself keeps fields and headers
            // apart.
            val allParams = mutableMapOf<String, Any>()
            allParams.putAll(body)
            allParams.putAll(headers)
            NetWorkUtils.printParam(fullUrl, allParams)

            val okHttpClient = HttpClientProvider.client()
            val fullUrlFinal = "$baseUrl$url"

            val formBuilder = FormBody.Builder()
            // Each value is sent as text through toString, so 5 becomes "5" and true becomes
            // "true".
            body.forEach { (key, value) ->
                val strValue = when (value) {
                    is String -> value
                    is Number -> value.toString()
                    is Boolean -> value.toString().lowercase()
                    else -> value.toString()
                }
                formBuilder.add(key, strValue)
            }
            val formBody = formBuilder.build()

            val requestBuilder = Request.Builder()
                .url(fullUrlFinal)
                .post(formBody)
            headers.forEach { (name, value) ->
                requestBuilder.addHeader(name, value)
            }
            val request = requestBuilder.build()

            val call = okHttpClient.newCall(request)
            val internalCallback = PostV3ResponseHandler(weakActivity, callback)
            val v3Callback = PostV3Callback(internalCallback)
            // execute blocks until the server answers. An IOException is passed to onFailure,
            // while any other exception runs the finally block and then reaches the caller.
            try {
                v3Callback.onResponse(call, call.execute())
            } catch (e: IOException) {
                v3Callback.onFailure(call, e)
            }
        }
    } finally {
        progressRef?.dismiss()
    }
}
