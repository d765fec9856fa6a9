/*
 * Describes a sleep-data report: an endpoint path, an outer body carrying device identity, and a
 * sleep record nested inside it. Only the sleep payload and the record's ID and type have no
 * defaults; every other field can be omitted.
 */
package com.telnevio.smartv3.biz.fitness_site.hyky

import androidx.annotation.Keep

@Keep
object UploadSleepDataHYKY {
    const val URL = "/ac-health-data/thirdPlatform/userDevice/general/dataReport/sleepData"

    data class BodyData(
        var phone: String = "",
        var deviceType: Int = 592044,
        var deviceId: String = "",
        var cmei: String = "",
        var sn: String = "",
        var mac: String = "",
        var sleepData: Any,
    )

    /**
     * Optional measurements stay null unless set.
     */
    data class SleepData(
        var sleepDataId: String,
        var sleepDataType: Int,
        var onBedTime: String? = null,
        var sleepStartTime: String? = null,
        var sleepEndTime: String? = null,
        var offBedTime: String? = null,
        var offBedFrequency: Int? = null,
        var offBedDuration: Int? = null,
        var bodyMoveCount: Int? = null,
        var turningOverCount: Int? = null,
        var awakeCount: Int? = null,
        var awakeDuration: Int? = null,
        var recordTime: String? = null,
        var sleepStatusArr: List<Int>? = null,
        var heartRateArr: List<Any>? = null,
        var breathRateArr: List<Any>? = null,
        var apneaArray: List<Any>? = null,
        var turnOverArray: List<Any>? = null
    )
}
