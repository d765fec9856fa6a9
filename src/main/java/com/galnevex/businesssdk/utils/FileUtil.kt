package com.galnevex.businesssdk.utils

import com.galnevex.businesssdk.BusinessSDK
import java.io.File

/** The SDK's small files (login state, profile, token) under its own directory of the app. */
object FileUtil {
    @JvmStatic
    fun getBaseAppDir(): File = File(BusinessSDK.getContext().filesDir, "business_sdk").apply { mkdirs() }

    /** The file's text, "" when it is missing or unreadable. */
    @JvmStatic
    fun readFile2(file: File): String = try {
        if (file.exists()) file.readText() else ""
    } catch (e: Exception) {
        Logger.w("FileUtil", "read failed: ${file.name}", e)
        ""
    }

    @JvmStatic
    fun writeFile2(file: File, text: String): Boolean = try {
        file.parentFile?.mkdirs()
        file.writeText(text)
        true
    } catch (e: Exception) {
        Logger.w("FileUtil", "write failed: ${file.name}", e)
        false
    }

    @JvmStatic
    fun deteleFile(file: File): Boolean = !file.exists() || file.delete()
}
