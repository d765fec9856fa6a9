package com.telnevio.smartv3.ble

import com.brinomex.androidbase.extension.toBoolean
import com.telnevio.smartv3.app.ProjectManager
import com.valrevia.smable3.BleKey
import com.valrevia.smable3.component.BleCache

object ProductManager {

    /**
     * 获取检测状态方式，
     * 如 "heart_rate", "ecg", "hrv", "blood_pressure", "blood_oxygen", "sleep",
     * "temperature", "pressure","blood_glucose", "weight"
     * */
    val mSupportStatusFunction: String
        get() {
            val dataKeys = BleCache.mDataKeys
            // With no data keys cached, a fixed fallback is returned that never includes ecg, hrv,
            // blood oxygen, temperature or glucose.
            return if (dataKeys.isEmpty()) {
                if (ProjectManager.isShowWeightStatus()) {
                    "heart_rate,sleep,pressure,weight"
                } else {
                    "heart_rate,sleep,pressure"
                }
            } else {
                // Entries are appended in a fixed order, so the joined string is ordered too;
                // heart rate, sleep and weight alone give "heart_rate,sleep,weight".
                val list: MutableList<String> = ArrayList()
                if (dataKeys.contains(BleKey.HEART_RATE.mKey)) {
                    list.add("heart_rate")
                }
                // ECG, blood pressure and weight are not gated on dataKeys but on separate flags,
                // so they can appear even when the device reports no matching key.
                if (mSupportEcgSettings) {
                    list.add("ecg")
                }
                if (dataKeys.contains(BleKey.HRV.mKey)) {
                    list.add("hrv")
                }
                if (ProjectManager.isShowBloodPressureStatus()) {
                    list.add("blood_pressure")
                }
                if (dataKeys.contains(BleKey.BLOOD_OXYGEN.mKey)) {
                    list.add("blood_oxygen")
                }
                if (dataKeys.contains(BleKey.SLEEP.mKey)) {
                    list.add("sleep")
                }
                if (dataKeys.contains(BleKey.TEMPERATURE.mKey)) {
                    list.add("temperature")
                }
                if (dataKeys.contains(BleKey.PRESSURE.mKey)) {
                    list.add("pressure")
                }
                if (dataKeys.contains(BleKey.BLOOD_GLUCOSE.mKey)) {
                    list.add("blood_glucose")
                }
                if (ProjectManager.isShowWeightStatus()) {
                    list.add("weight")
                }
                list.joinToString(separator = ",")
            }
        }

    /**
     * 提醒次数 默认5次
     * */
    val mScheduleMax: Int
        get() {
            // A non-null onlineDeviceConfigInfo always wins, and the return inside also leaves the
            // getter, so the local prototype table is read only when no online config exists.
            onlineDeviceConfigInfo?.also { return it.scheduleMax }
            return localScheduleMax
        }
    private val localScheduleMax: Int
        get() {
            // Listed prototypes get 0 schedules; any prototype not matched below falls back to 5.
            return when (BleCache.mPrototype) {
                "REALTEK_GTM5", "JX621D", "Sport4", "R6_PRO_DK", "SMA-F1N",
                "A8_Ultra_Pro", "A7", "A8", "M3", "M4", "M6", "M7", "R2", "S4",
                "F17", "FC1", "FC2", "FT5", "GB1", "K18", "K30", "M4C", "M4S",
                "M5C", "M6C", "M7C", "R16", "R9J", "V61", "AM05", "AM11", "AM22",
                "AW37", "F13B", "HW01", "AM02J", "SMA-GTM5", "SMA-ND08",
                "SMA-B5CRT", "Match_S1", "F12Pro" -> {
                    0
                }
                "SMA-R5" -> {
                    // Within one prototype, exact BLE names pick the value, and an unlisted name
                    // falls to the else branch.
                    when (BleCache.mBleName) {
                        "R6", "R6 Pro", "KUMI K17", "M9015", "FT1", "R8", "ZH02",
                        "FT1-1", "HX-H08", "OT-RL", "TYME JEWL", "SB-305", "AMPM-216" -> 0
                        else -> 5
                    }
                }
                "SMA-F3C" -> {
                    when (BleCache.mBleName) {
                        "F3B", "Watch A1" -> 0
                        else -> 5
                    }
                }
                "F3" -> {
                    when (BleCache.mBleName) {
                        "F3D_LE", "L9_LE", "L8_LE", "T80_LE", "P8 Pro_LE",
                        "AFTWS-0521_LE", "M9016_LE", "SX24 Pro_LE" -> 0
                        else -> 5
                    }
                }
                "F7" -> {
                    when (BleCache.mBleName) {
                        "eDiary Watch 1" -> 0
                        else -> 5
                    }
                }
                "R9" -> {
                    when (BleCache.mBleName) {
                        "Monster ET1" -> 0
                        else -> 5
                    }
                }
                "M7S" -> {
                    when (BleCache.mBleName) {
                        "MS-GPSWATCH_LE" -> 0
                        else -> 5
                    }
                }
                "T78" -> {
                    when (BleCache.mBleName) {
                        "AceFit", "F7" -> 0
                        else -> 5
                    }
                }
                "AM08" -> {
                    // Inverted default: for AM08 only "ColorFit Hexa" gets 5, and every other name
                    // gets 0.
                    when (BleCache.mBleName) {
                        "ColorFit Hexa" -> 5
                        else -> 0
                    }
                }
                "AM01J" -> {
                    // Inverted default as for AM08: only "ProWatch-M18" gets 5.
                    when (BleCache.mBleName) {
                        "ProWatch-M18" -> 5
                        else -> 0
                    }
                }
                "SMA-F1RT" -> {
                    when (BleCache.mBleName) {
                        "D-Chain" -> 0
                        else -> 5
                    }
                }
                "SMA-SW01" -> {
                    when (BleCache.mBleName) {
                        "OPTIMA" -> 0
                        else -> 5
                    }
                }
                else -> {
                    5
                }
            }
        }

    /**
     * 是否需要先读取勿扰
     * */
    val mRequireReadNoDisturb: Boolean
        get() {
            // Same precedence as mScheduleMax: the online value, converted with toBoolean,
            // overrides the local table.
            onlineDeviceConfigInfo?.also {
                return it.requireReadNoDisturb.toBoolean()
            }
            return localRequireReadNoDisturb
        }
    private val localRequireReadNoDisturb: Boolean
        get() {
            // Listed prototypes always read no-disturb first; unknown prototypes get false.
            return when (BleCache.mPrototype) {
                "REALTEK_GTM5", "JX621D", "R10Pro", "Explorer", "SMA-R5", "SMA-R7",
                "SMA-V1", "Sport4", "SMA-F13", "SMA-F3R", "SMA_S03", "A8_Ultra_Pro",
                "A7", "A8", "F5", "F6", "R9", "S4", "V2", "V3", "V5", "W9", "Y1",
                "Y2", "Y3", "F11", "F12", "F17", "FC1", "FC2", "FT5", "K18", "K30",
                "R11", "R16", "R3H", "R3Q", "R9J", "T78", "V61", "AM01", "AM05",
                "AM08", "AM11", "AM22", "AW37", "F13A", "F13B", "F13J", "HW01",
                "R11S", "AM01J", "AM02J", "F3-LH", "F2Pro", "R3Pro", "SMA-ND08",
                "SMA-ND09", "SMA-SW01", "SMA-B5CRT", "SMA-LG19T", "Match_S1",
                "SMA_FA_86", "SMA_MC_11", "F12Pro" -> {
                    true
                }
                "SMA-F1" -> {
                    when (BleCache.mBleName) {
                        "F1", "V1" -> true
                        else -> false
                    }
                }
                "SMA-R4" -> {
                    when (BleCache.mBleName) {
                        "GT03", "OT-R4" -> {
                            true
                        }
                        "R4" -> {
                            // A device named "R4" on SMA-R4 is decided by firmware flag, so only
                            // the "E_LAND" build reads no-disturb first.
                            when (BleCache.mFirmwareFlag) {
                                "E_LAND" -> true
                                else -> false
                            }
                        }
                        else -> {
                            false
                        }
                    }
                }
                "SMA-F2R" -> {
                    // For SMA-F2R the listed names are the exceptions, so any unlisted name is
                    // true.
                    when (BleCache.mBleName) {
                        "OT-F2", "MERCURY_", "GT WATCH PLUS",
                        "Redlemon BT", "B2", "Senturon",
                        "KUMI KU1S", "SPACEFIT_", "SW SPORT" -> {
                            false
                        }
                        else -> {
                            true
                        }
                    }
                }
                "F7" -> {
                    when (BleCache.mBleName) {
                        "eDiary Watch 1" -> false
                        else -> true
                    }
                }
                "R10" -> {
                    // R10 is split by firmware flag rather than BLE name; every flag except
                    // "noisefit_r10j_8080a" is true.
                    when (BleCache.mFirmwareFlag) {
                        "noisefit_r10j_8080a" -> {
                            false
                        }
                        else -> {
                            true
                        }
                    }
                }
                else -> {
                    false
                }
            }
        }

}
