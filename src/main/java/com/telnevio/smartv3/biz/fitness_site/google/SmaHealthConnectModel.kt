/*
 * Turns stored health records and raw BLE sleep data into Health Connect writes, which it hands to
 * separate screen view models. Each upload method looks at the runtime class of the first list
 * element, casts the whole list to that entity and maps it to the payload type the target view
 * model accepts. There are two sets of overloads. One set calls the view model at once. The other
 * set launches in viewModelScope, checks that the Health Connect package and SDK are available,
 * then awaits HealthConnectManager.requestPermissions before writing. Sleep data goes through
 * splitByMode17, BleSleep.analyseSleep and getStageList. Activity data goes through
 * groupByTimeIntervalLoop, getTimePeriod and the heart-rate DAO.
 */
package com.telnevio.smartv3.biz.fitness_site.google

import android.annotation.SuppressLint
import android.content.Context
import androidx.annotation.RequiresApi
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.android.mltcode.paycertificationapi.BaseBleLogger
import com.android.mltcode.paycertificationapi.BloodOxygenData
import com.android.mltcode.paycertificationapi.BloodPressureData
import com.android.mltcode.paycertificationapi.HeartRateSample
import com.android.mltcode.paycertificationapi.SleepStage
import com.android.mltcode.paycertificationapi.isPackageInstalledAndAvailable
import com.android.mltcode.paycertificationapi.isSdkSupported
import com.blankj.utilcode.util.LogUtils
import com.example.health.data.HealthConnectManager
import com.example.health.presentation.screen.exercisesession.ExerciseSessionViewModel
import com.example.health.presentation.screen.inputreadings.InputReadingsViewModel
import com.example.health.presentation.screen.sleepsession.SleepSessionViewModel
import com.example.health.presentation.screen.vitalsigns.VitalSignsViewModel
import com.telnevio.smartv3.db.MyDb
import com.telnevio.smartv3.db.entity.Activity
import com.telnevio.smartv3.db.entity.BloodOxygen
import com.telnevio.smartv3.db.entity.BloodPressure
import com.telnevio.smartv3.db.entity.HeartRate
import com.telnevio.smartv3.db.entity.Sleep
import com.telnevio.smartv3.db.entity.Weight
import com.valrevia.smable3.entity.BleSleep
import kotlinx.coroutines.launch
import java.time.Instant
import java.time.ZoneId
import java.util.Calendar
import java.util.Date
import kotlin.math.floor

/**
 * The context is nullable here, but every suspending upload overload dereferences mContext with !!
 * when it checks whether the package is installed. Build this model through
 * HealthConnectModelFactory, so that it passes a non-null context when those overloads are used.
 */
class SmaHealthConnectModel(context: Context?) : ViewModel() {

    /**
     * This holds the Context given at construction for the ViewModel's lifetime. The lint
     * suppression only hides the warning about keeping a Context in a field.
     */
    @SuppressLint("StaticFieldLeak")
    var mContext = context
    /**
     * Set to true only in onCleared. It is public so that holders can tell whether viewModelScope
     * has already been cancelled.
     */
    var isCleared = false

    val healthConnectLiveData = MutableLiveData<Int>()

    /**
     * Returns whole minutes since the epoch, not a millisecond value. For example, 125000 ms
     * becomes 2. Two timestamps therefore compare by minute index regardless of the seconds within
     * the minute.
     */
    private fun truncateToMinute(millis: Long): Long = millis / TIME_MIN_SIXTY

    /**
     * Compares calendar dates in the device's default time zone. Two timestamps a few seconds
     * apart across local midnight count as different days.
     */
    private fun isSameDay(a: Long, b: Long): Boolean {
        val zone = ZoneId.systemDefault()

        val dateA = Instant.ofEpochMilli(a).atZone(zone).toLocalDate()
        val dateB = Instant.ofEpochMilli(b).atZone(zone).toLocalDate()

        return dateA == dateB
    }

    /**
     * Reads the hour and minute from the default Calendar for the given epoch milliseconds.
     */
    fun getCalender(time: Long): Pair<Int, Int> {
        val date = Date(time)

        val calendar = Calendar.getInstance().apply {
            setTime(date)
        }

        val hour = calendar.get(Calendar.HOUR_OF_DAY)  // 0~23
        val minute = calendar.get(Calendar.MINUTE)     // 0~59
        // The order is minute first, then hour. A caller destructuring this as (hour, minute)
        // would swap them. For example, 13:05 returns (5, 13).
        return Pair(minute, hour)
    }

    /**
     * Chooses the two records whose counter differences define one activity session. The list must
     * not be empty, because first() and last() throw on an empty list. The end is always the
     * group's last record.
     */
    fun getTimePeriod(list: List<Activity>): Pair<Activity, Activity> {
        val start = list.first()
        val end = list.last()

        val dao = MyDb.mDatabase.activityDao()
        // This is a blocking Room-style DAO call on the calling thread. The suspending upload
        // overloads reach it from inside their launched coroutine.
        val prevItem = dao.getPreviousItemByID(start.mId)
        // The record the DAO returns as previous to the group's first id becomes the baseline only
        // if it exists, has a different step count and falls on the same local day. Then the
        // session's step, distance and calorie deltas include the change from that record to the
        // first grouped record. Otherwise the group's own first record is the baseline.
        val startItem = if ((prevItem != null) && (prevItem.mStep != start.mStep) && isSameDay(
                prevItem.mTime,
                start.mTime
            )
        ) prevItem else start
        return Pair(startItem, end)
    }

    /**
     * Collects the mBpm values that the heart-rate DAO returns for the time window, in the DAO's
     * order. The result is empty when no readings fall in range.
     */
    fun getHrvListTime(startTime: Long, endTime: Long): ArrayList<Int> {
        val list = arrayListOf<Int>()
        val resultList = MyDb.mDatabase.heartRateDao().getHeartRates(startTime, endTime)

        LogUtils.i("getHrvListTime list${resultList}")
        for (item in resultList) {
            list.add(item.mBpm)
        }
        return list
    }

    /**
     * Maps a device sleep mode at the given index to a SleepStage event type. Modes 1, 2, 3 and 9
     * map to REM, light, deep and awake. Any other mode maps to unknown.
     */
    fun getStageList(analyseSleep: List<BleSleep>, index: Int): Int {
        return when (analyseSleep[index].mMode) {
            1 -> SleepStage.eventTypeRem()
            2 -> SleepStage.eventTypeLight()
            3 -> SleepStage.eventTypeDeep()
            9 -> SleepStage.eventTypeAwake()
            else -> SleepStage.eventTypeUnknown()
        }
    }


    /**
     * Splits activity records into runs of records that are at most one minute index apart and on
     * the same local day. An empty input returns an empty list. Every other input gives non-empty
     * groups whose records are sorted by time.
     */
    fun groupByTimeIntervalLoop(list: List<Activity>): List<List<Activity>> {
        if (list.isEmpty()) return emptyList()
        BaseBleLogger.d("HealthConnectModel : groupByTimeIntervalLoop__${list.first().mId} -> ${list.last().mId}")

        // Sorting by mTime comes first because grouping only compares each record with the last
        // record of the current group. Unsorted input would start spurious new groups. This method
        // groups by time, so the ids in the log lines may not be in order.
        val sortedList = list.sortedWith(ActivityTimeComparator())
        val grouped = mutableListOf<MutableList<Activity>>()

        BaseBleLogger.d("HealthConnectModel : groupByTimeIntervalLoop sorted__${sortedList.first().mId} -> ${sortedList.last().mId}")
        sortedList.forEach { item ->
            val currentGroup = grouped.lastOrNull()

            if (currentGroup == null) {
                grouped.add(mutableListOf(item))
            } else {
                val last = currentGroup.last()
                // Example: records at 10:00:59 and 10:01:01 truncate to consecutive minutes, so
                // the difference is 1 and they stay together. A record at 10:03:00 after 10:01:01
                // has a difference of 2 and starts a new group. The same-day test splits runs that
                // cross local midnight.
                if (truncateToMinute(item.mTime) - truncateToMinute(last.mTime) <= 1 && isSameDay(
                        item.mTime,
                        last.mTime
                    )
                ) {
                    // 同组内
                    currentGroup.add(item)
                } else {
                    // 超过分钟，开新组
                    grouped.add(mutableListOf(item))
                }
            }
        }
        return grouped
    }

    /**
     * Made public so that holders can call it directly as well as through the ViewModelStore.
     */
    public override fun onCleared() {
        isCleared = true
        super.onCleared()
    }

    /**
     * Orders activities by timestamp in ascending order. Ties keep their input order because
     * sortedWith is stable.
     */
    private class ActivityTimeComparator : Comparator<Activity> {
        override fun compare(a: Activity, b: Activity): Int {
            return compareValues(a.mTime, b.mTime)
        }
    }

    // Mode 17 opens a new segment; mode 34 stops collecting until the next 17.
    fun splitByMode17(list: List<BleSleep>): List<List<BleSleep>> {
        // Walks the list once in input order, collecting items between start and stop markers.
        if (list.isEmpty()) return emptyList()

        val result = mutableListOf<MutableList<BleSleep>>()
        var group = mutableListOf<BleSleep>()
        var started = false

        for (item in list) {
            // A new group is created and appended to the result before the marker is added. Each
            // mode-17 item therefore heads its own segment. It also closes the previous segment,
            // even if no mode 34 came before it.
            if (item.mMode == 17) {
                started = true
                group = mutableListOf()
                result.add(group)
            }
            // Items that arrive before the first 17, or after a 34 and before the next 17, are
            // dropped. Example: modes [5, 17, 1, 2, 34, 3, 17, 9] give [[17, 1, 2, 34], [17, 9]],
            // and 5 and 3 are discarded.
            if (started) {
                result.lastOrNull()?.add(item)
            }
            // This check runs after the item is added, so the mode-34 item itself stays at the end
            // of its segment.
            if (item.mMode == 34) {
                started = false
            }
        }
        // Every group added here already holds its mode-17 item, so this filter only guards the
        // result shape.
        return result.filter { it.isNotEmpty() }
    }

    /**
     * This overload writes immediately through the given model, without checking installation or
     * permissions. A null model means the analysis runs but nothing is written.
     */
    @RequiresApi(26)
    fun <T> uploadHealthConnectSleep(
        dataListAsc: List<T>, model: SleepSessionViewModel?,
    ) {
        if (dataListAsc.isEmpty()) return
        // Only the first element's class is checked. A list of other entity types is silently
        // ignored, and a mixed list would throw ClassCastException in the map.
        if (Sleep::class.java.isInstance(dataListAsc.first())) {
            val dataList = dataListAsc.map { it as Sleep }
            // Ends up as the algorithm type of the last record, because the loop overwrites it on
            // each element. That single value is used to analyse every segment.
            var algorithmType = 0
            val analyseSleepList = arrayListOf<BleSleep>()
            dataList.let { resultList ->
                resultList.forEach {
                    algorithmType = it.mAlgorithmType
                    // BleSleep carries seconds since the epoch as an Int. The segment builder
                    // below multiplies by 1000 to turn it back into milliseconds.
                    val index = (it.mTime / 1000).toInt()
                    val ble = BleSleep(index, it.mMode, it.mSoft, it.mStrong)
                    analyseSleepList.add(ble)
                }
            }
            val analyseSleepFlows = splitByMode17(analyseSleepList)
            for (analyseSleep in analyseSleepFlows) {
                // analyseSleep is given each mode-17 segment separately, so that separate sleep
                // sessions are analysed and uploaded on their own.
                val sleepList =
                    BleSleep.analyseSleep(analyseSleep, algorithmType)
                // Skips this flow only, so flows after a short one are still uploaded.
                if (sleepList.isEmpty() || sleepList.size < 2) continue

                val sleepHealth = ArrayList<SleepStage.SleepSegment>()

                // n analysed points give n-1 segments. Each segment runs from point i to point i+1
                // and takes the stage of point i. Example: points at t0 (mode 3), t1 (mode 9) and
                // t2 give [t0,t1) deep and [t1,t2) awake. The last point only marks an end time.
                for (i in 0..sleepList.size - 2) {
                    sleepHealth.add(
                        SleepStage.SleepSegment(
                            Instant.ofEpochMilli(sleepList[i].mTime.toLong() * 1000), Instant.ofEpochMilli(
                                sleepList[(i + 1)].mTime.toLong() * 1000
                            ), getStageList(sleepList, i)
                        )
                    )
                }
                BaseBleLogger.d("DataWorker uploadHealthConnectSleep input sleepHealth.size=${sleepHealth.size}")
                // The session spans the first to the last analysed point, in milliseconds. It
                // passes the same segments that were just built.
                model?.generateSleepData(sleepList.first().mTime.toLong() * 1000, sleepList.last().mTime.toLong() * 1000, sleepHealth)
            }
        }
    }

    /**
     * This is a direct write with no availability or permission check. The list is converted in
     * one pass and sent in a single call.
     */
    @RequiresApi(34)
    fun <T> uploadHealthConnectBloodPressure(
        dataList: List<T>, viewModel: VitalSignsViewModel,
    ) {
        if (dataList.isEmpty()) return
        if (BloodPressure::class.java.isInstance(dataList.first())) {
            // The bare cast in the lambda smart-casts it, so that the next line can read the
            // BloodPressure fields. The lambda's value is the BloodPressureData.
            val pressuresList = dataList.map {
                it as BloodPressure
                BloodPressureData(it.mSystolic, it.mDiastolic, it.mTime)
            }
            viewModel.inputBloodPressureReadings(pressuresList)
            BaseBleLogger.d("DataWorker inputBloodPressureReadings  list.size=${pressuresList.size}")
        }
    }

    /**
     * This is a direct write. Each weight record is sent with its own inputReadings call, in list
     * order. Only mWeight is passed, and no timestamp is passed.
     */
    @RequiresApi(26)
    fun <T> uploadHealthConnectWight(
        dataList: List<T>, viewModel: InputReadingsViewModel,
    ) {
        if (dataList.isEmpty()) return
        if (Weight::class.java.isInstance(dataList.first())) {
            dataList.forEach {
                LogUtils.i("postHealthConnectData", "weight${(it as Weight).mWeight.toDouble()}}")
                viewModel.inputReadings((it as Weight).mWeight)
            }
        }
    }

    /**
     * This is a direct write of activity groups as exercise sessions. It has no API-level
     * annotation, no availability check and no permission check. A null model skips the writes but
     * still runs the database reads.
     */
    fun <T> uploadHealthConnectWorkout(
        dataListAsc: List<T>, model: ExerciseSessionViewModel?,
    ) {
        if (dataListAsc.isEmpty()) return
        if (Activity::class.java.isInstance(dataListAsc.first())) {
            val dataList = dataListAsc.map { it as Activity }
            // Each time-contiguous group becomes at most one exercise session.
            val analyseActivityListPairs = groupByTimeIntervalLoop(dataList)
            analyseActivityList@ for ((index, analyseActivityList) in analyseActivityListPairs.withIndex()) {
                if (analyseActivityList.isEmpty()) continue
                // The start may be a record from before the group; see getTimePeriod. All deltas
                // below are end minus that start.
                val (startItem, endItem) = getTimePeriod(analyseActivityList)
                val exerciseType = 12
                // Whole minutes, rounded down, with a minimum of 1. Example: a difference of
                // 150000 ms is 2.5 minutes, which becomes 2. A difference of 30000 ms becomes 0,
                // which is raised to 1.
                val time = floor((endItem.mTime - startItem.mTime) / 60000.0f).toLong().coerceAtLeast(1)
                // The stored values are cumulative counters, so the session amount is their
                // difference. Example: mStep going from 1200 to 1850 gives 650.
                val step = (endItem.mStep - startItem.mStep).toLong()
                // The stored distance difference is divided by 10000 and the calorie difference by
                // 10. Example: a distance difference of 25000 gives 2.5, and a calorie difference
                // of 125 gives 12.5.
                val distance = (endItem.mDistance - startItem.mDistance) / 10000.0
                val calorie = (endItem.mCalorie - startItem.mCalorie) / 10.0
                val hrv = getHrvListTime(startItem.mTime, endItem.mTime)
                BaseBleLogger.d("HealthConnectModel : Activity__ValueID = ${startItem.mId}-${endItem.mId} , time=${time} step=${step} distance=${distance}  calories=${calorie} size=${analyseActivityList.size}}")
                // Groups that have no positive step, distance or calorie change are skipped. This
                // drops groups whose counters did not move or went backwards.
                if (step <= 0 || distance <= 0 || calorie <= 0) continue@analyseActivityList
                // The exercise type is passed as 12, along with the minutes, deltas, heart-rate
                // list and the raw start and end timestamps.
                model?.insertExerciseSession(time, exerciseType, step, distance, calorie, hrv, startItem.mTime, endItem.mTime)
            }
        }
    }

    /**
     * This is a direct write of heart-rate samples as one batch, with no availability or
     * permission check.
     */
    @RequiresApi(34)
    fun <T> uploadHealthConnectHeartRate(
        dataList: List<T>, viewModel: VitalSignsViewModel,
    ) {
        if (dataList.isEmpty()) return
        if (HeartRate::class.java.isInstance(dataList.first())) {
            val bpmList = dataList.map {
                it as HeartRate
                HeartRateSample(it.mBpm, it.mTime)
            }
            viewModel.inputHeartRateReadings(bpmList)
            BaseBleLogger.d("DataWorker inputHeartRateReadings  list.size=${bpmList.size}")
        }
    }

    /**
     * This is a direct write of oxygen readings as one batch, with no availability or permission
     * check.
     */
    @RequiresApi(34)
    fun <T> uploadHealthConnectOxygen(
        dataList: List<T>, viewModel: VitalSignsViewModel,
    ) {
        if (dataList.isEmpty()) return
        if (BloodOxygen::class.java.isInstance(dataList.first())) {
            val oxyList = dataList.map {
                it as BloodOxygen
                BloodOxygenData(it.mValue, it.mTime)
            }
            viewModel.inputBloodOxyReadings(oxyList)
            BaseBleLogger.d("DataWorker inputBloodOxyReadings  list.size=${oxyList.size}")
        }
    }

    /**
     * This is the gated sleep upload. It returns at once and does its work in a coroutine tied to
     * this ViewModel's lifetime, so clearing the model cancels any write still pending.
     */
    fun <T> uploadHealthConnectSleep(
        dataList: List<T>, viewModel: SleepSessionViewModel, healthConnectManager: HealthConnectManager,
    ) {
        try {
            viewModelScope.launch {
                // The package-availability and SDK checks run before any permission prompt.
                // Without them, the permission request would go to an unavailable provider.
                if (!isPackageInstalledAndAvailable(mContext!!, "com.google.android.apps.healthdata")
                    || !isSdkSupported()
                ) {
                    BaseBleLogger.d("DataWorker uploadHealthConnectSleep  no install")
                    return@launch
                }
                // The permission set comes from the target view model, and the coroutine suspends
                // until the request completes. An empty dataList is only rejected after this
                // request, so an empty upload can still prompt for permission.
                val permissions = viewModel.permissions
                val granted = healthConnectManager.requestPermissions(
                    permissions
                )
                if (granted) {
                    BaseBleLogger.d("DataWorker uploadHealthConnectSleep  go upload")
                    if (dataList.isEmpty()) return@launch

                    if (Sleep::class.java.isInstance(dataList.first())) {
                        val sleepList = dataList.map {
                            val sleep = it as Sleep
                            BleSleep((sleep.mTime / 1000).toInt(), sleep.mMode, sleep.mSoft, sleep.mStrong)
                        }
                        // Takes the algorithm type from the last record. This matches the value
                        // the direct overload ends up with after its loop.
                        val algorithmType = (dataList.last() as Sleep).mAlgorithmType
                        val analyseSleepFlows = splitByMode17(sleepList)
                        for (analyseSleep in analyseSleepFlows) {
                            val analyseSleepList = BleSleep.analyseSleep(analyseSleep, algorithmType)
                            // continue skips this flow only, so flows after a short one are still uploaded.
                            if (analyseSleepList.isEmpty() || analyseSleepList.size < 2) continue
                            val sleepHealth = ArrayList<SleepStage.SleepSegment>()

                            // Builds segments the same way as the direct overload: n points give
                            // n-1 segments, and each takes the stage of its start point.
                            for (i in 0..analyseSleepList.size - 2) {
                                sleepHealth.add(
                                    SleepStage.SleepSegment(
                                        Instant.ofEpochMilli(analyseSleepList[i].mTime.toLong() * 1000),
                                        Instant.ofEpochMilli(analyseSleepList[(i + 1)].mTime.toLong() * 1000),
                                        getStageList(analyseSleepList, i)
                                    )
                                )
                            }
                            BaseBleLogger.d("DataWorker uploadHealthConnectSleep input sleepHealth.size=${sleepHealth.size}")
                            // Each mode-17 flow becomes its own sleep session write, with start
                            // and end in milliseconds.
                            viewModel.generateSleepData(analyseSleepList.first().mTime.toLong() * 1000, analyseSleepList.last().mTime.toLong() * 1000, sleepHealth)
                        }
                    }
                } else BaseBleLogger.d("DataWorker uploadHealthConnectSleep  no permission")
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * This is the gated blood-pressure upload. The conversion and single batch write are the same
     * as the direct overload, but it first checks availability and awaits the pressure-specific
     * permission request.
     */
    @RequiresApi(34)
    fun <T> uploadHealthConnectPressure(
        dataList: List<T>, viewModel: VitalSignsViewModel, healthConnectManager: HealthConnectManager,
    ) {
        try {
            viewModelScope.launch {
                if (!isPackageInstalledAndAvailable(mContext!!, "com.google.android.apps.healthdata")
                    || !isSdkSupported()
                ) {
                    BaseBleLogger.d("DataWorker uploadHealthConnectPressure  no install")
                    return@launch
                }
                // Uses the view model's pressure-specific permission set, not the general one.
                val permissions = viewModel.permissionsPressure
                val granted = healthConnectManager.requestPermissions(permissions)
                if (granted) {
                    if (dataList.isEmpty()) return@launch
                    if (BloodPressure::class.java.isInstance(dataList.first())) {
                        val pressuresList = dataList.map {
                            it as BloodPressure
                            BloodPressureData(it.mSystolic, it.mDiastolic, it.mTime)
                        }
                        viewModel.inputBloodPressureReadings(pressuresList)
                        BaseBleLogger.d("DataWorker inputBloodPressureReadings  list.size=${pressuresList.size}")
                    }
                } else BaseBleLogger.d("DataWorker uploadHealthConnectPressure  no permission")
            }
        } catch (e: Exception) {
            e.printStackTrace()
            BaseBleLogger.d("DataWorker uploadHealthConnectPressure e = $e")
        }
    }

    /**
     * This is the gated heart-rate upload, using the heart-rate-specific permission set. The data
     * is sent as one batch.
     */
    @RequiresApi(34)
    fun <T> uploadHealthConnectHeartRate(
        dataList: List<T>, viewModel: VitalSignsViewModel, healthConnectManager: HealthConnectManager,
    ) {
        try {
            viewModelScope.launch {
                if (!isPackageInstalledAndAvailable(mContext!!, "com.google.android.apps.healthdata")
                    || !isSdkSupported()
                ) {
                    BaseBleLogger.d("DataWorker uploadHealthConnectHeartRate  no install")
                    return@launch
                }
                val permissions = viewModel.permissionsHeartRate
                val granted = healthConnectManager.requestPermissions(permissions)
                if (granted) {
                    if (dataList.isEmpty()) return@launch
                    if (HeartRate::class.java.isInstance(dataList.first())) {
                        val bpmList = dataList.map {
                            it as HeartRate
                            HeartRateSample(it.mBpm, it.mTime)
                        }
                        viewModel.inputHeartRateReadings(bpmList)
                        BaseBleLogger.d("DataWorker inputHeartRateReadings  list.size=${bpmList.size}")
                    }
                } else BaseBleLogger.d("DataWorker uploadHealthConnectHeartRate  no permission")
            }
        } catch (e: Exception) {
            e.printStackTrace()
            BaseBleLogger.d("DataWorker uploadHealthConnectHeartRate e = $e")
        }
    }

    /**
     * This is the gated oxygen upload, using the oxygen-specific permission set. The data is sent
     * as one batch.
     */
    @RequiresApi(34)
    fun <T> uploadHealthConnectOxygen(
        dataList: List<T>, viewModel: VitalSignsViewModel, healthConnectManager: HealthConnectManager,
    ) {
        try {
            viewModelScope.launch {
                if (!isPackageInstalledAndAvailable(mContext!!, "com.google.android.apps.healthdata")
                    || !isSdkSupported()
                ) {
                    BaseBleLogger.d("DataWorker uploadHealthConnectOxygen  no install")
                    return@launch
                }
                val permissions = viewModel.permissionsOxygen
                val granted = healthConnectManager.requestPermissions(permissions)
                if (granted) {
                    if (dataList.isEmpty()) return@launch

                    if (BloodOxygen::class.java.isInstance(dataList.first())) {
                        val oxyList = dataList.map {
                            it as BloodOxygen
                            BloodOxygenData(it.mValue, it.mTime)
                        }
                        viewModel.inputBloodOxyReadings(oxyList)
                        BaseBleLogger.d("DataWorker inputBloodOxyReadings  list.size=${oxyList.size}")
                    }
                } else BaseBleLogger.d("DataWorker uploadHealthConnectOxygen  no permission")
            }
        } catch (e: Exception) {
            e.printStackTrace()
            BaseBleLogger.d("DataWorker uploadHealthConnectHeartRate e = $e")
        }
    }

    /**
     * This is the gated weight upload. Unlike the other gated overloads, it logs nothing when the
     * provider is unavailable or permission is denied.
     */
    fun <T> uploadHealthConnectWight(
        dataList: List<T>, viewModel: InputReadingsViewModel, healthConnectManager: HealthConnectManager,
    ) {
        try {
            viewModelScope.launch {
                if (!isPackageInstalledAndAvailable(mContext!!, "com.google.android.apps.healthdata")
                    || !isSdkSupported()
                ) {
                    return@launch
                }
                val permissions = viewModel.permissions
                val granted = healthConnectManager.requestPermissions(permissions)
                if (granted) {
                    if (dataList.isEmpty()) return@launch
                    if (Weight::class.java.isInstance(dataList.first())) {
                        // One inputReadings call per record, in order.
                        dataList.forEach {
                            LogUtils.i("postHealthConnectData", "weight${(it as Weight).mWeight.toDouble()}}")
                            viewModel.inputReadings((it as Weight).mWeight)
                        }
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * This is the gated workout upload. It groups, computes deltas and skips groups the same way
     * as the direct overload. It runs inside the coroutine after the permission request succeeds.
     */
    fun <T> uploadHealthConnectWorkout(
        dataList: List<T>, viewModel: ExerciseSessionViewModel, healthConnectManager: HealthConnectManager,
    ) {
        try {
            viewModelScope.launch {
                if (!isPackageInstalledAndAvailable(mContext!!, "com.google.android.apps.healthdata")
                    || !isSdkSupported()
                ) {
                    return@launch
                }
                val permissions = viewModel.permissions
                val granted = healthConnectManager.requestPermissions(permissions)
                if (granted) {
                    if (dataList.isEmpty()) return@launch
                    if (Activity::class.java.isInstance(dataList.first())) {
                        val castedList = dataList.map { it as Activity }

                        // The loop variable has the same name as this list and shadows it inside
                        // the loop body.
                        val analyseActivityList = groupByTimeIntervalLoop(castedList)
                        for ((index, analyseActivityList) in analyseActivityList.withIndex()) {
                            if (analyseActivityList.isEmpty()) continue
                            val (startItem, endItem) = getTimePeriod(analyseActivityList)
                            // Gives whole minutes rounded down, with a minimum of 1, as in the
                            // direct overload.
                            val time = floor((endItem.mTime - startItem.mTime) / 60000.0f).toLong().coerceAtLeast(1)

                            val step = (endItem.mStep - startItem.mStep).toLong()
                            val distance = (endItem.mDistance - startItem.mDistance) / 10000.0
                            val calorie = (endItem.mCalorie - startItem.mCalorie) / 10.0
                            val hrv = getHrvListTime(startItem.mTime, endItem.mTime)
                            BaseBleLogger.d("HealthConnectModel : Activity__ValueID = ${startItem.mId}-${endItem.mId} , time=${time} step=${step} distance=${distance}  calories=${calorie} size=${analyseActivityList.size}}")
                            // Skips groups where step, distance or calorie change is not positive.
                            if (step <= 0 || distance <= 0 || calorie <= 0) continue
                            viewModel.insertExerciseSession(time, 12, step, distance, calorie, hrv, startItem.mTime, endItem.mTime)
                        }
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Builds SmaHealthConnectModel with the given context, so that the upload methods can reach it
     * when checking availability. Any other requested class throws IllegalArgumentException.
     */
    class HealthConnectModelFactory(
        private val context: Context?,
    ) : ViewModelProvider.Factory {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // isAssignableFrom accepts the exact class or any supertype that was requested.
            if (modelClass.isAssignableFrom(SmaHealthConnectModel::class.java)) {
                @Suppress("UNCHECKED_CAST")
                return SmaHealthConnectModel(context) as T
            } else throw IllegalArgumentException("Unknown ViewModel class")
        }
    }

    companion object {
        /**
         * Milliseconds in one minute, used as the divisor when converting to minute indices.
         */
        const val TIME_MIN_SIXTY = 60 * 1000
    }
}
