package com.android.mltcode.paycertificationapi

import java.io.File

/**
 * Appends text to a file, creating the file and its folders first.
 */
object FileTextWriter {
    fun writeText(file: File?, text: String) {
        if (file == null) return
        file.parentFile?.mkdirs()
        file.appendText(text)
    }
}
