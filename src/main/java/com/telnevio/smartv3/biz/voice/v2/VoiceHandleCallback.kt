/*
 * Declares a listener for identification, AI model and recording events. Every method has an empty
 * default body, so an implementer overrides only the events it needs and ignores the rest.
 */
package com.telnevio.smartv3.biz.voice.v2

import com.telnevio.smartv3.model.AITranslation

interface VoiceHandleCallback {
    fun onIdentificationStartSuccess() {}
    fun onIdentificationEndSuccess() {}
    fun onIdentificationError(msg: String) {}
    fun onIdentificationProcessComplete(text: String?) {}
    fun onIdentificationComplete(text: String) {}

    fun onAIModelProcessComplete(text: String) {}
    fun onAIModelComplete(text: String) {}
    fun onAIModelAIModelError(msg: String) {}

    fun onRecordingBeforeRecording() {}
    fun onRecordingStartRecording() {}
    /**
     * The result is nullable, so overrides must handle a null translation.
     */
    fun onRecordingResult(translation: AITranslation?) {}
    fun onRecordingResultError(error: String) {}
    fun onRecordingStop()  {}
}
