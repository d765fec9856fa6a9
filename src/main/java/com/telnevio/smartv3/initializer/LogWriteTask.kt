/*
 * Appends a log message to a per-day text file named yyyyMMdd.txt, but only when the privacy_agree
 * preference is true. Long messages are split into lines of at most 140 characters, and each line
 * is prefixed with the same time and level.
 */
package com.telnevio.smartv3.initializer

import com.android.mltcode.paycertificationapi.AppPreferences
import com.android.mltcode.paycertificationapi.FileTextWriter
import com.android.mltcode.paycertificationapi.PathType
import com.android.mltcode.paycertificationapi.PathUtils2
import com.brinomex.baseble.util.LogLevel
import com.blankj.utilcode.util.ThreadUtils

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlin.math.ceil

class LogWriteTask(private val message: String, private val level: LogLevel) : ThreadUtils.SimpleTask<Void>() {

    override fun onSuccess(result: Void?) {
    }

    override fun doInBackground(): Void? {
        if (!AppPreferences.getSpUtils().getBoolean("privacy_agree", false)) {
            return null
        }
        val date = Date()
        val fileNameFormat = SimpleDateFormat("yyyyMMdd", Locale.getDefault())
        val fileName = fileNameFormat.format(date) + ".txt"
        val format = SimpleDateFormat("HH:mm:ss.SSS", Locale.getDefault())
        val timeText = format.format(date)
        // The message is written in chunks of at most this many characters
        val each = 140
        // For a 300-character message, count is ceil(300/140) = 3, giving chunks 0–140, 140–280
        // and 280–300; an empty message gives 0 and writes nothing.
        val count = ceil((message.length.toDouble() / each)).toInt()
        for (i in 0 until count) {
            // Only the last chunk may be shorter, so it runs to the end of the message.
            val src = if (i == count - 1) {
                message.substring(i * each, message.length)
            } else {
                message.substring(i * each, (i + 1) * each)
            }
            FileTextWriter.writeText(PathUtils2.getLogFile(PathType.DATA, fileName), "$timeText $level $src\n")
        }
        return null
    }

}
