package com.valrevia.smable3.entity

import com.brinomex.baseble.data.BleReadable

/**
 * Holds one workout record as it arrives over BLE, one constructor property per field. The class
 * extends BleReadable, and every property sits in the primary constructor. So the generated
 * equals, hashCode, toString and copy cover all of them, including the private ones. The IntArray
 * and FloatArray properties are compared and hashed by reference, not by content. Two instances
 * decoded from identical bytes are therefore not equal unless they share the same array objects.
 * copy() is shallow: the arrays and lists are shared with the original, so writing into
 * mBpmZoneCount or mPersonalZone on a copy also changes the source. The constructor takes well
 * over a hundred parameters, many of them Int or Float next to each other. Passing them by
 * position lets a swapped pair compile without error, so named arguments keep each value on its
 * field. Fields counted in quarter seconds need dividing by 4 to get seconds: mDuration = 240
 * means 60 s, and mPausedDuration = 20 means 5 s paused.
 */
data class BleWorkout4(
    var mEnd: Int, //结束标志，1表示多运动结束，2表示AICoach
    var mSize: Int, //运动包大小。如果有多次运动需要同时上传，其子运动数据按照运动的先后顺序间隔运动datasize
    var mChildNumber: Int, //子运动数
    var mMode: Int,  //运动模式,如果waterState标识在水中为游泳模式。
    var mDuration: Int,  //锻炼总时间，单位为1/4秒
    var mPausedDuration: Int, //暂停总时间，单位为1/4秒
    var mCurBpm: Int, //当前心率
    var mAvgBpm: Int,  //平均心率
    var mCountBpm: Int,   //心率采样次数
    var mTotalBpm: Int,   //心率总值
    var mStep: Int,  //运动步数
    var mDistance: Int,  //运动距离，米
    var mCalorie: Int,   //卡路里消耗，大卡
    var mAltitude: Int,  //当前海拔（厘米）
    var mMaxAltitude: Int, //最大海拔（厘米）
    var mMinAltitude: Int, //最小海拔（厘米）
    var mAscendAltitude: Int, //上升总海拔值
    var mDescendAltitude: Int, //下降总海拔值
    var mCountAltitude: Int,  //海拔采样率
    var mTotalAltitude: Int,  //海拔累加值
    var mAirPressure: Int, //气压  百帕单位。
    var mSpeed: Float, //当前速度， 千米/小时
    var mCountSatellite: Int, //卫星数量
    var mSpm: Int,  //滑雪时当前速度（12位表示），跑步时当前步频，游泳时当前水耗。
    var mMaxSpm: Int, //滑雪时的最大速度（12位表示），跑步时的最大步频，游泳时水耗。
    var mMinSpm: Int, //滑雪时的最小速度（12位表示），跑步时的最小步频，游泳时水耗。
    var mPace: Int, //跑步时的平均配速（5位小数），滑雪最小1/4秒，骑行时1/4秒, 游泳配速100米
    var mMaxPace: Int, //跑步时的最大配速（5位小数），滑雪最小1/4秒，骑行最大速度1/4秒,, 游泳最大配速100米
    var mMinPace: Int, //跑步时的最小配速（5位小数），滑雪最大1/4秒/米，骑行最大速度1/4秒,, 游泳配速100米
    var mCurStress: Int,  //当前压力值
    var mAvgStress: Int,  //平均压力值
    var mMinStress: Int,  //最小压力值
    var mMaxStress: Int, //最大压力值
    var mCountStress: Int, //压力采样次数
    var mTotalStress: Int,  //压力累加值
    var mMaxSpeed: Float,      //骑行时的最大速度km/h
    var mMinSpeed: Float,      //骑行时的最小速度km/h
    var mAvgSpeed: Float,      //骑行时的平均速度km/h
    var mStamina: Float,  //体力值
    var mAerobic: Float,  //有氧能量
    var mAnaerobic: Float,  //无氧能量
    var mMetTotal: Float,    //met总和
    var mRecoveryTime: Int,   //恢复时间， 0xff表示不显示
    var mTrainingLoad: Int,  //训练负荷
    var mMaxVO2: Int,   //最大摄氧量
    var mCnt: Int,   //游泳趟数
    var mCadence: Float, //骑行时的平均踏频 rpm
    var mMaxCadence: Int,  //骑行时的最大踏频 rpm
    var mSwimType: Int,  //游泳动作的类型，0x00：自由泳，0x01：蛙泳，0x02：仰泳，0x03：蝶泳
    var mCntFore: Int,  //游泳时候，前泳趟数
    var mCntBack: Int,  //游泳时候，后泳趟数
    var mBackSwingTime: Int,  //小球挥杆回震时间，1/4秒
    var mDownSwingTime: Int,  //小球挥杆下震时间，1/4秒
    var mDribbleTime: Int,  //小球盘球时间，1/4秒
    var mTripCount: Int,  //单个一次运动的跳绳次数
    var mSessionCount: Int, //单次运动的组数
    var mStaBalance: Int, //滑雪平衡,左右倾斜偏离
    var mStepLen: Float, //跑步步长，厘米,float
    var mVerticalOscillation: Float, //跑步时的垂直振幅,float,单位cm
    var mRunPowerWatt: Int,  //跑步时的跑步功率,瓦
    var mBpmZoneCount: IntArray,  //运动中心率采样的心率区间数据
    var mLactateThresholdHr: Int, // 0闭环无效，0xFF无数据，乳酸阈值心率，
    var mLactateThresholdPace: Int, // 0xFFFFFFFF无数据，乳酸阈值配速
    var mTrainingStatus: Int,   //训练状态，1表示生产力，2表示保持，3表示疲劳，4表示打开，0表示无效，255无数据
    var mFitnessAge: Int,  //健身年龄
    var mFitnessLevel: FloatArray,    //当前训练等级, 当前达成率, 理论最高成绩, 理论最高成绩
    var mBestRunTime: IntArray,  // 最快配速单位 秒/km
    var mTlTrend: Float,  //训练负荷趋势 2:上升  1:持平  0:下降
    var mPathCount: Int,    //运动轨迹点的数目
    var mPathSampleInterval: Int,    //运动轨迹点的采样间隔(s)
    var mPathPoints: List<FloatArray>,  // 运动轨迹的点序列(经纬度的绝对值)
    var mHrPathCount: Int,    //心率采样点的数目
    var mHrPathSampleInterval: Int,  //  心率采样点的采样间隔(s)
    var mHrPathPoints: List<Int>,  // 心率采样点的序列
    var mPacePathCount: Int,  //配速采样点的数目
    var mPacePathSampleInterval: Int,  //配速采样点的采样间隔(s)
    var mPacePathPoints: List<Int>,  // 配速采样点的序列
    var mSpeedPathCount: Int, //速度采样点的数目
    var mSpeedPathSampleInterval: Int, //速度采样点的采样间隔(s)
    var mSpeedPathPoints: List<Int>,  // 速度采样点的序列
    var mCadencePathCount: Int,  //步频采样点的数目
    var mCadencePathSampleInterval: Int,   //步频采样点的采样间隔(s)
    var mCadencePathPoints: List<Int>,  // 步频采样点的序列
    var mAltitudePathCount: Int,   //海拔采样点的数目
    var mAltitudePathSampleInterval: Int,  //海拔采样点的采样间隔(s)
    var mAltitudePathPoints: List<Int>,   //海拔采样点的序列
    var mRecoveryHrCount: Int,  //恢复心率采样点的数目
    var mRecoveryHrSampleInterval: Int, //恢复心率采样点的采样间隔(s)
    var mRecoveryHrPoints: List<Int>,  //  恢复心率采样点的序列
    var mSwimPoolLength: Int, //泳池长度(尺寸). 0xffffffff表示开路 单位cm.(最高位等于1表示英制,最高位等于0,表示公制)
    var realTimeAerobic: Float,   //当次有氧值
    var realTimeAnaerobic: Float,    //当次无氧值
    var mCalorieTotal: Float,    //当天消耗总卡路里
    var mFatTotal: Float,    //当天消耗总脂肪
    var mCarboTotal: Float,    //当天糖原总消耗
    var mPowerCount: Int,    //跑步功率和步长数组里面元素的个数
    var mPowerPoints: List<Int>,    //跑步功率数组
    var mSpmPathPointsPoints: List<Int>,  //跑步步频数据
    var mStepLenPoints: List<Float>,    //步长数组
    var mNavigatorActualPace: Int,    //跑步用到的实际配速
    var mNavigatorDifferencePace: Int,//跑步用到的差别配速
    var mNavigatorStatusPace: Int,    //跑步用到的配速引导状态
    var mNavigatorTargetSpeed: Float,  //骑行用到的目标速度
    var mNavigatorActualSpeed: Float,  //骑行用到的速度实时速度
    var mNavigatorDifferenceSpeed: Int,//骑行用到的速度差别
    var mNavigatorStatusSpeed: Int,    //骑行用到的速度状态 0和1和2
    var mMaxOxygenPower:Float, //最大摄氧量，float
    private val mTrendWeek: FloatArray,  //训练负荷趋势
    private val mCyclingIndex: FloatArray,
    private var mSwimSwolf: Int,
    private var mCntLap: Int,
    private var mFrontCrawlPerc: Int,
    private var mBreaststrokePerc: Int,
    private var mBackstrokePerc: Int,
    private var mButterflyPerc: Int,
    private var mEllipticalSteps:Int,//椭圆机步数
    private var mWorkoutFlag:Int,//标识workout包中含有的有效数据 包括mPersonalZone、子运动、8H7字段
    private var mChildSwimStartTime:Int,//子运动 游泳 startTime
    private var mChildSwimDuration:Int,//...duration
    private var mChildSwimDistance:Int,//...distance

    private var mChildCyclingStartTime:Int,//子运动 骑行 startTime
    private var mChildCyclingDuration:Int,//...duration
    private var mChildCyclingDistance:Int,//...distance

    private var mChildRunStartTime:Int,//子运动 跑步 startTime
    private var mChildRunDuration:Int,//...duration
    private var mChildRunDistance:Int,//...distance

    var mChildSwimMode:Int,//子运动运动模式 mSwimMode 0x00:入池，0x01:出池   不考虑事件
    var mChildCyclingMode:Int,//0x00:室内骑行  0x01:室外骑行
    private var mChildRunMode:Int,//0x00:跑步机模式，0x01:普通跑步模式，0x02:智能跑步机模式，0x03:路跑，0x04:轨道跑，0x05:越野跑

    private var mRunLactateAvg:Float,//平均跑步乳酸值
    private var mCyclingLactateAvg:Float,//平均骑行乳酸值
    var mPersonalZone:IntArray,
    private var mAICoachSportID:Int//AICoach id
) : BleReadable()
