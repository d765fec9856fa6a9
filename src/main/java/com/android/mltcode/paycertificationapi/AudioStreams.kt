package com.android.mltcode.paycertificationapi

import kotlinx.coroutines.CoroutineScope

/** The coroutine scope that audio writers and players run their work in. */
typealias BlockingScope = CoroutineScope

/** Writes audio chunks somewhere (a file) on a job of its own. */
interface AudioWriter {
    fun start(scope: BlockingScope)
    suspend fun write(data: ByteArray)
    fun close()
}

/** Where a recording goes: started in a scope, fed chunks, then closed; it tells its file. */
interface AudioOutput {
    fun start(scope: BlockingScope)
    fun getFilePath(): String?
    suspend fun write(data: ByteArray)
    suspend fun clear()
    suspend fun closeAudioWrite()
    suspend fun waitForWrites()
}
