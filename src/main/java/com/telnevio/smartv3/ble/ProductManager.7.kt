package com.telnevio.smartv3.ble

import com.brinomex.androidbase.extension.toBoolean
import com.valrevia.smable3.BleKey
import com.valrevia.smable3.component.BleCache

class ProductManager {

    private fun getLocalSupportPeriodicHeartRateMonitoring(): Boolean {
        // Unlisted prototypes return false. Listed ones with empty branches fall through to true.
        // SMA-R5, SMA-R4, SMA-R7 and F6 are true only for the names listed in their branch, while
        // F7 is true for every name except the two in its branch.
        when (BleCache.mPrototype) {
            "SMA-R5" -> {
                if (BleCache.mBleName != "R6" && BleCache.mBleName != "R6 Pro" && BleCache.mBleName != "KUMI K17" && BleCache.mBleName != "M9015" && BleCache.mBleName != "FT1" && BleCache.mBleName != "R8" && BleCache.mBleName != "ZH02"
                    && BleCache.mBleName != "FT1-1" && BleCache.mBleName != "HX-H08" && BleCache.mBleName != "OT-RL" && BleCache.mBleName != "TYME JEWL" && BleCache.mBleName != "SB-305" && BleCache.mBleName != "AMPM-216"
                ) {
                    return false
                }
            }
            "SMA-R4" -> {
                if (BleCache.mBleName != "Zboank-R4" && BleCache.mBleName != "R5-T" && BleCache.mBleName != "R4-T" && BleCache.mBleName != "TCRD_TBW1") {
                    return false
                }
            }
            "SMA-R7" -> {
                if (BleCache.mBleName != "MK09" && BleCache.mBleName != "TIME" && BleCache.mBleName != "M WATCH") {
                    return false
                }
            }
            "F6" -> {
                if (BleCache.mBleName != "T9" && BleCache.mBleName != "ROMA" && BleCache.mBleName != "UBON SW 81" && BleCache.mBleName != "Smart Watch" && BleCache.mBleName != "F9" && BleCache.mBleName != "Call Watch"
                    && BleCache.mBleName != "ZEST PRO" && BleCache.mBleName != "FXS 2" && BleCache.mBleName != "GIZFIT 910 PRO" && BleCache.mBleName != "VIDIVE-SW1603" && BleCache.mBleName != "GIZFT 910 PRO"
                    && BleCache.mBleName != "VIDVIE-SW1603" && BleCache.mBleName != "KUBE" && BleCache.mBleName != "YH03" && BleCache.mBleName != "ENFIT PRO" && BleCache.mBleName != "YH04"
                    && BleCache.mBleName != "P270" && BleCache.mBleName != "AWEI Watch"
                ) {
                    return false
                }
            }
            "F7" -> {
                // Unlike the branches above, F7 uses a deny list.
                if (BleCache.mBleName == "HK--CSS" || BleCache.mBleName == "eDiary Watch 1") {
                    return false
                }
            }
            "SMA-GTM5" -> {
            }
            "SMA-F1RT" -> {
            }
            "SMA-B5CRT" -> {
            }
            "F2Pro" -> {
            }
            "F12Pro" -> {
            }
            "SMA_FA_86" -> {
            }
            "SMA_MC_11" -> {
            }
            "JX621D" -> {
            }
            "Match_S1" -> {
            }
            "F5" -> {
            }
            "FT5" -> {
            }
            "K30" -> {
            }
            "R9" -> {
            }
            "R16" -> {
            }
            "R3Q" -> {
            }
            "R3H" -> {
            }
            "S2" -> {
            }
            "F13J" -> {
            }
            "SMA-V1" -> {
            }
            "SMA-F1N" -> {
            }
            "SMA-F1" -> {
            }
            "SMA-F3R" -> {
            }
            "SMA-F2R" -> {
            }
            "SMA-F2D" -> {
            }
            "SMA-F13" -> {
            }
            "SMA-F3C" -> {
            }
            "SMA-F2" -> {
            }
            "A7" -> {
            }
            "T78" -> {
            }
            "W9" -> {
            }
            "A8" -> {
            }
            "F1" -> {
            }
            "B9" -> {
            }
            "M3" -> {
            }
            "M4" -> {
            }
            "M6" -> {
            }
            "M7" -> {
            }
            "R2" -> {
            }
            "R11" -> {
            }
            "R11S" -> {
            }
            "Y1" -> {
            }
            "Y2" -> {
            }
            "V2" -> {
            }
            "V3" -> {
            }
            "V61" -> {
            }
            "A8_Ultra_Pro" -> {
            }
            "AM01" -> {
            }
            "AM05" -> {
            }
            "AM11" -> {
            }
            "AM22" -> {
            }
            "AM08" -> {
            }
            "AM02J" -> {
            }
            "AM01J" -> {
            }
            "F3" -> {
            }
            "F3-LH" -> {
            }
            "F12" -> {
            }
            "F17" -> {
            }
            "F2R" -> {
            }
            "FC1" -> {
            }
            "FC2" -> {
            }
            "F2K" -> {
            }
            "K18" -> {
            }
            "Explorer" -> {
            }
            "HW01" -> {
            }
            "AW37" -> {
            }
            "R6_PRO_DK" -> {
            }
            "M7C" -> {
            }
            "M7S" -> {
            }
            "M6C" -> {
            }
            "M5C" -> {
            }
            "M4S" -> {
            }
            "M4C" -> {
            }
            "V5" -> {
            }
            "NY58" -> {
            }
            "F13A" -> {
            }
            "F13B" -> {
            }
            else -> return false
        }
        return true
    }

    fun getDefHeartRateMonitoringSwitch(): Boolean {
        // A non-null value from the online device config always wins. The local table is used only
        // when the config or its field is null.
        return getOnlineDeviceConfigInfo()?.defHeartRateMonitoringSwitch?.toBoolean() ?: getLocalDefHeartRateMonitoringSwitch()
    }

    private fun getLocalDefHeartRateMonitoringSwitch(): Boolean {
        // The switch defaults to on for every prototype. It is off only for the listed A8 and F13B
        // names and the listed K18 firmware flags.
        return when (BleCache.mPrototype) {
            "A8" -> {
                when (BleCache.mBleName) {
                    "IS08" -> false
                    "IS10" -> false
                    else -> true
                }
            }
            "K18" -> {
                // K18 is keyed on the firmware flag rather than the BLE name, so units that share
                // a name can still differ.
                when (BleCache.mFirmwareFlag) {
                    "SmartWatch_AW12_W3_HR3301" -> false
                    "AW12_W3_FireBoltt" -> false
                    else -> true
                }
            }
            "F13B" -> {
                when (BleCache.mBleName) {
                    "GSW-1020" -> false
                    else -> true
                }
            }
            else -> return true
        }
    }

    fun getMSupportPeriodicTemperatureMonitoring(): Boolean {
        // Checked before any name match, so a device that does not report the temperature key is
        // false even if its name is listed below.
        if (!BleCache.mDataKeys.contains(BleKey.TEMPERATURE.mKey)) {
            return false
        }
        var canSupport = false
        // True only for F7C or Gizmore 953 whose firmware flag differs from the excluded one. The
        // OLIKE and IK-W55 branches are empty, so those names stay false, like every other name.
        when (BleCache.mBleName) {
            "F7C" -> {
                if (BleCache.mFirmwareFlag != "F7C_notemperature") {
                    canSupport = true
                }
            }
            "Gizmore 953" -> {
                if (BleCache.mFirmwareFlag != "GIZFIT_953") {
                    canSupport = true
                }
            }
            "OLIKE OW-W2" -> {
            }
            "OLIKE OW-W4" -> {
            }
            "IK-W55" -> {
            }
        }
        return canSupport
    }

    fun getMSupportGirlCare(): Boolean {
        // The online value takes precedence, and the local lookup is used only when the config or
        // its field is null.
        return getOnlineDeviceConfigInfo()?.supportGirlCare?.toBoolean() ?: getLocalSupportGirlCare()
    }

}
