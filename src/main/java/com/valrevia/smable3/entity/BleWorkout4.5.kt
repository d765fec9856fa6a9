package com.valrevia.smable3.entity

import com.android.mltcode.paycertificationapi.NonNull2
import com.brinomex.baseble.data.BleReadable

/**
 * Workout record built on BleReadable. Every field starts at zero or empty, so a record nobody has
 * filled in still returns non-null arrays and lists from its getters. Callers must treat 0 as "no
 * value" rather than as a real reading.
 */
class BleWorkout4 : BleReadable() {
    /**
     * Starts as a zero-length array. hashCode() folds it in by content, so two records with equal
     * zone counts hash alike even when they hold different array instances.
     */
    @NonNull2
    private var mBpmZoneCount: IntArray = IntArray(0)

    private var mLactateThresholdHr: Int = 0

    @JvmName(name = "getMLactateThresholdHr")
    public fun getMLactateThresholdHr(): Int {
        return mLactateThresholdHr
    }

    private var mLactateThresholdPace: Int = 0

    @JvmName(name = "getMLactateThresholdPace")
    public fun getMLactateThresholdPace(): Int {
        return mLactateThresholdPace
    }

    private var mTrainingStatus: Int = 0

    @JvmName(name = "getMTrainingStatus")
    public fun getMTrainingStatus(): Int {
        return mTrainingStatus
    }

    private var mFitnessAge: Int = 0

    @JvmName(name = "getMFitnessAge")
    public fun getMFitnessAge(): Int {
        return mFitnessAge
    }

    /**
     * Hashed by content with contentHashCode(), the same as the other array fields.
     */
    @NonNull2
    private var mFitnessLevel: FloatArray = FloatArray(0)

    /**
     * Returns the backing array itself, not a copy. Writing into the result changes this record
     * and therefore its hashCode().
     */
    @NonNull2
    @JvmName(name = "getMFitnessLevel")
    public fun getMFitnessLevel(): FloatArray {
        return mFitnessLevel
    }

    /**
     * Has no getter, but it is still part of hashCode(). Its contents affect equality buckets even
     * though callers cannot read it.
     */
    @NonNull2
    private var mBestRunTime: IntArray = IntArray(0)

    private var mTlTrend: Float = 0.0f

    @JvmName(name = "getMTlTrend")
    public fun getMTlTrend(): Float {
        return mTlTrend
    }

    /**
     * The count, the sample interval and the point list are three separate fields. Nothing in this
     * class forces mPathCount to equal mPathPoints.size, so readers should not index the list by
     * the count.
     */
    private var mPathCount: Int = 0

    @JvmName(name = "getMPathCount")
    public fun getMPathCount(): Int {
        return mPathCount
    }

    private var mPathSampleInterval: Int = 0

    @JvmName(name = "getMPathSampleInterval")
    public fun getMPathSampleInterval(): Int {
        return mPathSampleInterval
    }

    /**
     * Each path point is its own FloatArray. The list defaults to emptyList(), so iterating an
     * unfilled record yields nothing rather than throwing.
     */
    @NonNull2
    private var mPathPoints: List<FloatArray> = emptyList()

    @NonNull2
    @JvmName(name = "getMPathPoints")
    public fun getMPathPoints(): List<FloatArray> {
        return mPathPoints
    }

    private var mHrPathCount: Int = 0

    @JvmName(name = "getMHrPathCount")
    public fun getMHrPathCount(): Int {
        return mHrPathCount
    }

    private var mHrPathSampleInterval: Int = 0

    @JvmName(name = "getMHrPathSampleInterval")
    public fun getMHrPathSampleInterval(): Int {
        return mHrPathSampleInterval
    }

    /**
     * Same count, interval and points layout as the path fields. mHrPathCount is not tied to
     * mHrPathPoints.size here either.
     */
    @NonNull2
    private var mHrPathPoints: List<Int> = emptyList()

    @NonNull2
    @JvmName(name = "getMHrPathPoints")
    public fun getMHrPathPoints(): List<Int> {
        return mHrPathPoints
    }

    private var mPacePathCount: Int = 0

    @JvmName(name = "getMPacePathCount")
    public fun getMPacePathCount(): Int {
        return mPacePathCount
    }

    private var mPacePathSampleInterval: Int = 0

    @JvmName(name = "getMPacePathSampleInterval")
    public fun getMPacePathSampleInterval(): Int {
        return mPacePathSampleInterval
    }

    @NonNull2
    private var mPacePathPoints: List<Int> = emptyList()

    @NonNull2
    @JvmName(name = "getMPacePathPoints")
    public fun getMPacePathPoints(): List<Int> {
        return mPacePathPoints
    }

    private var mSpeedPathCount: Int = 0

    @JvmName(name = "getMSpeedPathCount")
    public fun getMSpeedPathCount(): Int {
        return mSpeedPathCount
    }

    private var mSpeedPathSampleInterval: Int = 0

    @JvmName(name = "getMSpeedPathSampleInterval")
    public fun getMSpeedPathSampleInterval(): Int {
        return mSpeedPathSampleInterval
    }

    @NonNull2
    private var mSpeedPathPoints: List<Int> = emptyList()

    @NonNull2
    @JvmName(name = "getMSpeedPathPoints")
    public fun getMSpeedPathPoints(): List<Int> {
        return mSpeedPathPoints
    }

    /**
     * The cadence and altitude path fields below have no getters. They still take part in
     * hashCode().
     */
    private var mCadencePathCount: Int = 0

    private var mCadencePathSampleInterval: Int = 0

    @NonNull2
    private var mCadencePathPoints: List<Int> = emptyList()

    private var mAltitudePathCount: Int = 0

    private var mAltitudePathSampleInterval: Int = 0

    @NonNull2
    private var mAltitudePathPoints: List<Int> = emptyList()

    /**
     * Recovery heart-rate samples use the same count, interval and points layout. The list starts
     * empty and the count starts at 0.
     */
    private var mRecoveryHrCount: Int = 0

    @JvmName(name = "getMRecoveryHrCount")
    public fun getMRecoveryHrCount(): Int {
        return mRecoveryHrCount
    }

    private var mRecoveryHrSampleInterval: Int = 0

    @JvmName(name = "getMRecoveryHrSampleInterval")
    public fun getMRecoveryHrSampleInterval(): Int {
        return mRecoveryHrSampleInterval
    }

    @NonNull2
    private var mRecoveryHrPoints: List<Int> = emptyList()

    @NonNull2
    @JvmName(name = "getMRecoveryHrPoints")
    public fun getMRecoveryHrPoints(): List<Int> {
        return mRecoveryHrPoints
    }

    private var mSwimPoolLength: Int = 0

    @JvmName(name = "getMSwimPoolLength")
    public fun getMSwimPoolLength(): Int {
        return mSwimPoolLength
    }

    private var realTimeAerobic: Float = 0.0f

    @JvmName(name = "getRealTimeAerobic")
    public fun getRealTimeAerobic(): Float {
        return realTimeAerobic
    }

    private var realTimeAnaerobic: Float = 0.0f

    @JvmName(name = "getRealTimeAnaerobic")
    public fun getRealTimeAnaerobic(): Float {
        return realTimeAnaerobic
    }

    /**
     * No getter, yet hashed. mCarboTotal below is in the same position.
     */
    private var mCalorieTotal: Float = 0.0f

    private var mFatTotal: Float = 0.0f

    @JvmName(name = "getMFatTotal")
    public fun getMFatTotal(): Float {
        return mFatTotal
    }

    private var mCarboTotal: Float = 0.0f

    /**
     * mPowerCount and mPowerInterval describe mPowerPoints, but nothing here keeps them consistent
     * with the list's size.
     */
    private var mPowerCount: Int = 0

    @JvmName(name = "getMPowerCount")
    public fun getMPowerCount(): Int {
        return mPowerCount
    }

    private var mPowerInterval: Int = 0

    @JvmName(name = "getMPowerInterval")
    public fun getMPowerInterval(): Int {
        return mPowerInterval
    }

    @NonNull2
    private var mPowerPoints: List<Int> = emptyList()

    @NonNull2
    @JvmName(name = "getMPowerPoints")
    public fun getMPowerPoints(): List<Int> {
        return mPowerPoints
    }

    private var mSpmPathPointsCount: Int = 0

    @JvmName(name = "getMSpmPathPointsCount")
    public fun getMSpmPathPointsCount(): Int {
        return mSpmPathPointsCount
    }

    @NonNull2
    private var mSpmPathPointsPoints: List<Int> = emptyList()

    @NonNull2
    @JvmName(name = "getMSpmPathPointsPoints")
    public fun getMSpmPathPointsPoints(): List<Int> {
        return mSpmPathPointsPoints
    }

    private var mStepLenCount: Int = 0

    @JvmName(name = "getMStepLenCount")
    public fun getMStepLenCount(): Int {
        return mStepLenCount
    }

    /**
     * A float series, unlike the other Int point lists. Its count in mStepLenCount is stored
     * separately and is not checked against the list.
     */
    @NonNull2
    private var mStepLenPoints: List<Float> = emptyList()

    @NonNull2
    @JvmName(name = "getMStepLenPoints")
    public fun getMStepLenPoints(): List<Float> {
        return mStepLenPoints
    }

    /**
     * The navigator values come in groups of target, actual, difference and status for time,
     * distance, pace and speed. For speed, target and actual are Float while difference and status
     * are Int.
     */
    private var mNavigatorTargetTime: Int = 0

    @JvmName(name = "getMNavigatorTargetTime")
    public fun getMNavigatorTargetTime(): Int {
        return mNavigatorTargetTime
    }

    private var mNavigatorActualTime: Int = 0

    @JvmName(name = "getMNavigatorActualTime")
    public fun getMNavigatorActualTime(): Int {
        return mNavigatorActualTime
    }

    private var mNavigatorDifferenceTime: Int = 0

    @JvmName(name = "getMNavigatorDifferenceTime")
    public fun getMNavigatorDifferenceTime(): Int {
        return mNavigatorDifferenceTime
    }

    private var mNavigatorStatusTime: Int = 0

    @JvmName(name = "getMNavigatorStatusTime")
    public fun getMNavigatorStatusTime(): Int {
        return mNavigatorStatusTime
    }

    private var mNavigatorTargetDistance: Int = 0

    @JvmName(name = "getMNavigatorTargetDistance")
    public fun getMNavigatorTargetDistance(): Int {
        return mNavigatorTargetDistance
    }

    private var mNavigatorActualDistance: Int = 0

    @JvmName(name = "getMNavigatorActualDistance")
    public fun getMNavigatorActualDistance(): Int {
        return mNavigatorActualDistance
    }

    private var mNavigatorDifferenceDistance: Int = 0

    @JvmName(name = "getMNavigatorDifferenceDistance")
    public fun getMNavigatorDifferenceDistance(): Int {
        return mNavigatorDifferenceDistance
    }

    private var mNavigatorStatusDistance: Int = 0

    @JvmName(name = "getMNavigatorStatusDistance")
    public fun getMNavigatorStatusDistance(): Int {
        return mNavigatorStatusDistance
    }

    private var mNavigatorTargetPace: Int = 0

    @JvmName(name = "getMNavigatorTargetPace")
    public fun getMNavigatorTargetPace(): Int {
        return mNavigatorTargetPace
    }

    private var mNavigatorActualPace: Int = 0

    @JvmName(name = "getMNavigatorActualPace")
    public fun getMNavigatorActualPace(): Int {
        return mNavigatorActualPace
    }

    private var mNavigatorDifferencePace: Int = 0

    @JvmName(name = "getMNavigatorDifferencePace")
    public fun getMNavigatorDifferencePace(): Int {
        return mNavigatorDifferencePace
    }

    private var mNavigatorStatusPace: Int = 0

    @JvmName(name = "getMNavigatorStatusPace")
    public fun getMNavigatorStatusPace(): Int {
        return mNavigatorStatusPace
    }

    private var mNavigatorTargetSpeed: Float = 0.0f

    @JvmName(name = "getMNavigatorTargetSpeed")
    public fun getMNavigatorTargetSpeed(): Float {
        return mNavigatorTargetSpeed
    }

    private var mNavigatorActualSpeed: Float = 0.0f

    @JvmName(name = "getMNavigatorActualSpeed")
    public fun getMNavigatorActualSpeed(): Float {
        return mNavigatorActualSpeed
    }

    private var mNavigatorDifferenceSpeed: Int = 0

    @JvmName(name = "getMNavigatorDifferenceSpeed")
    public fun getMNavigatorDifferenceSpeed(): Int {
        return mNavigatorDifferenceSpeed
    }

    private var mNavigatorStatusSpeed: Int = 0

    @JvmName(name = "getMNavigatorStatusSpeed")
    public fun getMNavigatorStatusSpeed(): Int {
        return mNavigatorStatusSpeed
    }

    private var mMaxOxygenPower: Float = 0.0f

    @JvmName(name = "getMMaxOxygenPower")
    public fun getMMaxOxygenPower(): Float {
        return mMaxOxygenPower
    }

    /**
     * Declared val and created with length zero. JVM arrays cannot grow, so this field always
     * holds an empty array, and its getter always returns that same instance.
     */
    @NonNull2
    private val mTrendWeek: FloatArray = FloatArray(0)

    @NonNull2
    @JvmName(name = "getMTrendWeek")
    public fun getMTrendWeek(): FloatArray {
        return mTrendWeek
    }

    /**
     * Also a val of length zero, so it is always empty. Its contentHashCode() contribution is
     * constant.
     */
    @NonNull2
    private val mCyclingIndex: FloatArray = FloatArray(0)

    @NonNull2
    @JvmName(name = "getMCyclingIndex")
    public fun getMCyclingIndex(): FloatArray {
        return mCyclingIndex
    }

    private var mSwimSwolf: Int = 0

    @JvmName(name = "getMSwimSwolf")
    public fun getMSwimSwolf(): Int {
        return mSwimSwolf
    }

    private var mCntLap: Int = 0

    @JvmName(name = "getMCntLap")
    public fun getMCntLap(): Int {
        return mCntLap
    }

    private var mFrontCrawlPerc: Int = 0

    @JvmName(name = "getMFrontCrawlPerc")
    public fun getMFrontCrawlPerc(): Int {
        return mFrontCrawlPerc
    }

    /**
     * The breaststroke, backstroke and butterfly percentages have no getters, unlike
     * mFrontCrawlPerc. All four are hashed.
     */
    private var mBreaststrokePerc: Int = 0

    private var mBackstrokePerc: Int = 0

    private var mButterflyPerc: Int = 0

    private var mEllipticalSteps: Int = 0

    @JvmName(name = "getMEllipticalSteps")
    public fun getMEllipticalSteps(): Int {
        return mEllipticalSteps
    }

    private var mWorkoutFlag: Int = 0

    @JvmName(name = "getMWorkoutFlag")
    public fun getMWorkoutFlag(): Int {
        return mWorkoutFlag
    }

    /**
     * The child start time, duration and distance fields have no getters. They are read only by
     * hashCode().
     */
    private var mChildSwimStartTime: Int = 0

    private var mChildSwimDuration: Int = 0

    private var mChildSwimDistance: Int = 0

    private var mChildCyclingStartTime: Int = 0

    private var mChildCyclingDuration: Int = 0

    private var mChildCyclingDistance: Int = 0

    private var mRunLactateAvg: Float = 0.0f

    @JvmName(name = "getMRunLactateAvg")
    public fun getMRunLactateAvg(): Float {
        return mRunLactateAvg
    }

    private var mCyclingLactateAvg: Float = 0.0f

    @JvmName(name = "getMCyclingLactateAvg")
    public fun getMCyclingLactateAvg(): Float {
        return mCyclingLactateAvg
    }

    /**
     * Returned without copying by getMPersonalZone(). Callers who modify the result change this
     * record's hash.
     */
    @NonNull2
    private var mPersonalZone: IntArray = IntArray(0)

    @NonNull2
    @JvmName(name = "getMPersonalZone")
    public fun getMPersonalZone(): IntArray {
        return mPersonalZone
    }

    private var mStart: Int = 0

    @JvmName(name = "getMStart")
    public fun getMStart(): Int {
        return mStart
    }

    private var mEnd: Int = 0

    @JvmName(name = "getMEnd")
    public fun getMEnd(): Int {
        return mEnd
    }

    private var mSize: Int = 0

    @JvmName(name = "getMSize")
    public fun getMSize(): Int {
        return mSize
    }

    private var mChildNumber: Int = 0

    private var mMode: Int = 0

    @JvmName(name = "getMMode")
    public fun getMMode(): Int {
        return mMode
    }

    private var mDuration: Int = 0

    @JvmName(name = "getMDuration")
    public fun getMDuration(): Int {
        return mDuration
    }

    private var mPausedDuration: Int = 0

    @JvmName(name = "getMPausedDuration")
    public fun getMPausedDuration(): Int {
        return mPausedDuration
    }

    private var mCurBpm: Int = 0

    @JvmName(name = "getMCurBpm")
    public fun getMCurBpm(): Int {
        return mCurBpm
    }

    /**
     * mAvgBpm has no getter. mCountBpm and mTotalBpm are kept as separate stored values, and
     * nothing in this class derives one from the others.
     */
    private var mAvgBpm: Int = 0

    private var mMaxBpm: Int = 0

    @JvmName(name = "getMMaxBpm")
    public fun getMMaxBpm(): Int {
        return mMaxBpm
    }

    private var mMinBpm: Int = 0

    @JvmName(name = "getMMinBpm")
    public fun getMMinBpm(): Int {
        return mMinBpm
    }

    private var mCountBpm: Int = 0

    @JvmName(name = "getMCountBpm")
    public fun getMCountBpm(): Int {
        return mCountBpm
    }

    private var mTotalBpm: Int = 0

    @JvmName(name = "getMTotalBpm")
    public fun getMTotalBpm(): Int {
        return mTotalBpm
    }

    private var mStep: Int = 0

    @JvmName(name = "getMStep")
    public fun getMStep(): Int {
        return mStep
    }

    private var mDistance: Int = 0

    @JvmName(name = "getMDistance")
    public fun getMDistance(): Int {
        return mDistance
    }

    private var mCalorie: Int = 0

    private var mAltitude: Int = 0

    private var mMaxAltitude: Int = 0

    @JvmName(name = "getMMaxAltitude")
    public fun getMMaxAltitude(): Int {
        return mMaxAltitude
    }

    private var mMinAltitude: Int = 0

    @JvmName(name = "getMMinAltitude")
    public fun getMMinAltitude(): Int {
        return mMinAltitude
    }

    private var mAscendAltitude: Int = 0

    private var mDescendAltitude: Int = 0

    @JvmName(name = "getMDescendAltitude")
    public fun getMDescendAltitude(): Int {
        return mDescendAltitude
    }

    private var mCountAltitude: Int = 0

    @JvmName(name = "getMCountAltitude")
    public fun getMCountAltitude(): Int {
        return mCountAltitude
    }

    private var mTotalAltitude: Int = 0

    @JvmName(name = "getMTotalAltitude")
    public fun getMTotalAltitude(): Int {
        return mTotalAltitude
    }

    private var mAirPressure: Int = 0

    private var mSpeed: Float = 0.0f

    @JvmName(name = "getMSpeed")
    public fun getMSpeed(): Float {
        return mSpeed
    }

    private var mCountSatellite: Int = 0

    @JvmName(name = "getMCountSatellite")
    public fun getMCountSatellite(): Int {
        return mCountSatellite
    }

    private var mSpm: Int = 0

    @JvmName(name = "getMSpm")
    public fun getMSpm(): Int {
        return mSpm
    }

    private var mMaxSpm: Int = 0

    @JvmName(name = "getMMaxSpm")
    public fun getMMaxSpm(): Int {
        return mMaxSpm
    }

    private var mMinSpm: Int = 0

    @JvmName(name = "getMMinSpm")
    public fun getMMinSpm(): Int {
        return mMinSpm
    }

    private var mPace: Int = 0

    @JvmName(name = "getMPace")
    public fun getMPace(): Int {
        return mPace
    }

    private var mMaxPace: Int = 0

    @JvmName(name = "getMMaxPace")
    public fun getMMaxPace(): Int {
        return mMaxPace
    }

    private var mMinPace: Int = 0

    @JvmName(name = "getMMinPace")
    public fun getMMinPace(): Int {
        return mMinPace
    }

    private var mCurStress: Int = 0

    @JvmName(name = "getMCurStress")
    public fun getMCurStress(): Int {
        return mCurStress
    }

    private var mAvgStress: Int = 0

    private var mMinStress: Int = 0

    @JvmName(name = "getMMinStress")
    public fun getMMinStress(): Int {
        return mMinStress
    }

    private var mMaxStress: Int = 0

    @JvmName(name = "getMMaxStress")
    public fun getMMaxStress(): Int {
        return mMaxStress
    }

    private var mCountStress: Int = 0

    @JvmName(name = "getMCountStress")
    public fun getMCountStress(): Int {
        return mCountStress
    }

    private var mTotalStress: Int = 0

    @JvmName(name = "getMTotalStress")
    public fun getMTotalStress(): Int {
        return mTotalStress
    }

    private var mMaxSpeed: Float = 0.0f

    @JvmName(name = "getMMaxSpeed")
    public fun getMMaxSpeed(): Float {
        return mMaxSpeed
    }

    private var mMinSpeed: Float = 0.0f

    @JvmName(name = "getMMinSpeed")
    public fun getMMinSpeed(): Float {
        return mMinSpeed
    }

    private var mAvgSpeed: Float = 0.0f

    private var mStamina: Float = 0.0f

    @JvmName(name = "getMStamina")
    public fun getMStamina(): Float {
        return mStamina
    }

    private var mAerobic: Float = 0.0f

    private var mAnaerobic: Float = 0.0f

    private var mMetTotal: Float = 0.0f

    @JvmName(name = "getMMetTotal")
    public fun getMMetTotal(): Float {
        return mMetTotal
    }

    private var mRecoveryTime: Int = 0

    @JvmName(name = "getMRecoveryTime")
    public fun getMRecoveryTime(): Int {
        return mRecoveryTime
    }

    private var mTrainingLoad: Int = 0

    @JvmName(name = "getMTrainingLoad")
    public fun getMTrainingLoad(): Int {
        return mTrainingLoad
    }

    private var mMaxVO2: Int = 0

    @JvmName(name = "getMMaxVO2")
    public fun getMMaxVO2(): Int {
        return mMaxVO2
    }

    private var mCnt: Int = 0

    @JvmName(name = "getMCnt")
    public fun getMCnt(): Int {
        return mCnt
    }

    private var mCadence: Float = 0.0f

    private var mMaxCadence: Int = 0

    @JvmName(name = "getMMaxCadence")
    public fun getMMaxCadence(): Int {
        return mMaxCadence
    }

    private var mSwimType: Int = 0

    @JvmName(name = "getMSwimType")
    public fun getMSwimType(): Int {
        return mSwimType
    }

    private var mCntFore: Int = 0

    @JvmName(name = "getMCntFore")
    public fun getMCntFore(): Int {
        return mCntFore
    }

    private var mCntBack: Int = 0

    @JvmName(name = "getMCntBack")
    public fun getMCntBack(): Int {
        return mCntBack
    }

    private var mBackSwingTime: Int = 0

    private var mDownSwingTime: Int = 0

    @JvmName(name = "getMDownSwingTime")
    public fun getMDownSwingTime(): Int {
        return mDownSwingTime
    }

    private var mDribbleTime: Int = 0

    @JvmName(name = "getMDribbleTime")
    public fun getMDribbleTime(): Int {
        return mDribbleTime
    }

    private var mTripCount: Int = 0

    @JvmName(name = "getMTripCount")
    public fun getMTripCount(): Int {
        return mTripCount
    }

    private var mSessionCount: Int = 0

    @JvmName(name = "getMSessionCount")
    public fun getMSessionCount(): Int {
        return mSessionCount
    }

    private var mStaBalance: Int = 0

    @JvmName(name = "getMStaBalance")
    public fun getMStaBalance(): Int {
        return mStaBalance
    }

    private var mStepLen: Float = 0.0f

    @JvmName(name = "getMStepLen")
    public fun getMStepLen(): Float {
        return mStepLen
    }

    private var mVerticalOscillation: Float = 0.0f

    @JvmName(name = "getMVerticalOscillation")
    public fun getMVerticalOscillation(): Float {
        return mVerticalOscillation
    }

    private var mRunPowerWatt: Int = 0

    @JvmName(name = "getMRunPowerWatt")
    public fun getMRunPowerWatt(): Int {
        return mRunPowerWatt
    }

    /**
     * Standard 31-multiplier polynomial hash over every field, starting with mStart. Each field is
     * reduced to an Int and folded into the running result as result = 31 * result + h. Because
     * fields are var, a record whose fields change after it goes into a HashMap or HashSet will no
     * longer be found under its old bucket.
     */
    public override fun hashCode(): Int {
        // Seeding with the first field's hash, instead of 0 or 17, is the usual Kotlin-generated
        // form. It keeps the step below uniform for every later field.
        var result = mStart.hashCode()
        // Order matters: swapping two of these lines changes the result for most records. For
        // example, with mStart = 1 and mEnd = 2 the running value is 31 * 1 + 2 = 33, but in the
        // other order it is 31 * 2 + 1 = 63. Int multiplication here wraps on overflow without
        // error, which is expected for a hash.
        result = 31 * result + mEnd.hashCode()
        result = 31 * result + mSize.hashCode()
        result = 31 * result + mChildNumber.hashCode()
        result = 31 * result + mMode.hashCode()
        result = 31 * result + mDuration.hashCode()
        result = 31 * result + mPausedDuration.hashCode()
        result = 31 * result + mCurBpm.hashCode()
        result = 31 * result + mAvgBpm.hashCode()
        result = 31 * result + mMaxBpm.hashCode()
        result = 31 * result + mMinBpm.hashCode()
        result = 31 * result + mCountBpm.hashCode()
        result = 31 * result + mTotalBpm.hashCode()
        result = 31 * result + mStep.hashCode()
        result = 31 * result + mDistance.hashCode()
        result = 31 * result + mCalorie.hashCode()
        result = 31 * result + mAltitude.hashCode()
        result = 31 * result + mMaxAltitude.hashCode()
        result = 31 * result + mMinAltitude.hashCode()
        result = 31 * result + mAscendAltitude.hashCode()
        result = 31 * result + mDescendAltitude.hashCode()
        result = 31 * result + mCountAltitude.hashCode()
        result = 31 * result + mTotalAltitude.hashCode()
        result = 31 * result + mAirPressure.hashCode()
        // Float.hashCode() is based on the float's bit pattern. So 0.0f and -0.0f give different
        // hashes, while every NaN with the standard bit pattern gives the same one.
        result = 31 * result + mSpeed.hashCode()
        result = 31 * result + mCountSatellite.hashCode()
        result = 31 * result + mSpm.hashCode()
        result = 31 * result + mMaxSpm.hashCode()
        result = 31 * result + mMinSpm.hashCode()
        result = 31 * result + mPace.hashCode()
        result = 31 * result + mMaxPace.hashCode()
        result = 31 * result + mMinPace.hashCode()
        result = 31 * result + mCurStress.hashCode()
        result = 31 * result + mAvgStress.hashCode()
        result = 31 * result + mMinStress.hashCode()
        result = 31 * result + mMaxStress.hashCode()
        result = 31 * result + mCountStress.hashCode()
        result = 31 * result + mTotalStress.hashCode()
        result = 31 * result + mMaxSpeed.hashCode()
        result = 31 * result + mMinSpeed.hashCode()
        result = 31 * result + mAvgSpeed.hashCode()
        result = 31 * result + mStamina.hashCode()
        result = 31 * result + mAerobic.hashCode()
        result = 31 * result + mAnaerobic.hashCode()
        result = 31 * result + mMetTotal.hashCode()
        result = 31 * result + mRecoveryTime.hashCode()
        result = 31 * result + mTrainingLoad.hashCode()
        result = 31 * result + mMaxVO2.hashCode()
        result = 31 * result + mCnt.hashCode()
        result = 31 * result + mCadence.hashCode()
        result = 31 * result + mMaxCadence.hashCode()
        result = 31 * result + mSwimType.hashCode()
        result = 31 * result + mCntFore.hashCode()
        result = 31 * result + mCntBack.hashCode()
        result = 31 * result + mBackSwingTime.hashCode()
        result = 31 * result + mDownSwingTime.hashCode()
        result = 31 * result + mDribbleTime.hashCode()
        result = 31 * result + mTripCount.hashCode()
        result = 31 * result + mSessionCount.hashCode()
        result = 31 * result + mStaBalance.hashCode()
        result = 31 * result + mStepLen.hashCode()
        result = 31 * result + mVerticalOscillation.hashCode()
        result = 31 * result + mRunPowerWatt.hashCode()
        // contentHashCode() hashes the elements, so equal contents give equal hashes regardless of
        // instance. An empty IntArray contributes 1, as java.util.Arrays.hashCode does for an
        // empty array.
        result = 31 * result + mBpmZoneCount.contentHashCode()
        result = 31 * result + mLactateThresholdHr.hashCode()
        result = 31 * result + mLactateThresholdPace.hashCode()
        result = 31 * result + mTrainingStatus.hashCode()
        result = 31 * result + mFitnessAge.hashCode()
        result = 31 * result + mFitnessLevel.contentHashCode()
        result = 31 * result + mBestRunTime.contentHashCode()
        result = 31 * result + mTlTrend.hashCode()
        result = 31 * result + mPathCount.hashCode()
        result = 31 * result + mPathSampleInterval.hashCode()
        // List.hashCode() combines each element's hashCode() in list order, also with multiplier
        // 31. An empty list contributes 1.
        result = 31 * result + mPathPoints.hashCode()
        result = 31 * result + mHrPathCount.hashCode()
        result = 31 * result + mHrPathSampleInterval.hashCode()
        result = 31 * result + mHrPathPoints.hashCode()
        result = 31 * result + mPacePathCount.hashCode()
        result = 31 * result + mPacePathSampleInterval.hashCode()
        result = 31 * result + mPacePathPoints.hashCode()
        result = 31 * result + mSpeedPathCount.hashCode()
        result = 31 * result + mSpeedPathSampleInterval.hashCode()
        result = 31 * result + mSpeedPathPoints.hashCode()
        result = 31 * result + mCadencePathCount.hashCode()
        result = 31 * result + mCadencePathSampleInterval.hashCode()
        result = 31 * result + mCadencePathPoints.hashCode()
        result = 31 * result + mAltitudePathCount.hashCode()
        result = 31 * result + mAltitudePathSampleInterval.hashCode()
        result = 31 * result + mAltitudePathPoints.hashCode()
        result = 31 * result + mRecoveryHrCount.hashCode()
        result = 31 * result + mRecoveryHrSampleInterval.hashCode()
        result = 31 * result + mRecoveryHrPoints.hashCode()
        result = 31 * result + mSwimPoolLength.hashCode()
        result = 31 * result + realTimeAerobic.hashCode()
        result = 31 * result + realTimeAnaerobic.hashCode()
        result = 31 * result + mCalorieTotal.hashCode()
        result = 31 * result + mFatTotal.hashCode()
        result = 31 * result + mCarboTotal.hashCode()
        result = 31 * result + mPowerCount.hashCode()
        result = 31 * result + mPowerInterval.hashCode()
        result = 31 * result + mPowerPoints.hashCode()
        result = 31 * result + mSpmPathPointsCount.hashCode()
        result = 31 * result + mSpmPathPointsPoints.hashCode()
        result = 31 * result + mStepLenCount.hashCode()
        result = 31 * result + mStepLenPoints.hashCode()
        result = 31 * result + mNavigatorTargetTime.hashCode()
        result = 31 * result + mNavigatorActualTime.hashCode()
        result = 31 * result + mNavigatorDifferenceTime.hashCode()
        result = 31 * result + mNavigatorStatusTime.hashCode()
        result = 31 * result + mNavigatorTargetDistance.hashCode()
        result = 31 * result + mNavigatorActualDistance.hashCode()
        result = 31 * result + mNavigatorDifferenceDistance.hashCode()
        result = 31 * result + mNavigatorStatusDistance.hashCode()
        result = 31 * result + mNavigatorTargetPace.hashCode()
        result = 31 * result + mNavigatorActualPace.hashCode()
        result = 31 * result + mNavigatorDifferencePace.hashCode()
        result = 31 * result + mNavigatorStatusPace.hashCode()
        result = 31 * result + mNavigatorTargetSpeed.hashCode()
        result = 31 * result + mNavigatorActualSpeed.hashCode()
        result = 31 * result + mNavigatorDifferenceSpeed.hashCode()
        result = 31 * result + mNavigatorStatusSpeed.hashCode()
        result = 31 * result + mMaxOxygenPower.hashCode()
        // Since mTrendWeek is always empty, this term is always 1.
        result = 31 * result + mTrendWeek.contentHashCode()
        // mCyclingIndex is also always empty, so this term is always 1 too.
        result = 31 * result + mCyclingIndex.contentHashCode()
        result = 31 * result + mSwimSwolf.hashCode()
        result = 31 * result + mCntLap.hashCode()
        result = 31 * result + mFrontCrawlPerc.hashCode()
        result = 31 * result + mBreaststrokePerc.hashCode()
        result = 31 * result + mBackstrokePerc.hashCode()
        result = 31 * result + mButterflyPerc.hashCode()
        result = 31 * result + mEllipticalSteps.hashCode()
        result = 31 * result + mWorkoutFlag.hashCode()
        result = 31 * result + mChildSwimStartTime.hashCode()
        result = 31 * result + mChildSwimDuration.hashCode()
        result = 31 * result + mChildSwimDistance.hashCode()
        result = 31 * result + mChildCyclingStartTime.hashCode()
        result = 31 * result + mChildCyclingDuration.hashCode()
        result = 31 * result + mChildCyclingDistance.hashCode()
        result = 31 * result + mChildRunStartTime.hashCode()
        result = 31 * result + mChildRunDuration.hashCode()
        result = 31 * result + mChildRunDistance.hashCode()
        result = 31 * result + mChildSwimMode.hashCode()
        result = 31 * result + mChildCyclingMode.hashCode()
        result = 31 * result + mChildRunMode.hashCode()
        result = 31 * result + mRunLactateAvg.hashCode()
        result = 31 * result + mCyclingLactateAvg.hashCode()
        result = 31 * result + mPersonalZone.contentHashCode()
        result = 31 * result + mAICoachSportID.hashCode()
        // Any field added to the class has to be added here as well. Otherwise records that differ
        // only in that field will always collide.
        return result
    }
}
