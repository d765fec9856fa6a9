package com.android.mltcode.paycertificationapi

import java.io.File

/**
 * Writes a text file whole, making its folder first.
 */
object FileTextWriter {
    @JvmStatic
    fun writeText(file: File, text: String) {
        file.parentFile?.mkdirs()
        file.writeText(text)
    }
}
