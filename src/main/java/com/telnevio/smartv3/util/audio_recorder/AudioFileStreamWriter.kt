/*
 * Queues audio chunks in a bounded channel and writes them to a file from one IO coroutine, so
 * callers do not wait on disk writes. Shutdown must run in order: closeChannel, then
 * waitForWritesAndCancel so the loop drains the remaining chunks and ends, then close to flush and
 * close the buffered stream. The streams are opened lazily, on the first write or on close.
 */
package com.telnevio.smartv3.util.audio_recorder

import com.android.mltcode.paycertificationapi.AudioWriter
import com.android.mltcode.paycertificationapi.BlockingScope
import java.io.BufferedOutputStream
import java.io.File
import java.io.FileOutputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch

class AudioFileStreamWriter(private val file: File) :
    AudioWriter {

    /**
     * Once 100 chunks are pending, write suspends until the IO loop catches up.
     */
    private val audioChannel = Channel<ByteArray>(capacity = 100)
    private val fileStream by lazy{
        FileOutputStream(file)
    }
    private val bufferedStream by lazy{
        BufferedOutputStream(fileStream)
    }
    private var writeJob: Job? = null

    init {
        if (!file.exists()) {
            // Creating the parent directories first keeps the later FileOutputStream from failing
            // on a missing directory.
            file.parentFile?.mkdirs()
            file.createNewFile()
        }
    }

    fun closeChannel()=audioChannel.close()

    suspend fun waitForWritesAndCancel(){
        // join returns only after the for loop ends, and the loop ends only once the channel is
        // closed, so closeChannel must come before this call or it stays suspended.
        writeJob?.join()
        writeJob = null
    }
    override fun start(scope: BlockingScope) {
        writeJob = scope.launch(Dispatchers.IO) {
            for (data in audioChannel) {
                bufferedStream.write(data)
            }
        }
    }

    override suspend fun write(data: ByteArray) {
        // After closeChannel, send throws ClosedSendChannelException instead of queuing the data.
        audioChannel.send(data)
    }


    override fun close() {
        try {
            bufferedStream.flush()
            bufferedStream.close()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun getFile() = file
}
