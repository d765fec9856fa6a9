package com.telnevio.smartv3.ble

import com.brinomex.androidbase.extension.toBoolean
import com.valrevia.smable3.component.BleCache

// This file shows part of the class ProductManager. It holds the checks that decide which
// features a connected device supports, based on its platform, prototype, BLE name and firmware flag.
// Members used here that are declared in other parts:
//   private fun getNoShowLanguageSelectFirmwareFlag(): ArrayList<String>
//   fun getOnlineDeviceConfigInfo(): DeviceConfigInfo?
object ProductManager {

    // Some devices of a supported prototype or platform are excluded by their BLE name.
    val mSupportLanguageSelect get() = ((BleCache.mPlatform == "Realtek" && !getNoShowLanguageSelectFirmwareFlag().contains(BleCache.mFirmwareFlag))
            || BleCache.mPrototype == "R10"
            || BleCache.mPrototype == "REALTEK_GTM5"
            || BleCache.mPrototype == "F6"
            || BleCache.mPrototype == "F7"
            || BleCache.mPrototype == "SMA-ND08"
            || BleCache.mPrototype == "SMA-ND09"
            || BleCache.mPrototype == "F3-LH"
            || BleCache.mPrototype == "Y3"
            || BleCache.mPrototype == "R10Pro"
            || BleCache.mPrototype == "R11"
            || BleCache.mPrototype == "R11S"
            || BleCache.mPrototype == "SMA_S03")
            && when (BleCache.mBleName) {
                "Rhine 1", "NY58", "RC08", "Trail Force Watch", "AFWG0721", "BSW015" -> false
                "F6" -> BleCache.mFirmwareFlag != "F6_V3_64M_Ignite_S3"
                else -> true
            }

    /**
     * F3 is opt-in by BLE name and M7 is opt-out by BLE name. Names are matched exactly, including
     * the "_LE" suffix. Unlisted prototypes get false.
     */
    val mSupportSleepQuality
        get() = when (BleCache.mPrototype) {
            "REALTEK_GTM5", "SMA-F1", "SMA-F2", "SMA-R4", "SMA-R5", "SMA-R7", "SMA-V1", "SMA-F13",
            "SMA-F1N", "SMA-F2D", "SMA-F2R", "SMA-F3C", "SMA-F3R", "SMA_S03", "F5", "F6", "F7",
            "M3", "M4", "R2", "R9", "M4C", "M5C", "M6C", "M7C", "R3H", "R3Q", "T78", "SMA-F1RT",
            "SMA-GTM5", "SMA-ND08", "SMA-ND09", "SMA-B5CRT", "SMA-LG19T" -> true
            "F3" -> BleCache.mBleName in arrayListOf(
                "F3D_LE",
                "MTS028_LE",
                "P8 Pro_LE",
                "AFTWS-0521_LE",
                "T88_LE",
                "T88 Pro_LE",
                "M9016_LE",
                "SX24 Pro_LE"
            )
            "M7" -> BleCache.mBleName !in arrayListOf(
                "MC-GPSWATCH_LE",
                "TCRD_TGW1_LE",
                "V8_LE",
                "Michelin_LE",
                "Explore_LE",
                "HUFit3_LE"
            )
            else -> false
        }

    val mSupportMusic: Boolean
        get() {
            // A non-null online config decides alone, even when it reports false, so the local
            // prototype list below is consulted only when no online config is available.
            with(getOnlineDeviceConfigInfo()) {
                return if (this != null) this.supportMusic.toBoolean()
                else localSupportMusic
            }
        }

    /**
     * Fallback used only without online config. SMA-R5 is supported unless its BLE name is listed,
     * SMA-GTM5 unless named "S1 Pro", and any unlisted prototype is unsupported.
     */
    private val localSupportMusic
        get() = when (BleCache.mPrototype) {
            "REALTEK_GTM5", "JX621D", "R10Pro", "Explorer", "SMA-F1", "SMA-F2", "SMA-R4", "SMA-R7", "SMA-V1", "Sport4", "SMA-10G",
            "SMA-F13", "SMA-F1N", "SMA-F2D", "SMA-F2R", "SMA-F3C", "SMA-F3R", "SMA_S03", "A8_Ultra_Pro", "A7", "A8", "B9", "F1", "F3", "F5", "F6", "F7", "M3", "M4", "M6", "M7",
            "R2", "R9", "S4", "V2", "V3", "V5", "W9", "Y1", "Y2", "Y3", "F11", "F12", "F17", "F2R", "FC1", "FC2", "FT5", "K18", "K30",
            "M4C", "M4S", "M5C", "M6C", "M7C", "M7S", "R10", "R11", "R16", "R3H", "R3Q", "R9J", "T78", "V61", "AM01", "AM05", "AM08", "AM11",
            "AM22", "AW37", "F13A", "F13B", "F13J", "HW01", "R11S", "AM01J", "AM02J", "F3-LH", "F2Pro", "R3Pro", "SMA-F1RT", "SMA-ND08", "SMA-ND09", "SMA-LG19T",
            "SMA_FA_86", "SMA_MC_11", "F12Pro" -> true
            "SMA-R5" -> BleCache.mBleName !in arrayListOf("R6", "R6 Pro", "KUMI K17", "M9015", "FT1", "FT1-1", "HX-H08", "OT-RL", "TYME JEWL", "SB-305", "AMPM-216")
            "SMA-GTM5" -> BleCache.mBleName != "S1 Pro"
            else -> false
        }

    /**
     * Only SMA-10G yields 1; every other prototype yields 0.
     */
    val mExerciseCourseType get() = if (BleCache.mPrototype == "SMA-10G") 1 else 0

    /**
     * Every prototype currently yields 12, because the when has only an else branch.
     */
    val mCoachingMax
        get() = when (BleCache.mPrototype) {
            else -> 12
        }

    /**
     * Every prototype currently yields 6, because the when has only an else branch.
     */
    val mCoachingSegmentMax
        get() = when (BleCache.mPrototype) {
            else -> 6
        }
}
