package com.telnevio.smartv3.ble

import com.valrevia.smable3.component.BleCache

/**
 * Every property is a getter that re-reads BleCache on each access, so nothing is cached and
 * results follow whichever device is currently recorded there.
 */
object ProductManager {

    /**
     * 本地判断是否支持女性健康
     *
     * 按原型判断, 部分原型再按蓝牙名或固件标识排除或限定
     */
    private val localSupportGirlCare: Boolean
        get() {
            // Matching is exact and case-sensitive, and any prototype not listed falls to else, so
            // a new prototype gets no women's health support until it is added here.
            return when (BleCache.mPrototype) {
                "JX621D", "R10Pro", "Explorer" -> true

                "SMA-F1" -> BleCache.mBleName != "F1R" && BleCache.mBleName != "LANE"

                "SMA-F2" -> BleCache.mBleName != "W-01" && BleCache.mBleName != "TX_WA3V1_"

                "SMA-R4" -> true

                "SMA-R5" -> BleCache.mBleName != "AMPM-216"

                "SMA-R7" -> BleCache.mBleName != "SECTOR S-01" && BleCache.mBleName != "GX-2"

                "SMA-V1", "Sport4", "R6_PRO_DK", "SF15GUC", "SMA-F13", "SMA-F2D", "SMA-F2R" -> true

                "SMA-F3C" -> BleCache.mBleName == "F3C" || BleCache.mBleName == "KUMI KU1"

                "SMA-F3R" -> true

                "SMA_S03" -> BleCache.mBleName != "SECTOR S-03 PRO"

                "A8_Ultra_Pro", "A7", "A8" -> true

                "B9" -> BleCache.mBleName != "AMPM-215"

                "F1", "F5" -> true

                "F6" -> BleCache.mBleName != "AMPM-217"

                "F7" -> BleCache.mBleName != "eDiary Watch 1"

                "R9" -> true

                "S4" -> {
                    // The name is read once so both comparisons below test the same value.
                    val mBleName = BleCache.mBleName
                    // Air4 is excluded only with the firmware flag "Air_SmartWatch"; an Air4 with
                    // any other flag is still supported.
                    !(mBleName == "Air3"
                            || (mBleName == "Air4" && BleCache.mFirmwareFlag == "Air_SmartWatch"))
                }

                "V2", "V3", "V5", "Y1", "Y2", "Y3", "F11", "F12", "F17", "F2R", "FC1", "FC2",
                "FT5", "K18", "K30", "R10" -> true

                "R11" -> BleCache.mBleName != "SW-700"

                "R16", "R3H", "R3Q", "R9J" -> true

                "T78" -> BleCache.mBleName != "AceFit" && BleCache.mBleName != "F7"

                "V61", "AM01", "AM05", "AM08", "AM11", "AM22", "AM25", "AW37", "F13A", "F13B",
                "F13J", "HW01", "R11S", "AM01J", "AM02J", "F3-LH", "F2Pro" -> true

                "R3Pro" -> BleCache.mBleName != "AMPM-218"

                "WS001" -> true

                "SMA-F1RT" -> BleCache.mBleName == "B1"
                        || (BleCache.mFirmwareFlag == "SMA_BP_6x_PMC" && BleCache.mBleName == "F1R")
                        || (BleCache.mFirmwareFlag == "SmartR_Phy" && BleCache.mBleName == "F1")
                        || BleCache.mBleName == "MILANO"
                        || BleCache.mBleName == "V1"
                        || BleCache.mBleName == "GT02"

                "SMA-ND09", "SMA-LG19T", "A9mini", "F12Pro" -> true

                else -> false
            }
        }

    /**
     * 支持OTA
     */
    val mSupportOTA: Boolean
        get() {
            // Unlike women's health, unknown prototypes default to supported; only F3 and R2 are
            // excluded.
            return when (BleCache.mPrototype) {
                "F3", "R2" -> false

                else -> true
            }
        }

    /**
     * 支持实时天气
     */
    val mSupportWeatherRealtime: Boolean
        get() {
            return when (BleCache.mPrototype) {
                "SMA-R5" -> when (BleCache.mBleName) {
                    "R6", "R6 Pro", "KUMI K17", "M9015", "R8", "OT-RL", "TYME JEWL", "SB-305",
                    "AMPM-216" -> false

                    else -> true
                }

                "R6_PRO_DK" -> false

                "F7" -> BleCache.mBleName != "eDiary Watch 1"

                "GB1", "SMA-GTM5" -> false

                else -> true
            }
        }

    /**
     * 支持天气预报
     */
    val mSupportWeatherForecast: Boolean
        get() {
            // The SMA-R5 name list matches the one for realtime weather, so for those names
            // mSupportWeather is also false.
            return when (BleCache.mPrototype) {
                "SMA-F2" -> false

                "SMA-R5" -> when (BleCache.mBleName) {
                    "R6", "R6 Pro", "KUMI K17", "M9015", "R8", "OT-RL", "TYME JEWL", "SB-305",
                    "AMPM-216" -> false

                    else -> true
                }

                "SMA-V1" -> when (BleCache.mBleName) {
                    "TX_WA9V1_", "Kronos X2", "CONEKT Race 1i", "Urban 2X" -> false

                    else -> true
                }

                "R6_PRO_DK", "SMA-F2D" -> false

                "SMA-F2R" -> when (BleCache.mBleName) {
                    "OT-F2", "MERCURY_", "GT WATCH PLUS", "Redlemon BT", "B2", "Senturon",
                    "KUMI KU1S", "SPACEFIT_", "SW SPORT" -> false

                    else -> true
                }

                "F3" -> when (BleCache.mBleName) {
                    "MTS028_LE", "T88_LE", "T88 Pro_LE", "HW22 Pro_LE", "HS4_LE", "S2_LE" -> false

                    else -> true
                }

                "GB1", "R3H", "R3Q", "SMA-GTM5" -> false

                else -> true
            }
        }

    /**
     * 支持天气 (实时或预报)
     */
    val mSupportWeather: Boolean
        get() = mSupportWeatherRealtime || mSupportWeatherForecast

    /**
     * 需要固件修复
     */
    val mRequireFirmwareRepair: Boolean
        get() = BleCache.mPlatform == "Nordic"
                || BleCache.mPrototype == "R3Q"
                || mFirmwareRepairUrls.isNotEmpty()
                || BleCache.mPlatform == "JL"
                || BleCache.mPlatform == "SIFLI"

    /**
     * 固件修复地址
     */
    val mFirmwareRepairUrls: List<String>
        get() = if (BleCache.mBleName == "KUMI KU1S") {
            // Both the name and the firmware flag must match; the same name with any other flag
            // yields no repair images.
            if (BleCache.mFirmwareFlag == "KUMI_NewHRIC") {
                listOf(
                    "https://firmware.example/firmwareVersion/f2_KUMI_NewHRIC_MP_repair_0.0.0.7.bin",
                    "https://firmware.example/firmwareVersion/f2_SLW_KUMI_NewHRIC_MP_repair_0.0.0.8.bin"
                )
            } else {
                // An empty list does not mean no repair is required, because
                // mRequireFirmwareRepair also checks the platform and the R3Q prototype.
                emptyList()
            }
        } else {
            emptyList()
        }
}
