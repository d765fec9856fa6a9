/*
 * Synthesizes text to MP3 files with the SparkChain online TTS engine and publishes the path of
 * each finished file on textFlow. speak reuses one OnlineTTS, configures it, names a fresh file
 * and starts an asynchronous run on the IO dispatcher, passing that file name as the user tag. The
 * callbacks append each audio chunk to the tagged file and emit its path once a result with status
 * 2 arrives. stop drops the engine, so the next speak creates a new one.
 */
package com.telnevio.smartv3.ui.translate.sparkchain

import com.android.mltcode.paycertificationapi.BaseBleLogger
import com.android.mltcode.paycertificationapi.PathType
import com.android.mltcode.paycertificationapi.PathUtils2
import com.blankj.utilcode.util.FileIOUtils
import com.iflytek.sparkchain.core.tts.OnlineTTS
import com.iflytek.sparkchain.core.tts.TTS
import com.iflytek.sparkchain.core.tts.TTSCallbacks
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import java.io.File
import java.util.UUID

class SparkChainTTS(private val scope: CoroutineScope) {
    private val tag = "SparkChainTTS"
    /**
     * Replaced on every speak call; onResult falls back to it only when a result carries no string
     * tag.
     */
    private var audioFile = File(
        PathUtils2.getDir(PathType.AI),
        "ai_tts_${System.currentTimeMillis()}_${UUID.randomUUID()}.mp3"
    )
    /**
     * tryEmit never suspends: with no collector a path is simply lost, and once 24 paths wait
     * unread, further paths are dropped.
     */
    private val mutableFlow = MutableSharedFlow<String>(extraBufferCapacity = 24)
    val textFlow = mutableFlow.asSharedFlow()

    val callbacks = object : TTSCallbacks {
        override fun onError(err: TTS.TTSError?, errDesc: Any?) {
            BaseBleLogger.instance.debug("$tag onError:${err?.code} ${err?.errMsg} ")
        }

        override fun onResult(result: TTS.TTSResult?, usrTag: Any?) {
            BaseBleLogger.instance.debug("$tag onResult:${result?.status} audioSize:${result?.data?.size}")
            // Audio arrives over several onResult calls, and each chunk is appended to the file
            // named by usrTag for the call that produced it.
            val file = (usrTag as? String)?.let { File(PathUtils2.getDir(PathType.AI), it) } ?: audioFile
            result?.data?.let { FileIOUtils.writeFileFromBytesByStream(file, it, true) }
            result?.run {
                if (status == 2) {
                    BaseBleLogger.instance.debug("$tag 合成完成，文件大小=${file.length()}")
                    mutableFlow.tryEmit(file.absolutePath)
                }
            }
        }
    }

    private var onlineTts: OnlineTTS? = null

    fun stop() {
        onlineTts?.stop()
        onlineTts = null
    }

    fun speak(text: String?, pronunciationer: String = "x4_lingxiaolu_en") {
        if (text.isNullOrEmpty()) return
        // The voice passed to the constructor only matters for the first call; later calls change
        // the voice through vcn.
        if (null == onlineTts) {
            onlineTts = OnlineTTS(pronunciationer)
        }

        onlineTts?.apply {
            // 设置发音人
            vcn(pronunciationer)

            // 设置音频编码格式
            aue("lame")

            // 设置音高调节
            pitch(50)

            // 设置语速调节
            speed(50)

            // 设置背景音乐
            bgs(0)
        }
        // 合成音频存储路径
        audioFile =
            File(
                PathUtils2.getDir(PathType.AI),
                "ai_tts_${System.currentTimeMillis()}_${UUID.randomUUID()}.mp3"
            )

        // 注册回调函数
        onlineTts?.registerCallbacks(callbacks)
        BaseBleLogger.instance.debug("${tag} ${text} 合成人:${pronunciationer} ${audioFile.absolutePath}")
        // Read before launching so this run keeps its own tag even if another speak replaces
        // audioFile before the coroutine starts.
        val fileName = audioFile.name
        scope.launch(Dispatchers.IO) {
            onlineTts?.aRun(text, fileName)
        }
    }
}
