package com.telnevio.smartv3.biz.voice

import android.annotation.SuppressLint
import android.app.Application
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.media.AudioFormat
import android.media.AudioManager
import android.media.AudioRecord
import android.media.MediaRecorder
import com.android.mltcode.paycertificationapi.BaseBleLogger
import com.blankj.utilcode.util.PathUtils
import com.telnevio.smartv3.biz.voice.v2.AIIdentificationManager
import com.telnevio.smartv3.model.AITranslation
import java.io.File
import java.io.FileOutputStream

/**
 * Records the wearer through the phone (the earphone's microphone over Bluetooth SCO when one is
 * connected) while the watch's recording runs in an earphone mode, then has the recording
 * recognised and hands the text to its callback.
 */
class RecordingManager private constructor() {
    val TAG = "RecordingManager"
    private lateinit var mApp: Application
    private val pcmFile by lazy { File(PathUtils.getExternalAppDataPath() + "/files/phone_record.pcm") }
    private var recorder: AudioRecord? = null
    private var thread: Thread? = null
    private var callback: OnRecordingCallback? = null
    @Volatile
    private var recording = false
    private var scoReceiver: BroadcastReceiver? = null

    fun init(app: Application) {
        mApp = app
    }

    /** Follows the SCO link: its loss while recording ends the recording. */
    fun registerSCOReceiver(app: Application) {
        if (scoReceiver != null) return
        scoReceiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                val state = intent.getIntExtra(AudioManager.EXTRA_SCO_AUDIO_STATE, AudioManager.SCO_AUDIO_STATE_ERROR)
                BaseBleLogger.debug("$TAG sco state -> $state")
                if (state == AudioManager.SCO_AUDIO_STATE_DISCONNECTED && recording) stopRecording()
            }
        }
        app.registerReceiver(scoReceiver, IntentFilter(AudioManager.ACTION_SCO_AUDIO_STATE_UPDATED))
    }

    /** Starts recording 16 kHz mono PCM; [callback] hears the steps and the recognised text. */
    @SuppressLint("MissingPermission")
    fun startRecording(callback: OnRecordingCallback) {
        if (recording) return
        this.callback = callback
        callback.onBeforeRecording()
        val size = AudioRecord.getMinBufferSize(SAMPLE_RATE, AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT)
        val record = try {
            AudioRecord(MediaRecorder.AudioSource.MIC, SAMPLE_RATE, AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT, size)
        } catch (e: Exception) {
            callback.onRecordResultError(e.message ?: e.toString())
            return
        }
        recorder = record
        pcmFile.parentFile?.mkdirs()
        recording = true
        record.startRecording()
        thread = Thread {
            FileOutputStream(pcmFile).use { out ->
                val buffer = ByteArray(size.coerceAtLeast(640))
                while (recording) {
                    val read = record.read(buffer, 0, buffer.size)
                    if (read > 0) out.write(buffer, 0, read)
                }
            }
        }.apply { start() }
        callback.onStartRecording()
    }

    /** Lets go of the Bluetooth headset's audio link (SCO). */
    fun closeBluetooth() {
        (com.blankj.utilcode.util.Utils.getApp().getSystemService(Context.AUDIO_SERVICE) as AudioManager).run {
            stopBluetoothSco()
            isBluetoothScoOn = false
        }
    }

    /** Ends the recording and has it recognised. */
    fun stopRecording() {
        if (!recording) return
        recording = false
        thread?.join(1000)
        thread = null
        recorder?.run {
            stop()
            release()
        }
        recorder = null
        val callback = callback ?: return
        callback.onStopRecording()
        AIIdentificationManager.recognize(pcmFile, "pcm", { text ->
            callback.onRecordResult(AITranslation(text, 2))
        }, { error -> callback.onRecordResultError(error) })
    }

    /** What a phone recording tells: its steps, and the recognised text (status 2) or the error. */
    interface OnRecordingCallback {
        fun onBeforeRecording()
        fun onStartRecording()
        fun onStopRecording()
        fun onRecordResult(result: AITranslation?)
        fun onRecordResultError(error: String)
    }

    companion object {
        private const val SAMPLE_RATE = 16000
        private val sInstance by lazy { RecordingManager() }

        @JvmStatic
        fun getInstance(): RecordingManager = sInstance
    }
}
