/*
 * Background task that appends BLE G-sensor samples as CSV rows to a file in the data directory.
 * Each sample's time is the calendar's milliseconds plus the sample's mTime offset. The file name
 * comes from BleInitializer.gSensorStartTime and BleCache.mBleAddress, so batches sharing that
 * start time write to one file. A header row is written only when the file does not exist yet.
 */
package com.telnevio.smartv3.initializer

import com.android.mltcode.paycertificationapi.DeviceFeatures
import com.android.mltcode.paycertificationapi.PathType
import com.android.mltcode.paycertificationapi.PathUtils2
import com.blankj.utilcode.util.FileIOUtils
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.ThreadUtils
import com.valrevia.smable3.component.BleCache
import com.valrevia.smable3.entity.BleGSensorSHSY

import java.io.File
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

class GSensorCsvWriteTask(
    private val gSensors: List<BleGSensorSHSY>,
    private val calendar: Calendar,
    private val dateFormat: SimpleDateFormat,
    private val timeFormat: SimpleDateFormat
) : ThreadUtils.SimpleTask<Void>() {
    override fun onSuccess(result: Void?) {
    }

    override fun doInBackground(): Void? {
        try {
            for ((index, gSensor) in gSensors.withIndex()) {
                val timestamp = calendar.timeInMillis + gSensor.mTime
                // The start time is taken from the first sample of a batch only while it is still
                // 0; once set, it is not changed here.
                if (index == 0 && BleInitializer.gSensorStartTime == 0L) {
                    BleInitializer.gSensorStartTime = timestamp
                }
                val file = File(PathUtils2.getDirectory(PathType.DATA), "gSensorSHSYs_${dateFormat.format(BleInitializer.gSensorStartTime)}_${BleCache.mBleAddress}.csv")
                if (!FileUtils.isFileExists(file)) {
                    FileUtils.createOrExistsFile(file)
                    FileIOUtils.writeFileFromString(file, "Timestamp,X,Y,Z,label,sleepParticularCase,steps,hr\n", false)
                }
                val sSystemTime = timeFormat.format(Date(timestamp))
                // Raw axis values are scaled by 1/1024 and printed with a sign and eight decimals;
                // for example, an mX of 512 gives +0.50000000.
                val sx = String.format("%+.8f", gSensor.mX / 1024.0F)
                val sy = String.format("%+.8f", gSensor.mY / 1024.0F)
                val sz = String.format("%+.8f", gSensor.mZ / 1024.0F)
                val sActivityMode = DeviceFeatures.activityModeToString(gSensor.mActivityMode)
                val sSleepParticularCase = String.format("%d", gSensor.mSleepParticularCase)
                val sStep = String.format("%d", gSensor.mStep)
                val sHr = String.format("%d", gSensor.mHr)

                FileIOUtils.writeFileFromString(file, "$sSystemTime,$sx,$sy,$sz,$sActivityMode,$sSleepParticularCase,$sStep,$sHr\n", true)
            }
        } catch (e: Exception) {
            // Any failure ends the loop, so the remaining samples in the batch are not written,
            // and the error is only printed.
            e.printStackTrace()
        }
        return null
    }
}
