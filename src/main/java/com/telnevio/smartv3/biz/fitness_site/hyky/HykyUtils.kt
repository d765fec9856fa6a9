/*
 * Builds the per-workout payloads uploaded to the fitness site: heart-rate, position, pace and
 * step-frequency series, a sport-type overview, a device ID taken from the BLE address, and
 * per-minute sleep statuses. Each series builder reads database rows for the workout's
 * start-to-end window through lazily created DAOs. It walks minute slots from the workout's start
 * minute to one minute past its end minute and stores its list in the SportData it is given. It
 * also sets that object's sportDataType code and nulls sportOverView, then returns it, or null
 * when the list is empty. Exceptions inside a builder are caught, so a failed read ends as a null
 * result.
 */
package com.telnevio.smartv3.biz.fitness_site.hyky

import com.android.mltcode.paycertificationapi.DefaultSettings2
import com.android.mltcode.paycertificationapi.MinuteData
import com.android.mltcode.paycertificationapi.SportCalcUtils
import com.android.mltcode.paycertificationapi.toSportDataList
import com.blankj.utilcode.util.TimeUtils
import com.blankj.utilcode.util.Utils
import com.github.mikephil.charting.data.Entry
import com.telnevio.smartv3.biz.fitness_site.hyky.UploadSportDataHYKY.Hr
import com.telnevio.smartv3.biz.fitness_site.hyky.UploadSportDataHYKY.Pace
import com.telnevio.smartv3.biz.fitness_site.hyky.UploadSportDataHYKY.Pos
import com.telnevio.smartv3.biz.fitness_site.hyky.UploadSportDataHYKY.SportType
import com.telnevio.smartv3.biz.fitness_site.hyky.UploadSportDataHYKY.StepFreq
import com.telnevio.smartv3.db.MyDb
import com.telnevio.smartv3.db.entity.Activity
import com.telnevio.smartv3.db.entity.Location
import com.telnevio.smartv3.db.entity.SportData
import com.telnevio.smartv3.db.entity.Workout
import com.telnevio.smartv3.model.SportRecordData
import com.telnevio.smartv3.model.getWorkoutName
import com.telnevio.smartv3.network.GetSNCodeHYKY
import com.telnevio.smartv3.util.normalizeName
import com.valrevia.smable3.component.BleCache
import com.valrevia.smable3.entity.BleSleep
import kotlin.random.Random

object HykyUtils {
    /**
     * The DAOs are created on first use, so MyDb.mDatabase must be ready before any series builder
     * runs.
     */
    private val mLocationDao by lazy { MyDb.mDatabase.locationDao() }
    private val mHeartRateDao by lazy { MyDb.mDatabase.heartRateDao() }
    private val mSportDataDao by lazy { MyDb.mDatabase.sportDataDao() }
    private val mActivityDao by lazy { MyDb.mDatabase.activityDao() }

    /**
     * Clamps a value to optional bounds. It starts from avgSpeed, or from 0 when that is not
     * positive. If maxSpeed lies in 1..avgSpeed, the value is at or above the max, so the max is
     * returned. Otherwise a positive minSpeed above the value replaces it. For example, (150, 60,
     * 120) gives 120, (40, 60, 120) gives 60 and (-5, 0, 0) gives 0. When avgSpeed is below 1, the
     * range is empty and only the minimum check applies.
     */
    private fun getAvg(avgSpeed: Float, minSpeed: Float, maxSpeed: Float): Float {
        var max = if (avgSpeed > 0) avgSpeed else 0f
        if ((1f..avgSpeed).contains(maxSpeed)) {
            max = maxSpeed
        } else if (minSpeed > 0 && max < minSpeed) {
            max = minSpeed
        }
        return max
    }

    fun getDeviceID(deviceMac: String = getDeviceMac(false)): String? {
        // An empty address gives null. Otherwise the fixed prefix is joined to the MAC, which by
        // default has its colons stripped.
        if (deviceMac.isEmpty()) return null
        return "HEALTH-592044-" + deviceMac
    }

    fun getDeviceMac(keepMacColon: Boolean = true): String {
        // Read from BleCache on every call, so the result follows whichever device is currently
        // cached.
        val mac = BleCache.mBleAddress
        return if (keepMacColon) mac else mac.replace(":", "")
    }

    private fun getRandom(sLimit: Float, bLimit: Float): Float {
        // A zero bound, or an upper bound of 10000 or more, means no usable limits, and 0 tells
        // callers to keep their own value.
        if (bLimit == 0f || sLimit == 0f || bLimit >= 10000) return 0f
        val average = (bLimit + sLimit) / 2 //取中值
        val range = (bLimit - sLimit) / 3 //范围
        try {
            // The result is an integer within a third of the span, plus one, on either side of the
            // midpoint. For 60..120 the midpoint is 90 and the third is 20, so nextInt(69, 111)
            // yields 69..110. If the bounds are reversed far enough that until is not above from,
            // nextInt throws and 0 is returned.
            return Random.nextInt((average - range - 1).toInt(), (average + range + 1).toInt()).toFloat()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return 0f
    }

    private fun getSportDataList(
        workout: Workout,
        locationList: List<Location>,
        activityList: List<Activity>
    ): List<SportData> {
        // Turns cumulative activity samples into per-minute SportData rows when no stored rows
        // exist. Each minute window is the half-open span (t, t+60000]. Each sample falling in a
        // window is compared with the previously matched sample, and the differences become step,
        // duration and distance. The first matched sample only becomes the baseline and yields no
        // row. For every window, the inner loop scans the whole activity list.
        val sportDataList = mutableListOf<SportData>()
        var lastActivity: Activity? = null
        if (activityList.isNotEmpty()) {
            lastActivity = activityList.first()
        }
        val start = workout.mStart
        val end = workout.mEnd + 60000
        var index = 0
        for (startTimeStamp in start..end step 60000L) {
            for (activity in activityList) {
                if (startTimeStamp + 1 <= activity.mTime && activity.mTime <= startTimeStamp + 60000) {
                    if (index != 0) {
                        // When index is nonzero, lastActivity has already been set by an earlier
                        // match, so the non-null assertion holds.
                        val step = activity.mStep - lastActivity!!.mStep
                        val duration = activity.mTime - lastActivity.mTime
                        val distance = activity.mDistance - lastActivity.mDistance
                        val sportData = SportData().apply {
                            mStep = step.toInt()
                            mTime = startTimeStamp
                            mDistance = distance / 10000
                            mLocalTime =
                                TimeUtils.millis2String(activity.mTime, DefaultSettings2.getTimeFormat())
                            // The duration is converted from milliseconds to whole seconds before
                            // the pace, speed and cadence helpers use it.
                            mDuration = duration.toInt() / 1000
                            mSpm = SportCalcUtils.calculateSpm(mStep, mDuration)
                            mPace = SportCalcUtils.calculatePace(mDuration, mDistance)
                            mSpeed = SportCalcUtils.calculateSpeed(mDistance, mDuration)
                            // Altitude comes from the last location, in list order, whose time
                            // falls in the same window. It stays at the default when none falls
                            // there.
                            for (location in locationList) {
                                if (startTimeStamp + 1 <= location.mTime && location.mTime <= startTimeStamp + 60000) {
                                    mAltitude = location.mAltitude
                                }
                            }
                        }
                        sportDataList.add(sportData)
                    }
                    lastActivity = activity
                    index++
                }
            }
        }
        return sportDataList
    }

    fun analyseSleepToStatus(analyseSleep: List<BleSleep>): List<Int> {
        // Expands sleep transitions into one status per minute, with mTime divided by 60 used as
        // the minute. Each record fills from its own minute, plus one after the first record so
        // shared boundary minutes are not counted twice, through the next record's minute
        // inclusive. The last record only closes the previous span. For times 0, 180 and 300 with
        // modes 1 and 2, this gives four 4s, then two 2s. Lists with fewer than two records give
        // an empty result.
        val list = mutableListOf<Int>()
        for ((outerIndex, it) in analyseSleep.withIndex()) {
            if (outerIndex == analyseSleep.size - 1) break
            var start = if (outerIndex == 0) it.mTime / 60 else it.mTime / 60 + 1
            val sleep = it
            val end = analyseSleep[outerIndex + 1].mTime / 60
            while (start <= end) {
                // Mode 1 maps to 4, mode 2 to 2, mode 9 to 1, and mode 3 or any other mode to 0.
                list += when (sleep.mMode) {
                    1 -> 4
                    2 -> 2
                    3 -> 0
                    9 -> 1
                    else -> 0
                }
                start++
            }
        }
        return list
    }

    fun dateFormatToHyky(date: String): String {
        // Changes a slash-separated date such as yyyy/MM/dd into yyyy-MM-dd; nothing else in the
        // string changes.
        return date.replace("/", "-")
    }

    /**
     * Re-read from HykyManager on every access and may be null.
     */
    val deviceCode: GetSNCodeHYKY.Response? get() = HykyManager.instance.mDeviceCode

    //心率图
    fun getHrData(workout: Workout, sportData: UploadSportDataHYKY.SportData): UploadSportDataHYKY.SportData? {
        // The heart-rate series is built as one averaged point per non-empty minute, stamped with
        // its offset in seconds from the first minute.
        val hrList: MutableList<Hr> = mutableListOf()
        try {
            val heartRateList = mHeartRateDao.getHeartRates(workout.mStart, workout.mEnd)
            val startTimeStamp = SportCalcUtils.toMinuteTime(workout.mStart)
            val endTimeStamp = SportCalcUtils.toMinuteTime(workout.mEnd) + 60000
            // mutableMapOf keeps insertion order, so the slots are iterated in ascending time.
            // Each sample lands in the first slot at or after its own minute, which is the slot
            // for that minute. Samples beyond the last slot are dropped.
            val averageMap = mutableMapOf<Long, MinuteData>()
            for (timeStamp in startTimeStamp..endTimeStamp step 60000L) {
                averageMap[timeStamp] = MinuteData(0, 0)
            }
            var minHr = 100
            var maxHr = 0
            heartRateList.forEachIndexed { index, heartRate ->
                for ((timeStamp, averageSpeed) in averageMap) {
                    if (SportCalcUtils.toMinuteTime(heartRate.mTime) <= timeStamp) {
                        averageSpeed.totalValue = averageSpeed.totalValue + heartRate.mBpm
                        averageSpeed.num = averageSpeed.num + 1
                        return@forEachIndexed
                    }
                }
            }
            val entries = mutableListOf<Entry>()
            var index = 0f
            for ((_, value) in averageMap) {
                // Slots that are empty or sum to zero are skipped, but index still advances.
                // Filled slots 0 and 2 therefore give times 0 and 120.
                if (value.num != 0 && value.totalValue != 0) {
                    var avg = value.totalValue / value.num
                    // The integer average is clamped by the workout's recorded min and max bpm
                    // through getAvg.
                    avg = getAvg(avg.toFloat(), workout.mMinBpm.toFloat(), workout.mMaxBpm.toFloat()).toInt()
                    entries += Entry(index, avg.toFloat())
                    if (maxHr < avg) maxHr = avg
                    if (avg in 1 until minHr) minHr = avg
                }
                index++
            }
            entries.forEachIndexed { index, entry ->
                hrList += Hr((entry.x * 60).toInt(), entry.y.toInt())
            }
        } catch (e: Exception) {

        }
        // Type code 2 marks this payload as heart rate.
        sportData.sportDataType = 2
        sportData.sportOverView = null
        sportData.hrList = hrList
        return if (hrList.isEmpty()) null else sportData
    }

    //位置信息
    fun getLocationData(workout: Workout, sportData: UploadSportDataHYKY.SportData): UploadSportDataHYKY.SportData? {
        // Builds one position per non-empty minute. The altitude is the integer average of that
        // minute's fixes.
        val posList: MutableList<Pos> = mutableListOf()
        try {
            val locations = mLocationDao.getLocation(workout.mStart, workout.mEnd)
            val startTimeStamp = SportCalcUtils.toMinuteTime(workout.mStart)
            val endTimeStamp = SportCalcUtils.toMinuteTime(workout.mEnd) + 60000
            val averageMap = mutableMapOf<Long, MinuteData>()
            for (timeStamp in startTimeStamp..endTimeStamp step 60000L) {
                averageMap[timeStamp] = MinuteData(0, 0)
            }
            var maxAltitude = 0
            var minAltitude = 0
            locations.forEach { location ->
                for ((timeStamp, averageSpeed) in averageMap) {
                    if (SportCalcUtils.toMinuteTime(location.mTime) <= timeStamp) {
                        averageSpeed.totalValue = averageSpeed.totalValue + location.mAltitude
                        averageSpeed.num = averageSpeed.num + 1
                        // The coordinates kept are those of the last fix in the slot, written as
                        // longitude, then latitude, then a trailing comma for the altitude
                        // appended below.
                        averageSpeed.other = location.mLongitude.toString() + "," + location.mLatitude.toString() + ","
                        return@forEach
                    }
                }
            }
            var index = 0f
            for ((_, value) in averageMap) {
                // A slot whose altitudes sum to zero is skipped even when it had fixes. The Pos
                // time is the minute offset times 60.
                if (value.num != 0 && value.totalValue != 0) {
                    val altitude = value.totalValue / value.num
                    posList += Pos(
                        (index * 60).toInt(),
                        value.other.toString() + altitude.toString()
                    )
                    if (maxAltitude < altitude) maxAltitude = altitude
                    if (minAltitude == 0 || minAltitude > altitude) minAltitude = altitude
                }
                index++
            }
        } catch (e: Exception) {

        }
        // Type code 3 marks this payload as positions, tagged with the BD09 coordinate type.
        sportData.sportDataType = 3
        sportData.sportOverView = null
        sportData.posType = "BD09"
        sportData.posList = posList
        return if (posList.isEmpty()) null else sportData
    }

    //配速
    fun getPaceData(workout: Workout, sportData: UploadSportDataHYKY.SportData): UploadSportDataHYKY.SportData? {
        // Builds one pace value per minute slot. Slot i takes the i-th row's mPace by position,
        // not by time, and 0 past the end of the list.
        val paceList: MutableList<Pace> = mutableListOf()
        try {
            var sportDataList = mSportDataDao.getSportDataASC(workout.mStart, workout.mEnd)
            val locationList = mLocationDao.getLocation(workout.mStart, workout.mEnd)
            // For mode 10 with recorded locations, rows derived from the locations replace the
            // stored sport rows.
            if (locationList.isNotEmpty() && workout.mMode == 10)
                sportDataList = locationList.toSportDataList()
            val startTimeStamp = SportCalcUtils.toMinuteTime(workout.mStart)
            val endTimeStamp = SportCalcUtils.toMinuteTime(workout.mEnd) + 60000
            val averageMap = mutableMapOf<Long, MinuteData>()
            for (timeStamp in startTimeStamp..endTimeStamp step 60000L) {
                averageMap[timeStamp] = MinuteData(0, 0)
            }
            val crtMaxPace = 3000
            val crtMinPace = 1
            var MaxPaceSet = workout.mMaxPace.toFloat()
            // Workout pace bounds outside 1..3000 are treated as absent (0). With a 0 bound,
            // getAvg and getRandom leave that side unconstrained.
            MaxPaceSet = if (crtMinPace <= MaxPaceSet && MaxPaceSet <= crtMaxPace) MaxPaceSet else 0f
            var minPaceSet = workout.mMinPace.toFloat()
            minPaceSet = if (crtMinPace <= minPaceSet && minPaceSet <= crtMaxPace) minPaceSet else 0f
            val is_def_max = MaxPaceSet == 0f
            val is_def_min = minPaceSet == 0f
            val paceSpeedF = mutableListOf<Entry>()
            var index = 0f
            var speed = 0f
            var lastSpeed = 0f
            for ((_, _) in averageMap) {
                speed = if (sportDataList.size > index)
                    sportDataList[index.toInt()].mPace.toFloat() else 0f
                speed = getAvg(speed, minPaceSet, MaxPaceSet)
                // A value that repeats the previous one or equals a bound is replaced by a random
                // value near the bounds' midpoint when getRandom gives one. With bounds 300..600
                // and two values of 450, the second becomes a draw from 349..550.
                if (speed == lastSpeed || speed == minPaceSet || speed == MaxPaceSet) {
                    val iSpeed = getRandom(minPaceSet, MaxPaceSet)
                    if (iSpeed != 0f) speed = iSpeed
                }
                paceSpeedF += Entry(index, speed)
                index++
                lastSpeed = speed
            }
            minPaceSet = if (is_def_min) 100.0f else minPaceSet
            paceSpeedF.forEachIndexed { index, entry ->
                if (is_def_max && entry.y > MaxPaceSet) MaxPaceSet = entry.y
                if (is_def_min && entry.y < minPaceSet && entry.y > 0) minPaceSet = entry.y
                // Unlike the other series, the pace time is the bare slot index, not seconds.
                paceList += Pace(index, entry.y.toInt())
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // Type code 5 marks this payload as pace.
        sportData.sportDataType = 5
        sportData.sportOverView = null
        sportData.paceList = paceList
        return if (paceList.isEmpty()) null else sportData
    }

    //概况
    fun getSportOverView(workout: Workout, sportData: UploadSportDataHYKY.SportData): UploadSportDataHYKY.SportData {
        // Maps the workout mode to a site sport type. Modes 7 and 12 also copy step count and
        // cadence, and unlisted modes get a normalized localized name. Both are written only when
        // sportOverView is non-null. Unlike the series builders, this keeps sportOverView and
        // never returns null.
        when (workout.mMode) {
            7 -> {
                sportData.sportType = SportType.RUNNING.value
                sportData.sportOverView?.also {
                    it.stepCount = workout.mStep
                    it.stepFreq = workout.mSpm
                }
            }
            12 -> {
                sportData.sportType = SportType.WALK.value
                sportData.sportOverView?.also {
                    it.stepCount = workout.mStep
                    it.stepFreq = workout.mSpm
                }
            }
            10 -> {
                sportData.sportType = SportType.CYCLING.value
            }
            13 -> {
                sportData.sportType = SportType.MOUNTAINEERING.value
            }
            26 -> {
                sportData.sportType = SportType.SKIPPING_ROPE.value
            }
            11 -> {
                sportData.sportType = SportType.SWIM.value
            }
            else -> {
                sportData.sportType = SportType.OTHER.value
                sportData.sportOverView?.also {
                    val context = Utils.getApp().applicationContext
                    it.sportName = context.getWorkoutName(SportRecordData().apply {
                        mMode = workout.mMode
                    }).normalizeName()
                }
            }
        }
        return sportData
    }

    //步频
    fun getStepFreqData(workout: Workout, sportData: UploadSportDataHYKY.SportData): UploadSportDataHYKY.SportData? {
        // Builds one step-frequency point per minute slot, stamped in seconds. Stored sport rows
        // are used first; when there are none, rows synthesized from activity samples take their
        // place.
        val stepFreqList: MutableList<StepFreq> = mutableListOf()
        try {
            var sportDataList = mSportDataDao.getSportDataASC(workout.mStart, workout.mEnd)
            if (sportDataList.isEmpty()) {
                val locationList = mLocationDao.getLocation(workout.mStart, workout.mEnd)
                val activityList = mActivityDao.getListASC(workout.mStart, workout.mEnd)
                sportDataList = getSportDataList(workout, locationList, activityList)
            }
            val startTimeStamp = SportCalcUtils.toMinuteTime(workout.mStart)
            val endTimeStamp = SportCalcUtils.toMinuteTime(workout.mEnd) + 60000
            val averageMap = mutableMapOf<Long, MinuteData>()
            for (timeStamp in startTimeStamp..endTimeStamp step 60000L) {
                averageMap[timeStamp] = MinuteData(0, 0)
            }
            val crtMaxSpm = 1000
            val crtMinSpm = 1
            var MaxSpmSet = workout.mMaxSpm.toFloat()
            // Bounds outside 1..1000 are treated as absent, as in the pace builder.
            MaxSpmSet = if (crtMinSpm <= MaxSpmSet && MaxSpmSet <= crtMaxSpm) MaxSpmSet else 0f
            var minSpmSet = workout.mMinSpm.toFloat()
            minSpmSet = if (crtMinSpm <= minSpmSet && minSpmSet <= crtMaxSpm) minSpmSet else 0f
            val paceSpeedF = mutableListOf<Entry>()
            val is_def_max = MaxSpmSet == 0f
            val is_def_min = minSpmSet == 0f
            var index = 0f
            var speed = 0f
            var lastSpeed = 0f
            for ((_, _) in averageMap) {
                speed = if (sportDataList.size > index)
                    // Each slot takes the i-th row's step count by position, then applies the same
                    // clamping and repeat-replacement as pace.
                    sportDataList[index.toInt()].mStep.toFloat() else 0f
                speed = getAvg(speed, minSpmSet, MaxSpmSet)
                if (speed == lastSpeed || speed == minSpmSet || speed == MaxSpmSet) {
                    val iSpeed = getRandom(minSpmSet, MaxSpmSet)
                    if (iSpeed != 0f) speed = iSpeed
                }
                paceSpeedF += Entry(index, speed)
                index++
                lastSpeed = speed
            }
            minSpmSet = if (is_def_min) 100.0f else minSpmSet
            paceSpeedF.forEachIndexed { index, entry ->
                if (is_def_max && entry.y > MaxSpmSet) MaxSpmSet = entry.y
                if (is_def_min && entry.y < minSpmSet && entry.y > 0) minSpmSet = entry.y
                stepFreqList += StepFreq(index * 60, entry.y.toInt())
            }
        } catch (e: Exception) {

        }
        // Type code 4 marks this payload as step frequency.
        sportData.sportDataType = 4
        sportData.sportOverView = null
        sportData.stepFreqList = stepFreqList
        return if (stepFreqList.isEmpty()) null else sportData
    }
}
