package com.valrevia.smable3.entity

import com.brinomex.baseble.data.BleReadable
import java.nio.ByteOrder

/**
 * Every constructor property has a default, so an instance can be created empty and then filled by
 * reading. The data-class equals and hashCode compare the array properties by reference, not by
 * content. mTrendWeek and mCyclingIndex are val, so their sizes of 3 and 7 stay fixed for the
 * object's life.
 */
data class BleWorkout4(
    private var mStart: Int = 0,
    private var mEnd: Int = 0,
    private var mSize: Int = 0,
    private var mChildNumber: Int = 0,
    private var mMode: Int = 0,
    private var mDuration: Int = 0,
    private var mPausedDuration: Int = 0,
    private var mCurBpm: Int = 0,
    private var mAvgBpm: Int = 0,
    private var mMaxBpm: Int = 0,
    private var mMinBpm: Int = 0,
    private var mCountBpm: Int = 0,
    private var mTotalBpm: Int = 0,
    private var mStep: Int = 0,
    private var mDistance: Int = 0,
    private var mCalorie: Int = 0,
    private var mAltitude: Int = 0,
    private var mMaxAltitude: Int = 0,
    private var mMinAltitude: Int = 0,
    private var mAscendAltitude: Int = 0,
    private var mDescendAltitude: Int = 0,
    private var mCountAltitude: Int = 0,
    private var mTotalAltitude: Int = 0,
    private var mAirPressure: Int = 0,
    private var mSpeed: Float = 0f,
    private var mCountSatellite: Int = 0,
    private var mSpm: Int = 0,
    private var mMaxSpm: Int = 0,
    private var mMinSpm: Int = 0,
    private var mPace: Int = 0,
    private var mMaxPace: Int = 0,
    private var mMinPace: Int = 0,
    private var mCurStress: Int = 0,
    private var mAvgStress: Int = 0,
    private var mMinStress: Int = 0,
    private var mMaxStress: Int = 0,
    private var mCountStress: Int = 0,
    private var mTotalStress: Int = 0,
    private var mMaxSpeed: Float = 0f,
    private var mMinSpeed: Float = 0f,
    private var mAvgSpeed: Float = 0f,
    private var mStamina: Float = 0f,
    private var mAerobic: Float = 0f,
    private var mAnaerobic: Float = 0f,
    private var mMetTotal: Float = 0f,
    private var mRecoveryTime: Int = 0,
    private var mTrainingLoad: Int = 0,
    private var mMaxVO2: Int = 0,
    private var mCnt: Int = 0,
    private var mCadence: Float = 0f,
    private var mMaxCadence: Int = 0,
    private var mSwimType: Int = 0,
    private var mCntFore: Int = 0,
    private var mCntBack: Int = 0,
    private var mBackSwingTime: Int = 0,
    private var mDownSwingTime: Int = 0,
    private var mDribbleTime: Int = 0,
    private var mTripCount: Int = 0,
    private var mSessionCount: Int = 0,
    private var mStaBalance: Int = 0,
    private var mStepLen: Float = 0f,
    private var mVerticalOscillation: Float = 0f,
    private var mRunPowerWatt: Int = 0,
    private var mBpmZoneCount: IntArray = intArrayOf(),
    private var mLactateThresholdHr: Int = 0,
    private var mLactateThresholdPace: Int = 0,
    private var mTrainingStatus: Int = 0,
    private var mFitnessAge: Int = 0,
    private var mFitnessLevel: FloatArray = floatArrayOf(),
    private var mBestRunTime: IntArray = intArrayOf(),
    private var mTlTrend: Float = 0f,
    private var mPathCount: Int = 0,
    private var mPathSampleInterval: Int = 0,
    private var mPathPoints: MutableList<FloatArray> = mutableListOf(),
    private var mHrPathCount: Int = 0,
    private var mHrPathSampleInterval: Int = 0,
    private var mHrPathPoints: MutableList<Int> = mutableListOf(),
    private var mPacePathCount: Int = 0,
    private var mPacePathSampleInterval: Int = 0,
    private var mPacePathPoints: MutableList<Int> = mutableListOf(),
    private var mSpeedPathCount: Int = 0,
    private var mSpeedPathSampleInterval: Int = 0,
    private var mSpeedPathPoints: MutableList<Int> = mutableListOf(),
    private var mCadencePathCount: Int = 0,
    private var mCadencePathSampleInterval: Int = 0,
    private var mCadencePathPoints: MutableList<Int> = mutableListOf(),
    private var mAltitudePathCount: Int = 0,
    private var mAltitudePathSampleInterval: Int = 0,
    private var mAltitudePathPoints: MutableList<Int> = mutableListOf(),
    private var mRecoveryHrCount: Int = 0,
    private var mRecoveryHrSampleInterval: Int = 0,
    private var mRecoveryHrPoints: MutableList<Int> = mutableListOf(),
    private var mSwimPoolLength: Int = 0,
    private var realTimeAerobic: Float = 0f,
    private var realTimeAnaerobic: Float = 0f,
    private var mCalorieTotal: Float = 0f,
    private var mFatTotal: Float = 0f,
    private var mCarboTotal: Float = 0f,
    private var mPowerCount: Int = 0,
    private var mPowerInterval: Int = 0,
    private var mPowerPoints: MutableList<Int> = mutableListOf(),
    private var mSpmPathPointsCount: Int = 0,
    private var mSpmPathPointsPoints: MutableList<Int> = mutableListOf(),
    private var mStepLenCount: Int = 0,
    private var mStepLenPoints: MutableList<Float> = mutableListOf(),
    private var mNavigatorTargetTime: Int = 0,
    private var mNavigatorActualTime: Int = 0,
    private var mNavigatorDifferenceTime: Int = 0,
    private var mNavigatorStatusTime: Int = 0,
    private var mNavigatorTargetDistance: Int = 0,
    private var mNavigatorActualDistance: Int = 0,
    private var mNavigatorDifferenceDistance: Int = 0,
    private var mNavigatorStatusDistance: Int = 0,
    private var mNavigatorTargetPace: Int = 0,
    private var mNavigatorActualPace: Int = 0,
    private var mNavigatorDifferencePace: Int = 0,
    private var mNavigatorStatusPace: Int = 0,
    private var mNavigatorTargetSpeed: Float = 0f,
    private var mNavigatorActualSpeed: Float = 0f,
    private var mNavigatorDifferenceSpeed: Int = 0,
    private var mNavigatorStatusSpeed: Int = 0,
    private var mMaxOxygenPower: Float = 0f,
    private val mTrendWeek: FloatArray = FloatArray(3), //Size 3
    private val mCyclingIndex: FloatArray = FloatArray(7), //Size 7
    private var mSwimSwolf: Int = 0,
    private var mCntLap: Int = 0,
    private var mFrontCrawlPerc: Int = 0,
    private var mBreaststrokePerc: Int = 0,
    private var mBackstrokePerc: Int = 0,
    private var mButterflyPerc: Int = 0,
    private var mEllipticalSteps: Int = 0,
    private var mWorkoutFlag: Int = 0,
    private var mChildSwimStartTime: Int = 0,
    private var mChildSwimDuration: Int = 0,
    private var mChildSwimDistance: Int = 0,
    private var mChildCyclingStartTime: Int = 0,
    private var mChildCyclingDuration: Int = 0,
    private var mChildCyclingDistance: Int = 0,
    private var mChildRunStartTime: Int = 0,
    private var mChildRunDuration: Int = 0,
    private var mChildRunDistance: Int = 0,
    private var mChildSwimMode: Int = 0,
    private var mChildCyclingMode: Int = 0,
    private var mChildRunMode: Int = 0,
    private var mRunLactateAvg: Float = 0f,
    private var mCyclingLactateAvg: Float = 0f,
    private var mPersonalZone: IntArray = IntArray(10), //Size 10
    private var mAICoachSportID: Int = 0,
): BleReadable() {

    companion object {
        const val WORKOUT_MAX_POINT = 128

        /**
         * This lives in the companion object, so one byte order is shared by every instance.
         * Changing it would change how all later multi-byte reads are decoded. The shown code only
         * ever sets it to little-endian.
         */
        private var mByteOrder: ByteOrder = ByteOrder.LITTLE_ENDIAN
    }

    // Reads a 1-, 2- or 4-byte integer; any other size is skipped and yields 0.
    private fun readDynamicIntData(size: Int, unsigned: Boolean = true): Int {
        return when (size) {
            // The same byte decodes differently depending on the flag. For example, 0xFF gives 255
            // when unsigned and -1 when signed.
            1 -> if (unsigned) readUInt8() else readInt8()
            // Two bytes are combined using the shared byte order. Under little-endian, the bytes
            // 0x34 0x12 give 0x1234, which is 4660. The bytes 0xFF 0xFF give 65535 unsigned or -1
            // signed.
            2 -> if (unsigned) readUInt16(mByteOrder) else readInt16(mByteOrder)
            // The unsigned flag has no effect at this size, because the result is always a signed
            // Int. A stored value above Int.MAX_VALUE therefore comes back negative.
            4 -> readInt32(mByteOrder)
            else -> {
                // The bytes are still consumed so that the fields read after this one stay aligned
                // with the data. Returning 0 without reading would shift every later field.
                readBytes(size)
                0
            }
        }
    }
}
