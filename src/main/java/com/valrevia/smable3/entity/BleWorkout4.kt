/*
 * Decodes one workout record received over BLE into a flat set of private properties and exposes
 * them through explicit getters. decode first reads a fixed header of start, duration, size, child
 * count and mode. It then loops over type/length/value records, matching each type against the
 * ordinal of a DataType entry and routing the value to the property it fills; types with no branch
 * are skipped by their length. Some properties are derived while reading: averages from totals and
 * counts, point lists trimmed by separate info records, and mEnd after the loop. Every multi-byte
 * read uses the byte order held in the companion.
 */
package com.valrevia.smable3.entity

import com.android.mltcode.paycertificationapi.BaseBleLogger
import com.android.mltcode.paycertificationapi.NonNull2
import com.brinomex.baseble.data.BleReadable
import java.nio.ByteOrder
import java.util.Arrays
import java.util.stream.Collectors

/**
 * Every constructor property has a default, so an instance can be created empty and then filled by
 * reading. The equals and hashCode overrides compare the array properties by content, not by
 * reference. mTrendWeek and mCyclingIndex are val, so their sizes of 7 stay fixed for the
 * object's life.
 */
data class BleWorkout4(
    private var mStart: Int = 0,
    private var mEnd: Int = 0, //结束标志，1表示多运动结束，2表示AICoach
    private var mSize: Int = 0, //运动包大小。如果有多次运动需要同时上传，其子运动数据按照运动的先后顺序间隔运动datasize
    private var mChildNumber: Int = 0, //子运动数
    private var mMode: Int = 0, //运动模式,如果waterState标识在水中为游泳模式。
    private var mDuration: Int = 0, //锻炼总时间，单位为1/4秒
    private var mPausedDuration: Int = 0, //暂停总时间，单位为1/4秒
    private var mCurBpm: Int = 0, //当前心率
    private var mAvgBpm: Int = 0, //平均心率
    private var mMaxBpm: Int = 0,
    private var mMinBpm: Int = 0,
    private var mCountBpm: Int = 0, //心率采样次数
    private var mTotalBpm: Int = 0, //心率总值
    private var mStep: Int = 0, //运动步数
    private var mDistance: Int = 0, //运动距离，米
    private var mCalorie: Int = 0, //卡路里消耗，大卡
    private var mAltitude: Int = 0, //当前海拔（厘米）
    private var mMaxAltitude: Int = 0, //最大海拔（厘米）
    private var mMinAltitude: Int = 0, //最小海拔（厘米）
    private var mAscendAltitude: Int = 0, //上升总海拔值
    private var mDescendAltitude: Int = 0, //下降总海拔值
    private var mCountAltitude: Int = 0, //海拔采样率
    private var mTotalAltitude: Int = 0, //海拔累加值
    private var mAirPressure: Int = 0, //气压  百帕单位。
    private var mSpeed: Float = 0f, //当前速度， 千米/小时
    private var mCountSatellite: Int = 0, //卫星数量
    private var mSpm: Int = 0, //滑雪时当前速度（12位表示），跑步时当前步频，游泳时当前水耗。
    private var mMaxSpm: Int = 0, //滑雪时的最大速度（12位表示），跑步时的最大步频，游泳时水耗。
    private var mMinSpm: Int = 0, //滑雪时的最小速度（12位表示），跑步时的最小步频，游泳时水耗。
    private var mPace: Int = 0, //跑步时的平均配速（5位小数），滑雪最小1/4秒，骑行时1/4秒, 游泳配速100米
    private var mMaxPace: Int = 0, //跑步时的最大配速（5位小数），滑雪最小1/4秒，骑行最大速度1/4秒,, 游泳最大配速100米
    private var mMinPace: Int = 0, //跑步时的最小配速（5位小数），滑雪最大1/4秒/米，骑行最大速度1/4秒,, 游泳配速100米
    private var mCurStress: Int = 0, //当前压力值
    private var mAvgStress: Int = 0, //平均压力值
    private var mMinStress: Int = 0, //最小压力值
    private var mMaxStress: Int = 0, //最大压力值
    private var mCountStress: Int = 0, //压力采样次数
    private var mTotalStress: Int = 0, //压力累加值
    private var mMaxSpeed: Float = 0f, //骑行时的最大速度km/h
    private var mMinSpeed: Float = 0f, //骑行时的最小速度km/h
    private var mAvgSpeed: Float = 0f, //骑行时的平均速度km/h
    private var mStamina: Float = 0f, //体力值
    private var mAerobic: Float = 0f, //有氧能量
    private var mAnaerobic: Float = 0f, //无氧能量
    private var mMetTotal: Float = 0f, //met总和
    private var mRecoveryTime: Int = 0, //恢复时间， 0xff表示不显示
    private var mTrainingLoad: Int = 0, //训练负荷
    private var mMaxVO2: Int = 0, //最大摄氧量
    private var mCnt: Int = 0, //游泳趟数
    private var mCadence: Float = 0f, //骑行时的平均踏频 rpm
    private var mMaxCadence: Int = 0, //骑行时的最大踏频 rpm
    private var mSwimType: Int = 0, //游泳动作的类型，0x00：自由泳，0x01：蛙泳，0x02：仰泳，0x03：蝶泳
    private var mCntFore: Int = 0, //游泳时候，前泳趟数
    private var mCntBack: Int = 0, //游泳时候，后泳趟数
    private var mBackSwingTime: Int = 0, //小球挥杆回震时间，1/4秒
    private var mDownSwingTime: Int = 0, //小球挥杆下震时间，1/4秒
    private var mDribbleTime: Int = 0, //小球盘球时间，1/4秒
    private var mTripCount: Int = 0, //单个一次运动的跳绳次数
    private var mSessionCount: Int = 0, //单次运动的组数
    private var mStaBalance: Int = 0, //滑雪平衡,左右倾斜偏离
    private var mStepLen: Float = 0f, //跑步步长，厘米,float
    private var mVerticalOscillation: Float = 0f, //跑步时的垂直振幅,float,单位cm
    private var mRunPowerWatt: Int = 0, //跑步时的跑步功率,瓦
    private var mBpmZoneCount: IntArray = intArrayOf(), //运动中心率采样的心率区间数据
    private var mLactateThresholdHr: Int = 0, // 0闭环无效，0xFF无数据，乳酸阈值心率，
    private var mLactateThresholdPace: Int = 0, // 0xFFFFFFFF无数据，乳酸阈值配速
    private var mTrainingStatus: Int = 0, //训练状态，1表示生产力，2表示保持，3表示疲劳，4表示打开，0表示无效，255无数据
    private var mFitnessAge: Int = 0, //健身年龄
    private var mFitnessLevel: FloatArray = floatArrayOf(), //当前训练等级, 当前达成率, 理论最高成绩, 理论最高成绩
    private var mBestRunTime: IntArray = intArrayOf(), // 最快配速单位 秒/km
    private var mTlTrend: Float = 0f, //训练负荷趋势 2:上升  1:持平  0:下降
    private var mPathCount: Int = 0, //运动轨迹点的数目
    private var mPathSampleInterval: Int = 0, //运动轨迹点的采样间隔(s)
    private var mPathPoints: List<FloatArray> = mutableListOf(), // 运动轨迹的点序列(经纬度的绝对值)
    private var mHrPathCount: Int = 0, //心率采样点的数目
    private var mHrPathSampleInterval: Int = 0, //  心率采样点的采样间隔(s)
    private var mHrPathPoints: List<Int> = mutableListOf(), // 心率采样点的序列
    private var mPacePathCount: Int = 0, //配速采样点的数目
    private var mPacePathSampleInterval: Int = 0, //配速采样点的采样间隔(s)
    private var mPacePathPoints: List<Int> = mutableListOf(), // 配速采样点的序列
    private var mSpeedPathCount: Int = 0, //速度采样点的数目
    private var mSpeedPathSampleInterval: Int = 0, //速度采样点的采样间隔(s)
    private var mSpeedPathPoints: List<Int> = mutableListOf(), // 速度采样点的序列
    private var mCadencePathCount: Int = 0, //步频采样点的数目
    private var mCadencePathSampleInterval: Int = 0, //步频采样点的采样间隔(s)
    private var mCadencePathPoints: List<Int> = mutableListOf(), // 步频采样点的序列
    private var mAltitudePathCount: Int = 0, //海拔采样点的数目
    private var mAltitudePathSampleInterval: Int = 0, //海拔采样点的采样间隔(s)
    private var mAltitudePathPoints: List<Int> = mutableListOf(), //海拔采样点的序列
    private var mRecoveryHrCount: Int = 0, //恢复心率采样点的数目
    private var mRecoveryHrSampleInterval: Int = 0, //恢复心率采样点的采样间隔(s)
    private var mRecoveryHrPoints: List<Int> = mutableListOf(), //  恢复心率采样点的序列
    private var mSwimPoolLength: Int = 0, //泳池长度(尺寸). 0xffffffff表示开路 单位cm.(最高位等于1表示英制,最高位等于0,表示公制)
    private var realTimeAerobic: Float = 0f, //当次有氧值
    private var realTimeAnaerobic: Float = 0f, //当次无氧值
    private var mCalorieTotal: Float = 0f, //当天消耗总卡路里
    private var mFatTotal: Float = 0f, //当天消耗总脂肪
    private var mCarboTotal: Float = 0f, //当天糖原总消耗
    private var mPowerCount: Int = 0, //跑步功率和步长数组里面元素的个数
    private var mPowerInterval: Int = 0,
    private var mPowerPoints: List<Int> = mutableListOf(), //跑步功率数组
    private var mSpmPathPointsCount: Int = 0,
    private var mSpmPathPointsPoints: List<Int> = mutableListOf(), //跑步步频数据
    private var mStepLenCount: Int = 0,
    private var mStepLenPoints: List<Float> = mutableListOf(), //步长数组
    private var mNavigatorTargetTime: Int = 0,
    private var mNavigatorActualTime: Int = 0,
    private var mNavigatorDifferenceTime: Int = 0,
    private var mNavigatorStatusTime: Int = 0,
    private var mNavigatorTargetDistance: Int = 0,
    private var mNavigatorActualDistance: Int = 0,
    private var mNavigatorDifferenceDistance: Int = 0,
    private var mNavigatorStatusDistance: Int = 0,
    private var mNavigatorTargetPace: Int = 0,
    private var mNavigatorActualPace: Int = 0, //跑步用到的实际配速
    private var mNavigatorDifferencePace: Int = 0, //跑步用到的差别配速
    private var mNavigatorStatusPace: Int = 0, //跑步用到的配速引导状态
    private var mNavigatorTargetSpeed: Float = 0f, //骑行用到的目标速度
    private var mNavigatorActualSpeed: Float = 0f, //骑行用到的速度实时速度
    private var mNavigatorDifferenceSpeed: Int = 0, //骑行用到的速度差别
    private var mNavigatorStatusSpeed: Int = 0, //骑行用到的速度状态 0和1和2
    private var mMaxOxygenPower: Float = 0f, //最大摄氧量，float
    private val mTrendWeek: FloatArray = FloatArray(7), //Size 7
    private val mCyclingIndex: FloatArray = FloatArray(7), //Size 7
    private var mSwimSwolf: Int = 0,
    private var mCntLap: Int = 0,
    private var mFrontCrawlPerc: Int = 0,
    private var mBreaststrokePerc: Int = 0,
    private var mBackstrokePerc: Int = 0,
    private var mButterflyPerc: Int = 0,
    private var mEllipticalSteps: Int = 0, //椭圆机步数
    private var mWorkoutFlag: Int = 0, //标识workout包中含有的有效数据 包括mPersonalZone、子运动、8H7字段
    private var mChildSwimStartTime: Int = 0, //子运动 游泳 startTime
    private var mChildSwimDuration: Int = 0, //...duration
    private var mChildSwimDistance: Int = 0, //...distance
    private var mChildCyclingStartTime: Int = 0, //子运动 骑行 startTime
    private var mChildCyclingDuration: Int = 0, //...duration
    private var mChildCyclingDistance: Int = 0, //...distance
    private var mChildRunStartTime: Int = 0, //子运动 跑步 startTime
    private var mChildRunDuration: Int = 0, //...duration
    private var mChildRunDistance: Int = 0, //...distance
    private var mChildSwimMode: Int = 0, //子运动运动模式 mSwimMode 0x00:入池，0x01:出池   不考虑事件
    private var mChildCyclingMode: Int = 0, //0x00:室内骑行  0x01:室外骑行
    private var mChildRunMode: Int = 0, //0x00:跑步机模式，0x01:普通跑步模式，0x02:智能跑步机模式，0x03:路跑，0x04:轨道跑，0x05:越野跑
    private var mRunLactateAvg: Float = 0f, //平均跑步乳酸值
    private var mCyclingLactateAvg: Float = 0f, //平均骑行乳酸值
    private var mPersonalZone: IntArray = IntArray(10), //Size 10
    private var mAICoachSportID: Int = 0, //AICoach id
): BleReadable() {

    companion object {
        const val WORKOUT_MAX_POINT = 128

        /**
         * Private and mutable, but kept in the companion, so a single value governs every
         * instance. Each multi-byte read in decode and readDynamicIntData passes it. With
         * little-endian order, the bytes 0x10 0x00 read by readUInt16 give 16, not 4096.
         */
        private var mByteOrder: ByteOrder = ByteOrder.LITTLE_ENDIAN

        /**
         * The wire keys are the ordinals of these entries, not stored codes: decode compares each
         * incoming type with Entry.ordinal. Inserting, removing or reordering an entry therefore
         * shifts every key after it and changes which branch a given type reaches. Blank lines
         * between entries do not count toward the ordinals.
         */
        enum class DataType  {
            /**
             * Ordinal 0. The loop in decode stops when the type read after a record is 0. No
             * branch handles this entry, so a record tagged 0 in first position is skipped by its
             * length.
             */
            WORKOUT_DATA_KEY_NONE,
            /**
             * Ordinal 1. Its record carries a child workout's start, duration, distance and mode,
             * which decode copies into the run, cycling or swim child fields according to the
             * mode.
             */
            WORKOUT_DATA_KEY_SUB_WORKOUT_HEADER,
            WORKOUT_DATA_KEY_ID,
            WORKOUT_DATA_KEY_MODE,
            WORKOUT_DATA_KEY_FLAG,
            WORKOUT_DATA_KEY_WITH_GPS,
            WORKOUT_DATA_KEY_SYNC_FLAG,
            WORKOUT_DATA_KEY_START,
            WORKOUT_DATA_KEY_DURATION,
            /**
             * Ordinal 9; ordinals run one per entry from WORKOUT_DATA_KEY_NONE at 0. A record of
             * type 9 therefore sets mPausedDuration, and type 10 sets the current heart rate.
             */
            WORKOUT_DATA_KEY_PAUSED_DURATION,
            WORKOUT_DATA_KEY_BPM_CURRENT,
            WORKOUT_DATA_KEY_BPM_MIN,
            WORKOUT_DATA_KEY_BPM_MAX,
            WORKOUT_DATA_KEY_BPM_COUNT,
            WORKOUT_DATA_KEY_BPM_TOTAL,
            WORKOUT_DATA_KEY_STEPS,
            WORKOUT_DATA_KEY_DISTANCE,
            WORKOUT_DATA_KEY_CALORIE,
            WORKOUT_DATA_KEY_ALTITUDE_CURRENT,
            WORKOUT_DATA_KEY_ALTITUDE_MIN,
            WORKOUT_DATA_KEY_ALTITUDE_MAX,
            WORKOUT_DATA_KEY_ALTITUDE_ASCEND,
            WORKOUT_DATA_KEY_ALTITUDE_DESCEND,
            WORKOUT_DATA_KEY_ALTITUDE_COUNT,
            WORKOUT_DATA_KEY_ALTITUDE_TOTAL,
            WORKOUT_DATA_KEY_AIR_PRESSURE,
            WORKOUT_DATA_KEY_SPEED,
            WORKOUT_DATA_KEY_SATELLITE_COUNT,
            WORKOUT_DATA_KEY_SPM_AVG,
            WORKOUT_DATA_KEY_SPM_MAX,
            WORKOUT_DATA_KEY_SPM_MIN,
            WORKOUT_DATA_KEY_PACE_AVG,
            WORKOUT_DATA_KEY_PACE_FASTEST,
            WORKOUT_DATA_KEY_PACE_SLOWEST,
            WORKOUT_DATA_KEY_STRESS_CURRENT,
            WORKOUT_DATA_KEY_STRESS_MIN,
            WORKOUT_DATA_KEY_STRESS_MAX,
            WORKOUT_DATA_KEY_STRESS_COUNT,
            WORKOUT_DATA_KEY_STRESS_TOTAL,
            WORKOUT_DATA_KEY_SPEED_MAX,
            WORKOUT_DATA_KEY_SPEED_MIN,
            WORKOUT_DATA_KEY_BARO_DATA,
            WORKOUT_DATA_KEY_PACE,
            WORKOUT_DATA_KEY_PACE_MAX,
            WORKOUT_DATA_KEY_PACE_MIN,
            WORKOUT_DATA_KEY_SPEED_AVG,
            WORKOUT_DATA_KEY_STAMINA,
            WORKOUT_DATA_KEY_AEROBIC,
            WORKOUT_DATA_KEY_ANAEROBIC,
            WORKOUT_DATA_KEY_GOMORE_SWIM_COUNT,
            WORKOUT_DATA_KEY_GOMORE_SWIM_TYPE,
            WORKOUT_DATA_KEY_GOMORE_BADMINTON_COUNT,
            WORKOUT_DATA_KEY_GOMORE_BADMINTON_CNT_FORE,
            WORKOUT_DATA_KEY_GOMORE_BADMINTON_CNT_BACK,
            WORKOUT_DATA_KEY_GOMORE_JUMP_COUNT,
            WORKOUT_DATA_KEY_GOMORE_JUMP_TRIP_COUNT,
            WORKOUT_DATA_KEY_GOMORE_JUMP_SESSION_COUNT,
            WORKOUT_DATA_KEY_GOMORE_TENNIS_COUNT,
            WORKOUT_DATA_KEY_GOMORE_TABLETENNIS_COUNT,
            WORKOUT_DATA_KEY_GOMORE_BASEBALL_COUNT,
            WORKOUT_DATA_KEY_GOMORE_CRICKET_COUNT,
            WORKOUT_DATA_KEY_GOMORE_FOOTBALL_COUNT,
            WORKOUT_DATA_KEY_GOMORE_GOLF_COUNT,
            WORKOUT_DATA_KEY_GOMORE_GOLF_BACKSWING,
            WORKOUT_DATA_KEY_GOMORE_GOLF_DOWNSWING,
            WORKOUT_DATA_KEY_GOMORE_GOLF_CADENCE,
            WORKOUT_DATA_KEY_GOMORE_ROWING_COUNT,
            WORKOUT_DATA_KEY_GOMORE_ROWING_CADENCE,
            WORKOUT_DATA_KEY_GOMORE_ROWING_CADENCE_MAX,
            WORKOUT_DATA_KEY_GOMORE_RUN_STA_BALANCE,
            WORKOUT_DATA_KEY_GOMORE_RUN_STEP_LEN,
            WORKOUT_DATA_KEY_GOMORE_RUN_VERTICAL_OSCILLATION,
            WORKOUT_DATA_KEY_GOMORE_RUN_RUN_POWER_WATT,
            WORKOUT_DATA_KEY_GOMORE_ELLIPTICAL_CADENCE,
            WORKOUT_DATA_KEY_GOMORE_ELLIPTICAL_CADENCE_MAX,
            WORKOUT_DATA_KEY_GOMORE_BASKETBALL_SHOT_COUNTS,
            WORKOUT_DATA_KEY_GOMORE_BASKETBALL_DRIBBLE_TIME,

            /**
             * Ordinal 77, directly after WORKOUT_DATA_KEY_GOMORE_BASKETBALL_DRIBBLE_TIME at 76;
             * the blank line above adds nothing to the count.
             */
            WORKOUT_DATA_KEY_VO2MAX,
            WORKOUT_DATA_KEY_PERSONAL_ZONE,
            WORKOUT_DATA_KEY_RECOVERY_TIME,
            WORKOUT_DATA_KEY_TRAINING_LOAD,
            WORKOUT_DATA_KEY_TRAINING_STATUS,
            WORKOUT_DATA_KEY_FITNESS_AGE,
            WORKOUT_DATA_KEY_KCAL_OUT,
            WORKOUT_DATA_KEY_MET_OUT,
            WORKOUT_DATA_KEY_FAT_OUT,
            WORKOUT_DATA_KEY_CARBO_OUT,
            WORKOUT_DATA_KEY_LEVEL_OUT,
            WORKOUT_DATA_KEY_TE_AEROBIC,
            WORKOUT_DATA_KEY_TE_ANAEROBIC,
            WORKOUT_DATA_KEY_CNT_LAP,
            WORKOUT_DATA_KEY_SWOLF,
            WORKOUT_DATA_KEY_CYCLING_INDEX_FTP,
            WORKOUT_DATA_KEY_METS_OUT_STATIC,
            WORKOUT_DATA_KEY_TL_TREND,
            WORKOUT_DATA_KEY_STROKE_CNT,
            WORKOUT_DATA_KEY_FRONTCRAWL_PERC,
            WORKOUT_DATA_KEY_BREASTSTROKE_PERC,
            WORKOUT_DATA_KEY_BACKSTROKE_PERC,
            WORKOUT_DATA_KEY_BUTTERFLY_PERC,

            /**
             * Ordinal 100. Each point kind below comes as a pair: a points record and, one ordinal
             * later, an info record whose count decides how many trailing points are kept.
             */
            WORKOUT_DATA_KEY_PATH_POINTS,
            WORKOUT_DATA_KEY_PATH_POINTS_INFO,

            WORKOUT_DATA_KEY_HR_PATH_POINTS,
            WORKOUT_DATA_KEY_HR_PATH_POINTS_INFO,

            WORKOUT_DATA_KEY_PACE_PATH_POINTS,
            WORKOUT_DATA_KEY_PACE_PATH_POINTS_INFO,

            WORKOUT_DATA_KEY_POWER_PATH_POINTS,
            WORKOUT_DATA_KEY_POWER_PATH_POINTS_INFO,

            WORKOUT_DATA_KEY_ALTITUDE_PATH_POINTS,
            WORKOUT_DATA_KEY_ALTITUDE_PATH_POINTS_INFO,

            WORKOUT_DATA_KEY_SPEED_PATH_POINTS,
            WORKOUT_DATA_KEY_SPEED_PATH_POINTS_INFO,

            /**
             * Ordinal 112. The lactate threshold heart rate, lactate pace and best run time keys
             * follow at 113, 114 and 115.
             */
            WORKOUT_DATA_KEY_TRANSITION_DURATION,
            WORKOUT_DATA_KEY_LACTATE_THRESHOLD_HR,				// 乳酸阈值心率
            WORKOUT_DATA_KEY_LACTATE_PACE,					    // 乳酸阈值配速
            WORKOUT_DATA_KEY_BEST_RUN_TIME,					    // 最佳跑步表现时间
            /**
             * Ordinal 116. The CD_ prefixed entries continue the same ordinal sequence; the prefix
             * plays no part in matching.
             */
            CD_WORKOUT_DATA_KEY_TOTAL_TARGET_TIME,
            CD_WORKOUT_DATA_KEY_TOTAL_ACTUAL_TIME,
            CD_WORKOUT_DATA_KEY_TIME_DIFFERENCE,
            CD_WORKOUT_DATA_KEY_TIME_STATUS,
            CD_WORKOUT_DATA_KEY_TARGET_DISTANCE,
            CD_WORKOUT_DATA_KEY_ACTUAL_DISTANCE,
            CD_WORKOUT_DATA_KEY_DISTANCE_DIFFERENCE,
            CD_WORKOUT_DATA_KEY_DISTANCE_STATUS,
            CD_WORKOUT_DATA_KEY_TARGET_PACE,
            CD_WORKOUT_DATA_KEY_ACTUAL_PACE,
            CD_WORKOUT_DATA_KEY_PACE_DIFFERENCE,
            CD_WORKOUT_DATA_KEY_PACE_STATUS,
            CD_WORKOUT_DATA_KEY_TARGET_SPEED,
            CD_WORKOUT_DATA_KEY_ACTUAL_SPEED,
            CD_WORKOUT_DATA_KEY_SPEED_DIFFERENCE,
            CD_WORKOUT_DATA_KEY_SPEED_STATUS,
            CD_WORKOUT_DATA_KEY_ANIM_COORDINATE,
            CD_WORKOUT_DATA_KEY_AI_COACH_SPORT_ID,
            CD_WORKOUT_DATA_KEY_GO_MORE_RUN_AVG_STEP_LEN,
            /**
             * Ordinal 135. Its record is read as five unsigned 16-bit zone counts.
             */
            CD_WORKOUT_DATA_KEY_BPM_ZONE_COUNT,
            CD_WORKOUT_DATA_KEY_WEEK_TREND,
            CD_WORKOUT_DATA_KEY_GOMORE_KICKBOXING_COUNT,
            CD_WORKOUT_DATA_KEY_SPM_PATH_POINTS,
            CD_WORKOUT_DATA_KEY_SPM_PATH_POINTS_INFO,
            CD_WORKOUT_DATA_KEY_STEP_LEN_PATH_POINTS,
            CD_WORKOUT_DATA_KEY_STEP_LEN_POINTS_INFO,
            CD_WORKOUT_DATA_KEY_GOMORE_ELLIPTICAL_STEPS,
            CD_WORKOUT_DATA_KEY_GOMORE_SWIM_MAIN_STROKE,
            CD_WORKOUT_DATA_KEY_PATH_POINTS_WIDTH,
            CD_WORKOUT_DATA_KEY_PATH_POINTS_HEIGHT,
            CD_WORKOUT_DATA_KEY_RECOVERY_HR_POINTS,
            CD_WORKOUT_DATA_KEY_RECOVERY_HR_POINTS_INFO,
            CD_WORKOUT_DATA_KEY_PERIPHERAL_STATUS,
            CD_WORKOUT_DATA_KEY_POOL_LENGTH,
            /**
             * Ordinal 150. Its record fills the first 7 slots of mPersonalZone.
             */
            CD_WORKOUT_DATA_KEY_PERSONAL_ZONE_1,
            /**
             * Ordinal 151, the last entry. No branch handles it, so a record of this type, or of
             * any higher value, is skipped by its length.
             */
            CD_WORKOUT_DATA_KEY_MAX
        }
    }

    // Reads a 1-, 2- or 4-byte integer; any other size is skipped and yields 0.
    private fun readDynamicIntData(size: Int, unsigned: Boolean = true): Int {
        // The unsigned flag matters only for sizes 1 and 2; size 4 always goes through the signed
        // readInt32. For example, the two bytes 0xFF 0xFF give 65535 when unsigned and -1 when
        // signed, while four 0xFF bytes give -1 either way.
        return when (size) {
            1 -> if (unsigned) readUInt8() else readInt8()
            2 -> if (unsigned) readUInt16(mByteOrder) else readInt16(mByteOrder)
            4 -> readInt32(mByteOrder)
            else -> {
                // Consuming the bytes, even though the value is dropped, keeps the reader aligned
                // with the next type/length header in decode.
                readBytes(size)
                0
            }
        }
    }

    // The annotation only lists these exceptions for Java callers; no statement in the body below
    // throws them directly.
    @Throws(IllegalAccessException::class, InstantiationException::class)
    override fun decode() {
        // Runs before the first read of this method. Keep it first so the header reads start from
        // the position it leaves.
        super.decode()
        // The fixed header comes before any type/length record: start, duration, size, child count
        // and mode, in this order and with these read widths. Changing one read shifts every value
        // after it.
        mStart = readInt32(mByteOrder)
        // Integer division truncates, so a raw 1,234,567 becomes 1234. Only mDuration is scaled
        // here; mPausedDuration keeps its raw value and is divided only when mEnd is computed.
        mDuration = readInt32(mByteOrder) / 1000
        mSize = readUInt16(mByteOrder)
        // The child count is read with the signed readInt8 and widened, whereas mMode on the next
        // line is read unsigned.
        mChildNumber = readInt8().toInt()
        mMode = readUInt8()

        // The first type is read before the loop so the do-while can read the next type at the
        // bottom of each pass and test it. As a result the body always runs at least once, even
        // when this first type is 0.
        var type: Int = readUInt16(mByteOrder)
        BaseBleLogger.instance.debug("workout4 type = $type")
        do {
            // Length in bytes of the value that follows. Most branches below read a fixed width
            // and ignore len, so the device must send a len matching that width, or the next type
            // is taken from the wrong position. Only branches that pass len to readDynamicIntData,
            // to readBytes or to a point loop adapt to it.
            val len: Int = readUInt16(mByteOrder)
            BaseBleLogger.instance.debug("workout4 len = $len")
            // A zero length means there are no value bytes. Nothing is read, the loop goes
            // straight to the next type, and the property for that type keeps its previous value.
            if (len != 0) {
                // Each branch compares against an ordinal computed from the enum, so matching
                // follows declaration order. For example, type 13 is WORKOUT_DATA_KEY_BPM_COUNT
                // and type 14 is WORKOUT_DATA_KEY_BPM_TOTAL.
                when (type) {
                    DataType.WORKOUT_DATA_KEY_PAUSED_DURATION.ordinal -> {
                        // Kept in the record's raw unit; only the mEnd sum after the loop divides
                        // it by 1000.
                        mPausedDuration = readInt32(mByteOrder)
                    }

                    DataType.WORKOUT_DATA_KEY_BPM_CURRENT.ordinal -> {
                        // Heart-rate values are unsigned bytes, so they range from 0 to 255.
                        mCurBpm = readUInt8()
                    }

                    DataType.WORKOUT_DATA_KEY_BPM_MIN.ordinal -> {
                        mMinBpm = readUInt8()
                    }

                    DataType.WORKOUT_DATA_KEY_BPM_MAX.ordinal -> {
                        mMaxBpm = readUInt8()
                    }

                    DataType.WORKOUT_DATA_KEY_BPM_COUNT.ordinal -> {
                        // Count and total may arrive in either order, so each branch recomputes
                        // the average once both are known. With total 1205 and count 10 the
                        // average is 1205 / 10 = 120, because integer division drops the
                        // remainder.
                        mCountBpm = readInt32(mByteOrder)
                        // This check also requires a nonzero total. A count that arrives first,
                        // while the total is still 0, leaves mAvgBpm untouched until the total
                        // record follows.
                        if (mTotalBpm != 0 && mCountBpm != 0) mAvgBpm = mTotalBpm / mCountBpm
                    }

                    DataType.WORKOUT_DATA_KEY_BPM_TOTAL.ordinal -> {
                        mTotalBpm = readInt32(mByteOrder)
                        // Only the count is checked here, which is what keeps the division from
                        // dividing by zero. A total that arrives before any count leaves the
                        // average for the count branch to compute.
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
                        // Altitudes are signed 16-bit values widened to Int, so negative values
                        // survive: the bit pattern 0xFFF6 gives -10.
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
                        // WORKOUT_DATA_KEY_SPM_AVG fills mSpm as an unsigned 16-bit value; there
                        // is no separate average field for it.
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
                        // Key and field names cross here: PACE_FASTEST fills mMinPace, and
                        // PACE_SLOWEST, below, fills mMaxPace.
                        mMinPace = readInt32(mByteOrder)
                    }

                    DataType.WORKOUT_DATA_KEY_PACE_SLOWEST.ordinal -> {
                        mMaxPace = readInt32(mByteOrder)
                    }

                    DataType.WORKOUT_DATA_KEY_STRESS_CURRENT.ordinal -> {
                        // Stress values are unsigned bytes, 0 to 255.
                        mCurStress = readUInt8()
                    }

                    DataType.WORKOUT_DATA_KEY_STRESS_MIN.ordinal -> {
                        mMinStress = readUInt8()
                    }

                    DataType.WORKOUT_DATA_KEY_STRESS_MAX.ordinal -> {
                        mMaxStress = readUInt8()
                    }

                    DataType.WORKOUT_DATA_KEY_STRESS_COUNT.ordinal -> {
                        // Uses the same either-order averaging as the heart-rate pair: a total of
                        // 300 and a count of 4 give mAvgStress 75.
                        mCountStress = readInt32(mByteOrder)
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
                        // TE_AEROBIC and TE_ANAEROBIC fill mAerobic and mAnaerobic. The separate
                        // AEROBIC and ANAEROBIC keys further down fill realTimeAerobic and
                        // realTimeAnaerobic, so the two pairs are independent.
                        mAerobic = readFloat(mByteOrder)
                    }

                    DataType.WORKOUT_DATA_KEY_TE_ANAEROBIC.ordinal -> {
                        mAnaerobic = readFloat(mByteOrder)
                    }

                    DataType.WORKOUT_DATA_KEY_TRAINING_LOAD.ordinal -> {
                        // Unsigned 16-bit, so the training load ranges from 0 to 65535.
                        mTrainingLoad = readUInt16(mByteOrder)
                    }

                    DataType.WORKOUT_DATA_KEY_VO2MAX.ordinal -> {
                        mMaxVO2 = (readInt16(mByteOrder)).toInt()
                    }

                    DataType.WORKOUT_DATA_KEY_RECOVERY_TIME.ordinal -> {
                        // The read width is chosen from len. A len of 2 reads an unsigned 16-bit
                        // value. A len of 4 reads an unsigned 32-bit value narrowed with toInt, so
                        // a raw value above Int.MAX_VALUE wraps to a negative number. Any other
                        // length is skipped and yields 0.
                        mRecoveryTime = when (len) {
                            2 -> readUInt16(mByteOrder)
                            4 -> readUInt32(mByteOrder).toInt()
                            else -> {
                                readBytes(len)
                                0
                            }
                        }
                    }

                    // All these per-sport counters share mCnt, so if a packet carries more than
                    // one of them, the later record overwrites the earlier. The width comes from
                    // len through readDynamicIntData: len 2 reads an unsigned 16-bit count, while
                    // len 3 skips three bytes and stores 0.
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
                        // CD_WORKOUT_DATA_KEY_GOMORE_SWIM_MAIN_STROKE fills mSwimType. The
                        // separate WORKOUT_DATA_KEY_GOMORE_SWIM_TYPE key has no branch and is
                        // skipped by its length.
                        mSwimType = readUInt8()
                    }

                    DataType.WORKOUT_DATA_KEY_GOMORE_BADMINTON_CNT_FORE.ordinal -> {
                        mCntFore = readUInt16(mByteOrder)
                    }

                    DataType.WORKOUT_DATA_KEY_GOMORE_BADMINTON_CNT_BACK.ordinal -> {
                        mCntBack = readUInt16(mByteOrder)
                    }

                    DataType.WORKOUT_DATA_KEY_GOMORE_GOLF_BACKSWING.ordinal -> {
                        // Swing times are unsigned 32-bit values narrowed to Int, so a value above
                        // Int.MAX_VALUE comes out negative.
                        mBackSwingTime = readUInt32(mByteOrder).toInt()
                    }

                    DataType.WORKOUT_DATA_KEY_GOMORE_GOLF_DOWNSWING.ordinal -> {
                        mDownSwingTime = readUInt32(mByteOrder).toInt()
                    }

                    // Golf, elliptical and rowing cadence all land in the single mCadence float,
                    // so the last such record read wins.
                    DataType.WORKOUT_DATA_KEY_GOMORE_GOLF_CADENCE.ordinal,
                    DataType.WORKOUT_DATA_KEY_GOMORE_ELLIPTICAL_CADENCE.ordinal,
                    DataType.WORKOUT_DATA_KEY_GOMORE_ROWING_CADENCE.ordinal -> {
                        mCadence = readFloat(mByteOrder)
                    }

                    DataType.WORKOUT_DATA_KEY_GOMORE_ROWING_CADENCE_MAX.ordinal,
                    DataType.WORKOUT_DATA_KEY_GOMORE_ELLIPTICAL_CADENCE_MAX.ordinal -> {
                        // The float is scaled by 1000 and truncated toward zero: 1.5 becomes 1500
                        // and 0.0019 becomes 1. mCadence, filled above, keeps the unscaled float.
                        mMaxCadence = (readFloat(mByteOrder) * 1000).toInt()
                    }

                    DataType.WORKOUT_DATA_KEY_GOMORE_BASKETBALL_DRIBBLE_TIME.ordinal -> {
                        // The width is taken from len, as for the counters above.
                        mDribbleTime = readDynamicIntData(len)
                    }

                    // The rope-skip trip count and WORKOUT_DATA_KEY_STROKE_CNT both store into
                    // mTripCount, so the later one wins.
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
                        // The average step length key fills mStepLen; the per-sample step lengths
                        // come from separate records further down.
                        mStepLen = readFloat(mByteOrder)
                    }

                    DataType.WORKOUT_DATA_KEY_GOMORE_RUN_VERTICAL_OSCILLATION.ordinal -> {
                        mVerticalOscillation = readFloat(mByteOrder)
                    }

                    DataType.WORKOUT_DATA_KEY_GOMORE_RUN_RUN_POWER_WATT.ordinal -> {
                        mRunPowerWatt = readUInt16(mByteOrder)
                    }

                    DataType.CD_WORKOUT_DATA_KEY_BPM_ZONE_COUNT.ordinal -> {
                        // A new 5-element array replaces the previous one. The property stays the
                        // empty default when no zone record arrives and has exactly 5 entries
                        // after one. The five unsigned 16-bit reads need a record of len 10.
                        mBpmZoneCount = IntArray(5)
                        for (i in 0..4) {
                            mBpmZoneCount[i] = readUInt16(mByteOrder)
                        }
                    }

                    DataType.WORKOUT_DATA_KEY_LACTATE_THRESHOLD_HR.ordinal -> {
                        mLactateThresholdHr = readUInt8()
                    }

                    DataType.WORKOUT_DATA_KEY_LACTATE_PACE.ordinal -> {
                        // Signed 32-bit, so the all-ones marker listed in the property comment
                        // reads as -1.
                        mLactateThresholdPace = readInt32(mByteOrder)
                    }

                    DataType.WORKOUT_DATA_KEY_TRAINING_STATUS.ordinal -> {
                        mTrainingStatus = readUInt8()
                    }

                    DataType.WORKOUT_DATA_KEY_FITNESS_AGE.ordinal -> {
                        mFitnessAge = readUInt8()
                    }

                    DataType.WORKOUT_DATA_KEY_LEVEL_OUT.ordinal -> {
                        // Replaced by a fresh 9-element array filled with 9 floats in read order;
                        // before any such record it is the empty default.
                        mFitnessLevel = FloatArray(9)
                        for (i in 0..8) {
                            mFitnessLevel[i] = readFloat(mByteOrder)
                        }
                    }

                    DataType.WORKOUT_DATA_KEY_PATH_POINTS.ordinal -> {
                        // Each point takes two readFloat calls, stored as a two-element array in
                        // read order. len / 8 sets how many pairs are read, so len 24 gives 3
                        // points; any remainder of len not divisible by 8 is left unread.
                        val points: ArrayList<FloatArray> = arrayListOf()
                        for (i in 0 until len / 8) {
                            points.add(
                                floatArrayOf(
                                    readFloat(mByteOrder),
                                    readFloat(mByteOrder)
                                )
                            )
                        }
                        // If the count from the info record is already known, only the last
                        // mPathCount points are kept: 10 points read with a count of 8 drop the
                        // first 2. A count still at 0 keeps every point.
                        mPathPoints = if (mPathCount != 0) points.takeLast(mPathCount) else points
                    }

                    DataType.WORKOUT_DATA_KEY_PATH_POINTS_INFO.ordinal -> {
                        // The info record can come before or after the points; here the count
                        // trims points already read, so both orders give the same list. A count of
                        // 0 arriving after the points empties the list, since takeLast(0) returns
                        // nothing.
                        mPathCount = readInt32(mByteOrder)
                        if (mPathPoints.size > mPathCount) {
                            mPathPoints = mPathPoints.takeLast(mPathCount)
                        }
                        // The second value is the sample interval; the third 32-bit value is read
                        // only to move past it.
                        mPathSampleInterval = readInt32(mByteOrder)
                        readInt32(mByteOrder)
                    }

                    DataType.WORKOUT_DATA_KEY_HR_PATH_POINTS.ordinal -> {
                        val points: ArrayList<Int> = arrayListOf()
                        // One unsigned byte per sample, so len is the sample count: len 60 gives
                        // 60 heart rates, each from 0 to 255.
                        for (i in 0 until len) {
                            points.add(readUInt8())
                        }
                        // Follows the same trailing-count rule as the path points.
                        mHrPathPoints =
                            if (mHrPathCount != 0) points.takeLast(mHrPathCount) else points
                    }

                    DataType.WORKOUT_DATA_KEY_HR_PATH_POINTS_INFO.ordinal -> {
                        // Uses the same order-independent count handling as the path info record.
                        mHrPathCount = readInt32(mByteOrder)
                        if (mHrPathPoints.size > mHrPathCount) {
                            mHrPathPoints = mHrPathPoints.takeLast(mHrPathCount)
                        }
                        mHrPathSampleInterval = readInt32(mByteOrder)
                        readInt32(mByteOrder)
                    }

                    DataType.WORKOUT_DATA_KEY_PACE_PATH_POINTS.ordinal -> {
                        val points: ArrayList<Int> = arrayListOf()
                        // Each pace sample is a signed 32-bit read, and len / 4 of them are taken:
                        // len 40 gives 10 samples.
                        for (i in 0 until len / 4) {
                            points.add(readInt32(mByteOrder))
                        }
                        mPacePathPoints =
                            if (mPacePathCount != 0) points.takeLast(mPacePathCount) else points
                    }

                    DataType.WORKOUT_DATA_KEY_PACE_PATH_POINTS_INFO.ordinal -> {
                        mPacePathCount = readInt32(mByteOrder)
                        if (mPacePathPoints.size > mPacePathCount) {
                            mPacePathPoints = mPacePathPoints.takeLast(mPacePathCount)
                        }
                        mPacePathSampleInterval = readInt32(mByteOrder)
                        readInt32(mByteOrder)

                    }

                    DataType.WORKOUT_DATA_KEY_SPEED_PATH_POINTS.ordinal -> {
                        val points: ArrayList<Int> = arrayListOf()
                        for (i in 0 until len / 4) {
                            // Each float is truncated toward zero when stored, so 12.9 becomes 12
                            // and -0.5 becomes 0; the fractional part of every speed sample is
                            // dropped.
                            points.add(readFloat(mByteOrder).toInt())
                        }
                        mSpeedPathPoints =
                            if (mSpeedPathCount != 0) points.takeLast(mSpeedPathCount) else points

                    }

                    DataType.WORKOUT_DATA_KEY_SPEED_PATH_POINTS_INFO.ordinal -> {
                        mSpeedPathCount = readInt32(mByteOrder)
                        if (mSpeedPathPoints.size > mSpeedPathCount) {
                            mSpeedPathPoints = mSpeedPathPoints.takeLast(mSpeedPathCount)
                        }
                        mSpeedPathSampleInterval = readInt32(mByteOrder)
                        readInt32(mByteOrder)
                    }

                    DataType.WORKOUT_DATA_KEY_POWER_PATH_POINTS.ordinal -> {
                        val points: ArrayList<Int> = arrayListOf()
                        // Power samples are signed 16-bit values, len / 2 of them, so -1 can
                        // appear as a sample.
                        for (i in 0 until len / 2) {
                            points.add(readInt16(mByteOrder).toInt())
                        }
                        // When the count is known, only the last mPowerCount samples survive, and
                        // the average below is taken over that trimmed list.
                        mPowerPoints =
                            if (mPowerCount != 0) points.takeLast(mPowerCount) else points
                        // The isNotEmpty guard keeps the division from running on an empty list;
                        // mRunLactateAvg then keeps its previous value. For example, [200, -1,
                        // 220] sums to 420, and dividing by all 3 entries gives 140, stored as
                        // 140.0. The -1 entry still counts in the divisor, and integer division
                        // drops any remainder.
                        if (mPowerPoints.isNotEmpty()) {
                            // -1 marks a missing sample and counts as 0
                            mRunLactateAvg = (mPowerPoints.sumOf { if(it == -1) 0 else it }).div(mPowerPoints.size).toFloat()
                        }
                    }

                    DataType.WORKOUT_DATA_KEY_POWER_PATH_POINTS_INFO.ordinal -> {
                        // Trimming here does not recompute mRunLactateAvg, so that value reflects
                        // the list as it stood when the points record was read.
                        mPowerCount = readInt32(mByteOrder)
                        if (mPowerPoints.size > mPowerCount) {
                            mPowerPoints = mPowerPoints.takeLast(mPowerCount)
                        }
                        mPowerInterval = readInt32(mByteOrder)
                        readInt32(mByteOrder)

                    }

                    DataType.WORKOUT_DATA_KEY_ALTITUDE_PATH_POINTS.ordinal -> {
                        val points: ArrayList<Int> = arrayListOf()
                        for (i in 0 until len / 2) {
                            // Altitude samples are signed 16-bit values, len / 2 of them.
                            points.add(readInt16(mByteOrder).toInt())
                        }
                        mAltitudePathPoints =
                            if (mAltitudePathCount != 0) points.takeLast(mAltitudePathCount) else points

                    }

                    DataType.CD_WORKOUT_DATA_KEY_SPM_PATH_POINTS.ordinal -> {
                        val points: ArrayList<Int> = arrayListOf()
                        // Step-rate samples are signed 16-bit values, with the same trailing-count
                        // rule using mSpmPathPointsCount.
                        for (i in 0 until len / 2) {
                            points.add(readInt16(mByteOrder).toInt())
                        }
                        mSpmPathPointsPoints =
                            if (mSpmPathPointsCount != 0) points.takeLast(mSpmPathPointsCount) else points
                    }

                    DataType.CD_WORKOUT_DATA_KEY_SPM_PATH_POINTS_INFO.ordinal -> {
                        // Only the count is kept from this info record. The second and third
                        // 32-bit values are read just to advance, so no interval is stored for
                        // these samples.
                        mSpmPathPointsCount = readInt32(mByteOrder)
                        if (mSpmPathPointsPoints.size > mSpmPathPointsCount) {
                            mSpmPathPointsPoints = mSpmPathPointsPoints.takeLast(mSpmPathPointsCount)
                        }
                        readInt32(mByteOrder)
                        readInt32(mByteOrder)

                    }

                    DataType.CD_WORKOUT_DATA_KEY_STEP_LEN_PATH_POINTS.ordinal -> {
                        val points: ArrayList<Float> = arrayListOf()
                        // Step length samples stay floats, unlike the speed samples, which are
                        // truncated.
                        for (i in 0 until len / 4) {
                            points.add(readFloat(mByteOrder))
                        }
                        mStepLenPoints =
                            if (mStepLenCount != 0) points.takeLast(mStepLenCount) else points
                    }

                    DataType.CD_WORKOUT_DATA_KEY_STEP_LEN_POINTS_INFO.ordinal -> {
                        // Count handling matches the other info records; the two remaining 32-bit
                        // values are skipped.
                        mStepLenCount = readInt32(mByteOrder)
                        if (mStepLenPoints.size > mStepLenCount) {
                            mStepLenPoints = mStepLenPoints.takeLast(mStepLenCount)
                        }
                        readInt32(mByteOrder)
                        readInt32(mByteOrder)

                    }

                    DataType.WORKOUT_DATA_KEY_ALTITUDE_PATH_POINTS_INFO.ordinal -> {
                        mAltitudePathCount = readInt32(mByteOrder)
                        if (mAltitudePathPoints.size > mAltitudePathCount) {
                            mAltitudePathPoints = mAltitudePathPoints.takeLast(mAltitudePathCount)
                        }
                        mAltitudePathSampleInterval = readInt32(mByteOrder)
                        readInt32(mByteOrder)

                    }

                    DataType.CD_WORKOUT_DATA_KEY_RECOVERY_HR_POINTS.ordinal -> {
                        val points: ArrayList<Int> = arrayListOf()
                        // Stored without any trimming: unlike the other point kinds, neither this
                        // branch nor the info record below cuts the list to mRecoveryHrCount.
                        for (i in 0 until len) {
                            points.add(readUInt8())
                        }
                        mRecoveryHrPoints = points
                    }

                    DataType.CD_WORKOUT_DATA_KEY_RECOVERY_HR_POINTS_INFO.ordinal -> {
                        // The count and interval are stored, while the list read above is left as
                        // it is.
                        mRecoveryHrCount = readInt32(mByteOrder)
                        mRecoveryHrSampleInterval = readInt32(mByteOrder)
                        readInt32(mByteOrder)

                    }

                    DataType.CD_WORKOUT_DATA_KEY_POOL_LENGTH.ordinal -> {
                        // The width follows len. A 4-byte value goes through the signed readInt32,
                        // so the all-ones open-water marker from the property comment reads as -1.
                        mSwimPoolLength = readDynamicIntData(len)
                    }

                    DataType.CD_WORKOUT_DATA_KEY_PERSONAL_ZONE_1.ordinal-> {
                        // Seven unsigned 16-bit values fill slots 0 to 6 of the 10-slot array.
                        // Slots 7 to 9 are not written here and keep their prior values, 0 by
                        // default. The record needs len 14.
                        repeat(7) { mPersonalZone[it] = readDynamicIntData(2) }
                    }

                    DataType.WORKOUT_DATA_KEY_BEST_RUN_TIME.ordinal -> {
                        // Five unsigned 16-bit times are read, and 0xFFFF is turned into 0. After
                        // decoding, an absent-time marker and a real 0 therefore both read as 0.
                        mBestRunTime = IntArray(5)
                        for (i in 0 until 5) {
                            val time = readUInt16(mByteOrder)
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
                        // Each navigator record below fills one field. Time, distance and pace
                        // values are signed 32-bit reads and status values are unsigned bytes.
                        // Target and actual speeds are floats, but the speed difference is read as
                        // a 32-bit integer.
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
                        mNavigatorDifferenceSpeed =  readInt32(mByteOrder)
                    }

                    DataType.CD_WORKOUT_DATA_KEY_SPEED_STATUS.ordinal -> {
                        mNavigatorStatusSpeed = readUInt8()
                    }

                    DataType.CD_WORKOUT_DATA_KEY_WEEK_TREND.ordinal -> {
                        // Seven floats overwrite every slot in order, so an earlier week-trend
                        // record is fully replaced.
                        repeat(7) { mTrendWeek[it] = readFloat(mByteOrder) }
                    }

                    DataType.WORKOUT_DATA_KEY_CYCLING_INDEX_FTP.ordinal  -> {
                        // Only slots 0 and 1 of the 7-slot array are written; slots 2 to 6 keep
                        // their values.
                        repeat(2) { mCyclingIndex[it] = readFloat(mByteOrder) }
                        // Slot 0 is copied to mCyclingLactateAvg unless it is -1, in which case
                        // the previous average, 0 by default, stays in place. For example, 245.5
                        // becomes the average, while -1.0 does not.
                        if (mCyclingIndex.isNotEmpty() && mCyclingIndex[0] != -1f) mCyclingLactateAvg = mCyclingIndex[0]
                    }

                    DataType.WORKOUT_DATA_KEY_CNT_LAP.ordinal -> {
                        mCntLap = readUInt8()
                    }

                    DataType.WORKOUT_DATA_KEY_FRONTCRAWL_PERC.ordinal -> {
                        // Stroke percentages are unsigned bytes, 0 to 255.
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
                        // Five floats are read and then summed into mMetTotal. The total is reset
                        // first, so a repeated record replaces the sum rather than adding to it:
                        // 1.0, 2.0, 0.5, 0 and 0 give 3.5.
                        val met = FloatArray(5)
                        for (i in 0 until 5) {
                            met[i] = readFloat(mByteOrder)
                        }
                        mMetTotal = 0f
                        for (i in 0 until 5) {
                            mMetTotal += met[i]
                        }
                    }

                    DataType.WORKOUT_DATA_KEY_SWOLF.ordinal -> {
                        // The swolf value is a signed 16-bit read widened to Int.
                        mSwimSwolf =  readInt16(mByteOrder).toInt()
                    }

                    DataType.CD_WORKOUT_DATA_KEY_GOMORE_ELLIPTICAL_STEPS.ordinal-> {
                        mEllipticalSteps = readInt32(mByteOrder)
                    }

                    DataType.WORKOUT_DATA_KEY_SUB_WORKOUT_HEADER.ordinal -> {
                        // The header's layout is fixed and len is not consulted: start, duration,
                        // one unused 32-bit value, distance and a mode byte. A trailing 8-bit and
                        // 16-bit value follow and are read only to advance.
                        val childStartTime = readInt32(mByteOrder)
                        val childDur = readInt32(mByteOrder)
                        readInt32(mByteOrder)
                        val childDistance = readInt32(mByteOrder)
                        val mChildMode = readUInt8()
                        BaseBleLogger.instance.debug("workout4 子项目 mode = $mChildMode , startTime = $childStartTime , duration = $childDur, distance = $childDistance")
                        // The mode value selects which child slot receives the data: 9 fills the
                        // run fields, 10 the cycling fields and 0xA3 the swim fields. Any other
                        // mode is logged and dropped. The chosen mode field receives that same
                        // value, so after a run header mChildRunMode is 9.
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

                        // These reads keep the stream aligned with the next type even though their
                        // values are not used.
                        readInt8()
                        readInt16(mByteOrder)

                    }
                    DataType.WORKOUT_DATA_KEY_FLAG.ordinal -> {
                        // WORKOUT_DATA_KEY_FLAG is ordinal 4. Its byte is read with the signed
                        // readInt8, so a byte above 0x7F comes out negative.
                        mWorkoutFlag = readInt8().toInt()
                    }

                    DataType.CD_WORKOUT_DATA_KEY_AI_COACH_SPORT_ID.ordinal -> {
                        // Uses the same signed byte read as the flag, so IDs above 0x7F come out
                        // negative.
                        mAICoachSportID =  readInt8().toInt()
                    }

                    else -> {
                        // Types with no branch, such as WORKOUT_DATA_KEY_START,
                        // WORKOUT_DATA_KEY_DURATION or values past the last ordinal, are skipped
                        // by exactly len bytes. This keeps the stream aligned for the next type.
                        readBytes(len)
                    }
                }
            }
            // The next type is read after every record, including zero-length ones. readUInt16 is
            // unsigned, so the condition below stops the loop only when the type is exactly 0.
            type = readUInt16(mByteOrder)
            BaseBleLogger.instance.debug("workout4 type = $type")
        } while (type > 0)
        // Computed once after the loop from the scaled duration and the paused duration divided by
        // 1000. Start 1000, duration 600 and paused 30500 give 1000 + 600 + 30 = 1630, with the
        // 500 truncated. An exception thrown inside the loop leaves mEnd at its previous value.
        mEnd = mStart + mDuration + mPausedDuration / 1000
    }

    // Compares every constructor property in turn and returns false at the first difference; state
    // held by BleReadable takes no part. The order of the checks affects only how soon a
    // difference is found, not the result.
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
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
        // Primitive arrays go through contentEquals, so two different array objects holding the
        // same numbers count as equal.
        if (!mBpmZoneCount.contentEquals(workout.mBpmZoneCount)) {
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
        if (!mFitnessLevel.contentEquals(workout.mFitnessLevel)) {
            return false
        }
        if (!mBestRunTime.contentEquals(workout.mBestRunTime)) {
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
        // Lists are compared element by element through List.equals, so the trimmed point lists
        // must match in both length and order.
        if (mPathPoints != workout.mPathPoints) {
            return false
        }
        if (mHrPathCount != workout.mHrPathCount) {
            return false
        }
        if (mHrPathSampleInterval != workout.mHrPathSampleInterval) {
            return false
        }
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
        if (!mTrendWeek.contentEquals(workout.mTrendWeek)) {
            return false
        }
        if (!mCyclingIndex.contentEquals(workout.mCyclingIndex)) {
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
        if (!mPersonalZone.contentEquals(workout.mPersonalZone)) {
            return false
        }
        // The last property decides the result directly. A property added to the constructor has
        // to be added both here and in hashCode, or equal objects could hash differently.
        return mAICoachSportID == workout.mAICoachSportID
    }

    // Joins the Arrays.toString form of each point with no separator between them: two points give
    // [1.0, 2.0][3.0, 4.0], and an empty list gives an empty string. toString uses it to print
    // mPathPoints.
    fun floatArrayListToString(list: List<FloatArray>): String {
        return list.stream()
            .map { mPoint: FloatArray? -> Arrays.toString(mPoint) }
            .collect(Collectors.joining())
    }


    // These explicit getters exist because every constructor property is private, so Kotlin
    // generates no public getters for them; each JvmName keeps the Java-visible name equal to the
    // function name. This one returns the unsigned byte from the lactate threshold heart-rate
    // record, 0 to 255.
    @JvmName(name = "getMLactateThresholdHr")
    public fun getMLactateThresholdHr(): Int {
        return mLactateThresholdHr
    }

    // A signed 32-bit value as read, so an all-ones record yields -1.
    @JvmName(name = "getMLactateThresholdPace")
    public fun getMLactateThresholdPace(): Int {
        return mLactateThresholdPace
    }

    // An unsigned byte as read, 0 to 255.
    @JvmName(name = "getMTrainingStatus")
    public fun getMTrainingStatus(): Int {
        return mTrainingStatus
    }

    @JvmName(name = "getMFitnessAge")
    public fun getMFitnessAge(): Int {
        return mFitnessAge
    }


    // The array itself is returned, not a copy, so a caller's writes change this object and its
    // equals and hashCode. It is empty until a level record arrives and then holds 9 floats.
    @NonNull2
    @JvmName(name = "getMFitnessLevel")
    public fun getMFitnessLevel(): FloatArray {
        return mFitnessLevel
    }


    @JvmName(name = "getMTlTrend")
    public fun getMTlTrend(): Float {
        return mTlTrend
    }

    // The count from the path info record. It may exceed mPathPoints.size, because points are only
    // trimmed, never padded.
    @JvmName(name = "getMPathCount")
    public fun getMPathCount(): Int {
        return mPathCount
    }

    @JvmName(name = "getMPathSampleInterval")
    public fun getMPathSampleInterval(): Int {
        return mPathSampleInterval
    }


    // Each element is a two-float array in read order. When a count was known, the list holds only
    // the trailing mPathCount points.
    @NonNull2
    @JvmName(name = "getMPathPoints")
    public fun getMPathPoints(): List<FloatArray> {
        return mPathPoints
    }

    @JvmName(name = "getMHrPathCount")
    public fun getMHrPathCount(): Int {
        return mHrPathCount
    }

    @JvmName(name = "getMHrPathSampleInterval")
    public fun getMHrPathSampleInterval(): Int {
        return mHrPathSampleInterval
    }


    // Heart-rate samples, each 0 to 255. The list holds only the trailing mHrPathCount samples
    // when a nonzero count arrived before them, or is cut to that count by an info record that
    // followed.
    @NonNull2
    @JvmName(name = "getMHrPathPoints")
    public fun getMHrPathPoints(): List<Int> {
        return mHrPathPoints
    }

    @JvmName(name = "getMPacePathCount")
    public fun getMPacePathCount(): Int {
        return mPacePathCount
    }

    @JvmName(name = "getMPacePathSampleInterval")
    public fun getMPacePathSampleInterval(): Int {
        return mPacePathSampleInterval
    }


    @NonNull2
    @JvmName(name = "getMPacePathPoints")
    public fun getMPacePathPoints(): List<Int> {
        return mPacePathPoints
    }

    @JvmName(name = "getMSpeedPathCount")
    public fun getMSpeedPathCount(): Int {
        return mSpeedPathCount
    }

    @JvmName(name = "getMSpeedPathSampleInterval")
    public fun getMSpeedPathSampleInterval(): Int {
        return mSpeedPathSampleInterval
    }


    // Speed samples whose fractions were already dropped by the truncation in decode.
    @NonNull2
    @JvmName(name = "getMSpeedPathPoints")
    public fun getMSpeedPathPoints(): List<Int> {
        return mSpeedPathPoints
    }



    @JvmName(name = "getMRecoveryHrCount")
    public fun getMRecoveryHrCount(): Int {
        return mRecoveryHrCount
    }

    @JvmName(name = "getMRecoveryHrSampleInterval")
    public fun getMRecoveryHrSampleInterval(): Int {
        return mRecoveryHrSampleInterval
    }


    // Recovery samples exactly as read; the list is not cut to mRecoveryHrCount.
    @NonNull2
    @JvmName(name = "getMRecoveryHrPoints")
    public fun getMRecoveryHrPoints(): List<Int> {
        return mRecoveryHrPoints
    }

    // Read with the width given by len; a 4-byte value is signed, so all-ones reads as -1.
    @JvmName(name = "getMSwimPoolLength")
    public fun getMSwimPoolLength(): Int {
        return mSwimPoolLength
    }

    // Filled from WORKOUT_DATA_KEY_AEROBIC, not from the TE_ aerobic key, which fills mAerobic
    // instead.
    @JvmName(name = "getRealTimeAerobic")
    public fun getRealTimeAerobic(): Float {
        return realTimeAerobic
    }

    @JvmName(name = "getRealTimeAnaerobic")
    public fun getRealTimeAnaerobic(): Float {
        return realTimeAnaerobic
    }

    @JvmName(name = "getMFatTotal")
    public fun getMFatTotal(): Float {
        return mFatTotal
    }

    @JvmName(name = "getMPowerCount")
    public fun getMPowerCount(): Int {
        return mPowerCount
    }

    @JvmName(name = "getMPowerInterval")
    public fun getMPowerInterval(): Int {
        return mPowerInterval
    }


    // Returns the list after any trim. mRunLactateAvg was computed from it at the time the points
    // record was read.
    @NonNull2
    @JvmName(name = "getMPowerPoints")
    public fun getMPowerPoints(): List<Int> {
        return mPowerPoints
    }

    @JvmName(name = "getMSpmPathPointsCount")
    public fun getMSpmPathPointsCount(): Int {
        return mSpmPathPointsCount
    }


    // Step-rate samples, as signed 16-bit values widened to Int.
    @NonNull2
    @JvmName(name = "getMSpmPathPointsPoints")
    public fun getMSpmPathPointsPoints(): List<Int> {
        return mSpmPathPointsPoints
    }

    @JvmName(name = "getMStepLenCount")
    public fun getMStepLenCount(): Int {
        return mStepLenCount
    }


    @NonNull2
    @JvmName(name = "getMStepLenPoints")
    public fun getMStepLenPoints(): List<Float> {
        return mStepLenPoints
    }

    // Each navigator getter returns exactly what its CD_ record supplied. A field whose record
    // never arrived keeps its constructor value, 0 by default.
    @JvmName(name = "getMNavigatorTargetTime")
    public fun getMNavigatorTargetTime(): Int {
        return mNavigatorTargetTime
    }

    @JvmName(name = "getMNavigatorActualTime")
    public fun getMNavigatorActualTime(): Int {
        return mNavigatorActualTime
    }

    @JvmName(name = "getMNavigatorDifferenceTime")
    public fun getMNavigatorDifferenceTime(): Int {
        return mNavigatorDifferenceTime
    }

    @JvmName(name = "getMNavigatorStatusTime")
    public fun getMNavigatorStatusTime(): Int {
        return mNavigatorStatusTime
    }

    @JvmName(name = "getMNavigatorTargetDistance")
    public fun getMNavigatorTargetDistance(): Int {
        return mNavigatorTargetDistance
    }

    @JvmName(name = "getMNavigatorActualDistance")
    public fun getMNavigatorActualDistance(): Int {
        return mNavigatorActualDistance
    }

    @JvmName(name = "getMNavigatorDifferenceDistance")
    public fun getMNavigatorDifferenceDistance(): Int {
        return mNavigatorDifferenceDistance
    }

    @JvmName(name = "getMNavigatorStatusDistance")
    public fun getMNavigatorStatusDistance(): Int {
        return mNavigatorStatusDistance
    }

    @JvmName(name = "getMNavigatorTargetPace")
    public fun getMNavigatorTargetPace(): Int {
        return mNavigatorTargetPace
    }

    @JvmName(name = "getMNavigatorActualPace")
    public fun getMNavigatorActualPace(): Int {
        return mNavigatorActualPace
    }

    @JvmName(name = "getMNavigatorDifferencePace")
    public fun getMNavigatorDifferencePace(): Int {
        return mNavigatorDifferencePace
    }

    @JvmName(name = "getMNavigatorStatusPace")
    public fun getMNavigatorStatusPace(): Int {
        return mNavigatorStatusPace
    }

    @JvmName(name = "getMNavigatorTargetSpeed")
    public fun getMNavigatorTargetSpeed(): Float {
        return mNavigatorTargetSpeed
    }

    @JvmName(name = "getMNavigatorActualSpeed")
    public fun getMNavigatorActualSpeed(): Float {
        return mNavigatorActualSpeed
    }

    // Read as a signed 32-bit integer, unlike the target and actual speeds, which are floats.
    @JvmName(name = "getMNavigatorDifferenceSpeed")
    public fun getMNavigatorDifferenceSpeed(): Int {
        return mNavigatorDifferenceSpeed
    }

    @JvmName(name = "getMNavigatorStatusSpeed")
    public fun getMNavigatorStatusSpeed(): Int {
        return mNavigatorStatusSpeed
    }

    // decode sets no value for this field, so it returns what the constructor received, 0 by
    // default.
    @JvmName(name = "getMMaxOxygenPower")
    public fun getMMaxOxygenPower(): Float {
        return mMaxOxygenPower
    }


    // Returned without copying; the week-trend record fills this same array in place, and a
    // caller's writes change this object.
    @NonNull2
    @JvmName(name = "getMTrendWeek")
    public fun getMTrendWeek(): FloatArray {
        return mTrendWeek
    }


    // Only slots 0 and 1 are filled by decode; slots 2 to 6 stay at their initial values. Slot 0
    // also feeds mCyclingLactateAvg.
    @NonNull2
    @JvmName(name = "getMCyclingIndex")
    public fun getMCyclingIndex(): FloatArray {
        return mCyclingIndex
    }

    @JvmName(name = "getMSwimSwolf")
    public fun getMSwimSwolf(): Int {
        return mSwimSwolf
    }

    @JvmName(name = "getMCntLap")
    public fun getMCntLap(): Int {
        return mCntLap
    }

    @JvmName(name = "getMFrontCrawlPerc")
    public fun getMFrontCrawlPerc(): Int {
        return mFrontCrawlPerc
    }

    @JvmName(name = "getMEllipticalSteps")
    public fun getMEllipticalSteps(): Int {
        return mEllipticalSteps
    }

    // Comes from the signed flag read, so a flag byte above 0x7F is negative.
    @JvmName(name = "getMWorkoutFlag")
    public fun getMWorkoutFlag(): Int {
        return mWorkoutFlag
    }

    // The integer average of the power samples converted to Float, so when set by decode it never
    // has a fractional part.
    @JvmName(name = "getMRunLactateAvg")
    public fun getMRunLactateAvg(): Float {
        return mRunLactateAvg
    }

    // Slot 0 of the cycling index, copied only when it was not -1.
    @JvmName(name = "getMCyclingLactateAvg")
    public fun getMCyclingLactateAvg(): Float {
        return mCyclingLactateAvg
    }


    // The 10-slot array, with slots 0 to 6 filled by the personal zone record; it is returned
    // without copying.
    @NonNull2
    @JvmName(name = "getMPersonalZone")
    public fun getMPersonalZone(): IntArray {
        return mPersonalZone
    }

    @JvmName(name = "getMStart")
    public fun getMStart(): Int {
        return mStart
    }

    // Computed at the end of decode from start, scaled duration and paused duration divided by
    // 1000. Until decode finishes, it keeps its constructor value, 0 by default.
    @JvmName(name = "getMEnd")
    public fun getMEnd(): Int {
        return mEnd
    }

    // The unsigned 16-bit size value from the header.
    @JvmName(name = "getMSize")
    public fun getMSize(): Int {
        return mSize
    }

    @JvmName(name = "getMMode")
    public fun getMMode(): Int {
        return mMode
    }

    // Already divided by 1000 and truncated in decode.
    @JvmName(name = "getMDuration")
    public fun getMDuration(): Int {
        return mDuration
    }

    // The raw value; unlike mDuration, it is not divided by 1000.
    @JvmName(name = "getMPausedDuration")
    public fun getMPausedDuration(): Int {
        return mPausedDuration
    }

    @JvmName(name = "getMCurBpm")
    public fun getMCurBpm(): Int {
        return mCurBpm
    }

    // Derived rather than read: the total divided by the count, with the remainder dropped. It
    // keeps its constructor value until both the total and the count have arrived.
    @JvmName(name = "getMAvgBpm")
    public fun getMAvgBpm(): Int {
        return mAvgBpm
    }

    @JvmName(name = "getMMaxBpm")
    public fun getMMaxBpm(): Int {
        return mMaxBpm
    }

    @JvmName(name = "getMMinBpm")
    public fun getMMinBpm(): Int {
        return mMinBpm
    }

    @JvmName(name = "getMCountBpm")
    public fun getMCountBpm(): Int {
        return mCountBpm
    }

    @JvmName(name = "getMTotalBpm")
    public fun getMTotalBpm(): Int {
        return mTotalBpm
    }

    @JvmName(name = "getMStep")
    public fun getMStep(): Int {
        return mStep
    }

    @JvmName(name = "getMDistance")
    public fun getMDistance(): Int {
        return mDistance
    }

    @JvmName(name = "getMCalorie")
    public fun getMCalorie(): Int {
        return mCalorie
    }

    @JvmName(name = "getMMaxAltitude")
    public fun getMMaxAltitude(): Int {
        return mMaxAltitude
    }

    @JvmName(name = "getMMinAltitude")
    public fun getMMinAltitude(): Int {
        return mMinAltitude
    }

    @JvmName(name = "getMDescendAltitude")
    public fun getMDescendAltitude(): Int {
        return mDescendAltitude
    }

    @JvmName(name = "getMCountAltitude")
    public fun getMCountAltitude(): Int {
        return mCountAltitude
    }

    @JvmName(name = "getMTotalAltitude")
    public fun getMTotalAltitude(): Int {
        return mTotalAltitude
    }

    @JvmName(name = "getMSpeed")
    public fun getMSpeed(): Float {
        return mSpeed
    }

    @JvmName(name = "getMCountSatellite")
    public fun getMCountSatellite(): Int {
        return mCountSatellite
    }

    @JvmName(name = "getMSpm")
    public fun getMSpm(): Int {
        return mSpm
    }

    @JvmName(name = "getMMaxSpm")
    public fun getMMaxSpm(): Int {
        return mMaxSpm
    }

    @JvmName(name = "getMMinSpm")
    public fun getMMinSpm(): Int {
        return mMinSpm
    }

    @JvmName(name = "getMPace")
    public fun getMPace(): Int {
        return mPace
    }

    // Filled from WORKOUT_DATA_KEY_PACE_SLOWEST.
    @JvmName(name = "getMMaxPace")
    public fun getMMaxPace(): Int {
        return mMaxPace
    }

    // Filled from WORKOUT_DATA_KEY_PACE_FASTEST.
    @JvmName(name = "getMMinPace")
    public fun getMMinPace(): Int {
        return mMinPace
    }

    @JvmName(name = "getMCurStress")
    public fun getMCurStress(): Int {
        return mCurStress
    }

    @JvmName(name = "getMMinStress")
    public fun getMMinStress(): Int {
        return mMinStress
    }

    @JvmName(name = "getMMaxStress")
    public fun getMMaxStress(): Int {
        return mMaxStress
    }

    @JvmName(name = "getMCountStress")
    public fun getMCountStress(): Int {
        return mCountStress
    }

    @JvmName(name = "getMTotalStress")
    public fun getMTotalStress(): Int {
        return mTotalStress
    }

    @JvmName(name = "getMMaxSpeed")
    public fun getMMaxSpeed(): Float {
        return mMaxSpeed
    }

    @JvmName(name = "getMMinSpeed")
    public fun getMMinSpeed(): Float {
        return mMinSpeed
    }

    @JvmName(name = "getMStamina")
    public fun getMStamina(): Float {
        return mStamina
    }

    // The sum of the five floats from the static METs record.
    @JvmName(name = "getMMetTotal")
    public fun getMMetTotal(): Float {
        return mMetTotal
    }

    // Returns 0 when the record's len was neither 2 nor 4.
    @JvmName(name = "getMRecoveryTime")
    public fun getMRecoveryTime(): Int {
        return mRecoveryTime
    }

    @JvmName(name = "getMTrainingLoad")
    public fun getMTrainingLoad(): Int {
        return mTrainingLoad
    }

    @JvmName(name = "getMMaxVO2")
    public fun getMMaxVO2(): Int {
        return mMaxVO2
    }

    // Holds whichever per-sport count record came last.
    @JvmName(name = "getMCnt")
    public fun getMCnt(): Int {
        return mCnt
    }

    // The read float scaled by 1000 and truncated.
    @JvmName(name = "getMMaxCadence")
    public fun getMMaxCadence(): Int {
        return mMaxCadence
    }

    // Comes from the main-stroke record, an unsigned byte.
    @JvmName(name = "getMSwimType")
    public fun getMSwimType(): Int {
        return mSwimType
    }

    @JvmName(name = "getMCntFore")
    public fun getMCntFore(): Int {
        return mCntFore
    }

    @JvmName(name = "getMCntBack")
    public fun getMCntBack(): Int {
        return mCntBack
    }

    @JvmName(name = "getMDownSwingTime")
    public fun getMDownSwingTime(): Int {
        return mDownSwingTime
    }

    @JvmName(name = "getMDribbleTime")
    public fun getMDribbleTime(): Int {
        return mDribbleTime
    }

    // Shared by the rope-skip trip count and stroke count records, so it holds whichever came
    // last.
    @JvmName(name = "getMTripCount")
    public fun getMTripCount(): Int {
        return mTripCount
    }

    @JvmName(name = "getMSessionCount")
    public fun getMSessionCount(): Int {
        return mSessionCount
    }

    @JvmName(name = "getMStaBalance")
    public fun getMStaBalance(): Int {
        return mStaBalance
    }

    @JvmName(name = "getMStepLen")
    public fun getMStepLen(): Float {
        return mStepLen
    }

    @JvmName(name = "getMVerticalOscillation")
    public fun getMVerticalOscillation(): Float {
        return mVerticalOscillation
    }

    @JvmName(name = "getMRunPowerWatt")
    public fun getMRunPowerWatt(): Int {
        return mRunPowerWatt
    }

    // Folds in the properties that equals compares, in the same order, using a multiplier of 31.
    // Arrays contribute through contentHashCode to match the contentEquals checks in equals.
    public override fun hashCode(): Int {
        // Int.hashCode is the value itself, so with mStart 1 and mEnd 2 the first step gives 31 *
        // 1 + 2 = 33. Int overflow in later steps wraps without error.
        var result = mStart.hashCode()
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
        result = 31 * result + mTrendWeek.contentHashCode()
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
        return result
    }













    // Builds a one-line summary of a subset of the properties. Arrays are printed with
    // contentToString, path points with floatArrayListToString, and other lists through their own
    // toString.
    @NonNull2
    override fun toString(): String {
        // The string templates read the current property values at call time, so calling this
        // before decode shows the constructor values.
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

                ", mCyclingIndex = ${mCyclingIndex.contentToString()}" +
                ",mTrendWeek = ${mTrendWeek.contentToString()}" +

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
