/*
 * Turns locally stored Sleep, Weight and Activity records into Health Connect writes made through
 * the sleep, input-readings and exercise-session view models passed in. Each upload comes in two
 * forms: one takes a HealthConnectManager, launches in viewModelScope and stops silently unless
 * the Health Connect package is installed, available and fully permitted; the other does the same
 * conversion on the caller's thread with no checks. Sleep records are analysed into BleSleep
 * entries, and each consecutive pair becomes a staged segment. Activity records are grouped into
 * runs of adjacent minutes, and each run becomes one exercise session built from differences
 * between its end row and its start row. Both workout forms read heart rates and earlier activity
 * rows from MyDb.
 */
package com.telnevio.smartv3.biz.fitness_site.google

import android.annotation.SuppressLint
import android.content.Context
import android.os.Build
import androidx.annotation.RequiresApi
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.android.mltcode.paycertificationapi.DebugLog
import com.android.mltcode.paycertificationapi.HealthConnectChecks
import com.android.mltcode.paycertificationapi.SleepStage
import com.blankj.utilcode.util.LogUtils
import com.example.health.data.HealthConnectManager
import com.example.health.presentation.screen.exercisesession.ExerciseSessionViewModel
import com.example.health.presentation.screen.inputreadings.InputReadingsViewModel
import com.example.health.presentation.screen.sleepsession.SleepSessionViewModel
import com.telnevio.smartv3.db.MyDb
import com.telnevio.smartv3.db.entity.Activity
import com.telnevio.smartv3.db.entity.Sleep
import com.telnevio.smartv3.db.entity.Weight
import com.valrevia.smable3.entity.BleSleep
import java.time.Instant
import java.time.ZoneId
import java.time.ZonedDateTime
import java.time.temporal.ChronoUnit
import java.util.Calendar
import java.util.Date
import kotlin.math.floor
import kotlinx.coroutines.launch

/**
 * The context is nullable and replaceable, but each checked upload force-unwraps it inside its
 * coroutine, so it must be non-null by the time that coroutine runs.
 */
class HealthConnectModel(@field:SuppressLint("StaticFieldLeak") var mContext: Context?) : ViewModel() {

    /**
     * Set to true only in onCleared, so holders of this instance can tell the model has been
     * cleared.
     */
    var isCleared = false

    val healthConnectLiveData = MutableLiveData<Int>()
    companion object {
        // Milliseconds in one minute; used for minute truncation in grouping and for the session
        // length in the unchecked workout upload.
        const val TIME_MIN_SIXTY = 60000
    }
   /**
    * Expects a list whose elements are Sleep when the first one is; any other list does nothing.
    */
   fun <T> uploadHealthConnectSleep(dataList: List<T>,
                                    viewModel: SleepSessionViewModel,
                                    healthConnectManager: HealthConnectManager) {
       try {
           // All work runs later in viewModelScope, so this method returns before any check or
           // write; the surrounding try covers only the launch call itself.
           viewModelScope.launch {
               // Each failed precondition ends the coroutine quietly, with no result reported to
               // the caller.
               if (!HealthConnectChecks.isPackageInstalled(mContext!!, "com.google.android.apps.healthdata")) {
                   return@launch
               }
               if (!HealthConnectChecks.isAvailable() ) {
                   return@launch
               }
               // Needs every permission the sleep view model declares, not just some of them.
               if (!healthConnectManager.hasAllPermissions(viewModel.permissions)) return@launch
               // Only the first element's type is checked; every element is then cast to Sleep, so
               // the list must hold Sleep alone.
               if (dataList.isNotEmpty()&&Sleep::class.java.isInstance(dataList.first())) {
                   val bleSleepList: MutableList<BleSleep> = mutableListOf()

                   dataList.forEach {
                       // Divides mTime by 1000 and later narrows it to Int, the form BleSleep's
                       // constructor takes.
                       var markTime: Long = ((it as Sleep).mTime / 1000).toLong()
                       bleSleepList.add(BleSleep(
                           markTime.toInt(),
                           it.mMode,
                           it.mSoft,
                           it.mStrong
                       ))
                   }
                   // The algorithm type for the whole analysis comes from the first record only.
                   val item: Sleep = dataList[0] as Sleep

                   val sleepList: List<BleSleep> =
                       BleSleep.analyseSleep(bleSleepList, item.mAlgorithmType)
                   // A segment needs a start entry and a following entry, so fewer than two
                   // analysed entries means nothing to write.
                   if (sleepList.isEmpty() || sleepList.size < 2) return@launch
                   var sleepSegment: MutableList<SleepStage.Segment> = mutableListOf()
                   // Walks consecutive pairs: with 4 entries, i runs 0..2, pairing (0,1), (1,2)
                   // and (2,3).
                   for (i in 0..sleepList.size - 2) {
                       var startTimeId = sleepList[i].mTime
                       var endTimeId = sleepList[i + 1].mTime

                       var startSleepTImeData = getCalender(startTimeId.toLong() * 1000)
                       val startSleepTImeDataMin = startSleepTImeData.first//min
                       val startSleepTImeDataHour = startSleepTImeData.second//hour

                       var endSleepTImeData = getCalender(endTimeId.toLong() * 1000)
                       val endSleepTImeDataMin = endSleepTImeData.first//min
                       val endSleepTImeDataHour = endSleepTImeData.second//hour


                       // Only hour and minute survive from each timestamp. They are set on
                       // midnight two days before now, e.g. now on the 10th and a start of 23:30
                       // gives the 8th at 23:30, with zero seconds.
                       val startZ: ZonedDateTime = ZonedDateTime
                           .now()
                           .minusDays(1)
                           .truncatedTo(ChronoUnit.DAYS)
                           .minusDays(1)
                           .withHour(startSleepTImeDataHour)
                           .withMinute(startSleepTImeDataMin);
                       // Built on startZ's day and moved one day later when it would precede
                       // startZ, so with an end of 01:15 the example gives the 9th at 01:15.
                       val endZ: ZonedDateTime = startZ
                           .withHour(endSleepTImeDataHour)
                           .withMinute(endSleepTImeDataMin)
                           .let { if (it.isBefore(startZ)) it.plusDays(1) else it };
                       // The stage is taken from the second entry of the pair, not the first.
                       val stageList = getStageList(sleepList, i)

                       val unsegment = SleepStage.Segment(
                           startZ.toInstant(),
                           endZ.toInstant(),
                           stageList
                       )

                       sleepSegment.add(unsegment)
                       LogUtils.i("uploadHealthConnectSleep", "sleep$sleepSegment}")
                       // Called on every pass with the list accumulated so far, so it receives one
                       // segment, then two, and so on up to the full list.
                       viewModel?.generateSleepData(startZ, endZ, sleepSegment)

                   }
               }
           }
       } catch (e:Exception){
           e.printStackTrace()
       }
   }

    /**
     * Writes one reading per Weight record, in list order, after the same install, availability
     * and permission checks as the sleep upload.
     */
    fun <T> uploadHealthConnectWight(dataList: List<T>, viewModel: InputReadingsViewModel, healthConnectManager: HealthConnectManager) {
        try {
            viewModelScope.launch {
                if (!HealthConnectChecks.isPackageInstalled(mContext!!, "com.google.android.apps.healthdata")) {
                    return@launch
                }
                if (!HealthConnectChecks.isAvailable() ) {
                    return@launch
                }
                if (!healthConnectManager.hasAllPermissions(viewModel.permissions)) return@launch
                // As with sleep, only the first element decides; each element is cast to Weight
                // when it is used.
                if (dataList.isNotEmpty()&&Weight::class.java.isInstance(dataList.first())) {
                    dataList.forEach {
                        LogUtils.i("postHealthConnectData", "weight${(it as Weight).mWeight.toDouble()}}")
                        viewModel.inputReadings((it as Weight).mWeight)

                    }
                }
            }
        } catch (e:Exception){
            e.printStackTrace()
        }

    }

     /**
      * Groups Activity records into sessions and writes one session for each group that shows
      * progress.
      */
     fun <T> uploadHealthConnectWorkout(dataList: List<T>, viewModel: ExerciseSessionViewModel, healthConnectManager: HealthConnectManager) {
         try {
            viewModelScope.launch {
                if (!HealthConnectChecks.isPackageInstalled(mContext!!, "com.google.android.apps.healthdata")) {
                    return@launch
                }
                if (!HealthConnectChecks.isAvailable() ) {
                    return@launch
                }
                if (!healthConnectManager.hasAllPermissions(viewModel.permissions)) return@launch
                if (dataList.isNotEmpty()&&Activity::class.java.isInstance(dataList.first())) {
                    val activities = dataList.map { it as Activity }
                    // Groups are never empty, since each one starts with the record that opened
                    // it; the check below only guards.
                    groupByTimeIntervalLoop(activities).forEach {
                        if (it.isEmpty()) return@forEach

                         // The start may be the database row just before the group, so progress
                         // made between that row and the group counts toward the session.
                         val (startActivity, endActivity) = getTimePeriod(it)

                         // Whole minutes rounded down and at least 1: a span of 150000 ms gives 2,
                         // and 30000 ms gives 1.
                         val timeDif = floor(((endActivity.mTime - startActivity.mTime) / 60000F).toDouble()).toFloat().toLong().coerceAtLeast(1)
                         val stepDif = endActivity.mStep - startActivity.mStep
                         // Distance and calorie differences are scaled by 10000 and 10, e.g. a
                         // distance difference of 25000 becomes 2.5 and a calorie difference of 35
                         // becomes 3.5.
                         val distanceDif = (endActivity.mDistance - startActivity.mDistance).toDouble() /10000
                         val calorieDif = (endActivity.mCalorie - startActivity.mCalorie).toDouble() /10
                         // mBpm values of heart-rate rows between the start and end times, read
                         // synchronously from MyDb.
                         val hrvDif = getHrvListTime(startActivity.mTime,endActivity.mTime)

                            DebugLog.log("HealthConnectModel : Activity__ValueID = ${startActivity.mId}-${endActivity.mId} , time=${timeDif} step=${stepDif} distance=${distanceDif}  calories=${calorieDif} size=${it.size}}")
                         // A session is written only when steps, distance and calories all rose; a
                         // flat or falling value in any of them drops the group.
                         if (stepDif>0&&distanceDif>0&&calorieDif>0){
                             viewModel?.insertExerciseSession(timeDif,
                                 12,
                                 stepDif,//steps
                                 distanceDif,
                                 calorieDif,
                                 hrvDif,
                                 startActivity.mTime,endActivity.mTime)
                         }

                     }

                }
            }
        } catch (e:Exception){
            e.printStackTrace()
        }

    }

     /**
      * Same sleep pipeline as the checked variant, but it runs synchronously with no install,
      * availability or permission checks; with a null model the segments are built and nothing is
      * written.
      */
     @RequiresApi(Build.VERSION_CODES.O)
    fun <T> uploadHealthConnectSleep(
         dataListAsc: List<T>,
         model: SleepSessionViewModel?
    ) {
        if (dataListAsc.isNotEmpty()&&Sleep::class.java.isInstance(dataListAsc.first())) {
            val bleSleepList: MutableList<BleSleep> = mutableListOf()

            dataListAsc.forEach {
                var markTime: Long = ((it as Sleep).mTime / 1000).toLong()
                bleSleepList.add(
                    BleSleep(
                    markTime.toInt(),
                    it.mMode,
                    it.mSoft,
                    it.mStrong
                ) )
            }
            val item: Sleep = dataListAsc[0] as Sleep

            val sleepList: List<BleSleep> =
                BleSleep.analyseSleep(bleSleepList, item.mAlgorithmType)
            if (sleepList.isEmpty() || sleepList.size < 2) return
            var sleepSegment: MutableList<SleepStage.Segment> = mutableListOf()
            for (i in 0..sleepList.size - 2) {
                var startTimeId = sleepList[i].mTime
                var endTimeId = sleepList[i + 1].mTime

                var startSleepTImeData = getCalender(startTimeId.toLong() * 1000)
                val startSleepTImeDataMin = startSleepTImeData.first//min
                val startSleepTImeDataHour = startSleepTImeData.second//hour

                var endSleepTImeData = getCalender(endTimeId.toLong() * 1000)
                val endSleepTImeDataMin = endSleepTImeData.first//min
                val endSleepTImeDataHour = endSleepTImeData.second//hour


                val startZ: ZonedDateTime = ZonedDateTime
                    .now()
                    .minusDays(1)
                    .truncatedTo(ChronoUnit.DAYS)
                    .minusDays(1)
                    .withHour(startSleepTImeDataHour)
                    .withMinute(startSleepTImeDataMin);
                val endZ: ZonedDateTime = startZ
                    .withHour(endSleepTImeDataHour)
                    .withMinute(endSleepTImeDataMin)
                    .let { if (it.isBefore(startZ)) it.plusDays(1) else it };
                val stageList = getStageList(sleepList, i)

                val unsegment = SleepStage.Segment(
                    startZ.toInstant(),
                    endZ.toInstant(),
                    stageList
                )

                sleepSegment.add(unsegment)
                LogUtils.i("uploadHealthConnectSleep", "sleep$sleepSegment}")
                model?.generateSleepData(startZ, endZ, sleepSegment)

            }
        }
    }

    /**
     * Unchecked weight upload: one reading per record, run directly on the caller's thread.
     */
    @RequiresApi(Build.VERSION_CODES.O)
    fun <T> uploadHealthConnectWight(dataList: List<T>, viewModel: InputReadingsViewModel) {
        if (dataList.isNotEmpty()&&Weight::class.java.isInstance(dataList.first())) {
            dataList.forEach {
                LogUtils.i("postHealthConnectData", "weight${(it as Weight).mWeight.toDouble()}}")
                viewModel.inputReadings((it as Weight).mWeight)

            }
        }
    }

    /**
     * Unchecked workout upload with the same grouping, start selection and positive-progress
     * filter as the checked form; TIME_MIN_SIXTY here gives the same minutes as the literal there.
     */
    fun <T> uploadHealthConnectWorkout(dataListAsc: List<T>, model: ExerciseSessionViewModel?) {
        if (dataListAsc.isNotEmpty()&&Activity::class.java.isInstance(dataListAsc.first())) {
            val activities = dataListAsc.map { it as Activity }
            groupByTimeIntervalLoop(activities).forEach {
                if (it.isEmpty()) return@forEach

                val (startActivity, endActivity) = getTimePeriod(it)

                val timeDif = floor(((endActivity.mTime - startActivity.mTime) / TIME_MIN_SIXTY.toFloat()).toDouble()).toFloat().toLong().coerceAtLeast(1)
                val stepDif = endActivity.mStep - startActivity.mStep
                val distanceDif = (endActivity.mDistance - startActivity.mDistance).toDouble() /10000
                val calorieDif = (endActivity.mCalorie - startActivity.mCalorie).toDouble() / 10
                val hrvDif = getHrvListTime(startActivity.mTime,endActivity.mTime)

                DebugLog.log("HealthConnectModel : Activity__ValueID = ${startActivity.mId}-${endActivity.mId} , time=${timeDif} step=${stepDif} distance=${distanceDif}  calories=${calorieDif} size=${it.size}}")
                if (stepDif>0&&distanceDif>0&&calorieDif>0){
                    model?.insertExerciseSession(timeDif,
                        12,
                        stepDif,//steps
                        distanceDif,
                        calorieDif,
                        hrvDif,
                        startActivity.mTime,endActivity.mTime)
                }

            }

        }
    }
    // 工具函数：判断两个时间戳是否属于同一天
    private fun isSameDay(time1: Long, time2: Long): Boolean {
        // Days are split at midnight in the device's default zone, so two timestamps can compare
        // differently after a zone change.
        val zoneId = ZoneId.systemDefault()
        val date1 = Instant.ofEpochMilli(time1).atZone(zoneId).toLocalDate()
        val date2 = Instant.ofEpochMilli(time2).atZone(zoneId).toLocalDate()
        return date1 == date2 // 仅比较年月日
    }

     /**
      * Returns (minute, hour), in that order, read from the value as epoch milliseconds in the
      * default calendar zone; e.g. a time at 23:07 local gives (7, 23).
      */
     fun  getCalender(time:Long):Pair<Int,Int>{
        val date = Date(time)

        val calendar = Calendar.getInstance()
        calendar.time = date
        val startSleepTImeDataMin =
            calendar.get(Calendar.MINUTE)
        val startSleepTImeDataHour = calendar.get(Calendar.HOUR_OF_DAY)
        return  Pair(startSleepTImeDataMin, startSleepTImeDataHour)
    }

    /**
     * Collects mBpm from each row the DAO returns for the range, in returned order; an empty range
     * yields an empty list.
     */
    fun getHrvListTime(startTime:Long,endTime:Long):ArrayList<Int>{
        val list = ArrayList<Int>()

        val data = MyDb.mDatabase.heartRateDao().getHeartRates(startTime,endTime)
        LogUtils.i("getHrvListTime list"+ data)
        data.forEach {
            list.add(it.mBpm)
        }
     return  list
    }

    /**
     * Reads the entry at index + 1, so index must be at most size - 2; mode 1 and mode 2 map to
     * their own stages, and any other mode maps to the default stage.
     */
    fun getStageList(analyseSleep: List<BleSleep>, index:Int):Int{
        val bleSleep: BleSleep = analyseSleep.get(index + 1)
        when (bleSleep.mMode) {
            1 -> return  SleepStage.Segment.stage1()
            2 -> return  SleepStage.Segment.stage2()
            else -> return  SleepStage.Segment.defaultStage()
        }
    }

    /**
     * The end is always the group's last record; only the start can be swapped for an earlier
     * database row.
     */
    fun getTimePeriod(list: List<Activity>): Pair<Activity, Activity> {
        val firstActivity = list.first()
        val lastActivity = list.last()
        var databaseActivity = MyDb.mDatabase.activityDao().getPreviousItemByID(firstActivity.mId)
        // The previous row is used only if it exists, falls on the same day and has a different
        // step count. E.g. previous 1000, group 1200 to 1500 gives a step difference of 500
        // instead of 300.
        if (databaseActivity != null && databaseActivity.mStep != firstActivity.mStep &&isSameDay(databaseActivity.mTime,firstActivity.mTime)) {
            return  Pair(databaseActivity,lastActivity)
        }else{
            return  Pair(firstActivity,lastActivity)
        }
    }

     // 按时间升序排序后，将同一天内相邻间隔不超过1分钟的记录归为一组
     fun groupByTimeIntervalLoop(list: List<Activity>): List<List<Activity>> {
         /**
          * 将毫秒级时间转换为分钟级时间（去掉秒和毫秒）
          */
         fun truncateToMinute(timeMillis: Long): Long {
             // 将毫秒转换为分钟（直接丢弃秒和毫秒，整数除法自动向下取整）
             // 例如：1697398765000ms ÷ 60000 = 28289979（分钟单位）
             val totalMinutes = timeMillis / TIME_MIN_SIXTY
             return totalMinutes
         }

         // An empty input returns an empty list before first() and last() are used for logging.
         if (list.isEmpty()) return emptyList()
         DebugLog.log("HealthConnectModel : groupByTimeIntervalLoop__${list.first().mId} -> ${list.last().mId}")
         // Sorting by mTime makes each comparison below run against the latest record already
         // placed.
         val sortedList = list.sortedBy { it.mTime }
         val result = mutableListOf<MutableList<Activity>>()
         DebugLog.log("HealthConnectModel : groupByTimeIntervalLoop sorted__${sortedList.first().mId} -> ${sortedList.last().mId}")
         sortedList.forEach { activity ->
             // 获取当前最後一个分组，若不存在则新建
             val currentGroup = result.lastOrNull()
             // The first record always opens the first group.
             if (currentGroup == null) {
                 result.add(mutableListOf(activity))
                 return@forEach
             }

             val lastInGroup = currentGroup.last()
            val ts1 = lastInGroup.mTime
            val ts2 = activity.mTime
            // Compares whole epoch minutes, so 10:00:59 and 10:01:00 differ by 1 and stay
            // together, while 10:00:00 and 10:02:30 differ by 2 and split.
            val minuteDiff = truncateToMinute(ts2) - truncateToMinute(ts1)

             // Equal minutes or neighbouring minutes still split when they fall on different local
             // days, so a group never crosses midnight.
             if (minuteDiff <= 1 && isSameDay(ts2, ts1)) {
                 currentGroup.add(activity)
                 return@forEach
             }
                 // 创建新分组
                 result.add(mutableListOf(activity))


         }
        return result
    }

     /**
      * Creates HealthConnectModel with the supplied context for any requested class it can be
      * assigned to, and throws for every other class.
      */
     class HealthConnectModelFactory(private val context: Context?) :
        ViewModelProvider.Factory {

        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            if (modelClass.isAssignableFrom(HealthConnectModel::class.java)) {
                @Suppress("UNCHECKED_CAST")
                return HealthConnectModel(context) as T
            }
            throw IllegalArgumentException("Unknown ViewModel class")
        }
    }

    /**
     * The flag is set before the base class clears viewModelScope, which cancels any upload
     * coroutines still running.
     */
    public override fun onCleared() {
        isCleared = true
        super.onCleared()
    }
}
