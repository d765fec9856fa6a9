/*
 * Copies an existing file into the device's public Downloads folder and builds GPX file names for
 * it. From Android 10 the bytes are streamed into a new MediaStore Downloads entry. Older releases
 * copy the file into the Downloads directory and then ask the media scanner to index it.
 */
package com.android.mltcode.paycertificationapi

import android.content.ContentValues
import android.content.Context
import android.media.MediaScannerConnection
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import androidx.annotation.RequiresApi
import com.blankj.utilcode.util.FileUtils
import java.io.File

object GpxFileExporter {

    const val GPX_MIME_TYPE = "application/gpx+xml"

    /**
     * Each character that is not allowed in file names becomes an underscore, then the result is
     * trimmed. An empty result falls back to "route", and ".gpx" is added unless it is already
     * there in any case: " a/b:c " gives "a_b_c.gpx" and "Track.GPX" stays as is.
     */
    fun sanitizeFileName(name: String): String {
        val s = name.replace(Regex("""[\\/:*?"<>|]"""), "_").trim()
        val base = s.ifEmpty { "route" }
        return if (base.endsWith(".gpx", ignoreCase = true)) base else "$base.gpx"
    }

    /**
     * A missing path or a directory returns false before storage is touched.
     */
    fun saveToDownloads(context: Context, source: File, displayName: String, mimeType: String): Boolean {
        if (!source.isFile) return false
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            saveToMediaStore(context, source, displayName, mimeType)
        } else {
            saveToLegacyDownloads(context, source, displayName, mimeType)
        }
    }

    @RequiresApi(Build.VERSION_CODES.Q)
    private fun saveToMediaStore(context: Context, file: File, displayName: String, mimeType: String): Boolean {
        val resolver = context.contentResolver
        val values =
            ContentValues().apply {
                put(MediaStore.Downloads.DISPLAY_NAME, displayName)
                put(MediaStore.Downloads.MIME_TYPE, mimeType)
                put(MediaStore.Downloads.RELATIVE_PATH, Environment.DIRECTORY_DOWNLOADS)
                // While IS_PENDING is 1, other apps cannot see the entry as its bytes are written.
                put(MediaStore.Downloads.IS_PENDING, 1)
            }
        val uri = resolver.insert(MediaStore.Downloads.EXTERNAL_CONTENT_URI, values) ?: return false
        return try {
            resolver.openOutputStream(uri).use { out ->
                checkNotNull(out) { "openOutputStream failed" }
                file.inputStream().use { input -> input.copyTo(out) }
            }
            // Clearing the values first means the update changes only the pending flag, which
            // publishes the finished file.
            values.clear()
            values.put(MediaStore.Downloads.IS_PENDING, 0)
            resolver.update(uri, values, null, null)
            true
        } catch (e: Exception) {
            // Any failure while writing, including a null output stream, deletes the half-made
            // entry so no empty placeholder stays in Downloads.
            resolver.delete(uri, null, null)
            false
        }
    }

    @Suppress("DEPRECATION")
    private fun saveToLegacyDownloads(context: Context, file: File, displayName: String, mimeType: String): Boolean {
        val downloads = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
        if (!FileUtils.createOrExistsDir(downloads)) return false
        val dest = File(downloads, displayName)
        if (!FileUtils.copy(file, dest)) return false
        // Without this scan the copied file may not show up for apps that read the media index.
        MediaScannerConnection.scanFile(context, arrayOf(dest.absolutePath), arrayOf(mimeType), null)
        return true
    }
}
