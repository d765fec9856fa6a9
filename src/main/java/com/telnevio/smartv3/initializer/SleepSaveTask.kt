/*
 * Background task that saves BLE sleep records, choosing a path from DeviceFeatures flags.
 * Normally every record becomes a Sleep row with a local time and an algorithm type, and all rows
 * are inserted at once. In debug or log-to-file mode the raw list is also dumped as JSON, and
 * records are stored per all-day segment, replacing stored sleeps in each segment's time range.
 * Both paths post sleep_change at the end.
 */
package com.telnevio.smartv3.initializer

import com.android.mltcode.paycertificationapi.BaseBleLogger
import com.android.mltcode.paycertificationapi.DefaultSettings2
import com.android.mltcode.paycertificationapi.DeviceFeatures
import com.android.mltcode.paycertificationapi.EventKeys
import com.android.mltcode.paycertificationapi.FileTextWriter
import com.android.mltcode.paycertificationapi.PathType
import com.android.mltcode.paycertificationapi.PathUtils2
import com.blankj.utilcode.util.ThreadUtils
import com.google.gson.Gson
import com.telnevio.smartv3.db.entity.Sleep
import com.valrevia.smable3.entity.BleSleep

import java.text.SimpleDateFormat
import java.util.Date

class SleepSaveTask(
    private val sleeps: List<BleSleep>,
    private val timestamp: Long,
    private val date: Date,
    private val format: SimpleDateFormat,
    private val type: Int
) : ThreadUtils.SimpleTask<Void>() {

    override fun onSuccess(result: Void?) {}

    override fun doInBackground(): Void? {
        sleeps.forEach {
            BaseBleLogger.d("onReadSleep -> $it")
        }
        // The plain insert runs only when both debug mode and log-to-file are off; if either is
        // on, the segmented path below is taken.
        if (!DeviceFeatures.isDebugMode && !DeviceFeatures.isLogToFileEnabled) {
            val list = mutableListOf<Sleep>()
            val dao = BleInitializer.sleepDao
            sleeps.forEach {
                val sleep = Sleep(it, timestamp)
                date.time = sleep.mTime
                sleep.mLocalTime = format.format(date)
                sleep.mAlgorithmType = type
                list.add(sleep)
            }
            dao.insert(list)
        } else {
            // A failure while writing the JSON dump is printed and ignored, so the database work
            // still happens.
            try {
                val simpleDateFormat = DefaultSettings2.getFileNameFormat()
                val fileName = simpleDateFormat.format(Date()) + ".json"
                BaseBleLogger.d(fileName)
                val file = PathUtils2.getFile(PathType.DATA, fileName)
                val json = Gson().toJson(sleeps)
                FileTextWriter.writeText(file, json)
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            }
            BleSleep.getSleepAllDaySegments(sleeps)
                .forEach { sleepSegment ->
                    if (sleepSegment.size > 1) {
                        BleInitializer.sleepDao.deleteSleeps(sleepSegment.first().mLocalTime, sleepSegment.last().mLocalTime)
                    }
                    val list = mutableListOf<Sleep>()
                    val dao = BleInitializer.sleepDao
                    sleepSegment.forEach {
                        val sleep = Sleep(it, timestamp)
                        date.time = sleep.mTime
                        sleep.mLocalTime = format.format(date)
                        sleep.mAlgorithmType = type
                        list.add(sleep)
                    }
                    dao.insert(list)
                }
        }
        EventKeys.postEvent("sleep_change")
        return null
    }
}
