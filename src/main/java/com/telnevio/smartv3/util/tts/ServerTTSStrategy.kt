/*
 * Fetches synthesized speech from the server's text2Audio endpoint and saves it as an mp3 file for
 * playback. execute switches to a background dispatcher and calls requestTextToAudio. It logs any
 * failure and returns the saved path, or an empty string on failure. Both cancel() and coroutine
 * cancellation abort the HTTP call through the shared request tag.
 */
package com.telnevio.smartv3.util.tts

import com.android.mltcode.paycertificationapi.BaseBleLogger
import com.android.mltcode.paycertificationapi.PathType
import com.android.mltcode.paycertificationapi.PathUtils2
import com.android.mltcode.paycertificationapi.TTSStrategy
import com.android.mltcode.paycertificationapi.TaskDispatchers
import com.androidnetworking.AndroidNetworking
import com.androidnetworking.common.Priority
import com.blankj.utilcode.util.FileIOUtils
import com.telnevio.smartv3.network.Api
import com.telnevio.smartv3.network.NetWorkUtils
import kotlin.coroutines.resume
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import java.io.File
import java.io.IOException

class ServerTTSStrategy : TTSStrategy {
    private val logTag: String = "ServerTTSStrategy"
    /**
     * Attached to each download request so that cancel() and the cancellation handler can abort it
     * through AndroidNetworking.
     */
    private val requestTag = "$logTag requestText2Audio"

    override suspend fun execute(data: TTSData, scope: CoroutineScope): String = withContext(TaskDispatchers.background()) {
        requestTextToAudio(data).onFailure {
            BaseBleLogger.debug("$logTag execute :${it.message}")
        }.getOrNull()?: return@withContext "" //repo得出音频在本地的保存路径

    }


    override fun cancel() {
        requestJob?.cancel()
        AndroidNetworking.cancel(requestTag)
    }

    private var requestJob: Deferred<String>? = null

    // Downloads the synthesized audio into a local mp3 file and yields its path, or the failure
    private suspend fun requestTextToAudio(data: TTSData): Result<String> = suspendCancellableCoroutine { coroutine ->
        val file = File(PathUtils2.getPath(PathType.AUDIO), "ai_tts_${System.currentTimeMillis()}.mp3")

        val apiUrl = "${NetWorkUtils.convertBaseUrl(Api.BASE_URL, "/ai/text2Audio")}/ai/text2Audio"
        // The response is fetched synchronously on the calling thread before any status check
        // runs.
        val response = AndroidNetworking.get(apiUrl)
            .addQueryParameter("text", data.text)
            .addQueryParameter("model", data.model)
            .setPriority(Priority.LOW)
            .setTag(requestTag)
            .build()
            .executeForOkHttpResponse()
        try {
            response.okHttpResponse?.headers
            val code = response.okHttpResponse?.code
            val byteStream = response.okHttpResponse?.body?.byteStream()
            // Any status but 200, or a missing body, resumes with a failure. A 404, for example,
            // yields IOException("Empty Response"), and the body is closed first to release the
            // connection.
            if (code != 200 || byteStream == null) {
                response.okHttpResponse?.body?.close()
                coroutine.resume(Result.failure(IOException("Empty Response")))
            } else {
                // use closes the stream, and the whole body is held in memory before it is
                // written.
                val readBytes = byteStream.use { it.readBytes() }
                if (FileIOUtils.writeFileFromBytesByStream(file, readBytes)) {
                    coroutine.resume(Result.success(file.path))
                } else {
                    coroutine.resume(Result.failure(IOException("Write failed: ${file.path}")))
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            coroutine.resume(Result.failure(e))
        }

        coroutine.invokeOnCancellation {
            AndroidNetworking.cancel(requestTag)
        }
    }
}
