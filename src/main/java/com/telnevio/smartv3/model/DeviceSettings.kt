package com.telnevio.smartv3.model

import com.google.gson.Gson
import com.valrevia.smable3.entity.BleAlarm
import com.valrevia.smable3.entity.BleCoaching
import com.valrevia.smable3.entity.BleDrinkWaterSettings
import com.valrevia.smable3.entity.BleGameSettings
import com.valrevia.smable3.entity.BleGestureWake
import com.valrevia.smable3.entity.BleGirlCareSettings
import com.valrevia.smable3.entity.BleHrMonitoringSettings
import com.valrevia.smable3.entity.BleNoDisturbSettings
import com.valrevia.smable3.entity.BleSchedule
import com.valrevia.smable3.entity.BleSedentarinessSettings

/**
 * A watch's settings as they are kept with the device or the user (JSON); a field left out of
 * the JSON reads as null.
 */
data class DeviceSettings(
    var stepGoal: Int? = null,
    var backLight: Int? = null,
    var sedentarinessSettings: BleSedentarinessSettings? = null,
    var noDisturbSettings: BleNoDisturbSettings? = null,
    var vibration: Int? = null,
    var alarms: List<BleAlarm>? = null,
    var hrMonitoringSettings: BleHrMonitoringSettings? = null,
    var gestureWake: BleGestureWake? = null,
    var girlCare: BleGirlCareSettings? = null,
    var schedules: List<BleSchedule>? = null,
    var coachings: List<BleCoaching>? = null,
    var drinkWater: BleDrinkWaterSettings? = null,
    var gameSettings: BleGameSettings? = null
) : JsonFieldContainer() {
    fun toJson(): String = Gson().toJson(this)
}
