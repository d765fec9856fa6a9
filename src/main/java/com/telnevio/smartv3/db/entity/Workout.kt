package com.telnevio.smartv3.db.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey
import androidx.room.TypeConverters
import com.telnevio.smartv3.db.converter.IntListConverter
import com.valrevia.smable3.entity.BleWorkout
import com.valrevia.smable3.entity.BleWorkout2
import com.valrevia.smable3.entity.BleWorkout3

/**
 * One workout recorded by the watch. mStart and mEnd are ms; the goal columns came with version 47
 * and the columns after them with version 49 (see Migration46To47 and Migration48To49), with the
 * same types, nullability and defaults. The unique index allows one workout per start time.
 */
@Entity(indices = [Index(value = ["mStart"], unique = true)])
@TypeConverters(IntListConverter::class)
data class Workout(
    @ColumnInfo @PrimaryKey(autoGenerate = true) val mId: Int = 0,
    @ColumnInfo var mStart: Long = 0,
    @ColumnInfo var mEnd: Long = 0,
    @ColumnInfo var mLocalTime: String = "",
    @ColumnInfo var mDuration: Int = 0,
    @ColumnInfo var mAltitude: Int = 0,
    @ColumnInfo var mAirPressure: Int = 0,
    @ColumnInfo var mSpm: Int = 0,
    @ColumnInfo var mMode: Int = 0,
    @ColumnInfo var mStep: Int = 0,
    @ColumnInfo var mDistance: Int = 0,
    @ColumnInfo var mCalorie: Int = 0,
    @ColumnInfo var mSpeed: Int = 0,
    @ColumnInfo var mPace: Int = 0,
    @ColumnInfo var mAvgBpm: Int = 0,
    @ColumnInfo var mMaxBpm: Int = 0,
    @ColumnInfo var mMinBpm: Int = 0,
    @ColumnInfo var mMaxSpm: Int = 0,
    @ColumnInfo var mMinSpm: Int = 0,
    @ColumnInfo var mMaxPace: Int = 0,
    @ColumnInfo var mMinPace: Int = 0,
    @ColumnInfo var mMaxAltitude: Int = 0,
    @ColumnInfo var mMinAltitude: Int = 0,
    @ColumnInfo var mIsSync: Int = 0,
    @ColumnInfo var mFirmwareFlag: String = "",
    @ColumnInfo var mPrototype: String = "",
    @ColumnInfo var mBleName: String = "",
    @ColumnInfo var mPlatform: String = "",
    @ColumnInfo var mAGpsType: Int = 0,
    @ColumnInfo var mPersonalZone: List<Int>? = null,
    @ColumnInfo(defaultValue = "0") var mGoalDistance: Int = 0,
    @ColumnInfo(defaultValue = "0") var mGoalTime: Int = 0,
    @ColumnInfo(defaultValue = "0") var mGoalCalorie: Int = 0,
    @ColumnInfo(defaultValue = "0") var mPausedDuration: Int = 0,
    @ColumnInfo(defaultValue = "0") var mCurBpm: Int = 0,
    @ColumnInfo(defaultValue = "0") var mAscendAltitude: Int = 0,
    @ColumnInfo(defaultValue = "0") var mDescendAltitude: Int = 0,
    @ColumnInfo(defaultValue = "0") var mCurStress: Int = 0,
    @ColumnInfo(defaultValue = "0") var mSwimType: Int = 0,
    @ColumnInfo(defaultValue = "0") var mCntFore: Int = 0,
    @ColumnInfo(defaultValue = "0") var mCntBack: Int = 0,
    @ColumnInfo(defaultValue = "0") var mBackSwingTime: Int = 0,
    @ColumnInfo(defaultValue = "0") var mDownSwingTime: Int = 0,
    @ColumnInfo(defaultValue = "0") var mDribbleTime: Int = 0,
    @ColumnInfo(defaultValue = "0") var mTripCount: Int = 0,
    @ColumnInfo(defaultValue = "0") var mSessionCount: Int = 0,
    @ColumnInfo(defaultValue = "0") var mVerticalOscillation: Int = 0,
    @ColumnInfo(defaultValue = "0") var mRunPowerWatt: Int = 0,
    @ColumnInfo(defaultValue = "0") var mStepLen: Float = 0f,
    @ColumnInfo(defaultValue = "0") var mTrainingStatus: Int = 0,
    @ColumnInfo(defaultValue = "0") var mFitnessAge: Int = 0,
    @ColumnInfo(defaultValue = "''") var mBestRunTime: String? = "",
    @ColumnInfo(defaultValue = "''") var mFitnessLevel: String? = "",
    @ColumnInfo(defaultValue = "0") var mTlTrend: Float = 0f,
    @ColumnInfo(defaultValue = "0") var mCalorieTotal: Int = 0,
    @ColumnInfo(defaultValue = "0") var mPowerCount: Int = 0,
    @ColumnInfo(defaultValue = "0") var mPowerInterval: Int = 0,
    @ColumnInfo(defaultValue = "''") var mPowerPoints: String? = "",
    @ColumnInfo(defaultValue = "0") var realTimeAerobic: Float = 0f,
    @ColumnInfo(defaultValue = "0") var realTimeAnaerobic: Float = 0f,
    @ColumnInfo(defaultValue = "0") var mFatTotal: Float = 0f,
    @ColumnInfo(defaultValue = "0") var mCarboTotal: Float = 0f,
    @ColumnInfo(defaultValue = "0") var mNavigatorTargetTime: Int = 0,
    @ColumnInfo(defaultValue = "0") var mNavigatorActualTime: Int = 0,
    @ColumnInfo(defaultValue = "0") var mNavigatorDifferenceTime: Int = 0,
    @ColumnInfo(defaultValue = "-1") var mNavigatorStatusTime: Int = -1,
    @ColumnInfo(defaultValue = "0") var mNavigatorTargetDistance: Int = 0,
    @ColumnInfo(defaultValue = "0") var mNavigatorActualDistance: Int = 0,
    @ColumnInfo(defaultValue = "0") var mNavigatorDifferenceDistance: Int = 0,
    @ColumnInfo(defaultValue = "-1") var mNavigatorStatusDistance: Int = -1,
    @ColumnInfo(defaultValue = "0") var mNavigatorTargetPace: Int = 0,
    @ColumnInfo(defaultValue = "0") var mNavigatorActualPace: Int = 0,
    @ColumnInfo(defaultValue = "0") var mNavigatorDifferencePace: Int = 0,
    @ColumnInfo(defaultValue = "-1") var mNavigatorStatusPace: Int = -1,
    @ColumnInfo(defaultValue = "0") var mNavigatorTargetSpeed: Int = 0,
    @ColumnInfo(defaultValue = "0") var mNavigatorActualSpeed: Int = 0,
    @ColumnInfo(defaultValue = "0") var mNavigatorDifferenceSpeed: Int = 0,
    @ColumnInfo(defaultValue = "-1") var mNavigatorStatusSpeed: Int = -1,
    @ColumnInfo(defaultValue = "0") var mMaxOxygenPower: Float = 0f,
    @ColumnInfo(defaultValue = "''") var mTrendWeek: String? = "",
    @ColumnInfo(defaultValue = "''") var mCyclingIndex: String? = "",
    @ColumnInfo(defaultValue = "0") var mStaBalance: Int = 0,
    @ColumnInfo(defaultValue = "0") var mSwimSwolf: Int = 0,
    @ColumnInfo(defaultValue = "0") var mCntLap: Int = 0,
    @ColumnInfo(defaultValue = "0") var mFrontCrawlPerc: Int = 0,
    @ColumnInfo(defaultValue = "0") var mBreaststrokePerc: Int = 0,
    @ColumnInfo(defaultValue = "0") var mBackstrokePerc: Int = 0,
    @ColumnInfo(defaultValue = "0") var mButterflyPerc: Int = 0,
    @ColumnInfo(defaultValue = "0") var mSpmPathPointsCount: Int = 0,
    @ColumnInfo(defaultValue = "''") var mSpmPathPointsPoints: String? = "",
    @ColumnInfo(defaultValue = "0") var mStepLenCount: Int = 0,
    @ColumnInfo(defaultValue = "''") var mStepLenPoints: String? = "",
    @ColumnInfo(defaultValue = "0") var mNavigatorTargetSpeedV2: Float = 0f,
    @ColumnInfo(defaultValue = "0") var mNavigatorActualSpeedV2: Float = 0f,
    @ColumnInfo(defaultValue = "0") var mEllipticalSteps: Int = 0,
    @ColumnInfo(defaultValue = "0") var mChildSwimStartTime: Int = 0,
    @ColumnInfo(defaultValue = "0") var mChildSwimDuration: Int = 0,
    @ColumnInfo(defaultValue = "0") var mChildSwimDistance: Int = 0,
    @ColumnInfo(defaultValue = "0") var mChildCyclingStartTime: Int = 0,
    @ColumnInfo(defaultValue = "0") var mChildCyclingDuration: Int = 0,
    @ColumnInfo(defaultValue = "0") var mChildCyclingDistance: Int = 0,
    @ColumnInfo(defaultValue = "0") var mChildRunStartTime: Int = 0,
    @ColumnInfo(defaultValue = "0") var mChildRunDuration: Int = 0,
    @ColumnInfo(defaultValue = "0") var mChildRunDistance: Int = 0,
    @ColumnInfo(defaultValue = "0") var mChildNumber: Int = 0,
    @ColumnInfo(defaultValue = "0") var mChildSwimMode: Int = 0,
    @ColumnInfo(defaultValue = "0") var mChildCyclingMode: Int = 0,
    @ColumnInfo(defaultValue = "0") var mChildRunMode: Int = 0,
    @ColumnInfo(defaultValue = "0") var mRunLactateAvg: Float = 0f,
    @ColumnInfo(defaultValue = "0") var mCyclingLactateAvg: Float = 0f,
    @ColumnInfo(defaultValue = "0") var mFlag: Int = 0,
    @ColumnInfo(defaultValue = "0") var mRecoveryHrCount: Int = 0,
    @ColumnInfo(defaultValue = "''") var mRecoveryHrPoints: String? = "",
    @ColumnInfo(defaultValue = "0") var mSwimPoolLength: Int = 0,
    @ColumnInfo(defaultValue = "''") var mDeviceId: String? = ""
) {
    /** Who recorded the workout: 0 the watch (whose name it keeps), 1 the phone. */
    val mSource: Int
        get() = if (mBleName.isEmpty()) 1 else 0

    /** Device times are seconds since 2000-01-01 local time; offset is the zone offset in ms. */
    constructor(bleWorkout: BleWorkout, offset: Long) : this(
        mStart = (bleWorkout.mStart + 946684800) * 1000L - offset,
        mEnd = (bleWorkout.mEnd + 946684800) * 1000L - offset,
        mDuration = bleWorkout.mDuration,
        mAltitude = bleWorkout.mAltitude,
        mAirPressure = bleWorkout.mAirPressure,
        mSpm = bleWorkout.mSpm,
        mMode = bleWorkout.mMode,
        mStep = bleWorkout.mStep,
        mDistance = bleWorkout.mDistance,
        mCalorie = bleWorkout.mCalorie,
        mSpeed = bleWorkout.mSpeed,
        mPace = bleWorkout.mPace,
        mAvgBpm = bleWorkout.mAvgBpm,
        mMaxBpm = bleWorkout.mMaxBpm
    )

    constructor(bleWorkout: BleWorkout2, offset: Long) : this(
        mStart = (bleWorkout.mStart + 946684800) * 1000L - offset,
        mEnd = (bleWorkout.mEnd + 946684800) * 1000L - offset,
        mDuration = bleWorkout.mDuration,
        mAltitude = bleWorkout.mAltitude,
        mAirPressure = bleWorkout.mAirPressure,
        mSpm = bleWorkout.mSpm,
        mMode = bleWorkout.mMode,
        mStep = bleWorkout.mStep,
        mDistance = bleWorkout.mDistance,
        mCalorie = bleWorkout.mCalorie,
        mSpeed = bleWorkout.mSpeed,
        mPace = bleWorkout.mPace,
        mAvgBpm = bleWorkout.mAvgBpm,
        mMaxBpm = bleWorkout.mMaxBpm
    )

    constructor(bleWorkout: BleWorkout3, offset: Long) : this(
        mStart = (bleWorkout.mStart + 946684800) * 1000L - offset,
        mEnd = (bleWorkout.mEnd + 946684800) * 1000L - offset,
        mDuration = bleWorkout.mDuration,
        mAltitude = bleWorkout.mAltitude,
        mAirPressure = bleWorkout.mAirPressure,
        mSpm = bleWorkout.mSpm,
        mMode = bleWorkout.mMode,
        mStep = bleWorkout.mStep,
        mDistance = bleWorkout.mDistance,
        mCalorie = bleWorkout.mCalorie,
        mSpeed = bleWorkout.mSpeed,
        mPace = bleWorkout.mPace,
        mAvgBpm = bleWorkout.mAvgBpm,
        mMaxBpm = bleWorkout.mMaxBpm
    )
}
