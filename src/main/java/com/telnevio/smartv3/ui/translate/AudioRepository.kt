package com.telnevio.smartv3.ui.translate

import com.android.mltcode.paycertificationapi.AudioBytesListener
import com.android.mltcode.paycertificationapi.AudioInput
import com.android.mltcode.paycertificationapi.AudioOutput
import com.android.mltcode.paycertificationapi.AudioRecorder
import com.android.mltcode.paycertificationapi.BlockingScope
import com.android.mltcode.paycertificationapi.ObservableState
import com.android.mltcode.paycertificationapi.TaskDispatchers
import com.android.mltcode.paycertificationapi.launchTask
import kotlinx.coroutines.cancel

/**
 * Implements AudioRecorder by passing each call to audioInput or audioOutput, with all work tied
 * to scope.
 */
class AudioRepository(
    private val scope: BlockingScope,
    private val audioOutput: AudioOutput,
    private val audioInput: AudioInput,
) : AudioRecorder {

    /**
     * Read once at construction, so getRecordingState always returns this same instance.
     */
    private val recordingState = audioInput.records()

    /** 获取输出文本 */
    suspend fun fetchOutputText(): String = audioOutput.process(scope)

    suspend fun drainOutput() = audioOutput.stop()

    suspend fun drainInput() = audioInput.stop()

    /** 重置输出 */
    fun resetOutput() = audioOutput.reset(scope)


    override fun getRecordingState(): ObservableState<Boolean> =
        recordingState

    /** 绑定输入回调并重置输出 */
    fun attachInputListenerAndReset(listener: AudioBytesListener? = null) {
        audioInput.attach(scope, listener)
        audioOutput.reset(scope)
    }

    /** 播放输出 */
    fun playOutput() = audioOutput.play()

    /** 停止输入输出并清空，最后取消作用域 */
    suspend fun stopAllJob() = try {
        // Both sides are stopped before either is cleared; the first exception skips the remaining
        // steps and is only printed, not rethrown.
        audioInput.stop()
        audioOutput.stop()
        audioInput.clear()
        audioOutput.clear()
    } catch (e: Exception) {
        e.printStackTrace()
    } finally {
        // In finally, so this runs even when a stop or clear throws.
        scope.cancel()
    }



    /** 获取输入文本 */
    suspend fun fetchInputText(): String = audioInput.process(scope)


    override fun setAudioListener(audioByte: (ByteArray) -> Unit) {
        audioInput.attach(scope, object :AudioBytesListener{
            override suspend fun onAudioBytes(byte: ByteArray) {
                audioByte.invoke(byte)
            }
        })
    }

    /** 在协程中停止录制 */
    fun stopRecord() =
        scope.launchTask(TaskDispatchers.worker) { audioInput.stop() }


    /** 绑定输入回调 */
    fun attachInputListener(listener: AudioBytesListener?) {
        audioInput.attach(scope, listener)
    }

    /** 绑定输入回调，clearFlag 为 true 时重置输出 */
    fun attachInputListenerAndStop(clearFlag: Boolean = true, listener: AudioBytesListener?) {
        audioInput.attach(scope, listener)
        // The output is reset only when clearFlag is true, which is the default.
        if (clearFlag) resetOutput()
    }

    /** 停止录制后再停止输出 */
    fun stopRecordAndStreamPlayer() =
        scope.launchTask(TaskDispatchers.worker) { audioInput.stop(); drainOutput() }

    /**
     * Launches on the worker dispatcher and returns without waiting for the input to stop.
     */
    override fun stop() {
        scope.launchTask(TaskDispatchers.worker) { audioInput.stop() }
    }
}
