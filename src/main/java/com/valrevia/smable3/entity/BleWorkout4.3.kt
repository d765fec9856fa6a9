package com.valrevia.smable3.entity

import com.android.mltcode.paycertificationapi.BaseBleLogger
import com.brinomex.baseble.data.BleReadable
import java.nio.ByteOrder

// Holds the fields of a workout record and decodes them from the device.
class BleWorkout4 : BleReadable() {
    private var mStart = 0 // 秒级时间戳
    private var mEnd = 0 // 秒级时间戳
    private var mDuration = 0 // 单位秒
    /**
     * mEnd divides this by 1000 before adding it to the second-based values.
     */
    private var mPausedDuration = 0 // 单位 毫秒
    private var mSize = 0
    private var mChildNumber = 0
    private var mMode = 0
    private var mCurBpm = 0
    private var mAvgBpm = 0
    private var mMaxBpm = 0
    private var mMinBpm = 0
    private var mCountBpm = 0
    private var mTotalBpm = 0
    private var mStep = 0
    private var mDistance = 0
    private var mCalorie = 0
    private var mAltitude: Int = 0
    private var mMaxAltitude: Int = 0
    private var mMinAltitude: Int = 0
    private var mAscendAltitude = 0
    private var mDescendAltitude = 0
    private var mCountAltitude = 0
    private var mTotalAltitude: Int = 0
    private var mAirPressure = 0
    private var mSpeed: Float = 0f
    private var mCountSatellite = 0
    private var mSpm: Int = 0
    private var mMaxSpm = 0
    private var mMinSpm = 0
    private var mPace = 0
    private var mMaxPace = 0
    private var mMinPace = 0
    private var mCurStress = 0
    private var mAvgStress = 0
    private var mMinStress = 0
    private var mMaxStress = 0
    private var mTotalStress = 0
    private var mCountStress = 0
    private var mMaxSpeed = 0f
    private var mMinSpeed = 0f
    private var mAvgSpeed = 0f
    private var mStamina = 0f
    private var mAerobic: Float = 0f
    private var mAnaerobic: Float = 0f
    private var mMetTotal = 0f
    private var mRecoveryTime = 0
    private var mTrainingLoad: Int = 0
    private var mMaxVO2 = 0
    private var mCntFore = 0
    private var mCntBack = 0
    private var mCadence = 0f
    private var mMaxCadence = 0
    private var mSwimType = 0
    private var mEllipticalSteps = 0
    private var mBackSwingTime = 0
    private var mDownSwingTime = 0
    private var mTripCount = 0
    private var mDribbleTime = 0
    private var mCnt = 0
    private var mSessionCount = 0
    private var mStaBalance = 0
    private var mStepLen = 0f
    private var mVerticalOscillation = 0f
    private var mRunPowerWatt: Int = 0
    private var mFitnessAge: Int = 0
    /**
     * This has a fixed size of 9 to match the nine floats of the LEVEL_OUT entry.
     */
    private var mFitnessLevel: FloatArray = FloatArray(9)
    private lateinit var mBpmZoneCount: IntArray // 5个区间

    /**
     * Five slots to match the BEST_RUN_TIME entry; a slot stays 0 when the device sends 0xFFFF.
     */
    private var mBestRunTime = intArrayOf(0, 0, 0, 0, 0)
    private var mTlTrend = 0f
    private var mPathPoints: List<FloatArray> = ArrayList()
    private var mLactateThresholdHr = 0
    private var mLactateThresholdPace = 0
    private var mTrainingStatus: Int = 0
    private var mSwimPoolLength: Int = 0

    private var mHrPathPoints: List<Int> = ArrayList()
    private var mPacePathPoints: List<Int> = ArrayList()
    private var mAltitudePathPoints: List<Int> = ArrayList()
    private var mRecoveryHrPoints: List<Int> = ArrayList()
    private var mSpeedPathPoints: List<Int> = ArrayList()
    private var mPowerPoints: List<Int> = ArrayList()

    private var mPacePathCount: Int = 0
    private var mHrPathCount: Int = 0
    private var mRecoveryHrCount: Int = 0
    private var mSpeedPathCount: Int = 0
    private var mAltitudePathCount: Int = 0
    private var mPowerInterval : Int = 0
    /**
     * A value of 0 means the power points are not limited by count.
     */
    private var mPowerCount : Int = 0

    private var mHrPathSampleInterval: Int = 0
    private var mPacePathSampleInterval: Int = 0
    private var mAltitudePathSampleInterval: Int = 0
    private var mSpeedPathSampleInterval: Int = 0
    private var mPathCount: Int = 0
    private var mPathSampleInterval = 0
    private var mRecoveryHrSampleInterval: Int = 0


    private var realTimeAerobic: Float = 0f
    private var realTimeAnaerobic: Float = 0f
    private var mCalorieTotal: Float = 0f
    private var mFatTotal: Float = 0f
    private var mCarboTotal: Float = 0f
    private var mSpmPathPointsPoints: List<Int> = ArrayList()
    private var mSpmPathPointsCount: Int = 0
    private var mStepLenPoints: List<Float> = ArrayList()
    private var mStepLenCount: Int = 0



    private var mNavigatorTargetTime: Int = 0
    private var mNavigatorActualTime: Int = 0
    private var mNavigatorDifferenceTime: Int = 0
    private var mNavigatorStatusTime: Int = 0
    private var mNavigatorTargetDistance: Int = 0
    private var mNavigatorActualDistance: Int = 0
    private var mNavigatorDifferenceDistance: Int = 0
    private var mNavigatorStatusDistance: Int = 0
    private var mNavigatorTargetPace: Int = 0
    private var mNavigatorActualPace: Int = 0
    private var mNavigatorDifferencePace: Int = 0
    private var mNavigatorStatusPace: Int = 0
    private var mNavigatorTargetSpeed: Float = 0f
    private var mNavigatorActualSpeed: Float = 0f
    private var mNavigatorDifferenceSpeed: Int = 0
    private var mNavigatorStatusSpeed: Int = 0

    /**
     * This has a fixed size of 7 to match the seven floats of the WEEK_TREND entry.
     */
    private val mTrendWeek: FloatArray = FloatArray(7)

    /**
     * This has a fixed size of 2 to match the two floats of the CYCLING_INDEX_FTP entry.
     */
    private val mCyclingIndex = FloatArray(2)

    private var mSwimSwolf = 0

    private var mCntLap = 0
    private var mFrontCrawlPerc = 0
    private var mBreaststrokePerc = 0
    private var mBackstrokePerc = 0
    private var mButterflyPerc = 0
    private var mWorkoutFlag = 0

    private var mChildSwimStartTime = 0
    private var mChildSwimDuration = 0
    private var mChildSwimDistance = 0

    private var mChildCyclingStartTime = 0
    private var mChildCyclingDuration = 0
    private var mChildCyclingDistance = 0

    private var mChildRunStartTime = 0
    private var mChildRunDuration = 0
    private var mChildRunDistance = 0

    private var mChildSwimMode = 0
    private var mChildCyclingMode = 0
    private var mChildRunMode = 0

    private var mRunLactateAvg = 0f
    private var mAICoachSportID = 0

    @Throws(IllegalAccessException::class, InstantiationException::class)
    override fun decode() {
        super.decode()
        // This is the timestamp in seconds that mEnd is built from after the loop.
        mStart = readInt32(mByteOrder)
        // The value is sent in milliseconds, and integer division keeps whole seconds, so 125999
        // becomes 125.
        mDuration = readInt32(mByteOrder) / 1000
        // This is read as a uint16, so it is always in the range 0 to 65535.
        mSize = readUInt16(mByteOrder)
        // This is a signed byte, so values above 127 come out negative.
        mChildNumber = readInt8().toInt()
        mMode = readUInt8()

        // The first type is read before the loop because the loop condition tests the type that
        // follows each entry.
        var type: Int = readUInt16(mByteOrder)
        BaseBleLogger.instance.debug("workout4 type = $type")
        // Each entry is a uint16 type, a uint16 length, then the payload. The loop stops when the
        // next type read is 0. Because this is a do-while, a first type of 0 still consumes one
        // length before stopping.
        do {
            val len: Int = readUInt16(mByteOrder)
            BaseBleLogger.instance.debug("workout4 len = $len")
            // A length of 0 carries no payload, so nothing is read and the field keeps its
            // previous value. Branches that do not loop over len read a fixed number of bytes and
            // ignore len. The sent length must equal that size, or every later type and length is
            // read from the wrong offset.
            if (len != 0) {
                // Keys are compared with DataType ordinals, so the order of constants in that enum
                // is the wire format. Inserting, removing or reordering a constant changes which
                // field every key after it decodes into.
                when (type) {
                    DataType.WORKOUT_DATA_KEY_PAUSED_DURATION.ordinal -> {
                        mPausedDuration = readInt32(mByteOrder)
                    }

                    DataType.WORKOUT_DATA_KEY_BPM_CURRENT.ordinal -> {
                        mCurBpm = readUInt8()
                    }

                    DataType.WORKOUT_DATA_KEY_BPM_MIN.ordinal -> {
                        mMinBpm = readUInt8()
                    }

                    DataType.WORKOUT_DATA_KEY_BPM_MAX.ordinal -> {
                        mMaxBpm = readUInt8()
                    }

                    DataType.WORKOUT_DATA_KEY_BPM_COUNT.ordinal -> {
                        mCountBpm = readInt32(mByteOrder)
                        // Count and total may arrive in either order, and whichever arrives second
                        // computes the average. Integer division truncates: a total of 9050 over a
                        // count of 60 gives 150.
                        if (mTotalBpm != 0 && mCountBpm != 0) mAvgBpm = mTotalBpm / mCountBpm
                    }

                    DataType.WORKOUT_DATA_KEY_BPM_TOTAL.ordinal -> {
                        mTotalBpm = readInt32(mByteOrder)
                        // A zero count is skipped to avoid dividing by zero. If the count has not
                        // arrived yet, the count branch computes the average later.
                        if (mCountBpm != 0) mAvgBpm = mTotalBpm / mCountBpm
                    }

                    DataType.WORKOUT_DATA_KEY_STEPS.ordinal -> {
                        mStep = readInt32(mByteOrder)
                    }

                    DataType.WORKOUT_DATA_KEY_DISTANCE.ordinal -> {
                        mDistance = readInt32(mByteOrder)
                    }

                    DataType.WORKOUT_DATA_KEY_CALORIE.ordinal -> {
                        mCalorie = readInt32(mByteOrder)
                    }

                    DataType.WORKOUT_DATA_KEY_ALTITUDE_CURRENT.ordinal -> {
                        mAltitude = readInt16(mByteOrder).toInt()
                    }

                    DataType.WORKOUT_DATA_KEY_ALTITUDE_MIN.ordinal -> {
                        mMinAltitude = readInt16(mByteOrder).toInt()
                    }

                    DataType.WORKOUT_DATA_KEY_ALTITUDE_MAX.ordinal -> {
                        mMaxAltitude = readInt16(mByteOrder).toInt()
                    }

                    DataType.WORKOUT_DATA_KEY_ALTITUDE_ASCEND.ordinal -> {
                        mAscendAltitude = (readInt16(mByteOrder)).toInt()
                    }

                    DataType.WORKOUT_DATA_KEY_ALTITUDE_DESCEND.ordinal -> {
                        mDescendAltitude = (readInt16(mByteOrder)).toInt()
                    }

                    DataType.WORKOUT_DATA_KEY_ALTITUDE_COUNT.ordinal -> {
                        mCountAltitude = readInt32(mByteOrder)
                    }

                    DataType.WORKOUT_DATA_KEY_ALTITUDE_TOTAL.ordinal -> {
                        mTotalAltitude = readInt32(mByteOrder)
                    }

                    DataType.WORKOUT_DATA_KEY_AIR_PRESSURE.ordinal -> {
                        mAirPressure = (readInt16(mByteOrder)).toInt()
                    }

                    DataType.WORKOUT_DATA_KEY_SPEED.ordinal -> {
                        mSpeed = readFloat(mByteOrder)
                    }

                    DataType.WORKOUT_DATA_KEY_SATELLITE_COUNT.ordinal -> {
                        mCountSatellite = readInt32(mByteOrder)
                    }

                    DataType.WORKOUT_DATA_KEY_SPM_AVG.ordinal -> {
                        mSpm = readUInt16(mByteOrder)
                    }

                    DataType.WORKOUT_DATA_KEY_SPM_MAX.ordinal -> {
                        mMaxSpm = readUInt16(mByteOrder)
                    }

                    DataType.WORKOUT_DATA_KEY_SPM_MIN.ordinal -> {
                        mMinSpm = readUInt16(mByteOrder)
                    }

                    DataType.WORKOUT_DATA_KEY_PACE_AVG.ordinal -> {
                        mPace = readInt32(mByteOrder)
                    }

                    DataType.WORKOUT_DATA_KEY_PACE_FASTEST.ordinal -> {
                        // The fastest pace is stored as the minimum and the slowest as the
                        // maximum.
                        mMinPace = readInt32(mByteOrder)
                    }

                    DataType.WORKOUT_DATA_KEY_PACE_SLOWEST.ordinal -> {
                        mMaxPace = readInt32(mByteOrder)
                    }

                    DataType.WORKOUT_DATA_KEY_STRESS_CURRENT.ordinal -> {
                        mCurStress = readUInt8()
                    }

                    DataType.WORKOUT_DATA_KEY_STRESS_MIN.ordinal -> {
                        mMinStress = readUInt8()
                    }

                    DataType.WORKOUT_DATA_KEY_STRESS_MAX.ordinal -> {
                        mMaxStress = readUInt8()
                    }

                    DataType.WORKOUT_DATA_KEY_STRESS_COUNT.ordinal -> {
                        mCountStress = readInt32(mByteOrder)
                        // This is the same order-independent average as heart rate: a total of
                        // 1000 over a count of 30 gives 33.
                        if (mTotalStress != 0 && mCountStress != 0) mAvgStress = mTotalStress / mCountStress
                    }

                    DataType.WORKOUT_DATA_KEY_STRESS_TOTAL.ordinal -> {
                        mTotalStress = readInt32(mByteOrder)
                        if (mCountStress != 0) mAvgStress = mTotalStress / mCountStress
                    }

                    DataType.WORKOUT_DATA_KEY_SPEED_MAX.ordinal -> {
                        mMaxSpeed = readFloat(mByteOrder)
                    }

                    DataType.WORKOUT_DATA_KEY_SPEED_MIN.ordinal -> {
                        mMinSpeed = readFloat(mByteOrder)
                    }

                    DataType.WORKOUT_DATA_KEY_SPEED_AVG.ordinal -> {
                        mAvgSpeed = readFloat(mByteOrder)
                    }

                    DataType.WORKOUT_DATA_KEY_STAMINA.ordinal -> {
                        mStamina = readFloat(mByteOrder)
                    }

                    DataType.WORKOUT_DATA_KEY_TE_AEROBIC.ordinal -> {
                        mAerobic = readFloat(mByteOrder)
                    }

                    DataType.WORKOUT_DATA_KEY_TE_ANAEROBIC.ordinal -> {
                        mAnaerobic = readFloat(mByteOrder)
                    }

                    DataType.WORKOUT_DATA_KEY_TRAINING_LOAD.ordinal -> {
                        mTrainingLoad = readUInt16(mByteOrder)
                    }

                    DataType.WORKOUT_DATA_KEY_VO2MAX.ordinal -> {
                        mMaxVO2 = (readInt16(mByteOrder)).toInt()
                    }

                    DataType.WORKOUT_DATA_KEY_RECOVERY_TIME.ordinal -> {
                        // Only 2-byte and 4-byte values are understood. Any other length is
                        // skipped to keep the stream aligned, and the time becomes 0.
                        mRecoveryTime = when (len) {
                            2 -> readUInt16(mByteOrder)
                            // A uint32 above Int.MAX_VALUE wraps to a negative Int here.
                            4 -> readUInt32(mByteOrder).toInt()
                            else -> {
                                readBytes(len)
                                0
                            }
                        }
                    }

                    // All of these keys write mCnt, so when more than one arrives, the last one
                    // wins.
                    DataType.WORKOUT_DATA_KEY_GOMORE_SWIM_COUNT.ordinal,
                    DataType.WORKOUT_DATA_KEY_GOMORE_BADMINTON_COUNT.ordinal,
                    DataType.WORKOUT_DATA_KEY_GOMORE_ROWING_COUNT.ordinal,
                    DataType.WORKOUT_DATA_KEY_GOMORE_TENNIS_COUNT.ordinal,
                    DataType.WORKOUT_DATA_KEY_GOMORE_TABLETENNIS_COUNT.ordinal,
                    DataType.WORKOUT_DATA_KEY_GOMORE_BASEBALL_COUNT.ordinal,
                    DataType.WORKOUT_DATA_KEY_GOMORE_CRICKET_COUNT.ordinal,
                    DataType.WORKOUT_DATA_KEY_GOMORE_FOOTBALL_COUNT.ordinal,
                    DataType.WORKOUT_DATA_KEY_GOMORE_JUMP_COUNT.ordinal,
                    DataType.WORKOUT_DATA_KEY_GOMORE_BASKETBALL_SHOT_COUNTS.ordinal,
                    DataType.WORKOUT_DATA_KEY_GOMORE_GOLF_COUNT.ordinal,
                    DataType.CD_WORKOUT_DATA_KEY_GOMORE_KICKBOXING_COUNT.ordinal -> {
                        mCnt = readDynamicIntData(len)
                        BaseBleLogger.instance.debug("workout4  type = $type , mCnt = $mCnt")
                    }

                    DataType.CD_WORKOUT_DATA_KEY_GOMORE_SWIM_MAIN_STROKE.ordinal -> {
                        mSwimType = readUInt8()
                    }

                    DataType.WORKOUT_DATA_KEY_GOMORE_BADMINTON_CNT_FORE.ordinal -> {
                        mCntFore = readUInt16(mByteOrder)
                    }

                    DataType.WORKOUT_DATA_KEY_GOMORE_BADMINTON_CNT_BACK.ordinal -> {
                        mCntBack = readUInt16(mByteOrder)
                    }

                    DataType.WORKOUT_DATA_KEY_GOMORE_GOLF_BACKSWING.ordinal -> {
                        mBackSwingTime = readUInt32(mByteOrder).toInt()
                    }

                    DataType.WORKOUT_DATA_KEY_GOMORE_GOLF_DOWNSWING.ordinal -> {
                        mDownSwingTime = readUInt32(mByteOrder).toInt()
                    }

                    // All three cadence keys share mCadence, so the last one received wins.
                    DataType.WORKOUT_DATA_KEY_GOMORE_GOLF_CADENCE.ordinal,
                    DataType.WORKOUT_DATA_KEY_GOMORE_ELLIPTICAL_CADENCE.ordinal,
                    DataType.WORKOUT_DATA_KEY_GOMORE_ROWING_CADENCE.ordinal -> {
                        mCadence = readFloat(mByteOrder)
                    }

                    // Both keys share mMaxCadence, so the last one received wins.
                    DataType.WORKOUT_DATA_KEY_GOMORE_ROWING_CADENCE_MAX.ordinal,
                    DataType.WORKOUT_DATA_KEY_GOMORE_ELLIPTICAL_CADENCE_MAX.ordinal -> {
                        // The value is kept in thousandths as a whole number: 1.5 becomes 1500,
                        // and digits past the third decimal are dropped.
                        mMaxCadence = (readFloat(mByteOrder) * 1000).toInt()
                    }

                    DataType.WORKOUT_DATA_KEY_GOMORE_BASKETBALL_DRIBBLE_TIME.ordinal -> {
                        mDribbleTime = readDynamicIntData(len)
                    }

                    // Both keys write mTripCount, so the last one received wins.
                    DataType.WORKOUT_DATA_KEY_GOMORE_JUMP_TRIP_COUNT.ordinal,
                    DataType.WORKOUT_DATA_KEY_STROKE_CNT.ordinal
                    -> {
                        mTripCount = readUInt16(mByteOrder)
                    }

                    DataType.WORKOUT_DATA_KEY_GOMORE_JUMP_SESSION_COUNT.ordinal -> {
                        mSessionCount = readUInt16(mByteOrder)
                    }

                    DataType.WORKOUT_DATA_KEY_GOMORE_RUN_STA_BALANCE.ordinal -> {
                        mStaBalance = readUInt16(mByteOrder)
                    }

                    DataType.CD_WORKOUT_DATA_KEY_GO_MORE_RUN_AVG_STEP_LEN.ordinal -> {
                        mStepLen = readFloat(mByteOrder)
                    }

                    DataType.WORKOUT_DATA_KEY_GOMORE_RUN_VERTICAL_OSCILLATION.ordinal -> {
                        mVerticalOscillation = readFloat(mByteOrder)
                    }

                    DataType.WORKOUT_DATA_KEY_GOMORE_RUN_RUN_POWER_WATT.ordinal -> {
                        mRunPowerWatt = readUInt16(mByteOrder)
                    }

                    DataType.CD_WORKOUT_DATA_KEY_BPM_ZONE_COUNT.ordinal -> {
                        for (i in 0..4) {
                            mBpmZoneCount[i] = readUInt16(mByteOrder)
                        }
                    }

                    DataType.WORKOUT_DATA_KEY_LACTATE_THRESHOLD_HR.ordinal -> {
                        mLactateThresholdHr = readUInt8()
                    }

                    DataType.WORKOUT_DATA_KEY_LACTATE_PACE.ordinal -> {
                        mLactateThresholdPace = readInt32(mByteOrder)
                    }

                    DataType.WORKOUT_DATA_KEY_TRAINING_STATUS.ordinal -> {
                        mTrainingStatus = readUInt8()
                    }

                    DataType.WORKOUT_DATA_KEY_FITNESS_AGE.ordinal -> {
                        mFitnessAge = readUInt8()
                    }

                    DataType.WORKOUT_DATA_KEY_LEVEL_OUT.ordinal -> {
                        // Nine floats, 36 bytes, are read whatever len says, filling every slot of
                        // mFitnessLevel.
                        for (i in 0..8) {
                            mFitnessLevel[i] = readFloat(mByteOrder)
                        }
                    }

                    DataType.WORKOUT_DATA_KEY_PATH_POINTS.ordinal -> {
                        val points: ArrayList<FloatArray> = arrayListOf()
                        // Each point is a pair of floats, 8 bytes long, so a length of 80 yields
                        // 10 points.
                        for (i in 0 until len / 8) {
                            points.add(
                                floatArrayOf(
                                    readFloat(mByteOrder),
                                    readFloat(mByteOrder)
                                )
                            )
                        }
                        // Points and their INFO entry may come in either order. If INFO came
                        // first, only the last mPathCount points are kept. A count of 0 means no
                        // limit here.
                        mPathPoints = if (mPathCount != 0) points.takeLast(mPathCount) else points
                    }

                    DataType.WORKOUT_DATA_KEY_PATH_POINTS_INFO.ordinal -> {
                        mPathCount = readInt32(mByteOrder)
                        // If the points came first, they are trimmed here to the last mPathCount.
                        // A count of 0 empties a non-empty list, unlike the points branch, where 0
                        // keeps everything. A negative count makes takeLast throw
                        // IllegalArgumentException.
                        if (mPathPoints.size > mPathCount) {
                            mPathPoints = mPathPoints.takeLast(mPathCount)
                        }
                        mPathSampleInterval = readInt32(mByteOrder)
                        // The INFO payload is three int32 values, 12 bytes in all. The third is
                        // read only to move past it.
                        readInt32(mByteOrder)
                    }

                    DataType.WORKOUT_DATA_KEY_HR_PATH_POINTS.ordinal -> {
                        val points: ArrayList<Int> = arrayListOf()
                        // There is one unsigned byte per sample, so the sample count equals the
                        // length.
                        for (i in 0 until len) {
                            points.add(readUInt8())
                        }
                        mHrPathPoints =
                            if (mHrPathCount != 0) points.takeLast(mHrPathCount) else points
                    }

                    DataType.WORKOUT_DATA_KEY_HR_PATH_POINTS_INFO.ordinal -> {
                        mHrPathCount = readInt32(mByteOrder)
                        // This uses the same either-order trimming as the location path, with the
                        // same handling of a count of 0.
                        if (mHrPathPoints.size > mHrPathCount) {
                            mHrPathPoints = mHrPathPoints.takeLast(mHrPathCount)
                        }
                        mHrPathSampleInterval = readInt32(mByteOrder)
                        readInt32(mByteOrder)
                    }

                    DataType.WORKOUT_DATA_KEY_PACE_PATH_POINTS.ordinal -> {
                        val points: ArrayList<Int> = arrayListOf()
                        // Each sample is a 4-byte int32, so a length of 40 gives 10 samples.
                        for (i in 0 until len / 4) {
                            points.add(readInt32(mByteOrder))
                        }
                        mPacePathPoints =
                            if (mPacePathCount != 0) points.takeLast(mPacePathCount) else points
                    }

                    DataType.WORKOUT_DATA_KEY_PACE_PATH_POINTS_INFO.ordinal -> {
                        mPacePathCount = readInt32(mByteOrder)
                        // This uses the same either-order trimming as the location path.
                        if (mPacePathPoints.size > mPacePathCount) {
                            mPacePathPoints = mPacePathPoints.takeLast(mPacePathCount)
                        }
                        mPacePathSampleInterval = readInt32(mByteOrder)
                        readInt32(mByteOrder)

                    }

                    DataType.WORKOUT_DATA_KEY_SPEED_PATH_POINTS.ordinal -> {
                        val points: ArrayList<Int> = arrayListOf()
                        for (i in 0 until len / 4) {
                            // Samples arrive as floats and are truncated toward zero, so 3.9 is
                            // stored as 3.
                            points.add(readFloat(mByteOrder).toInt())
                        }
                        mSpeedPathPoints =
                            if (mSpeedPathCount != 0) points.takeLast(mSpeedPathCount) else points

                    }

                    DataType.WORKOUT_DATA_KEY_SPEED_PATH_POINTS_INFO.ordinal -> {
                        mSpeedPathCount = readInt32(mByteOrder)
                        // This uses the same either-order trimming as the location path.
                        if (mSpeedPathPoints.size > mSpeedPathCount) {
                            mSpeedPathPoints = mSpeedPathPoints.takeLast(mSpeedPathCount)
                        }
                        mSpeedPathSampleInterval = readInt32(mByteOrder)
                        readInt32(mByteOrder)
                    }

                    DataType.WORKOUT_DATA_KEY_POWER_PATH_POINTS.ordinal -> {
                        val points: ArrayList<Int> = arrayListOf()
                        for (i in 0 until len / 2) {
                            points.add(readInt16(mByteOrder).toInt())
                        }
                        mPowerPoints =
                            if (mPowerCount != 0) points.takeLast(mPowerCount) else points
                        // The average uses the list as trimmed at this moment. An INFO entry
                        // arriving later trims the points but does not recompute it. The sum is
                        // divided as an Int before conversion, so [100, -1, 201] gives 301 / 3 =
                        // 100, not 100.33.
                        if (mPowerPoints.isNotEmpty()) {
                            // -1 marks a missing sample and counts as 0
                            mRunLactateAvg = (mPowerPoints.sumOf { if(it == -1) 0 else it }).div(mPowerPoints.size).toFloat()
                        }
                    }

                    DataType.WORKOUT_DATA_KEY_POWER_PATH_POINTS_INFO.ordinal -> {
                        mPowerCount = readInt32(mByteOrder)
                        // This trims the points already read but leaves mRunLactateAvg as it was
                        // computed from the untrimmed list.
                        if (mPowerPoints.size > mPowerCount) {
                            mPowerPoints = mPowerPoints.takeLast(mPowerCount)
                        }
                        mPowerInterval = readInt32(mByteOrder)
                        readInt32(mByteOrder)

                    }

                    DataType.WORKOUT_DATA_KEY_ALTITUDE_PATH_POINTS.ordinal -> {
                        val points: ArrayList<Int> = arrayListOf()
                        for (i in 0 until len / 2) {
                            // Samples are signed 16-bit, so negative values stay negative after
                            // toInt.
                            points.add(readInt16(mByteOrder).toInt())
                        }
                        mAltitudePathPoints =
                            if (mAltitudePathCount != 0) points.takeLast(mAltitudePathCount) else points

                    }

                    DataType.CD_WORKOUT_DATA_KEY_SPM_PATH_POINTS.ordinal -> {
                        val points: ArrayList<Int> = arrayListOf()
                        for (i in 0 until len / 2) {
                            points.add(readInt16(mByteOrder).toInt())
                        }
                        mSpmPathPointsPoints =
                            if (mSpmPathPointsCount != 0) points.takeLast(mSpmPathPointsCount) else points
                    }

                    DataType.CD_WORKOUT_DATA_KEY_SPM_PATH_POINTS_INFO.ordinal -> {
                        mSpmPathPointsCount = readInt32(mByteOrder)
                        if (mSpmPathPointsPoints.size > mSpmPathPointsCount) {
                            mSpmPathPointsPoints = mSpmPathPointsPoints.takeLast(mSpmPathPointsCount)
                        }
                        // Only the count is kept from this 12-byte entry; the other two int32
                        // values are skipped.
                        readInt32(mByteOrder)
                        readInt32(mByteOrder)

                    }

                    DataType.CD_WORKOUT_DATA_KEY_STEP_LEN_PATH_POINTS.ordinal -> {
                        val points: ArrayList<Float> = arrayListOf()
                        for (i in 0 until len / 4) {
                            points.add(readFloat(mByteOrder))
                        }
                        mStepLenPoints =
                            if (mStepLenCount != 0) points.takeLast(mStepLenCount) else points
                    }

                    DataType.CD_WORKOUT_DATA_KEY_STEP_LEN_POINTS_INFO.ordinal -> {
                        mStepLenCount = readInt32(mByteOrder)
                        if (mStepLenPoints.size > mStepLenCount) {
                            mStepLenPoints = mStepLenPoints.takeLast(mStepLenCount)
                        }
                        // Only the count is kept from this 12-byte entry; the other two int32
                        // values are skipped.
                        readInt32(mByteOrder)
                        readInt32(mByteOrder)

                    }

                    DataType.WORKOUT_DATA_KEY_ALTITUDE_PATH_POINTS_INFO.ordinal -> {
                        mAltitudePathCount = readInt32(mByteOrder)
                        // This uses the same either-order trimming as the location path.
                        if (mAltitudePathPoints.size > mAltitudePathCount) {
                            mAltitudePathPoints = mAltitudePathPoints.takeLast(mAltitudePathCount)
                        }
                        mAltitudePathSampleInterval = readInt32(mByteOrder)
                        readInt32(mByteOrder)

                    }

                    DataType.CD_WORKOUT_DATA_KEY_RECOVERY_HR_POINTS.ordinal -> {
                        val points: ArrayList<Int> = arrayListOf()
                        for (i in 0 until len) {
                            points.add(readUInt8())
                        }
                        // Unlike the other series, these points are never trimmed to
                        // mRecoveryHrCount; the count is only stored next to them.
                        mRecoveryHrPoints = points
                    }

                    DataType.CD_WORKOUT_DATA_KEY_RECOVERY_HR_POINTS_INFO.ordinal -> {
                        mRecoveryHrCount = readInt32(mByteOrder)
                        mRecoveryHrSampleInterval = readInt32(mByteOrder)
                        readInt32(mByteOrder)

                    }

                    DataType.CD_WORKOUT_DATA_KEY_POOL_LENGTH.ordinal -> {
                        mSwimPoolLength = readUInt8()
                    }

                    DataType.CD_WORKOUT_DATA_KEY_PERSONAL_ZONE_1.ordinal-> {
                        repeat(7) { mPersonalZone[it] = readDynamicIntData(2) }
                    }

                    DataType.WORKOUT_DATA_KEY_BEST_RUN_TIME.ordinal -> {
                        // Five fixed uint16 slots, 10 bytes, are read whatever len says.
                        for (i in 0 until 5) {
                            val time = readUInt16(mByteOrder)
                            // 0xFFFF is stored as 0, so callers see 0 in that slot.
                            mBestRunTime[i] = if (time == 0xffff) 0 else time
                        }
                    }

                    DataType.WORKOUT_DATA_KEY_TL_TREND.ordinal -> {
                        mTlTrend = readFloat(mByteOrder)
                    }

                    DataType.WORKOUT_DATA_KEY_AEROBIC.ordinal -> {
                        realTimeAerobic = readFloat(mByteOrder)
                    }

                    DataType.WORKOUT_DATA_KEY_ANAEROBIC.ordinal -> {
                        realTimeAnaerobic = readFloat(mByteOrder)
                    }

                    DataType.WORKOUT_DATA_KEY_KCAL_OUT.ordinal -> {
                        mCalorieTotal = readFloat(mByteOrder)
                    }

                    DataType.WORKOUT_DATA_KEY_FAT_OUT.ordinal -> {
                        mFatTotal = readFloat(mByteOrder)
                    }

                    DataType.WORKOUT_DATA_KEY_CARBO_OUT.ordinal -> {
                        mCarboTotal =readFloat(mByteOrder)
                    }


                    DataType.CD_WORKOUT_DATA_KEY_TOTAL_TARGET_TIME.ordinal -> {
                        mNavigatorTargetTime = readInt32(mByteOrder)

                    }

                    DataType.CD_WORKOUT_DATA_KEY_TOTAL_ACTUAL_TIME.ordinal -> {
                        mNavigatorActualTime =readInt32(mByteOrder)
                    }

                    DataType.CD_WORKOUT_DATA_KEY_TIME_DIFFERENCE.ordinal -> {
                        mNavigatorDifferenceTime = readInt32(mByteOrder)
                    }

                    DataType.CD_WORKOUT_DATA_KEY_TIME_STATUS.ordinal -> {
                        mNavigatorStatusTime = readUInt8()
                    }

                    DataType.CD_WORKOUT_DATA_KEY_TARGET_DISTANCE.ordinal -> {
                        mNavigatorTargetDistance = readInt32(mByteOrder)
                    }

                    DataType.CD_WORKOUT_DATA_KEY_ACTUAL_DISTANCE.ordinal -> {
                        mNavigatorActualDistance =readInt32(mByteOrder)
                    }

                    DataType.CD_WORKOUT_DATA_KEY_DISTANCE_DIFFERENCE.ordinal -> {
                        mNavigatorDifferenceDistance = readInt32(mByteOrder)
                    }

                    DataType.CD_WORKOUT_DATA_KEY_DISTANCE_STATUS.ordinal -> {
                        mNavigatorStatusDistance = readUInt8()
                    }

                    DataType.CD_WORKOUT_DATA_KEY_TARGET_PACE.ordinal -> {
                        mNavigatorTargetPace = readInt32(mByteOrder)
                    }

                    DataType.CD_WORKOUT_DATA_KEY_ACTUAL_PACE.ordinal -> {
                        mNavigatorActualPace = readInt32(mByteOrder)
                    }

                    DataType.CD_WORKOUT_DATA_KEY_PACE_DIFFERENCE.ordinal -> {
                        mNavigatorDifferencePace = readInt32(mByteOrder)
                    }

                    DataType.CD_WORKOUT_DATA_KEY_PACE_STATUS.ordinal -> {
                        mNavigatorStatusPace = readUInt8()
                    }

                    DataType.CD_WORKOUT_DATA_KEY_TARGET_SPEED.ordinal -> {
                        mNavigatorTargetSpeed = readFloat(mByteOrder)
                    }

                    DataType.CD_WORKOUT_DATA_KEY_ACTUAL_SPEED.ordinal -> {
                        mNavigatorActualSpeed = readFloat(mByteOrder)
                    }

                    DataType.CD_WORKOUT_DATA_KEY_SPEED_DIFFERENCE.ordinal -> {
                        // This is read as an int32, even though target and actual speed are
                        // floats.
                        mNavigatorDifferenceSpeed =  readInt32(mByteOrder)
                    }

                    DataType.CD_WORKOUT_DATA_KEY_SPEED_STATUS.ordinal -> {
                        mNavigatorStatusSpeed = readUInt8()
                    }

                    DataType.CD_WORKOUT_DATA_KEY_WEEK_TREND.ordinal -> {
                        // Seven floats, 28 bytes, fill every slot of mTrendWeek.
                        repeat(7) { mTrendWeek[it] = readFloat(mByteOrder) }
                    }

                    DataType.WORKOUT_DATA_KEY_CYCLING_INDEX_FTP.ordinal  -> {
                        repeat(2) { mCyclingIndex[it] = readFloat(mByteOrder) }
                        // A first value of -1 leaves the previous mCyclingLactateAvg in place. The
                        // second value is kept only in mCyclingIndex.
                        if (mCyclingIndex.isNotEmpty() && mCyclingIndex[0] != -1f) mCyclingLactateAvg = mCyclingIndex[0]
                    }

                    DataType.WORKOUT_DATA_KEY_CNT_LAP.ordinal -> {
                        mCntLap = readUInt8()
                    }

                    DataType.WORKOUT_DATA_KEY_FRONTCRAWL_PERC.ordinal -> {
                        mFrontCrawlPerc = readUInt8()
                    }

                    DataType.WORKOUT_DATA_KEY_BREASTSTROKE_PERC.ordinal -> {
                        mBreaststrokePerc = readUInt8()
                    }

                    DataType.WORKOUT_DATA_KEY_BACKSTROKE_PERC.ordinal -> {
                        mBackstrokePerc = readUInt8()
                    }

                    DataType.WORKOUT_DATA_KEY_BUTTERFLY_PERC.ordinal -> {
                        mButterflyPerc = readUInt8()
                    }

                    DataType.WORKOUT_DATA_KEY_METS_OUT_STATIC.ordinal ->{
                        val met = FloatArray(5)
                        for (i in 0 until 5) {
                            met[i] = readFloat(mByteOrder)
                        }
                        // The total is reset before summing, so a repeated key replaces the total
                        // instead of adding to it. Five floats 1, 2, 3, 4, 5 give 15.
                        mMetTotal = 0f
                        for (i in 0 until 5) {
                            mMetTotal += met[i]
                        }
                    }

                    DataType.WORKOUT_DATA_KEY_SWOLF.ordinal -> {
                        mSwimSwolf =  readInt16(mByteOrder).toInt()
                    }

                    DataType.CD_WORKOUT_DATA_KEY_GOMORE_ELLIPTICAL_STEPS.ordinal-> {
                        mEllipticalSteps = readInt32(mByteOrder)
                    }

                    // The header is a fixed 20 bytes: start, duration, an unused int32, distance,
                    // a uint8 mode, then one byte and one int16 that are skipped at the end.
                    DataType.WORKOUT_DATA_KEY_SUB_WORKOUT_HEADER.ordinal -> {
                        val childStartTime = readInt32(mByteOrder)
                        val childDur = readInt32(mByteOrder)
                        readInt32(mByteOrder)
                        val childDistance = readInt32(mByteOrder)
                        val mChildMode = readUInt8()
                        BaseBleLogger.instance.debug("workout4 子项目 mode = $mChildMode , startTime = $childStartTime , duration = $childDur, distance = $childDistance")
                        // Mode 9 fills the run fields, 10 the cycling fields and 0xA3 the swim
                        // fields. Any other mode is only logged, but its bytes are still consumed.
                        // A second header with the same mode overwrites the first.
                        when(mChildMode){
                            9 -> {
                                mChildRunStartTime = childStartTime
                                mChildRunDuration = childDur
                                mChildRunDistance = childDistance
                                mChildRunMode = mChildMode
                            }
                            10 ->{
                                mChildCyclingStartTime = childStartTime
                                mChildCyclingDuration = childDur
                                mChildCyclingDistance = childDistance
                                mChildCyclingMode = mChildMode

                            }
                            0xA3 ->{
                                mChildSwimStartTime = childStartTime
                                mChildSwimDuration = childDur
                                mChildSwimDistance = childDistance
                                mChildSwimMode= mChildMode
                            }

                        }

                        // These three bytes finish the fixed header. Without them, the next type
                        // would be read from inside this entry.
                        readInt8()
                        readInt16(mByteOrder)

                    }
                    DataType.WORKOUT_DATA_KEY_FLAG.ordinal -> {
                        mWorkoutFlag = readInt8().toInt()
                    }

                    DataType.CD_WORKOUT_DATA_KEY_AI_COACH_SPORT_ID.ordinal -> {
                        mAICoachSportID =  readInt8().toInt()
                    }

                    else -> {
                        // Skipping exactly len bytes keeps the stream positioned on the next type
                        // for keys not handled here.
                        readBytes(len)
                    }
                }
            }
            type = readUInt16(mByteOrder)
            BaseBleLogger.instance.debug("workout4 type = $type")
        } while (type > 0)
        // Duration is already in whole seconds, but the paused time is in milliseconds, so only
        // the paused part is divided here. Example: start 1000, duration 3600, paused 60500 gives
        // 1000 + 3600 + 60 = 4660, and the leftover 500 ms is dropped.
        mEnd = mStart + mDuration + mPausedDuration / 1000
    }

    companion object {
        /**
         * This is shared by every instance and is lateinit, so it must be assigned before decode
         * runs. Otherwise the first multi-byte read throws UninitializedPropertyAccessException.
         */
        private lateinit var mByteOrder: ByteOrder
    }
}
