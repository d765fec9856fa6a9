/*
 * Accepts upload progress reports and ignores each one, so no progress is tracked.
 */
package com.telnevio.smartv3.network

import com.androidnetworking.interfaces.UploadProgressListener

object NoOpUploadProgressListener : UploadProgressListener {
    override fun onProgress(bytesUploaded: Long, totalBytes: Long) {}
}
