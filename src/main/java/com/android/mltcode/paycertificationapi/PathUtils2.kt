package com.android.mltcode.paycertificationapi

import android.net.Uri
import com.blankj.utilcode.util.Utils
import java.io.File

/**
 * Folders and files of the app by [PathType], under the app's external files folder (or its
 * internal one when there is none); each folder is made on first use.
 */
object PathUtils2 {
    @JvmStatic
    fun appDir(): File = (Utils.getApp().getExternalFilesDir(null) ?: Utils.getApp().filesDir).apply { mkdirs() }

    @JvmStatic
    fun appFile(name: String): File = File(appDir(), name)

    @JvmStatic
    fun getDir(type: PathType): File = File(appDir(), type.dirName).apply { mkdirs() }

    @JvmStatic fun dirFile(type: PathType): File = getDir(type)
    @JvmStatic fun getDirectory(type: PathType): File = getDir(type)
    @JvmStatic fun getFileDir(type: PathType): File = getDir(type)

    @JvmStatic fun getDirPath(type: PathType): String = getDir(type).absolutePath
    @JvmStatic fun getPath(type: PathType): String = getDirPath(type)
    @JvmStatic fun dirPath(type: PathType): String = getDirPath(type)
    @JvmStatic fun getDirectoryPath(type: PathType): String = getDirPath(type)
    @JvmStatic fun path(type: PathType): String = getDirPath(type)
    @JvmStatic fun getPathString(type: PathType): String = getDirPath(type)
    @JvmStatic fun getDownloadPath(type: PathType): String = getDirPath(type)
    @JvmStatic fun getLocalPath(type: PathType): String = getDirPath(type)
    @JvmStatic fun getFileDirPath(type: PathType): String = getDirPath(type)

    @JvmStatic fun getFile(type: PathType): File = File(getDir(type), type.fileName)
    @JvmStatic fun getFilePath(type: PathType): String = getFile(type).absolutePath
    @JvmStatic fun resolve(type: PathType): File = getFile(type)
    @JvmStatic fun croppedFile(type: PathType): File = File(getDir(type), "cropped_" + type.fileName)
    @JvmStatic fun sourceFile(type: PathType): File = File(getDir(type), "source_" + type.fileName)
    @JvmStatic fun getAgpsFile(type: PathType): File = getFile(type, PathType.AGPS_FILE.fileName)
    @JvmStatic fun agpsFile(type: PathType): File = getFile(type, PathType.AGPS_FILE.fileName)
    @JvmStatic fun dir(type: PathType): File = getDir(type)

    @JvmStatic fun getFile(type: PathType, fileName: String): File = File(getDir(type), fileName)
    @JvmStatic fun getPath(type: PathType, fileName: String): String = getFile(type, fileName).absolutePath
    @JvmStatic fun getLogFile(type: PathType, fileName: String): File = getFile(type, fileName)

    @JvmStatic fun getUri(file: File): Uri = Uri.fromFile(file)
}
