/*
 * Feeds a generated response to the watch-face manager; a failed or empty response reports the
 * generate-failed text with an empty second field.
 */
package com.telnevio.smartv3.biz.voice

import com.android.mltcode.paycertificationapi.ResponseHandler
import com.telnevio.smartv3.R
import com.telnevio.smartv3.biz.AIWatchFaceManager
import com.telnevio.smartv3.util.getAppString

class RecordResultWatchFaceHandler : ResponseHandler<String> {
    override fun handleError(error: String) {
        VoiceManager.sendTranslationResult(getAppString(R.string.generate_failed), "")
    }

    /**
     * An empty string is treated like an error, so handleResult only ever gets non-empty content.
     */
    override fun handleResponse(s: String?) {
        if (s != null && s.isNotEmpty()) {
            AIWatchFaceManager.instance.handleResult(s)
        } else {
            VoiceManager.sendTranslationResult(getAppString(R.string.generate_failed), "")
        }
    }

}
