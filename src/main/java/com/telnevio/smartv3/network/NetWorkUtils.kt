package com.telnevio.smartv3.network

import android.app.Activity
import android.os.Handler
import android.os.Looper
import android.view.View
import com.android.mltcode.paycertificationapi.LoadingPopup
import com.android.mltcode.paycertificationapi.ResponseHandler
import com.androidnetworking.AndroidNetworking
import com.androidnetworking.common.Priority
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.LogUtils
import com.telnevio.androidnetworklib.method.HttpProgressCallback
import com.telnevio.androidnetworklib.model.Response
import okhttp3.Headers.Companion.toHeaders
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import java.io.File
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import java.util.Locale

/**
 * Shared helpers for the backend requests: base URL, headers, logging, the loading popup, the
 * answer check (code 0 hands the payload on, anything else is an error) and file downloads.
 */
object NetWorkUtils {
    const val SUCCESS = 0
    private const val TAG = "NetWorkUtils"
    private val mainHandler by lazy { Handler(Looper.getMainLooper()) }

    /** The base to put before path: the configured base URL without a trailing slash. */
    fun convertBaseUrl(baseUrl: String, path: String): String = baseUrl.trimEnd('/')

    fun getBaseUrl(path: String): String = convertBaseUrl(Api.BASE_URL, path) + path

    fun getHeadersMap(): Map<String, String> = mapOf(
        Api.PLATFORM to "android",
        Api.LANGUAGE to Locale.getDefault().language,
    )

    fun printParam(url: String, params: Map<String, *>?) {
        LogUtils.d("$TAG url:$url param:$params")
    }

    /** A loading popup shown over view (or the screen), or null when there is no activity to show it in. */
    fun loadPopup(activity: Activity?, view: View?): LoadingPopup? {
        if (activity == null || activity.isFinishing) return null
        return LoadingPopup(activity).apply { if (view != null) show(view) else showAtContent() }
    }

    /**
     * Code 0 hands response.data to handler; any other code reaches handler.handleError as text.
     */
    fun responseWhenCheck(activity: Activity?, response: Response<*>, handler: ResponseHandler<*>?) {
        @Suppress("UNCHECKED_CAST")
        val dataHandler = handler as ResponseHandler<Any?>?
        if (response.code == SUCCESS) {
            dataHandler?.handleResponse(response.data)
        } else {
            LogUtils.d("$TAG code:${response.code} mesg:${response.mesg} activity:$activity")
            dataHandler?.handleError(response.code.toString())
        }
    }

    fun errorData(error: String, handler: ResponseHandler<*>?, popup: LoadingPopup?) {
        LogUtils.d("$TAG error:$error")
        popup?.dismiss()
        handler?.handleError(error)
    }

    /**
     * Posts params as a form to the backend path; the payload type is read from handler's type
     * argument, so handler receives the parsed data.
     */
    fun <T> post(path: String, params: Map<String, *>, handler: ResponseHandler<T>, popup: LoadingPopup? = null) {
        val url = convertBaseUrl(Api.BASE_URL, path) + path
        val headers = getHeadersMap()
        printParam(url, params + headers)
        val type = ParameterizedTypeImpl(Response::class.java, arrayOf(payloadType(handler)))
        @Suppress("UNCHECKED_CAST")
        AndroidNetworking.post(url)
            .addHeaders(headers)
            .addBodyParameter(params)
            .setTag(url)
            .setPriority(Priority.HIGH)
            .build()
            .getAsParsed(type, PostListener(PostHandler(ActivityUtils.getTopActivity(), handler as ResponseHandler<Any?>, popup)))
    }

    internal fun payloadType(handler: Any): Type {
        var cls: Class<*>? = handler.javaClass
        while (cls != null) {
            for (t in cls.genericInterfaces) {
                if (t is ParameterizedType && t.rawType == ResponseHandler::class.java) {
                    return t.actualTypeArguments[0]
                }
            }
            cls = cls.superclass
        }
        return Any::class.java
    }

    /** Receives a download: the file, or the failure, with progress in percent. */
    interface DownloadCallback {
        fun onSuccess(file: File?)
        fun onFailure(e: Exception?)
        fun progress(progress: Int)
    }

    /** Downloads url into dir/fileName on a worker thread; callback runs on that thread. */
    fun download(url: String?, dir: Any?, fileName: String?, callback: DownloadCallback) {
        Thread {
            try {
                callback.onSuccess(fetch(url, dir, fileName) { callback.progress(it) })
            } catch (e: Exception) {
                callback.onFailure(e)
            }
        }.start()
    }

    /** Downloads url into dir/fileName; callback gets the file path on the main thread. */
    fun download(url: String?, dir: Any?, fileName: String?, callback: HttpProgressCallback<in String>) {
        Thread {
            try {
                val file = fetch(url, dir, fileName) { p -> mainHandler.post { callback.handleProgress(p) } }
                mainHandler.post { callback.handleResponse(file.absolutePath) }
            } catch (e: Exception) {
                mainHandler.post { callback.handleError(e.message ?: e.toString()) }
            }
        }.start()
    }

    private fun fetch(url: String?, dir: Any?, fileName: String?, progress: (Int) -> Unit): File {
        requireNotNull(url) { "no url" }
        val target = File(dir.toString(), fileName ?: url.substringAfterLast('/'))
        target.parentFile?.mkdirs()
        AndroidNetworking.client().newCall(Request.Builder().url(url).build()).execute().use { response ->
            if (!response.isSuccessful) throw java.io.IOException("HTTP ${response.code}")
            val body = response.body ?: throw java.io.IOException("empty body")
            val total = body.contentLength()
            var done = 0L
            var last = -1
            body.byteStream().use { input ->
                target.outputStream().use { output ->
                    val buffer = ByteArray(8192)
                    while (true) {
                        val n = input.read(buffer)
                        if (n < 0) break
                        output.write(buffer, 0, n)
                        done += n
                        val percent = if (total > 0) (done * 100 / total).toInt() else 0
                        if (percent != last) {
                            last = percent
                            progress(percent)
                        }
                    }
                }
            }
        }
        return target
    }

    /**
     * Posts body (JSON) to the backend path and reads the answer as a stream: each line that
     * arrives goes to callback.handleResponse on the main thread, a failed request to handleError.
     */
    fun postStreamRequest(path: String, body: String, callback: ResponseHandler<String>) {
        val url = getBaseUrl(path)
        printParam(url, mapOf("body" to body))
        val request = Request.Builder().url(url).headers(getHeadersMap().toHeaders())
            .post(body.toRequestBody("application/json; charset=utf-8".toMediaType())).build()
        Thread {
            try {
                AndroidNetworking.client().newCall(request).execute().use { response ->
                    if (!response.isSuccessful) throw java.io.IOException("HTTP ${response.code}")
                    response.body!!.charStream().buffered().forEachLine { line ->
                        if (line.isNotBlank()) mainHandler.post { callback.handleResponse(line) }
                    }
                }
            } catch (e: Exception) {
                mainHandler.post { callback.handleError(e.message ?: e.toString()) }
            }
        }.start()
    }
}
