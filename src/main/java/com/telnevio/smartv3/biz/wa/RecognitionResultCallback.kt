/*
 * Receives streaming speech recognition messages and forwards only final text to
 * WAManager.sendAudioText. An empty final result or a connection failure sends the
 * speech_recognition_error message instead.
 */
package com.telnevio.smartv3.biz.wa

import android.text.TextUtils
import com.android.mltcode.paycertificationapi.BaseBleLogger
import com.baidu.ai.speech.realtime.full.download.Result
import com.baidu.ai.speech.realtime.full.download.SimpleDownloader
import com.telnevio.smartv3.R
import com.telnevio.smartv3.util.getString

class RecognitionResultCallback : SimpleDownloader() {
    override fun onMessage(result: Result) {
        BaseBleLogger.instance.debug("WAManager onMessage -> ${result.orignalJsonStr}")
        // Partial and error messages are logged and otherwise ignored, so only final results lead
        // to a send.
        if (!result.isError && result.isFin) {
            val message = result.result
            if (!TextUtils.isEmpty(message)) {
                WAManager.sendAudioText(message!!)
            } else {
                WAManager.sendErrorMessage(getString(R.string.speech_recognition_error))
            }
        }
    }

    override fun onFailure(reason: String) {
        BaseBleLogger.instance.debug("WAManager onFailure -> $reason")
        WAManager.sendErrorMessage(getString(R.string.speech_recognition_error))
    }
}
