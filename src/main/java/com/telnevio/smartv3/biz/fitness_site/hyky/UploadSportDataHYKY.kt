/*
 * Describes the request for reporting one workout to a health-data endpoint: a relative path and
 * nested data classes. BodyData carries the device identifiers and takes any object as sportData,
 * which SportData fits. SportData holds timing and ids, an optional SportOverView of totals, and
 * optional per-sample lists of Hr, Pos, StepFreq and Pace. SportType supplies the integer codes
 * stored in SportData.sportType.
 */
package com.telnevio.smartv3.biz.fitness_site.hyky

import androidx.annotation.Keep
import com.android.mltcode.paycertificationapi.NonNull2
import com.android.mltcode.paycertificationapi.Nullable2

@Keep
object UploadSportDataHYKY {
    /**
     * Holds only a path beginning with a slash and no host.
     */
    @NonNull2
    const val URL = "/ac-health-data/thirdPlatform/userDevice/general/dataReport/sportData"

    /**
     * Each identifier defaults to an empty string, but sportData has no default, so every instance
     * must be given one; because its type is Any, nothing here checks that a SportData is passed.
     */
    data class BodyData(
        @NonNull2
        var phone: String = "",
        var deviceType: Int = 592044,
        @NonNull2
        var deviceId: String = "",
        @NonNull2
        var cmei: String = "",
        @NonNull2
        var sn: String = "",
        @NonNull2
        var mac: String = "",
        // 数据节点
        @NonNull2
        var sportData: Any,
    )

    /**
     * sportType stores the Int code rather than the enum, and defaults to OTHER's 7. sportOverView
     * is nullable yet has no default, so callers must pass it, even if only as null.
     */
    data class SportData(
        // 运动类型
        var sportType: Int = SportType.OTHER.value,
        // 运动开始时间
        @NonNull2
        var startTime: String = "",
        // 运动结束时间
        @NonNull2
        var endTime: String = "",
        // 运动数据id
        @NonNull2
        var sportDataId: String = "",
        // 运动数据类型
        var sportDataType: Int = 1,
        // 记录时间
        @NonNull2
        var recordTime: String = "",
        // 数据概览
        @Nullable2
        var sportOverView: SportOverView?,
        // 位置类型
        @Nullable2
        var posType: String? = null,
        // 心率数据
        @Nullable2
        var hrList: MutableList<Hr>? = null,
        // 位置数据
        @Nullable2
        var posList: MutableList<Pos>? = null,
        // 步频数据
        @Nullable2
        var stepFreqList: MutableList<StepFreq>? = null,
        // 配速数据
        @Nullable2
        var paceList: MutableList<Pace>? = null,
    )

    /**
     * Every total defaults to null, so an overview can carry only the fields that suit one sport,
     * for example roundCount and swolf for a swim with no stepCount.
     */
    data class SportOverView(
        // 总步数
        @Nullable2
        var stepCount: Int? = null,
        // 总步频
        @Nullable2
        var stepFreq: Int? = null,
        // 上爬高度
        @Nullable2
        var riseTotal: Int? = null,
        // 下爬高度
        @Nullable2
        var declineTotal: Int? = null,
        // 游泳圈数
        @Nullable2
        var roundCount: Int? = null,
        // 游泳划频
        @Nullable2
        var swingFreq: Int? = null,
        // SWOLF
        @Nullable2
        var swolf: Int? = null,
        // 总用时
        @Nullable2
        var duration: Int? = null,
        // 卡路里
        @Nullable2
        var calorie: Int? = null,
        // 平均心率
        @Nullable2
        var avgHr: Int? = null,
        // 最大心率
        @Nullable2
        var maxHr: Int? = null,
        // 最小心率
        @Nullable2
        var minHr: Int? = null,
        // 本次运动名称
        @Nullable2
        var sportName: String? = null,
        // 总距离
        @Nullable2
        var distance: Int? = null,
    )

    /**
     * Pos, Hr and StepFreq each pair a sample time tm with one reading and have no defaults; lc
     * keeps both coordinates in one string.
     */
    data class Pos(
        // 采点时间
        var tm: Int,
        // 经纬度
        @NonNull2
        var lc: String,
    )

    data class Hr(
        // 采点时间
        var tm: Int,
        // 心率
        var hr: Int,
    )

    data class StepFreq(
        var tm: Int,
        // 步频
        var sf: Int,
    )

    /**
     * Pace is keyed by kilometre number rather than by time, so there is one entry per kilometre,
     * each holding that kilometre's time.
     */
    data class Pace(
        // 公里序号
        var seq: Int,
        // 完成该公里用时
        var pc: Int,
    )

    /**
     * The codes run from 1 to 7 with no gaps. OTHER, with code 7, is the value SportData uses when
     * no type is set.
     */
    enum class SportType(val value: Int) {
        // 跳绳
        SKIPPING_ROPE(1),

        // 跑步
        RUNNING(2),

        // 骑行
        CYCLING(3),

        // 登山
        MOUNTAINEERING(4),

        // 游泳
        SWIM(5),

        // 走路
        WALK(6),

        // 其他
        OTHER(7),
    }
}
