/*
 * Holds the outcome of an audio operation as a code and a message; the companion factories build
 * it, and every success variant uses code 0.
 */
package com.galnevex.businesssdk.service

/**
 * 音频操作结果
 */
data class AudioOperationResult(
    /**错误码 0 表示成功*/
    val code: Int,
    /**
     * 操作结果提示信息
     */
    val message: String
) {
    companion object {
        fun success(message: String = "操作成功") = AudioOperationResult(0, message)
        fun error(code: Int, message: String) = AudioOperationResult(code, message)
        fun prevSuccess() = success("播放上一首成功")
        fun nextSuccess() = success("播放下一首成功")
        fun pageLoadSuccess(operation: String) = success("${operation}翻页成功")
    }
}
