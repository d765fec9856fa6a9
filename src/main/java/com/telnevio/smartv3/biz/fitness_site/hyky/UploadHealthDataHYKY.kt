/*
 * Defines the payload types for a health-data report: each measurement data class extends
 * HealthBase, which fixes its healthIndex tag at construction, and BodyData pairs device
 * identifiers with one measurement held as healthData. HealthIndex carries Gson names so each kind
 * serializes as its numeric string code.
 */
package com.telnevio.smartv3.biz.fitness_site.hyky

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
object UploadHealthDataHYKY {
    /**
     * Holds only a path with no scheme or host.
     */
    const val URL = "/ac-health-data/thirdPlatform/userDevice/general/dataReport/healthData"

    open class HealthBase(
        healthType: HealthIndex
    ) {
        /**
         * Set through the superclass constructor, so a data class's equals, hashCode and copy
         * ignore it and recordTime; copy still gets its own subclass's tag.
         */
        var healthIndex = healthType
        var recordTime = ""
    }

    // 血压数值
    data class BloodPressure(var bloodPressureLow: Int = -1, var bloodPressureHigh: Int = -1) :
        HealthBase(HealthIndex.BLOOD_PRESSURE)

    // 心率数值
    data class HeartRate(var heartRate: Int = -1) : HealthBase(HealthIndex.HEART_RATE)

    // 体温数值
    data class Temperature(var temperature: Double = -1.0) : HealthBase(HealthIndex.TEMPERATURE)

    // 体重
    data class Weight(var weight: Double = -1.0) :
        HealthBase(HealthIndex.WEIGHT)

    // 血氧
    data class BloodOxygen(var bloodOxygen: Int = -1) : HealthBase(HealthIndex.BLOOD_OXYGEN)

    // 步数
    data class StepCount(var step: Int = -1) : HealthBase(HealthIndex.STEP_COUNT)

    // 地理位置
    data class Location(var location: String = "") : HealthBase(HealthIndex.LOCATION)

    // 上报的设备信息与健康数据
    data class BodyData(
        var phone: String = "",
        var deviceType: Int = 592044,
        var deviceId: String = "",
        var cmei: String = "",
        var sn: String = "",
        var mac: String = "",
        var healthData: Any
    )

    enum class HealthIndex(val value: String) {
        /**
         * With SerializedName, Gson writes HEART_RATE as "3" rather than the constant name,
         * matching value.
         */
        @SerializedName("1")
        BLOOD_PRESSURE("1"),

        @SerializedName("3")
        HEART_RATE("3"),

        @SerializedName("4")
        TEMPERATURE("4"),

        @SerializedName("5")
        WEIGHT("5"),

        @SerializedName("6")
        BLOOD_OXYGEN("6"),

        @SerializedName("8")
        STEP_COUNT("8"),

        @SerializedName("11")
        LOCATION("11"),
    }
}
