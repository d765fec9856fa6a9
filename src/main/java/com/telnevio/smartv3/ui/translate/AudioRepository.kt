/*
 * Fronts an audio input and a translate audio output, forwarding start, stop, clear, play and
 * flush calls and passing every one that takes a scope the same shared scope. Several methods pair
 * the two sides in a fixed order: input is started before output is reset, and input is stopped
 * before output. stopAllJob cancels that scope as its last step.
 */
package com.telnevio.smartv3.ui.translate

import com.android.mltcode.paycertificationapi.AudioInput
import com.android.mltcode.paycertificationapi.AudioSink
import com.android.mltcode.paycertificationapi.BlockingScope
import com.android.mltcode.paycertificationapi.StateHolder
import com.android.mltcode.paycertificationapi.TranslateAudioOutput
import com.android.mltcode.paycertificationapi.TaskDispatchers
import kotlinx.coroutines.launch
import com.android.mltcode.paycertificationapi.worker
import kotlinx.coroutines.cancel

/**
 * Passes each call to audioInput or audioOutput, with all work tied to scope.
 */
class AudioRepository(
    private val scope: BlockingScope,
    private val audioOutput: TranslateAudioOutput,
    private val audioInput: AudioInput,
) {

    /**
     * Read once at construction, so getRecordingState hands back this same holder rather than
     * asking audioInput again.
     */
    private val recordingState = audioInput.recordingState

    /** 获取输出文本 */
    suspend fun fetchOutputText(): String = audioOutput.flushLocalAudioAndGetPath(scope).orEmpty()

    suspend fun drainOutput() = audioOutput.stop()

    suspend fun drainInput() = audioInput.stop()

    /** 重置输出 */
    fun resetOutput() = audioOutput.start(scope)


    fun getRecordingState(): StateHolder<Boolean> =
        recordingState

    /** 绑定输入回调并重置输出 */
    fun attachInputListenerAndReset(listener: AudioSink? = null) {
        audioInput.start(scope, listener)
        audioOutput.start(scope)
    }

    /** 播放输出 */
    fun playOutput() = audioOutput.play()

    /** 停止输入输出并清空，最后取消作用域 */
    suspend fun stopAllJob() = try {
        // Both stops run before either clear; an exception from any step skips the remaining steps
        // and is only printed, and the scope is still cancelled in finally.
        audioInput.stop()
        audioOutput.stop()
        audioInput.clear()
        audioOutput.clear()
    } catch (e: Exception) {
        e.printStackTrace()
    } finally {
        scope.cancel()
    }



    /** 获取输入文本 */
    suspend fun fetchInputText(): String = audioInput.flushLocalAudioAndGetPath(scope).orEmpty()


    fun setAudioListener(audioByte: (ByteArray) -> Unit) {
        // Wraps the plain lambda in an AudioSink so each chunk given to onAudio is passed on
        // unchanged.
        audioInput.start(scope, object :AudioSink{
            override suspend fun onAudio(byte: ByteArray) {
                audioByte.invoke(byte)
            }
        })
    }

    /** 在协程中停止录制 */
    fun stopRecord() =
        scope.launch(TaskDispatchers.worker) { audioInput.stop() }


    /** 绑定输入回调 */
    fun attachInputListener(listener: AudioSink?) {
        audioInput.start(scope, listener)
    }

    /** 绑定输入回调，clearFlag 为 true 时重置输出 */
    fun attachInputListenerAndStop(clearFlag: Boolean = true, listener: AudioSink?) {
        audioInput.start(scope, listener)
        // With clearFlag false only the input listener is bound and output is left untouched.
        if (clearFlag) resetOutput()
    }

    /** 停止录制后再停止输出 */
    fun stopRecordAndStreamPlayer() =
        scope.launch(TaskDispatchers.worker) { audioInput.stop(); drainOutput() }

    fun stop() {
        // Does the same work as stopRecord but returns Unit instead of the launched Job, so
        // callers cannot wait on or cancel the stop.
        scope.launch(TaskDispatchers.worker) { audioInput.stop() }
    }
}
