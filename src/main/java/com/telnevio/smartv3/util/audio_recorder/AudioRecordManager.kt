/*
 * Captures microphone PCM audio and streams it as byte chunks. start creates or reuses an
 * AudioRecord, marks the state as recording and launches a loop on the IO dispatcher that reads
 * into a reused buffer and sends trimmed copies to a rendezvous channel exposed as audioFlow.
 * recordingState mirrors isRecording. stop must be awaited to cancel the loop before the recorder
 * is stopped and released, after which the next start builds a fresh AudioRecord.
 */
package com.telnevio.smartv3.util.audio_recorder

import android.annotation.SuppressLint
import android.media.AudioFormat
import android.media.AudioRecord
import android.media.MediaRecorder
import com.android.mltcode.paycertificationapi.BaseBleLogger
import com.android.mltcode.paycertificationapi.BlockingScope
import com.android.mltcode.paycertificationapi.CoroutineDispatchers
import com.android.mltcode.paycertificationapi.FlowConverter
import com.android.mltcode.paycertificationapi.StateFlowFactory
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.launch
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.isActive
import kotlin.math.max

@SuppressLint("MissingPermission")
class AudioRecordManager(
    private val sampleRate: Int = 16000,
    private val channelConfig: Int = AudioFormat.CHANNEL_IN_MONO,
    private val audioFormat: Int = AudioFormat.ENCODING_PCM_16BIT,
    bufferSizeFactor: Int = 2,

    ) {

    /**
     * Holds the read loop so stop can cancel and await it.
     */
    private var recordJob: Job? = null
    private var stopJob: Job? = null
    /**
     * Null before the first start and after each stop.
     */
    private var audioRecord: AudioRecord? = null

    // 缓冲大小
    private val bufferSize = AudioRecord.getMinBufferSize(
        sampleRate,
        channelConfig,
        audioFormat
    ) * bufferSizeFactor

    // 录音源（可调整）
    private val audioSource = MediaRecorder.AudioSource.MIC

    // 数据 Channel
    private val audioChannel = Channel<ByteArray>()

    // 录音状态
    private val isRecording = StateFlowFactory.create(false)

    val audioFlow get() = FlowConverter.toFlow(audioChannel)

    val recordingState = FlowConverter.toState(isRecording)
    /** 开始录音 */
    fun start(scope: BlockingScope) {
        // A second start while recording is ignored, so only one read loop runs at a time.
        if (isRecording.value) return

        startRecording(scope)
    }

    @SuppressLint("MissingPermission")
    private fun startRecording(
        scope: BlockingScope,
    ) {
        // Any recorder still capturing is stopped first; a failure here is printed and does not
        // abort the start.
        try {
            // 如果之前已有录音对象，先停止
            audioRecord?.let {
                if (it.recordingState == AudioRecord.RECORDSTATE_RECORDING) {
                    it.stop()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        if (audioRecord == null) {
            val minBufferSize = AudioRecord.getMinBufferSize(sampleRate, channelConfig, audioFormat)
            // getMinBufferSize reports unsupported parameters as a zero or negative error code, so
            // nothing is created and the state stays false.
            if (minBufferSize <= 0) {
                BaseBleLogger.instance.debug("AudioRecord 参数不支持")
                return
            }

            // max matters only when bufferSizeFactor is below 1; for example, a minimum of 1280
            // with factor 0 gives bufferSize 0, and max picks 1280.
            audioRecord = AudioRecord(
                audioSource,
                sampleRate,
                channelConfig,
                audioFormat,
                max(bufferSize, minBufferSize)
            )

            // An instance that failed to initialize cannot record, so it is released and the
            // method returns before the state is set.
            if (audioRecord!!.state != AudioRecord.STATE_INITIALIZED) {
                BaseBleLogger.instance.debug("AudioRecord 初始化失败 state=${audioRecord?.state}")
                audioRecord?.release()
                audioRecord = null
                return
            }
        }

        audioRecord?.startRecording()

        // Set before launching, because the loop forwards data only while this is true.
        isRecording.value = true

        // 录音协程
        recordJob = scope.launch(CoroutineDispatchers.io()) {
            val buffer = ByteArray(bufferSize)
            // Ends when the recorder leaves the recording state or the coroutine is cancelled.
            while (audioRecord?.recordingState == AudioRecord.RECORDSTATE_RECORDING && isActive) {
                val read = audioRecord?.read(buffer, 0, buffer.size) ?: 0
                // read returns negative error codes on failure; those and empty reads are skipped.
                if (read > 0) {
                    // 仅在录音状态下发送数据
                    if (isRecording.value) {
                        // The buffer is overwritten by the next read, so each chunk is copied and
                        // trimmed to the bytes actually read.
                        val out = buffer.copyOf(read)
                        // On a rendezvous channel this suspends until a collector receives, so
                        // reading keeps pace with the consumer.
                        audioChannel.send(out)
                    }
                }
            }
        }

    }

    /** 停止录音 */
    suspend fun stop() {
        // Waiting for the loop to finish ensures no read runs while the recorder is being stopped
        // and released.
        recordJob?.cancelAndJoin()
        recordJob = null
        isRecording.value = false

        try {
            // 完全释放麦克风资源
            audioRecord?.apply {
                if (recordingState == AudioRecord.RECORDSTATE_RECORDING) {
                    stop()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            // Release runs even if stop throws.
            audioRecord?.release()
        }

        audioRecord = null
    }

}
