package com.android.mltcode.paycertificationapi

import android.net.Uri
import androidx.core.content.FileProvider
import com.blankj.utilcode.util.Utils
import com.brinomex.androidbase.io.Location
import java.io.File

/**
 * The app's storage places: each is a folder under the app's files folder, and [fileName] is
 * the one file that getFile(type) names in it.
 */
enum class PathType(val dirName: String, val fileName: String) {
    FIRMWARE("firmware", "firmware.bin"),
    DOWNLOAD("download", "download.bin"),
    SCREENSAVER("screensaver", "screensaver.bin"),
    IMAGE("image", "image.png"),
    CUSTOM_WATCH_FACE("custom_watch_face", "custom_watch_face.bin"),
    SHARE_IMAGE("share", "share.png"),
    GPS("gps", "gps.bin"),
    WATCH_FACE("watch_face", "watch_face.bin"),
    DATA("data", "data.bin"),
    AUDIO("audio", "audio.mp3"),
    AI("ai", "ai.png"),
    AGPS_FILE("agps", "agps"),
    UI_DIR("ui", "ui.bin"),
    LOG("log", "log.txt"),
    LANGUAGE_DIR("language", "language.bin"),
    LANGUAGE("language_pack", "language.bin"),
    BLOOD_GLUCOSE("blood_glucose", "blood_glucose.csv"),
    AUDIO_CACHE("audio_cache", "audio.pcm"),
    ARGS("agps", "args"),
    RRI("rri", "rri.csv"),
    RECORDING("recording", "recording.wav"),
    RECEIPT_CODE("receipt_code", "receipt_code.png"),
    OFFLINE_MAP("offline_map", "offline_map.bin"),
    DIAL_PREVIEW("dial_preview", "dial_preview.png"),
    CACHE("cache", "cache.bin");

    companion object {
        /** The file [name] in [folder] of the app's external or internal files. */
        fun buildFile(location: Location, folder: String, name: String): File {
            val app = Utils.getApp()
            val root = if (location == Location.EXTERNAL) app.getExternalFilesDir(null) ?: app.filesDir else app.filesDir
            return File(File(root, folder), name)
        }

        /** A content URI that other apps may read, through the app's file provider. */
        fun getUri(file: File): Uri = FileProvider.getUriForFile(Utils.getApp(), Utils.getApp().packageName + ".fileprovider", file)
    }
}

/** The folder of this storage place. */
val PathType.dir: java.io.File
    @JvmName("dirOf") get() = PathUtils2.dirFile(this)

fun dirPath(type: PathType): String = PathUtils2.dirPath(type)

fun getDir(type: PathType): java.io.File = PathUtils2.getDir(type)

fun getPath(type: PathType, fileName: String): String = PathUtils2.getPath(type, fileName)
