package com.valrevia.smable3.entity

import com.brinomex.baseble.data.BleReadable
import java.util.Arrays
import java.util.stream.Collectors

/**
 * Holds the values of one workout as plain mutable properties, all zero or empty until something
 * assigns them. Equality is decided field by field over every declared property, private ones
 * included.
 */
class BleWorkout4 : BleReadable() {

    var mStart = 0

    var mEnd = 0

    var mSize = 0

    var mChildNumber = 0

    var mMode = 0

    var mDuration = 0

    var mPausedDuration = 0

    var mCurBpm = 0

    var mAvgBpm = 0

    var mMaxBpm = 0

    var mMinBpm = 0

    var mCountBpm = 0

    var mTotalBpm = 0

    var mStep = 0

    var mDistance = 0

    var mCalorie = 0

    var mAltitude = 0

    var mMaxAltitude = 0

    var mMinAltitude = 0

    var mAscendAltitude = 0

    var mDescendAltitude = 0

    var mCountAltitude = 0

    var mTotalAltitude = 0

    var mAirPressure = 0

    var mSpeed = 0f

    var mCountSatellite = 0

    var mSpm = 0

    var mMaxSpm = 0

    var mMinSpm = 0

    var mPace = 0

    var mMaxPace = 0

    var mMinPace = 0

    var mCurStress = 0

    var mAvgStress = 0

    var mMinStress = 0

    var mMaxStress = 0

    var mCountStress = 0

    var mTotalStress = 0

    var mMaxSpeed = 0f

    var mMinSpeed = 0f

    var mAvgSpeed = 0f

    var mStamina = 0f

    var mAerobic = 0f

    var mAnaerobic = 0f

    var mMetTotal = 0f

    var mRecoveryTime = 0

    var mTrainingLoad = 0

    var mMaxVO2 = 0

    var mCnt = 0

    var mCadence = 0f

    var mMaxCadence = 0

    var mSwimType = 0

    var mCntFore = 0

    var mCntBack = 0

    var mBackSwingTime = 0

    var mDownSwingTime = 0

    var mDribbleTime = 0

    var mTripCount = 0

    var mSessionCount = 0

    var mStaBalance = 0

    var mStepLen = 0f

    var mVerticalOscillation = 0f

    var mRunPowerWatt = 0

    var mBpmZoneCount: IntArray = IntArray(0)

    var mLactateThresholdHr = 0

    var mLactateThresholdPace = 0

    var mTrainingStatus = 0

    var mFitnessAge = 0

    private var mFitnessLevel: FloatArray = FloatArray(0)

    var mBestRunTime: IntArray = IntArray(0)

    var mTlTrend = 0f

    var mPathCount = 0

    var mPathSampleInterval = 0

    private var mPathPoints: MutableList<FloatArray> = ArrayList()

    var mHrPathCount = 0

    var mHrPathSampleInterval = 0

    private var mHrPathPoints: MutableList<Int> = ArrayList()

    var mPacePathCount = 0

    var mPacePathSampleInterval = 0

    private var mPacePathPoints: MutableList<Int> = ArrayList()

    var mSpeedPathCount = 0

    var mSpeedPathSampleInterval = 0

    private var mSpeedPathPoints: MutableList<Int> = ArrayList()

    var mCadencePathCount = 0

    var mCadencePathSampleInterval = 0

    var mCadencePathPoints: MutableList<Int> = ArrayList()

    var mAltitudePathCount = 0

    var mAltitudePathSampleInterval = 0

    var mAltitudePathPoints: MutableList<Int> = ArrayList()

    var mRecoveryHrCount = 0

    var mRecoveryHrSampleInterval = 0

    private var mRecoveryHrPoints: MutableList<Int> = ArrayList()

    var mSwimPoolLength = 0

    private var realTimeAerobic = 0f

    private var realTimeAnaerobic = 0f

    var mCalorieTotal = 0f

    var mFatTotal = 0f

    var mCarboTotal = 0f

    var mPowerCount = 0

    var mPowerInterval = 0

    private var mPowerPoints: MutableList<Int> = ArrayList()

    var mSpmPathPointsCount = 0

    private var mSpmPathPointsPoints: MutableList<Int> = ArrayList()

    var mStepLenCount = 0

    private var mStepLenPoints: MutableList<Float> = ArrayList()

    var mNavigatorTargetTime = 0

    var mNavigatorActualTime = 0

    var mNavigatorDifferenceTime = 0

    var mNavigatorStatusTime = 0

    var mNavigatorTargetDistance = 0

    var mNavigatorActualDistance = 0

    var mNavigatorDifferenceDistance = 0

    var mNavigatorStatusDistance = 0

    var mNavigatorTargetPace = 0

    var mNavigatorActualPace = 0

    var mNavigatorDifferencePace = 0

    var mNavigatorStatusPace = 0

    var mNavigatorTargetSpeed = 0f

    var mNavigatorActualSpeed = 0f

    var mNavigatorDifferenceSpeed = 0

    var mNavigatorStatusSpeed = 0

    var mMaxOxygenPower = 0f

    private val mTrendWeek: FloatArray = FloatArray(0)

    private val mCyclingIndex: FloatArray = FloatArray(0)

    var mSwimSwolf = 0

    var mCntLap = 0

    var mFrontCrawlPerc = 0

    var mBreaststrokePerc = 0

    var mBackstrokePerc = 0

    var mButterflyPerc = 0

    var mEllipticalSteps = 0

    var mWorkoutFlag = 0

    var mChildSwimStartTime = 0

    var mChildSwimDuration = 0

    var mChildSwimDistance = 0

    var mChildCyclingStartTime = 0

    var mChildCyclingDuration = 0

    var mChildCyclingDistance = 0

    var mChildRunStartTime = 0

    var mChildRunDuration = 0

    var mChildRunDistance = 0

    var mChildSwimMode = 0

    var mChildCyclingMode = 0

    var mChildRunMode = 0

    var mRunLactateAvg = 0f

    var mCyclingLactateAvg = 0f

    private var mPersonalZone: IntArray? = null

    var mAICoachSportID = 0

    /**
     * Returns at the first field that differs, so the order of checks only affects speed, never
     * the result. A newly added property is ignored by equality until a check for it is added
     * here.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        // Rejects null and any other type before fields are read. After this check, other is
        // smart-cast to BleWorkout4, so its private fields are readable from here.
        if (other !is BleWorkout4) {
            return false
        }
        val workout = other
        if (mStart != workout.mStart) {
            return false
        }
        if (mEnd != workout.mEnd) {
            return false
        }
        if (mSize != workout.mSize) {
            return false
        }
        if (mChildNumber != workout.mChildNumber) {
            return false
        }
        if (mMode != workout.mMode) {
            return false
        }
        if (mDuration != workout.mDuration) {
            return false
        }
        if (mPausedDuration != workout.mPausedDuration) {
            return false
        }
        if (mCurBpm != workout.mCurBpm) {
            return false
        }
        if (mAvgBpm != workout.mAvgBpm) {
            return false
        }
        if (mMaxBpm != workout.mMaxBpm) {
            return false
        }
        if (mMinBpm != workout.mMinBpm) {
            return false
        }
        if (mCountBpm != workout.mCountBpm) {
            return false
        }
        if (mTotalBpm != workout.mTotalBpm) {
            return false
        }
        if (mStep != workout.mStep) {
            return false
        }
        if (mDistance != workout.mDistance) {
            return false
        }
        if (mCalorie != workout.mCalorie) {
            return false
        }
        if (mAltitude != workout.mAltitude) {
            return false
        }
        if (mMaxAltitude != workout.mMaxAltitude) {
            return false
        }
        if (mMinAltitude != workout.mMinAltitude) {
            return false
        }
        if (mAscendAltitude != workout.mAscendAltitude) {
            return false
        }
        if (mDescendAltitude != workout.mDescendAltitude) {
            return false
        }
        if (mCountAltitude != workout.mCountAltitude) {
            return false
        }
        if (mTotalAltitude != workout.mTotalAltitude) {
            return false
        }
        if (mAirPressure != workout.mAirPressure) {
            return false
        }
        // Float fields go through compareTo rather than ==, which gives a total order. Two NaN
        // values count as equal, and 0f and -0f count as different. With ==, a NaN field would
        // make a workout unequal to itself, for example when comparing a copy.
        if (mSpeed.compareTo(workout.mSpeed) != 0) {
            return false
        }
        if (mCountSatellite != workout.mCountSatellite) {
            return false
        }
        if (mSpm != workout.mSpm) {
            return false
        }
        if (mMaxSpm != workout.mMaxSpm) {
            return false
        }
        if (mMinSpm != workout.mMinSpm) {
            return false
        }
        if (mPace != workout.mPace) {
            return false
        }
        if (mMaxPace != workout.mMaxPace) {
            return false
        }
        if (mMinPace != workout.mMinPace) {
            return false
        }
        if (mCurStress != workout.mCurStress) {
            return false
        }
        if (mAvgStress != workout.mAvgStress) {
            return false
        }
        if (mMinStress != workout.mMinStress) {
            return false
        }
        if (mMaxStress != workout.mMaxStress) {
            return false
        }
        if (mCountStress != workout.mCountStress) {
            return false
        }
        if (mTotalStress != workout.mTotalStress) {
            return false
        }
        if (mMaxSpeed.compareTo(workout.mMaxSpeed) != 0) {
            return false
        }
        if (mMinSpeed.compareTo(workout.mMinSpeed) != 0) {
            return false
        }
        if (mAvgSpeed.compareTo(workout.mAvgSpeed) != 0) {
            return false
        }
        if (mStamina.compareTo(workout.mStamina) != 0) {
            return false
        }
        if (mAerobic.compareTo(workout.mAerobic) != 0) {
            return false
        }
        if (mAnaerobic.compareTo(workout.mAnaerobic) != 0) {
            return false
        }
        if (mMetTotal.compareTo(workout.mMetTotal) != 0) {
            return false
        }
        if (mRecoveryTime != workout.mRecoveryTime) {
            return false
        }
        if (mTrainingLoad != workout.mTrainingLoad) {
            return false
        }
        if (mMaxVO2 != workout.mMaxVO2) {
            return false
        }
        if (mCnt != workout.mCnt) {
            return false
        }
        if (mCadence.compareTo(workout.mCadence) != 0) {
            return false
        }
        if (mMaxCadence != workout.mMaxCadence) {
            return false
        }
        if (mSwimType != workout.mSwimType) {
            return false
        }
        if (mCntFore != workout.mCntFore) {
            return false
        }
        if (mCntBack != workout.mCntBack) {
            return false
        }
        if (mBackSwingTime != workout.mBackSwingTime) {
            return false
        }
        if (mDownSwingTime != workout.mDownSwingTime) {
            return false
        }
        if (mDribbleTime != workout.mDribbleTime) {
            return false
        }
        if (mTripCount != workout.mTripCount) {
            return false
        }
        if (mSessionCount != workout.mSessionCount) {
            return false
        }
        if (mStaBalance != workout.mStaBalance) {
            return false
        }
        if (mStepLen.compareTo(workout.mStepLen) != 0) {
            return false
        }
        if (mVerticalOscillation.compareTo(workout.mVerticalOscillation) != 0) {
            return false
        }
        if (mRunPowerWatt != workout.mRunPowerWatt) {
            return false
        }
        if (mBpmZoneCount != workout.mBpmZoneCount) {
            return false
        }
        if (mLactateThresholdHr != workout.mLactateThresholdHr) {
            return false
        }
        if (mLactateThresholdPace != workout.mLactateThresholdPace) {
            return false
        }
        if (mTrainingStatus != workout.mTrainingStatus) {
            return false
        }
        if (mFitnessAge != workout.mFitnessAge) {
            return false
        }
        if (mFitnessLevel != workout.mFitnessLevel) {
            return false
        }
        if (mBestRunTime != workout.mBestRunTime) {
            return false
        }
        if (mTlTrend.compareTo(workout.mTlTrend) != 0) {
            return false
        }
        if (mPathCount != workout.mPathCount) {
            return false
        }
        if (mPathSampleInterval != workout.mPathSampleInterval) {
            return false
        }
        // Kotlin list != calls the list's equals, which checks size and then each element's equals
        // in order.
        if (mPathPoints != workout.mPathPoints) {
            return false
        }
        if (mHrPathCount != workout.mHrPathCount) {
            return false
        }
        if (mHrPathSampleInterval != workout.mHrPathSampleInterval) {
            return false
        }
        // Int point lists compare element by element, so [60, 61] equals [60, 61] even when the
        // lists are separate instances. The same points in another order do not match.
        if (mHrPathPoints != workout.mHrPathPoints) {
            return false
        }
        if (mPacePathCount != workout.mPacePathCount) {
            return false
        }
        if (mPacePathSampleInterval != workout.mPacePathSampleInterval) {
            return false
        }
        if (mPacePathPoints != workout.mPacePathPoints) {
            return false
        }
        if (mSpeedPathCount != workout.mSpeedPathCount) {
            return false
        }
        if (mSpeedPathSampleInterval != workout.mSpeedPathSampleInterval) {
            return false
        }
        if (mSpeedPathPoints != workout.mSpeedPathPoints) {
            return false
        }
        if (mCadencePathCount != workout.mCadencePathCount) {
            return false
        }
        if (mCadencePathSampleInterval != workout.mCadencePathSampleInterval) {
            return false
        }
        if (mCadencePathPoints != workout.mCadencePathPoints) {
            return false
        }
        if (mAltitudePathCount != workout.mAltitudePathCount) {
            return false
        }
        if (mAltitudePathSampleInterval != workout.mAltitudePathSampleInterval) {
            return false
        }
        if (mAltitudePathPoints != workout.mAltitudePathPoints) {
            return false
        }
        if (mRecoveryHrCount != workout.mRecoveryHrCount) {
            return false
        }
        if (mRecoveryHrSampleInterval != workout.mRecoveryHrSampleInterval) {
            return false
        }
        if (mRecoveryHrPoints != workout.mRecoveryHrPoints) {
            return false
        }
        if (mSwimPoolLength != workout.mSwimPoolLength) {
            return false
        }
        // These two private floats take part in equality even though nothing shown here assigns
        // them, so on both sides they stay 0f unless set elsewhere.
        if (realTimeAerobic.compareTo(workout.realTimeAerobic) != 0) {
            return false
        }
        if (realTimeAnaerobic.compareTo(workout.realTimeAnaerobic) != 0) {
            return false
        }
        if (mCalorieTotal.compareTo(workout.mCalorieTotal) != 0) {
            return false
        }
        if (mFatTotal.compareTo(workout.mFatTotal) != 0) {
            return false
        }
        if (mCarboTotal.compareTo(workout.mCarboTotal) != 0) {
            return false
        }
        if (mPowerCount != workout.mPowerCount) {
            return false
        }
        if (mPowerInterval != workout.mPowerInterval) {
            return false
        }
        if (mPowerPoints != workout.mPowerPoints) {
            return false
        }
        if (mSpmPathPointsCount != workout.mSpmPathPointsCount) {
            return false
        }
        if (mSpmPathPointsPoints != workout.mSpmPathPointsPoints) {
            return false
        }
        if (mStepLenCount != workout.mStepLenCount) {
            return false
        }
        // Float elements inside the list are compared with equals, which for boxed Float also
        // treats NaN as equal to NaN and 0f as different from -0f.
        if (mStepLenPoints != workout.mStepLenPoints) {
            return false
        }
        if (mNavigatorTargetTime != workout.mNavigatorTargetTime) {
            return false
        }
        if (mNavigatorActualTime != workout.mNavigatorActualTime) {
            return false
        }
        if (mNavigatorDifferenceTime != workout.mNavigatorDifferenceTime) {
            return false
        }
        if (mNavigatorStatusTime != workout.mNavigatorStatusTime) {
            return false
        }
        if (mNavigatorTargetDistance != workout.mNavigatorTargetDistance) {
            return false
        }
        if (mNavigatorActualDistance != workout.mNavigatorActualDistance) {
            return false
        }
        if (mNavigatorDifferenceDistance != workout.mNavigatorDifferenceDistance) {
            return false
        }
        if (mNavigatorStatusDistance != workout.mNavigatorStatusDistance) {
            return false
        }
        if (mNavigatorTargetPace != workout.mNavigatorTargetPace) {
            return false
        }
        if (mNavigatorActualPace != workout.mNavigatorActualPace) {
            return false
        }
        if (mNavigatorDifferencePace != workout.mNavigatorDifferencePace) {
            return false
        }
        if (mNavigatorStatusPace != workout.mNavigatorStatusPace) {
            return false
        }
        if (mNavigatorTargetSpeed.compareTo(workout.mNavigatorTargetSpeed) != 0) {
            return false
        }
        if (mNavigatorActualSpeed.compareTo(workout.mNavigatorActualSpeed) != 0) {
            return false
        }
        if (mNavigatorDifferenceSpeed != workout.mNavigatorDifferenceSpeed) {
            return false
        }
        if (mNavigatorStatusSpeed != workout.mNavigatorStatusSpeed) {
            return false
        }
        if (mMaxOxygenPower.compareTo(workout.mMaxOxygenPower) != 0) {
            return false
        }
        if (mTrendWeek != workout.mTrendWeek) {
            return false
        }
        if (mCyclingIndex != workout.mCyclingIndex) {
            return false
        }
        if (mSwimSwolf != workout.mSwimSwolf) {
            return false
        }
        if (mCntLap != workout.mCntLap) {
            return false
        }
        if (mFrontCrawlPerc != workout.mFrontCrawlPerc) {
            return false
        }
        if (mBreaststrokePerc != workout.mBreaststrokePerc) {
            return false
        }
        if (mBackstrokePerc != workout.mBackstrokePerc) {
            return false
        }
        if (mButterflyPerc != workout.mButterflyPerc) {
            return false
        }
        if (mEllipticalSteps != workout.mEllipticalSteps) {
            return false
        }
        if (mWorkoutFlag != workout.mWorkoutFlag) {
            return false
        }
        if (mChildSwimStartTime != workout.mChildSwimStartTime) {
            return false
        }
        if (mChildSwimDuration != workout.mChildSwimDuration) {
            return false
        }
        if (mChildSwimDistance != workout.mChildSwimDistance) {
            return false
        }
        if (mChildCyclingStartTime != workout.mChildCyclingStartTime) {
            return false
        }
        if (mChildCyclingDuration != workout.mChildCyclingDuration) {
            return false
        }
        if (mChildCyclingDistance != workout.mChildCyclingDistance) {
            return false
        }
        if (mChildRunStartTime != workout.mChildRunStartTime) {
            return false
        }
        if (mChildRunDuration != workout.mChildRunDuration) {
            return false
        }
        if (mChildRunDistance != workout.mChildRunDistance) {
            return false
        }
        if (mChildSwimMode != workout.mChildSwimMode) {
            return false
        }
        if (mChildCyclingMode != workout.mChildCyclingMode) {
            return false
        }
        if (mChildRunMode != workout.mChildRunMode) {
            return false
        }
        if (mRunLactateAvg.compareTo(workout.mRunLactateAvg) != 0) {
            return false
        }
        if (mCyclingLactateAvg.compareTo(workout.mCyclingLactateAvg) != 0) {
            return false
        }
        if (mPersonalZone != workout.mPersonalZone) {
            return false
        }
        // The last field decides the result directly, so two instances reaching this line equal
        // each other exactly when their mAICoachSportID values match.
        return mAICoachSportID == workout.mAICoachSportID
    }

    /**
     * Renders each point with Arrays.toString and concatenates them with no separator. For example
     * [[1.0, 2.0], [3.0]] gives "[1.0, 2.0][3.0]". An empty list gives "", and a null element
     * renders as "null".
     */
    fun floatArrayListToString(list: MutableList<FloatArray>): String {
        return list.stream()
            .map { mPoint: FloatArray? -> Arrays.toString(mPoint) }
            .collect(Collectors.joining())
    }
}
