package com.valrevia.smable3.entity

import com.android.mltcode.paycertificationapi.NonNull2
import com.brinomex.baseble.data.BleReadable

/**
 * Every field starts at zero or an empty collection, so a zero can mean either "not set" or a real
 * zero reading.
 */
@Suppress("unused")
class BleWorkout4 : BleReadable() {

    var mStart = 0      // 本次运动开始时间
    var mEnd = 0        // 本次运动结束时间
    var mMode = 0       // 运动模式
    var mDuration = 0   // 总时长
    var mAvgBpm = 0     // 平均心率
    var mMaxBpm = 0     // 最大心率
    var mMinBpm = 0     // 最小心率
    /**
     * Same scheme as mTotalStress. For example, 3600 s × 150 bpm = 540000, and dividing by 3600
     * gives back 150.
     */
    var mTotalBpm = 0   // 当前运动时长乘以心率
    var mStep = 0       //  当前步数
    var mDistance = 0   // 距离，单位米
    /**
     * For example, 2534 means 253.4 kcal.
     */
    var mCalorie = 0    // 卡路里，单位 0.1千卡
    /**
     * This is in 0.1 m, while mMaxAltitude and mMinAltitude are in whole metres. 1234 here is
     * 123.4 m, so compare it with 123 only after dividing by 10.
     */
    var mAltitude = 0   // 海拔，单位0.1m
    var mMaxAltitude = 0 //   当前运动最大海拔，单位m
    var mMinAltitude = 0 //   当前运动最小海拔，单位m
    /**
     * Duration-weighted sum like mTotalBpm. Long sessions with high values can grow toward the Int
     * limit of 2147483647.
     */
    var mTotalAltitude = 0   // 当前运动时长乘以海拔
    var mAirPressure = 0    //  气压
    var mSpeed = 0f         //  当前速度,跑步。游泳的时候使用
    var mSpm = 0            // 当前步频,跑步。游泳的时候使用
    var mMaxSpm = 0         //  当前运动最大步频
    var mMinSpm = 0         //  当前运动最小步频
    var mPace = 0           //  当前配速
    var mMaxPace = 0        //  最大配速
    var mMinPace = 0        //  最小配速
    var mAvgStress = 0      //  平均压力值
    var mMinStress = 0      //  最小压力值
    var mMaxStress = 0      //  最大压力值
    /**
     * The average is mTotalStress divided by the duration. For example, 1800 s at 40 plus 1800 s
     * at 60 gives 180000, and 180000 / 3600 = 50. A zero duration must be handled before dividing.
     */
    var mTotalStress = 0    ////当前运动压力值，需要跟运动时长乘以压力值，最后除以运动时长获得平均压力
    var mMaxSpeed = 0f      //  最大速度
    var mMinSpeed = 0f      //   最小速度
    var mAvgSpeed = 0f      //   平均速度值
    var mStamina = 0f       //  运动耐力
    var mAerobic = 0f       //  有氧能力
    var mAnaerobic = 0f     //  无氧能力
    var mMetTotal = 0f

    /**
     * 恢复时间，单位分钟
     */
    var mRecoveryTime = 0

    /**
     * 运动负荷
     */
    var mTrainingLoad = 0

    var mMaxVO2 = 0         //  最大摄氧量
    var mCnt = 0            //  统计心率出现次数，也是心率的点数
    var mCadence = 0f       //  骑行踏频,平均踏频
    var mMaxCadence = 0     //  最大踏频
    var mSwimType = 0       //  游泳类型
    var mTripCount = 0      //  单次运动次数
    /**
     * For example, 8.5f means 0.85 cm.
     */
    var mVerticalOscillation = 0f // 垂直振幅，单位0.1cm，跑步功能使用

    /**
     * 心率区间分布
     */
    @NonNull2
    var mBpmZoneCount: IntArray = IntArray(0)

    /**
     * 自定义显示心率区间
     */
    @NonNull2
    var mPersonalZone: IntArray = IntArray(0)

    var mLactateThresholdHr = 0    // 乳酸阈心率
    var mLactateThresholdPace = 0  // 乳酸阈配速
    var mTrainingStatus = 0        // 训练状态
    var mTlTrend = 0f                // 训练负荷趋势
    /**
     * No code in this class ties the count fields to the list sizes. mPathCount and
     * mPathPoints.size can disagree, and the same holds for the other path pairs.
     */
    var mPathCount = 0               // 路径样本数
    var mPathSampleInterval = 0      // 样本间隔，单位秒
    @NonNull2
    var mPathPoints: List<FloatArray> = mutableListOf()                  // 路径数据  x,y 浮点数

    var mHrPathCount = 0             // 心率路径样本数
    var mHrPathSampleInterval = 0    // 心率样本间隔  单位秒
    @NonNull2
    var mHrPathPoints = mutableListOf<Int>()         // 心率路径数据

    var mPacePathCount = 0             // 配速路径样本数
    var mPacePathSampleInterval = 0    // 配速样本间隔
    @NonNull2
    var mPacePathPoints = mutableListOf<Int>()

    var mSpeedPathCount = 0            // 速度路径样本数
    var mSpeedPathSampleInterval = 0   // 速度样本间隔
    @NonNull2
    var mSpeedPathPoints = mutableListOf<Int>()

    var mCadencePathCount = 0          // 踏频路径样本数
    var mCadencePathSampleInterval = 0 // 踏频样本间隔
    @NonNull2
    var mCadencePathPoints = mutableListOf<Int>()  // 踏频路径数据

    var mAltitudePathCount = 0         // 海拔路径样本数
    var mAltitudePathSampleInterval = 0// 海拔样本间隔
    @NonNull2
    var mAltitudePathPoints = mutableListOf<Int>()     // 海拔路径数据

    var mSwimPoolLength = 0

    var realTimeAerobic = 0f
    var realTimeAnaerobic = 0f
    private var mCalorieTotal = 0f
    private var mFatTotal = 0f    //脂肪 单位0.1JC
    private var mCarboTotal = 0f   //碳水 单位 0.1g

    private var mPowerCount = 0
    private var mPowerInterval = 0
    @NonNull2
    private var mPowerPoints: MutableList<Int> = mutableListOf()

    @NonNull2
    var mStepLenPoints = mutableListOf<Float>()

    private var mNavigatorTargetTime = 0               //目标时间
    private var mNavigatorActualTime = 0               //实际时间
    private var mNavigatorDifferenceTime = 0           //提前量
    private var mNavigatorStatusTime = 0               //状态

    private var mNavigatorTargetDistance = 0           //目标距离
    private var mNavigatorActualDistance = 0           //实际距离
    private var mNavigatorDifferenceDistance = 0       //提前量
    private var mNavigatorStatusDistance = 0           //状态

    private var mNavigatorTargetPace = 0               //目标配速
    private var mNavigatorActualPace = 0               //实际配速
    private var mNavigatorDifferencePace = 0           //提前量
    private var mNavigatorStatusPace = 0               //状态

    private var mNavigatorTargetSpeed = 0f             //目标速度
    private var mNavigatorActualSpeed = 0f             //实际速度
    private var mNavigatorDifferenceSpeed = 0          //提前量
    private var mNavigatorStatusSpeed = 0              //状态

    private var mMaxOxygenPower = 0f                //摄氧功率

    @NonNull2
    private val mCyclingIndex: FloatArray = FloatArray(3)      //骑行指数

    @NonNull2
    private val mTrendWeek: FloatArray = FloatArray(3)           //近一周趋势

    var mSwimSwolf = 0    // 游泳 SWOLF 值

    private var mCntLap = 0
    private var mFrontCrawlPerc = 0
    private var mBreaststrokePerc = 0
    private var mButterflyPerc = 0
    /**
     * Bit 31 marks a final record (1) versus live data (0). Because Int is signed, a final value
     * reads as negative: 0x80000064 is -2147483548, and masking with 0x7FFFFFFF gives the count,
     * 100.
     */
    private var mEllipticalSteps = 0   //椭圆机步数 bit31表示实时数据还是最终数据，最高位为1是最终数据，0是实时数据

    /**
     * bit0 交叉训练 swim child of multisport
     * bit1 交叉训练 cycling child of multisport
     * bit2 交叉训练 run child of multisport
     *  */
    var mWorkoutFlag = 0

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

    @NonNull2
    override fun toString(): String {
        // Private fields are read only here. This string is the one place in this class where the
        // navigator, power and child-segment values are exposed.
        return "BleWorkout4(mStart=$mStart,  mEnd=$mEnd, mDuration=$mDuration, mAltitude=$mAltitude, mAirPressure=$mAirPressure, " +
                "mSpm=$mSpm, mMode=$mMode, mStep=$mStep," +
                "mDistance=$mDistance, mCalorie=$mCalorie, mSpeed=$mSpeed, mPace=$mPace, mAvgBpm=$mAvgBpm, mMaxBpm=$mMaxBpm, mMinBpm=$mMinBpm, " +
                "mMaxSpm=$mMaxSpm, mMinSpm=$mMinSpm, mMaxPace=$mMaxPace  mMinPace=$mMinPace, " +
                "mMaxAltitude=$mMaxAltitude, mMinAltitude=$mMinAltitude, mMinStress=$mMinStress, mMaxStress=$mMaxStress, mAvgStress=$mAvgStress, " +
                "mMaxSpeed=$mMaxSpeed, mMinSpeed=$mMinSpeed" +
                " , mMetTotal=$mMetTotal, mAerobic=$mAerobic, mAnaerobic=$mAnaerobic, " +
                "mStamina=$mStamina, mAvgSpeed=$mAvgSpeed, mCadence=$mCadence, mMaxCadence=$mMaxCadence, " +
                "mCnt=$mCnt " +
                "mBpmZoneCount=${mBpmZoneCount.contentToString()}, " +
                "mPersonalZone=${mPersonalZone.contentToString()}, " +
                "mLactateThresholdPace=$mLactateThresholdPace, " +
                "mRecoveryTime=$mRecoveryTime, mTrainingLoad=$mTrainingLoad, " +
                "mMaxVO2=$mMaxVO2, " +
                "mLactateThresholdHr=$mLactateThresholdHr, " +
                "mWorkoutFlag=$mWorkoutFlag," +

                "mPathCount=$mPathCount, " +
                "mPathSampleInterval=$mPathSampleInterval, " +
                "mPathPoints=${floatArrayListToString(mPathPoints)}, " +

                "mHrPathCount=$mHrPathCount, " +
                "mHrPathSampleInterval=$mHrPathSampleInterval, " +
                "mHrPathPoints=${mHrPathPoints} " +

                "mPacePathCount=$mPacePathCount, " +
                "mPacePathSampleInterval=$mPacePathSampleInterval, " +
                "mPacePathPoints=${mPacePathPoints} " +

                "mSpeedPathCount=$mSpeedPathCount, " +
                "mSpeedPathSampleInterval=$mSpeedPathSampleInterval, " +
                "mSpeedPathPoints=${mSpeedPathPoints} " +

                " mCadencePathCount=$mCadencePathCount, " +
                "mCadencePathSampleInterval=$mCadencePathSampleInterval," +
                "mCadencePathPoints=$mCadencePathPoints, " +

                "mAltitudePathCount=$mAltitudePathCount, " +
                "mAltitudePathSampleInterval=$mAltitudePathSampleInterval," +
                "mAltitudePathPoints=$mAltitudePathPoints， " +

                "realTimeAerobic=$realTimeAerobic, " +
                "realTimeAnaerobic=$realTimeAnaerobic, " +

                "mCalorieTotal=$mCalorieTotal" +
                "mFatTotal=$mFatTotal," +
                "mCarboTotal=$mCarboTotal," +
                "mPowerCount=$mPowerCount," +
                "mPowerInterval=$mPowerInterval," +
                "mPowerPoints=$mPowerPoints" +

                "mNavigatorTargetTime=$mNavigatorTargetTime, " +
                "mNavigatorActualTime=$mNavigatorActualTime, " +
                "mNavigatorDifferenceTime=$mNavigatorDifferenceTime" +
                "mNavigatorStatusTime=$mNavigatorStatusTime, " +

                "mNavigatorTargetDistance=$mNavigatorTargetDistance, " +
                "mNavigatorActualDistance=$mNavigatorActualDistance" +
                "mNavigatorDifferenceDistance=$mNavigatorDifferenceDistance" +
                ", mNavigatorStatusDistance=$mNavigatorStatusDistance, " +

                "mNavigatorTargetPace=$mNavigatorTargetPace" +
                "mNavigatorActualPace=$mNavigatorActualPace, " +
                "mNavigatorDifferencePace=$mNavigatorDifferencePace, " +
                "mNavigatorStatusPace=$mNavigatorStatusPace" +

                "mNavigatorTargetSpeed=$mNavigatorTargetSpeed" +
                ", mNavigatorActualSpeed=$mNavigatorActualSpeed" +
                ", mNavigatorDifferenceSpeed=$mNavigatorDifferenceSpeed" +
                "mNavigatorStatusSpeed=$mNavigatorStatusSpeed" +

                ", mMaxOxygenPower=${mMaxOxygenPower}" +

                ", mCyclingIndex = $mCyclingIndex" +
                ",mTrendWeek = $mTrendWeek" +

                ", mSwimSwolf =$mSwimSwolf" +

                ", mCntLap = $mCntLap" +
                ", mFrontCrawlPerc=$mFrontCrawlPerc" +
                ",mBreaststrokePerc = $mBreaststrokePerc" +
                ", mButterflyPerc=$mButterflyPerc" +
                ", mEllipticalSteps=$mEllipticalSteps" +
                ",mChildSwimStartTime=$mChildSwimStartTime" +
                ",mChildSwimDuration=$mChildSwimDuration" +
                ",mChildSwimDistance=$mChildSwimDistance" +
                ",mChildCyclingStartTime=$mChildCyclingStartTime" +
                ",mChildCyclingDuration=$mChildCyclingDuration" +
                ",mChildCyclingDistance=$mChildCyclingDistance" +
                ",mChildRunStartTime=$mChildRunStartTime" +
                ",mChildRunDuration=$mChildRunDuration" +
                ",mChildRunDistance=$mChildRunDistance" +
                ",mChildSwimMode=$mChildSwimMode" +
                ",mChildCyclingMode=$mChildCyclingMode" +
                ",mChildRunMode=$mChildRunMode"
    }
}
