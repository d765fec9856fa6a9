package com.telnevio.smartv3.biz

import com.android.mltcode.paycertificationapi.AppPreferences
import com.android.mltcode.paycertificationapi.ResponseHandler
import com.androidnetworking.AndroidNetworking
import com.telnevio.smartv3.network.GetTempSignedPutUrl
import com.telnevio.smartv3.network.NetWorkUtils
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Request
import okhttp3.RequestBody.Companion.asRequestBody
import java.io.File

/**
 * Uploads log files: the backend signs a storage URL for the file's path under the upload
 * folder, and the file is put there. One upload per [UPLOAD_LIMIT_MINUTES] minutes.
 */
object UploadFileManager {
    const val UPLOAD_LIMIT_MINUTES = 30

    /** The storage folder that uploaded logs go to. */
    fun getUploadDir(): String = "log/android"

    /** Whether the last successful upload (UPLOADED_LOG_TIME) lies at least the limit back. */
    fun canUpload(): Boolean {
        val last = AppPreferences.getSpUtils().getLong("UPLOADED_LOG_TIME", 0L)
        return System.currentTimeMillis() - last >= UPLOAD_LIMIT_MINUTES * 60_000L
    }

    /** Uploads [file] for [identity]; handler gets the file's storage URL, on a worker thread. */
    fun uploadFile(identity: String, file: File, handler: ResponseHandler<String>) {
        val params = mapOf(
            GetTempSignedPutUrl.IDENTITY to identity,
            GetTempSignedPutUrl.UPLOAD_OSSFILEPATH to "${getUploadDir()}/${file.name}",
        )
        NetWorkUtils.post(GetTempSignedPutUrl.URL, params, object : ResponseHandler<String> {
            override fun handleResponse(response: String?) {
                if (response.isNullOrEmpty()) return handleError("no upload url")
                Thread {
                    try {
                        val request = Request.Builder().url(response)
                            .put(file.asRequestBody("application/zip".toMediaType())).build()
                        AndroidNetworking.client().newCall(request).execute().use {
                            if (it.isSuccessful) handler.handleResponse(response.substringBefore('?'))
                            else handler.handleError("HTTP ${it.code}")
                        }
                    } catch (e: Exception) {
                        handler.handleError(e.message ?: e.toString())
                    }
                }.start()
            }

            override fun handleError(error: String) {
                handler.handleError(error)
            }
        })
    }
}
