package com.telnevio.smartv3.ble

import com.brinomex.androidbase.extension.toBoolean
import com.valrevia.smable3.component.BleCache

// This excerpt of ProductManager holds the per-product capability checks: no-disturb
// time settings, read-alarm and alarm-with-tag flags, and the limits for alarms,
// clocks and codes. Members declared in other parts and used here:
//   private fun getLocalSupportPeriodicHeartRateMonitoring(): Boolean
//   fun isSupportNoDisturbSet(): Boolean
//   fun getOnlineDeviceConfigInfo(): DeviceConfigInfo?
class ProductManager private constructor() {

    /**
     * Online config, when present, overrides the local prototype table, even when its flag is
     * false.
     */
    val mRequireReadAlarm: Boolean
        get() {
            val info = getOnlineDeviceConfigInfo()
            if (info != null) {
                return info.requireReadAlarm.toBoolean()
            }
            return getLocalRequireReadAlarm()
        }

    /**
     * The when has only an else branch, so every prototype gets 5. The same holds for the
     * medication limit of 9 and the world clock limit of 5.
     */
    val mAlarmMax: Int
        get() = when (BleCache.mPrototype) {
            else -> 5
        }

    val mMedicationAlarmMax: Int
        get() = when (BleCache.mPrototype) {
            else -> 9
        }

    val mWorldClockMax: Int
        get() = when (BleCache.mPrototype) {
            else -> 5
        }

    /**
     * Read from BleCache on every access, so the value follows the currently connected device.
     */
    val mReceiptCodeMax: Int
        get() = BleCache.mSupportReceiptCodeSize

    val mMyCardCodeMax: Int
        get() = BleCache.mSupportMyCardCodeSize

    val mAlarmWithTag: Boolean
        get() {
            val info = getOnlineDeviceConfigInfo()
            if (info != null) {
                return info.alarmWithTag.toBoolean()
            }
            return getLocalAlarmWithTag()
        }

    /**
     * Has no local table: without online config this is always false.
     */
    val mSupportNFC: Boolean
        get() {
            val info = getOnlineDeviceConfigInfo()
            if (info != null) {
                return info.supportNFC.toBoolean()
            }
            return false
        }

    val mSupportPeriodicHeartRateMonitoring: Boolean
        get() {
            val info = getOnlineDeviceConfigInfo()
            if (info != null) {
                return info.supportPeriodicHeartRateMonitoring.toBoolean()
            }
            return getLocalSupportPeriodicHeartRateMonitoring()
        }

    /**
     * Matched on the exact, case-sensitive BLE name, not the prototype. "Smart Watch" also needs
     * one of three firmware flags. Every other name falls back to isSupportNoDisturbSet().
     */
    fun isSupportNoDisturbTimeSettings(): Boolean = when (BleCache.mBleName) {
        "AWEI Watch",
        "L1",
        "L2",
        "R4",
        "RIZTO R11",
        "AM02S",
        "OT-F2",
        "OT-R3",
        "OT-R4",
        "OT-RL",
        "A8 Plus",
        "ENFIT PRO",
        "Trail Force Watch",
        "VIDIVE-SW1603",
        "TCRD_TBW1",
        "VIDVIE-SW1603" -> true
        "Smart Watch" -> BleCache.mFirmwareFlag == "SmartWatch_LC201_64M" || BleCache.mFirmwareFlag == "SmartWatch_lc302" || BleCache.mFirmwareFlag == "SmartWatch_LC201_64M_NOCALL"
        else -> isSupportNoDisturbSet()
    }

    /**
     * Checked only when the device gives no online config. Listed prototypes always require it;
     * several others depend on the BLE name. SMA-F2R and F3 work the other way round: true unless
     * the name is one of those excluded. Any other prototype gives false.
     */
    private fun getLocalRequireReadAlarm(): Boolean = when (BleCache.mPrototype) {
        "REALTEK_GTM5",
        "JX621D",
        "R10Pro",
        "Explorer",
        "SMA-V1",
        "Sport4",
        "SMA-10G",
        "SMA-F13",
        "SMA_S03",
        "A8_Ultra_Pro",
        "A7",
        "A8",
        "B9",
        "F5",
        "F6",
        "F7",
        "M3",
        "M4",
        "M6",
        "M7",
        "R9",
        "S2",
        "S4",
        "V2",
        "V3",
        "V5",
        "W9",
        "Y1",
        "Y2",
        "Y3",
        "F11",
        "F12",
        "F17",
        "F2K",
        "FC1",
        "FC2",
        "FT5",
        "K18",
        "K30",
        "M4C",
        "M4S",
        "M5C",
        "M6C",
        "M7C",
        "R10",
        "R11",
        "R16",
        "R3H",
        "R3Q",
        "R9J",
        "T78",
        "V61",
        "AM01",
        "AM05",
        "AM08",
        "AM11",
        "AM22",
        "AW37",
        "F13A",
        "F13B",
        "F13J",
        "HW01",
        "NY58",
        "R11S",
        "AM01J",
        "AM02J",
        "F3-LH",
        "F2Pro",
        "R3Pro",
        "SMA-ND08",
        "SMA-ND09",
        "SMA-SW01",
        "SMA-B5CRT",
        "Match_S1",
        "SMA_FA_86",
        "SMA_MC_11",
        "F12Pro" -> true
        "SMA-F1" -> BleCache.mBleName == "F1" || BleCache.mBleName == "V1"
        "SMA-R4" -> BleCache.mBleName == "OT-R4" || BleCache.mBleName == "R4" || BleCache.mBleName == "d:smart"
        "SMA-R5" -> BleCache.mBleName == "SMA-R5" || BleCache.mBleName == "R6" || BleCache.mBleName == "LONDRA"
        "SMA-F2R" -> BleCache.mBleName != "OT-F2" && BleCache.mBleName != "MERCURY_" && BleCache.mBleName != "GT WATCH PLUS" && BleCache.mBleName != "Redlemon BT" && BleCache.mBleName != "B2" && BleCache.mBleName != "Senturon" && BleCache.mBleName != "KUMI KU1S" && BleCache.mBleName != "SPACEFIT_" && BleCache.mBleName != "SW SPORT"
        "F3" -> BleCache.mBleName != "F3_LE" && BleCache.mBleName != "F3D_LE" && BleCache.mBleName != "M9016_LE"
        else -> false
    }

    /**
     * Local fallback for mAlarmWithTag. For R3Q, most names count only with a matching firmware
     * flag, but SW203 and AMPM-218 count with any flag.
     */
    private fun getLocalAlarmWithTag(): Boolean = when (BleCache.mPrototype) {
        "JX621D",
        "A8_Ultra_Pro",
        "A7",
        "A8",
        "B9",
        "V2",
        "F11",
        "F12",
        "F17",
        "FC1",
        "FC2",
        "FT5",
        "K18",
        "K30",
        "R16",
        "V61",
        "AM01",
        "AM05",
        "AM08",
        "AM11",
        "AM22",
        "AW37",
        "F13A",
        "F13B",
        "HW01",
        "AM01J",
        "AM02J",
        "SMA-B5CRT",
        "F12Pro" -> true
        "R3Q" -> {
            (BleCache.mFirmwareFlag == "E_LAND" && BleCache.mBleName == "OT-R3")
                    || (BleCache.mFirmwareFlag == "SmartWatch" && BleCache.mBleName == "R3")
                    || (BleCache.mFirmwareFlag == "PARIGI" && BleCache.mBleName == "PARIGI")
                    || BleCache.mBleName == "SW203"
                    || BleCache.mBleName == "AMPM-218"
        }
        else -> false
    }
}
