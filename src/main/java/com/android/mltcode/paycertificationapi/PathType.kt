package com.android.mltcode.paycertificationapi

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
    CACHE("cache", "cache.bin"),
}

/** The folder of this storage place. */
val PathType.dir: java.io.File get() = PathUtils2.dirFile(this)

fun dirPath(type: PathType): String = PathUtils2.dirPath(type)
