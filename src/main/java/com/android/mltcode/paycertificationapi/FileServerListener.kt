package com.android.mltcode.paycertificationapi

import com.telnevio.smartv3.biz.OkHttpFileServer

/** What [OkHttpFileServer] reports about the file it serves. */
interface FileServerListener {
    fun onStarted(server: OkHttpFileServer)
    fun onTimeout()
    fun onError(message: String)
    fun onCancel()
    fun onProgress(sent: Long, total: Long)
    fun onComplete()
}
