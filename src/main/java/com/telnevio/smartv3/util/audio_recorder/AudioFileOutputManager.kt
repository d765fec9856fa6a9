/*
 * Creates a uniquely named audio file under the external app data directory and passes audio bytes
 * to it through an AudioFileStreamWriter. start must be called first: until then streamWriter is
 * null, so write and the shutdown calls do nothing. Shutdown closes the writer's channel, waits
 * for the write coroutine to drain the queued data, and then closes the file stream.
 */
package com.telnevio.smartv3.util.audio_recorder

import com.android.mltcode.paycertificationapi.AudioOutput
import com.android.mltcode.paycertificationapi.BlockingScope
import com.blankj.utilcode.util.PathUtils
import java.io.File
import java.util.UUID

class AudioFileOutputManager(val fileExtension: String = "pcm") : AudioOutput {
    private var streamWriter: AudioFileStreamWriter? = null
    private val appDataPath = PathUtils.getExternalAppDataPath()


    override fun start(scope: BlockingScope) {
        streamWriter = AudioFileStreamWriter(File(generateFilePath())).apply { start(scope) }
    }
    /**
     * Returns null until start has created a writer.
     */
    override fun getFilePath() = streamWriter?.getFile()?.absolutePath

    private fun generateFilePath(): String {
        val currentTime = System.currentTimeMillis()
        // Six characters of a UUID after the millisecond time keep two recordings started in the
        // same millisecond from sharing a name, giving a name like <millis>_3f2a9c.pcm.
        val randomUUID = UUID.randomUUID().toString().take(6)
        val fileName = "${currentTime}_$randomUUID"
        return "$appDataPath/file/audio/$fileName.$fileExtension"
    }

    override suspend fun clear() {
        // Closing the channel lets the write job finish once the queued data is written
        streamWriter?.closeChannel()
        streamWriter?.waitForWritesAndCancel()
        streamWriter?.close()
    }

    override suspend fun write(data: ByteArray) {
        streamWriter?.write(data)
    }
    override suspend fun closeAudioWrite(){
        streamWriter?.closeChannel()
        streamWriter?.waitForWritesAndCancel()
        streamWriter?.close()
    }

    /**
     * Unlike closeAudioWrite, this leaves the buffered stream open, so written bytes may still sit
     * unflushed in its buffer.
     */
    override suspend fun waitForWrites() {
        streamWriter?.closeChannel()
        streamWriter?.waitForWritesAndCancel()
    }
}
