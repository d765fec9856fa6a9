package com.valrevia.smable3.entity

import com.brinomex.baseble.data.BleReadable

/**
 * Every parameter is required, since none has a default value. Most of them share the type Int or
 * Float, so two swapped positional arguments still compile, and named arguments make call sites
 * easier to check. Arrays and lists are kept as the references passed in, so a caller that later
 * changes them also changes this object. Each count field, such as mHrPathCount, is stored apart
 * from its point list, and nothing here keeps the two equal. No value is checked for range, sign
 * or null on the way in. mTrendWeek and mCyclingIndex are private vals, and mPersonalZone is a
 * private var, so code outside the class cannot read them through properties. Only code inside the
 * class can replace mPersonalZone.
 */
class BleWorkout4(var mStart: Int, var mEnd: Int, var mSize: Int, var mChildNumber: Int, var mMode: Int,
                  var mDuration: Int, var mPausedDuration: Int,
                  var mCurBpm: Int, var mAvgBpm: Int, var mMaxBpm: Int, var mMinBpm: Int, var mCountBpm: Int, var mTotalBpm: Int,
                  var mStep: Int, var mDistance: Int, var mCalorie: Int,
                  var mAltitude: Int, var mMaxAltitude: Int, var mMinAltitude: Int, var mAscendAltitude: Int, var mDescendAltitude: Int,
                  var mCountAltitude: Int, var mTotalAltitude: Int,
                  var mAirPressure: Int, var mSpeed: Float, var mCountSatellite: Int,
                  var mSpm: Int, var mMaxSpm: Int, var mMinSpm: Int,
                  var mPace: Int, var mMaxPace: Int, var mMinPace: Int,
                  var mCurStress: Int, var mAvgStress: Int, var mMinStress: Int, var mMaxStress: Int,
                  var mCountStress: Int, var mTotalStress: Int,
                  var mMaxSpeed: Float, var mMinSpeed: Float, var mAvgSpeed: Float,
                  var mStamina: Float, var mAerobic: Float, var mAnaerobic: Float, var mMetTotal: Float,
                  var mRecoveryTime: Int, var mTrainingLoad: Int, var mMaxVO2: Int, var mCnt: Int,
                  var mCadence: Float, var mMaxCadence: Int, var mSwimType: Int,
                  var mCntFore: Int, var mCntBack: Int, var mBackSwingTime: Int, var mDownSwingTime: Int,
                  var mDribbleTime: Int, var mTripCount: Int, var mSessionCount: Int,
                  var mStaBalance: Int, var mStepLen: Float, var mVerticalOscillation: Float, var mRunPowerWatt: Int,
                  var mBpmZoneCount: IntArray,
                  var mLactateThresholdHr: Int, var mLactateThresholdPace: Int, var mTrainingStatus: Int,
                  var mFitnessAge: Int, var mFitnessLevel: FloatArray, var mBestRunTime: IntArray,
                  var mTlTrend: Float, var mPathCount: Int, var mPathSampleInterval: Int,
                  var mPathPoints: MutableList<FloatArray>,
                  var mHrPathCount: Int, var mHrPathSampleInterval: Int, var mHrPathPoints: MutableList<Int>,
                  var mPacePathCount: Int, var mPacePathSampleInterval: Int, var mPacePathPoints: MutableList<Int>,
                  var mSpeedPathCount: Int, var mSpeedPathSampleInterval: Int, var mSpeedPathPoints: MutableList<Int>,
                  var mCadencePathCount: Int, var mCadencePathSampleInterval: Int, var mCadencePathPoints: MutableList<Int>,
                  var mAltitudePathCount: Int, var mAltitudePathSampleInterval: Int, var mAltitudePathPoints: MutableList<Int>,
                  var mRecoveryHrCount: Int, var mRecoveryHrSampleInterval: Int, var mRecoveryHrPoints: MutableList<Int>,
                  var mSwimPoolLength: Int, var realTimeAerobic: Float, var realTimeAnaerobic: Float,
                  var mCalorieTotal: Float, var mFatTotal: Float, var mCarboTotal: Float,
                  var mPowerCount: Int, var mPowerInterval: Int, var mPowerPoints: MutableList<Int>,
                  var mSpmPathPointsCount: Int, var mSpmPathPointsPoints: MutableList<Int>,
                  var mStepLenCount: Int, var mStepLenPoints: MutableList<Float>,
                  var mNavigatorTargetTime: Int, var mNavigatorActualTime: Int, var mNavigatorDifferenceTime: Int, var mNavigatorStatusTime: Int,
                  var mNavigatorTargetDistance: Int, var mNavigatorActualDistance: Int, var mNavigatorDifferenceDistance: Int, var mNavigatorStatusDistance: Int,
                  var mNavigatorTargetPace: Int, var mNavigatorActualPace: Int, var mNavigatorDifferencePace: Int, var mNavigatorStatusPace: Int,
                  var mNavigatorTargetSpeed: Float, var mNavigatorActualSpeed: Float, var mNavigatorDifferenceSpeed: Int, var mNavigatorStatusSpeed: Int,
                  var mMaxOxygenPower: Float,
                  private val mTrendWeek: FloatArray,
                  private val mCyclingIndex: FloatArray,
                  var mSwimSwolf: Int, var mCntLap: Int, var mFrontCrawlPerc: Int, var mBreaststrokePerc: Int,
                  var mBackstrokePerc: Int, var mButterflyPerc: Int, var mEllipticalSteps: Int, var mWorkoutFlag: Int,
                  var mChildSwimStartTime: Int, var mChildSwimDuration: Int, var mChildSwimDistance: Int,
                  var mChildCyclingStartTime: Int, var mChildCyclingDuration: Int, var mChildCyclingDistance: Int,
                  var mChildRunStartTime: Int, var mChildRunDuration: Int, var mChildRunDistance: Int,
                  var mChildSwimMode: Int, var mChildCyclingMode: Int, var mChildRunMode: Int,
                  var mRunLactateAvg: Float, var mCyclingLactateAvg: Float,
                  private var mPersonalZone: IntArray, var mAICoachSportID: Int) : BleReadable()
