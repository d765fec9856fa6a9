package com.telnevio.smartv3.biz

/** The steps of an AIGC image generation: start, pending and finished with the task status, failure, the images. */
interface BleSGAIGenerateCallback {
    fun onGenerateStart()

    fun onGeneratePending(taskStatus: Int)

    fun onGenerateFinished(taskStatus: Int)

    fun onGenerateFailed(code: Int, msg: String?)

    fun onGenerateSuccess(images: Array<ByteArray?>?)
}
