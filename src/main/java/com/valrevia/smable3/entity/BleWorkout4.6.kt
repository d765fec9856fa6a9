package com.valrevia.smable3.entity

import com.brinomex.baseble.data.BleReadable

/**
 * Plain holder with no checks: every field starts at 0, 0f or an empty array or list, so an
 * instance nobody has filled reads as an all-zero workout.
 */
class BleWorkout4 : BleReadable() {
    var mStart: Int = 0
    var mEnd: Int = 0
    var mSize: Int = 0
    var mChildNumber: Int = 0
    var mMode: Int = 0
    var mDuration: Int = 0
    var mPausedDuration: Int = 0
    var mCurBpm: Int = 0
    var mAvgBpm: Int = 0
    var mMaxBpm: Int = 0
    var mMinBpm: Int = 0
    var mCountBpm: Int = 0
    var mStep: Int = 0
    var mDistance: Int = 0
    var mCalorie: Int = 0
    var mAltitude: Int = 0
    var mMaxAltitude: Int = 0
    var mMinAltitude: Int = 0
    var mAscendAltitude: Int = 0
    var mDescendAltitude: Int = 0
    var mCountAltitude: Int = 0
    var mAirPressure: Int = 0
    var mSpeed: Float = 0f
    var mCountSatellite: Int = 0
    var mSpm: Int = 0
    var mMaxSpm: Int = 0
    var mMinSpm: Int = 0
    var mPace: Int = 0
    var mMaxPace: Int = 0
    var mMinPace: Int = 0
    var mCurStress: Int = 0
    var mAvgStress: Int = 0
    var mMinStress: Int = 0
    var mMaxStress: Int = 0
    var mCountStress: Int = 0
    var mMaxSpeed: Float = 0f
    var mMinSpeed: Float = 0f
    var mAvgSpeed: Float = 0f
    var mStamina: Float = 0f
    var mAerobic: Float = 0f
    var mAnaerobic: Float = 0f
    var mMetTotal: Float = 0f
    var mRecoveryTime: Int = 0
    var mMaxVO2: Int = 0
    var mCnt: Int = 0
    var mCadence: Float = 0f
    var mMaxCadence: Int = 0
    var mCntFore: Int = 0
    var mCntBack: Int = 0
    var mBackSwingTime: Int = 0
    var mDownSwingTime: Int = 0
    var mDribbleTime: Int = 0
    var mSessionCount: Int = 0
    var mStaBalance: Int = 0
    var mStepLen: Float = 0f
    var mRunPowerWatt: Int = 0
    /**
     * Starts as a zero-length array, so indexing it before a real array is assigned throws
     * ArrayIndexOutOfBoundsException; check size first.
     */
    var mBpmZoneCount: IntArray = IntArray(0)
    var mLactateThresholdHr: Int = 0
    var mLactateThresholdPace: Int = 0
    var mFitnessAge: Int = 0
    /**
     * Same zero-length default as mBpmZoneCount; guard indexed reads.
     */
    var mFitnessLevel: FloatArray = FloatArray(0)
    var mBestRunTime: IntArray = IntArray(0)
    /**
     * Nothing here ties each count to its list: mPathCount and mPathPoints.size are set separately
     * and can differ, so loop over the list itself.
     */
    var mPathCount: Int = 0
    var mPathSampleInterval: Int = 0
    /**
     * Typed as read-only List, so code holding this property cannot add points and must assign a
     * whole new list.
     */
    var mPathPoints: List<FloatArray> = mutableListOf()
    var mHrPathCount: Int = 0
    var mHrPathSampleInterval: Int = 0
    var mHrPathPoints: List<Int> = mutableListOf()
    var mPacePathCount: Int = 0
    var mPacePathSampleInterval: Int = 0
    var mPacePathPoints: List<Int> = mutableListOf()
    var mSpeedPathCount: Int = 0
    var mSpeedPathSampleInterval: Int = 0
    var mSpeedPathPoints: List<Int> = mutableListOf()
    var mCadencePathCount: Int = 0
    var mCadencePathSampleInterval: Int = 0
    var mCadencePathPoints: List<Int> = mutableListOf()
    var mAltitudePathCount: Int = 0
    var mAltitudePathSampleInterval: Int = 0
    var mAltitudePathPoints: List<Int> = mutableListOf()
    var mRecoveryHrCount: Int = 0
    var mRecoveryHrSampleInterval: Int = 0
    var mRecoveryHrPoints: List<Int> = mutableListOf()
    var mCalorieTotal: Float = 0f
    var mFatTotal: Float = 0f
    var mCarboTotal: Float = 0f
    var mPowerCount: Int = 0
    var mPowerInterval: Int = 0
    var mPowerPoints: List<Int> = mutableListOf()
    var mSpmPathPointsCount: Int = 0
    var mSpmPathPointsPoints: List<Int> = mutableListOf()
    var mStepLenCount: Int = 0
    var mNavigatorTargetTime: Int = 0
    var mNavigatorActualTime: Int = 0
    var mNavigatorDifferenceTime: Int = 0
    var mNavigatorStatusTime: Int = 0
    var mNavigatorTargetDistance: Int = 0
    var mNavigatorActualDistance: Int = 0
    var mNavigatorDifferenceDistance: Int = 0
    var mNavigatorStatusDistance: Int = 0
    var mNavigatorTargetPace: Int = 0
    var mNavigatorActualPace: Int = 0
    var mNavigatorDifferencePace: Int = 0
    var mNavigatorStatusPace: Int = 0
    var mNavigatorTargetSpeed: Float = 0f
    var mNavigatorActualSpeed: Float = 0f
    var mNavigatorDifferenceSpeed: Int = 0
    var mNavigatorStatusSpeed: Int = 0
    var mMaxOxygenPower: Float = 0f
    var mCntLap: Int = 0
    var mFrontCrawlPerc: Int = 0
    var mBreaststrokePerc: Int = 0
    var mBackstrokePerc: Int = 0
    var mButterflyPerc: Int = 0
    var mEllipticalSteps: Int = 0
    var mChildSwimStartTime: Int = 0
    var mChildSwimDuration: Int = 0
    var mChildSwimDistance: Int = 0
    var mChildCyclingStartTime: Int = 0
    var mChildCyclingDuration: Int = 0
    var mChildCyclingDistance: Int = 0
    var mChildRunStartTime: Int = 0
    var mChildRunDuration: Int = 0
    var mChildRunDistance: Int = 0
    var mChildSwimMode: Int = 0
    var mChildCyclingMode: Int = 0
    var mChildRunMode: Int = 0
    var mRunLactateAvg: Float = 0f
    var mCyclingLactateAvg: Float = 0f
    /**
     * Same zero-length default; guard indexed reads.
     */
    var mPersonalZone: IntArray = IntArray(0)
    var mAICoachSportID: Int = 0
}
