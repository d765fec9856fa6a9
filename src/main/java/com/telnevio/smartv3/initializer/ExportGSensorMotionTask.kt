/*
 * Appends G-sensor motion readings to a CSV file in the log directory on a background thread. For
 * each motion, the shared Date is set to the current clock, and both the file name and the row
 * timestamp are formatted from it. The file gets a header row when it is missing. Only readings
 * whose mMotion exceeds 42 become rows.
 */
package com.telnevio.smartv3.initializer

import com.android.mltcode.paycertificationapi.PathType
import com.android.mltcode.paycertificationapi.PathUtils2
import com.blankj.utilcode.util.FileIOUtils
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.ThreadUtils
import com.valrevia.smable3.entity.BleGSensorMotion
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date

class ExportGSensorMotionTask(
    private val motions: List<BleGSensorMotion>,
    private val date: Date,
    private val nameFormat: SimpleDateFormat,
    private val valueFormat: SimpleDateFormat
) : ThreadUtils.SimpleTask<Void>() {

    override fun doInBackground(): Void? {
        try {
            motions.forEach {
                // Each row is stamped with the moment it is written, not with a time carried by
                // the motion, so all rows of one batch hold nearly equal timestamps.
                date.time = System.currentTimeMillis()
                val nameDate = nameFormat.format(date)
                val fileName = "gSensorMotions_${nameDate}.csv"
                val file = File(PathUtils2.getPath(PathType.LOG), fileName)
                // The header is written only when the file is first created, so there is one
                // header per file, and later runs append to the same file as long as nameFormat
                // yields the same name.
                if (!FileUtils.isFileExists(file)) {
                    FileUtils.createOrExistsFile(file)
                    FileIOUtils.writeFileFromString(file, "date,value\n", false)
                }
                // Readings of 42 or lower are skipped without writing anything, and the value is
                // written through toInt.
                if (it.mMotion > 42) FileIOUtils.writeFileFromString(
                    file,
                    "${valueFormat.format(date)},${it.mMotion.toInt()}\n",
                    true
                )
            }
        } catch (e: Exception) {
            // Any exception ends the loop, so motions after the failing one are not written, and
            // the task still returns normally.
            e.printStackTrace()
        }
        return null
    }

    override fun onSuccess(result: Void?) {}
}
