/*
 * Orders files oldest first by last-modified time; a missing file reports 0 and so sorts first.
 */
package com.telnevio.smartv3.biz.voice

import java.io.File

internal class FileModifiedComparator : Comparator<File> {
    override fun compare(file1: File, file2: File): Int {
        return file1.lastModified().compareTo(file2.lastModified())
    }
}
