/*
 * Exposes a workout record whose values live in the inherited mData map, keyed by entries of the
 * nested DataType enum. Each getter casts the stored value to its expected type and falls back to
 * zero or an empty list when the key is absent. Heart rate, altitude and stress averages are not
 * stored; they are derived from a running total and a count. Two nested classes decode
 * fixed-layout byte arrays into a per-sample record and a per-lap record, reading fields in order
 * while advancing a local index. WorkoutFlag holds single-bit flags and a separate set of
 * consecutive type codes.
 */
package com.valrevia.smable3.entity

import com.brinomex.baseble.data.BleReadable
import com.valrevia.smable3.entity.BleWorkout4.Companion.DataType.*
import java.nio.ByteOrder
import kotlin.math.roundToInt

/**
 * 运动（V4）
 */
class BleWorkout4: BleReadable() {

    /**
     * The id is treated as seconds: date and timestamp both multiply it by 1000 to get
     * milliseconds, so id = 1700000000 gives timestamp 1700000000000.
     */
    var id = 0L                     // 运动ID，时间戳

    /**
     * Built from the same millisecond value as timestamp; the pattern keeps only year, month and
     * day, so any two ids that format to the same day share a date.
     */
    val date: String
        get() = DateTimeUtil.format("yyyy-MM-dd", id * 1000L)

    /**
     * Comes from the id field rather than from mData, so it is set even when the map is empty,
     * whereas start then reads 0.
     */
    val timestamp: Long
        get() = id * 1000L

    /**
     * The stored value must be a boxed Long: the as Long? cast throws ClassCastException if the
     * map holds an Int under this key, while an absent key gives null and so 0L.
     */
    val start: Long                 // 开始时间（时间戳）
        get() = mData[WORKOUT_DATA_KEY_START] as Long? ?: 0L

    /**
     * Int-typed getters like this one need an Int in the map; a Long stored under the key makes
     * the cast throw rather than fall back to 0.
     */
    val duration: Int               // 运动时长（运动中为当前时长）
        get() = mData[WORKOUT_DATA_KEY_DURATION] as Int? ?: 0

    val pausedDuration: Int         // 暂停时长
        get() = mData[WORKOUT_DATA_KEY_PAUSED_DURATION] as Int? ?: 0

    val bpmCurrent: Int             // 心率（运动中为当前心率）
        get() = mData[WORKOUT_DATA_KEY_BPM_CURRENT] as Int? ?: 0

    val bpmMax: Int                 // 最大心率
        get() = mData[WORKOUT_DATA_KEY_BPM_MAX] as Int? ?: 0

    /**
     * The average is derived, not read: bpmTotal is divided by bpmCount as a Float and rounded to
     * the nearest Int. For example, a total of 1455 over 10 samples gives 145.5, which becomes
     * 146. The zero-count guard matters because 0 / 0f is NaN, and roundToInt throws on NaN.
     */
    val bpmAvg: Int                 // 平均心率
        get() = if (bpmCount != 0L) (bpmTotal / bpmCount.toFloat()).roundToInt() else 0

    private val bpmMin: Int         // 最小心率
        get() = mData[WORKOUT_DATA_KEY_BPM_MIN] as Int? ?: 0

    /**
     * This count must be stored as a Long, not an Int, or the cast throws; within this class only
     * bpmAvg reads it.
     */
    private val bpmCount: Long      // 心率累计次数
        get() = mData[WORKOUT_DATA_KEY_BPM_COUNT] as Long? ?: 0L

    private val bpmTotal: Long      // 心率累计值
        get() = mData[WORKOUT_DATA_KEY_BPM_TOTAL] as Long? ?: 0L

    val steps: Int                  // 步数
        get() = mData[WORKOUT_DATA_KEY_STEPS] as Int? ?: 0

    val distance: Int               // 距离（米）
        get() = mData[WORKOUT_DATA_KEY_DISTANCE] as Int? ?: 0

    val calorie: Int                // 卡路里（千卡）
        get() = mData[WORKOUT_DATA_KEY_CALORIE] as Int? ?: 0

    val altitudeCurrent: Int        // 海拔（当前）
        get() = mData[WORKOUT_DATA_KEY_ALTITUDE_CURRENT] as Int? ?: 0

    private val altitudeMin: Int    // 海拔(最小）
        get() = mData[WORKOUT_DATA_KEY_ALTITUDE_MIN] as Int? ?: 0

    val altitudeMax: Int            // 海拔(最大）
        get() = mData[WORKOUT_DATA_KEY_ALTITUDE_MAX] as Int? ?: 0

    private val altitudeAscend: Int // 上升高度
        get() = mData[WORKOUT_DATA_KEY_ALTITUDE_ASCEND] as Int? ?: 0

    private val altitudeDescend: Int // 下降高度
        get() = mData[WORKOUT_DATA_KEY_ALTITUDE_DESCEND] as Int? ?: 0

    /**
     * Altitude uses the same total-over-count scheme as bpmAvg, but it can be negative, and
     * roundToInt rounds ties toward positive infinity: a total of -50 over 4 gives -12.5, which
     * becomes -12, not -13.
     */
    val altitudeAvg: Int            // 平均海拔
        get() = if (altitudeCount != 0L) (altitudeTotal / altitudeCount.toFloat()).roundToInt() else 0

    private val altitudeCount: Long // 海拔累计次数
        get() = mData[WORKOUT_DATA_KEY_ALTITUDE_COUNT] as Long? ?: 0L

    private val altitudeTotal: Long // 海拔累计值
        get() = mData[WORKOUT_DATA_KEY_ALTITUDE_TOTAL] as Long? ?: 0L

    val airPressure: Int            // 气压
        get() = mData[WORKOUT_DATA_KEY_AIR_PRESSURE] as Int? ?: 0

    /**
     * Speed is in metres per hour, per the field comment, so 10000 means 10 km/h. The Max, Min and
     * Avg speed getters below use the same unit.
     */
    val speedCurrent: Int           // 速度（当前）（米/小时）
        get() = mData[WORKOUT_DATA_KEY_SPEED] as Int? ?: 0

    /**
     * Pace is in seconds per kilometre, so 300 means five minutes per kilometre; a higher number
     * is a slower pace.
     */
    val pace: Int                   // 配速（秒/公里）
        get() = mData[WORKOUT_DATA_KEY_PACE] as Int? ?: 0

    val paceMax: Int                // 最大配速
        get() = mData[WORKOUT_DATA_KEY_PACE_MAX] as Int? ?: 0

    val paceMin: Int                // 最小配速
        get() = mData[WORKOUT_DATA_KEY_PACE_MIN] as Int? ?: 0

    val speedMax: Int               // 最大速度（米/小时）
        get() = mData[WORKOUT_DATA_KEY_SPEED_MAX] as Int? ?: 0

    val speedMin: Int               // 最小速度（米/小时）
        get() = mData[WORKOUT_DATA_KEY_SPEED_MIN] as Int? ?: 0

    val paceAvg: Int                // 平均配速（秒/公里）
        get() = mData[WORKOUT_DATA_KEY_PACE_AVG] as Int? ?: 0

    val paceFastest: Int                // 最快配速
        get() = mData[WORKOUT_DATA_KEY_PACE_FASTEST] as Int? ?: 0

    val paceSlowest: Int                // 最慢配速
        get() = mData[WORKOUT_DATA_KEY_PACE_SLOWEST] as Int? ?: 0

    val speedAvg: Int               // 平均速度（米/小时）
        get() = mData[WORKOUT_DATA_KEY_SPEED_AVG] as Int? ?: 0

    val stressCurrent: Int          // 压力（当前）
        get() = mData[WORKOUT_DATA_KEY_STRESS_CURRENT] as Int? ?: 0

    private val stressMin: Int      // 压力(最小）
        get() = mData[WORKOUT_DATA_KEY_STRESS_MIN] as Int? ?: 0

    private val stressMax: Int      // 压力(最大）
        get() = mData[WORKOUT_DATA_KEY_STRESS_MAX] as Int? ?: 0

    /**
     * The zero-count guard here, as in bpmAvg, keeps the NaN from 0 / 0f away from roundToInt,
     * which would throw.
     */
    val stressAvg: Int              // 平均压力
        get() = if (stressCount != 0L) (stressTotal / stressCount.toFloat()).roundToInt() else 0

    private val stressCount: Long   // 压力累计次数
        get() = mData[WORKOUT_DATA_KEY_STRESS_COUNT] as Long? ?: 0L

    private val stressTotal: Long   // 压力累计值
        get() = mData[WORKOUT_DATA_KEY_STRESS_TOTAL] as Long? ?: 0L

    val satelliteCount: Int
        get() = mData[WORKOUT_DATA_KEY_SATELLITE_COUNT] as Int? ?: 0

    val stamina: Int                // 训练效果
        get() = mData[WORKOUT_DATA_KEY_STAMINA] as Int? ?: 0

    val aerobic: Int                // 有氧
        get() = mData[WORKOUT_DATA_KEY_AEROBIC] as Int? ?: 0

    val anaerobic: Int              // 无氧
        get() = mData[WORKOUT_DATA_KEY_ANAEROBIC] as Int? ?: 0

    /**
     * A new BleWorkoutPointArray is built from the stored points and their info on every read. If
     * either key is absent, the getter returns null rather than a partly built array.
     */
    val bleWorkoutPointArrayRt: BleWorkoutPointArray?
        get() {
            val pathPoints = (mData[WORKOUT_DATA_KEY_PATH_POINTS] as BleWorkoutPointArray?)?: return null
            // This return exits the whole getter, not just the expression, so no array is built
            // when the info is missing.
            val pathPointsInfo = (mData[WORKOUT_DATA_KEY_PATH_POINTS_INFO] as BleWorkoutPointInfoArray?)?: return null
            return BleWorkoutPointArray(pathPoints, pathPointsInfo)
        }

    /**
     * The cast is unchecked because generic element types are erased: a list of another element
     * type passes here and fails only when an element is used as a BleWorkoutRt.
     */
    val bleWorkoutRtArray: List<BleWorkoutRt>      // 实时数据（路线点或间隔时间5秒）
        get()  = (mData[WORKOUT_DATA_KEY_RT_ARRAY] as List<BleWorkoutRt>?) ?: listOf()

    /**
     * The same unchecked cast and empty-list default as bleWorkoutRtArray apply, so callers can
     * iterate without a null check.
     */
    val bleWorkoutLapRtArray: List<BleWorkoutLapRt> // 分圈实时数据
        get() = (mData[WORKOUT_DATA_KEY_LAP_RT_ARRAY] as List<BleWorkoutLapRt>?) ?: listOf()

    companion object {
        // The companion makes this one value shared by every instance. Reading it before any
        // assignment throws UninitializedPropertyAccessException.
        lateinit var mByteOrder: ByteOrder

        // These entries are the keys for mData; the wildcard import lets the getters above name
        // them unqualified. Entries carry no explicit codes, so each entry's ordinal is its
        // position, and inserting an entry shifts the ordinal of every entry after it.
        enum class DataType  {
            WORKOUT_DATA_KEY_NONE,
            WORKOUT_DATA_KEY_SUB_WORKOUT_HEADER,
            WORKOUT_DATA_KEY_ID,
            WORKOUT_DATA_KEY_MODE,
            WORKOUT_DATA_KEY_FLAG,
            WORKOUT_DATA_KEY_WITH_GPS,
            WORKOUT_DATA_KEY_SYNC_FLAG,
            WORKOUT_DATA_KEY_START,
            WORKOUT_DATA_KEY_DURATION,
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
             * Points and their info are paired keys. bleWorkoutPointArrayRt reads this pair and
             * returns null unless both are present.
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

            WORKOUT_DATA_KEY_TRANSITION_DURATION,
            WORKOUT_DATA_KEY_LACTATE_THRESHOLD_HR,				// 乳酸阈值心率
            WORKOUT_DATA_KEY_LACTATE_PACE,					    // 乳酸阈值配速
            WORKOUT_DATA_KEY_BEST_RUN_TIME,					    // 最佳跑步表现时间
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
            CD_WORKOUT_DATA_KEY_PERSONAL_ZONE_1,
            /**
             * As the last entry, CD_WORKOUT_DATA_KEY_MAX has an ordinal equal to the number of
             * entries declared before it.
             */
            CD_WORKOUT_DATA_KEY_MAX
        }
    }

    /**
     * The FLAG_ constants are distinct single bits, combined with or and tested with and. For
     * example, FLAG_VO2MAX or FLAG_PILOT is 2 or 4 = 6, and 6 and FLAG_PILOT is non-zero.
     */
    class WorkoutFlag {
        companion object {
            const val FLAG_NONE = 0
            const val FLAG_LACTATE_THRESHOLD = 1 shl 0
            const val FLAG_VO2MAX = 1 shl 1
            const val FLAG_PILOT = 1 shl 2
            const val FLAG_AI_COACH_ASSESS = 1 shl 3
            const val FLAG_AI_COACH_SPORT = 1 shl 4

            /**
             * The AI_COACH_TYPE_ values are the consecutive codes 0 to 5, not bits. They overlap
             * the flag values (1 equals FLAG_LACTATE_THRESHOLD), so they must be compared with ==,
             * not masked.
             */
            const val AI_COACH_TYPE_RELAXED = 0
            const val AI_COACH_TYPE_LONG_RUN = 1
            const val AI_COACH_TYPE_PROGRESSION = 2
            const val AI_COACH_TYPE_INTERVAL_RUN = 3
            const val AI_COACH_TYPE_STEADY_RUN = 4
            const val AI_COACH_TYPE_GRADUAL_RUN = 5
        }
    }

    /**
     * Decodes one sample from a fixed layout: two 4-byte ints, one byte, three 2-byte shorts and
     * four 2-byte values read by toCharOrNull, filling offsets 0 through 22, 23 bytes in all.
     */
    class BleWorkoutRt(data: ByteArray) {
        var time = 0               // 时间（毫秒)
        var duration = 0           // 时长戳（秒
        var bpm = 0                // 心率（次/分钟）
        var altitude = 0           // 高度（米
        var altitude_asc = 0       // 升高度（米
        var altitude_desc = 0      // 降高度（米
        var speed = 0              // 速度（米/小时）
        var steps = 0              // 步数
        var distance = 0           // 距离（米）
        var calorie = 0            // 卡路里（卡路里）

        init {
            // The index is the read cursor. Each also block adds the width of the field just read,
            // so a field's offset is the sum of the earlier widths; for example, altitude starts
            // at 4 + 4 + 1 = 9.
            var index = 0
            // Time and duration take the first 8 bytes, at offsets 0 and 4.
            time = data.toIntOrNull(index).also { index += 4 }
            duration = data.toIntOrNull(index).also { index += 4 }
            // data[index] is read as an unsigned byte, so bpm is 0..255. An index past the end
            // throws ArrayIndexOutOfBoundsException.
            bpm = data[index++].toInt() and 0xFF
            // Converting a Short to an Int keeps the sign, so altitude, ascent and descent range
            // over -32768 to 32767.
            altitude = data.toShortOrNull(index).also { index += 2 }.toInt()
            altitude_asc = data.toShortOrNull(index).also { index += 2 }.toInt()
            altitude_desc = data.toShortOrNull(index).also { index += 2 }.toInt()
            // The fields from here on are read with toCharOrNull, still stepping the index by 2
            // each: speed at 15, steps at 17, distance at 19.
            speed = data.toCharOrNull(index).also { index += 2 }
            steps = data.toCharOrNull(index).also { index += 2 }
            distance = data.toCharOrNull(index).also { index += 2 }
            // Calorie is the last field, at offset 21, so the index is not advanced after it.
            calorie =  data.toCharOrNull(index)
        }
    }

    /**
     * Decodes one lap from a fixed 24-byte layout, using the same cursor style as BleWorkoutRt.
     */
    class BleWorkoutLapRt(data: ByteArray) {
        var id: Long = 0           //运动ID
        var time: Int = 0          //时间（毫秒)
        var lap_cycle = 0          //圈数（第几圈）
        var lap_duration = 0       //圈时长（秒
        var lap_distance = 0       //圈距离（米
        var lap_avg_pace = 0       //平均配速
        var lap_bpm = 0            //平均心率（获取此配速期间的平均心率值）
        var lap_average_speed = 0  //平均速度
        var lap_average_altitude = 0 //平均高度
        var lap_average_spm = 0    //平均跑步姿态

        init {
            var index = 0
            // The 4-byte Int is widened to a Long with sign extension, so an Int of -1 becomes
            // -1L, not 4294967295.
            id = data.toIntOrNull(index).also { index += 4 }.toLong()
            // The toLong().toInt() round trip returns the same Int, so time equals the raw 4-byte
            // value at offset 4.
            time = data.toIntOrNull(index).also {index += 4 }.toLong().toInt()
            // The lap number fills offsets 8 to 11, the last of the three 4-byte fields.
            lap_cycle = data.toIntOrNull(index).also { index += 4 }
            // Duration, distance and average pace sit at offsets 12, 14 and 16; each is a signed
            // 2-byte value widened to Int with its sign kept.
            lap_duration = data.toShortOrNull(index).also { index += 2 }.toInt()
            lap_distance = data.toShortOrNull(index).also { index += 2 }.toInt()
            lap_avg_pace = data.toShortOrNull(index).also { index += 2 }.toInt()
            // lap_bpm is read as an unsigned byte (0..255); lap_average_speed is signed, so toInt()
            // yields -128..127.
            lap_bpm = data[index++].toInt() and 0xFF
            lap_average_speed = data[index++].toInt()
            // After the two single bytes at 18 and 19, altitude and spm sit at 20 and 22, so the
            // record ends at byte 23.
            lap_average_altitude = data.toShortOrNull(index).also { index += 2 }.toInt()
            lap_average_spm = data.toShortOrNull(index).also { index += 2 }.toInt()
        }
    }
}
