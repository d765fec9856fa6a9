package com.android.mltcode.paycertificationapi

import java.io.File

/** Text written into files. */
object FileTextUtils {
    /** Adds [text] at the end of [file], making the file (and its folder) when it is not there. */
    @JvmStatic
    fun appendText(file: File, text: String) {
        file.parentFile?.mkdirs()
        file.appendText(text)
    }
}
