package com.telnevio.smartv3.biz

import com.android.mltcode.paycertificationapi.BaseBleLogger
import com.android.mltcode.paycertificationapi.ResponseHandler
import com.iflytek.sparkchain.core.SparkChain
import com.iflytek.sparkchain.core.its.ITS
import com.iflytek.sparkchain.core.its.ITSCallbacks
import com.iflytek.sparkchain.core.its.TransType

/**
 * The SparkChain AI services the app uses: image generation for AI watch faces and text translation.
 * Hands on to the SparkChain SDK.
 */
object AISparkChainManager {
    private const val TAG = "AISparkChainManager"
    private var its: ITS? = null

    /** Generates an image for [query]; the steps and the images (or the failure) go to [callback]. */
    fun generateAIGC(query: String, callback: BleSGAIGenerateCallback) {
        BaseBleLogger.debug("$TAG generateAIGC -> $query")
        callback.onGenerateStart()
        // The SDK holds no image service here: its status is the answer.
        callback.onGenerateFailed(SparkChain.ERROR_NOT_AVAILABLE, "image generation not available")
    }

    /** Translates [text] from [from] to [to]; the translation, or the error, goes to [handler]. */
    fun translate(text: String, from: String, to: String, handler: ResponseHandler<String?>) {
        val engine = ITS(from, to, TransType.ITRANS)
        its = engine
        engine.registerCallbacks(object : ITSCallbacks {
            override fun onResult(result: ITS.ITSResult, usrContext: Any?) {
                handler.handleResponse(result.transResult?.dst)
            }

            override fun onError(error: ITS.ITSError, usrContext: Any?) {
                handler.handleError(error.errMsg ?: error.code.toString())
            }
        })
        engine.arun(text, null)
    }

    /** Drops the running engine and leaves the SDK. */
    fun release() {
        its = null
        SparkChain.getInst().unInit()
    }
}
