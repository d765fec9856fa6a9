/*
 * Appends RRI readings to CSV files under the RRI path, one file per formatted date, and writes a
 * header line only when a file is first created. Unlike the database tasks it posts no event. Any
 * exception is printed and ends the loop, leaving rows already written in place.
 */
package com.telnevio.smartv3.initializer

import com.android.mltcode.paycertificationapi.PathType
import com.android.mltcode.paycertificationapi.PathUtils2
import com.blankj.utilcode.util.FileIOUtils
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.ThreadUtils
import com.valrevia.smable3.entity.BleRri
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date

class RriCsvWriteTask(val activity: List<BleRri>,
                      val date: Date,
                      val offset: Long,
                      val fileNameFormat: SimpleDateFormat,
                      val csvFormat: SimpleDateFormat
) : ThreadUtils.SimpleTask<Void>() {
    override fun doInBackground(): Void? {
        try {
            for (it in activity) {
                // The file name is taken from the time shifted by 12 hours
                date.time = it.mTime * 1000L - offset + 12 * 3600 * 1000L
                val file = File(PathUtils2.getPath(PathType.RRI), "rri_${fileNameFormat.format(date)}.csv")
                if (!FileUtils.isFileExists(file)) {
                    FileUtils.createOrExistsFile(file)
                    FileIOUtils.writeFileFromString(file, "timestamp,date,rri0,rri1\n", false)
                }
                // mTime is in seconds and is scaled by 1000. For example, mTime 1000 with offset 0
                // gives 44,200,000 ms for the file name but 1,000,000 ms for the row's date
                // column.
                date.time = it.mTime * 1000L - offset
                FileIOUtils.writeFileFromString(file, "${it.mTime},${csvFormat.format(date)},${it.mRRI},${it.mRRI2}\n", true)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return null
    }

    override fun onSuccess(result: Void?) {
    }
}
