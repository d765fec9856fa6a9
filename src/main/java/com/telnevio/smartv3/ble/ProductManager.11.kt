package com.telnevio.smartv3.ble

import com.blankj.utilcode.util.Utils
import com.telnevio.smartv3.R
import com.telnevio.smartv3.util.isZh
import com.valrevia.smable3.component.BleCache.mBleName
import com.valrevia.smable3.component.BleCache.mFirmwareFlag
import com.valrevia.smable3.component.BleCache.mPlatform
import com.valrevia.smable3.component.BleCache.mPrototype

/**
 * Feature checks that decide which items and voice options a connected product
 * supports, based on the BLE name, prototype, platform and firmware flag.
 */
class ProductManager {

    /**
     * Each block returns early on a match, so the blocks can be reordered or merged without
     * changing the result. Names and prototypes are compared by exact, case-sensitive equality.
     */
    private val localSupportSyncContact: Boolean
        get() {
            if (mBleName == "F3R" || mBleName == "KUMI KU1PRO" || mBleName == "IGNITE-S2" || mBleName == "R7") {
                return true
            }
            if (mBleName == "G26" || mBleName == "CB-ORBIT" || mBleName == "MK09" || mBleName == "TIME" || mBleName == "M WATCH") {
                return true
            }
            // && binds tighter than ||, so the YH04 and NOCALL exclusions narrow only the F6
            // prototype test. The named devices in this block pass regardless of firmware flag.
            if (mBleName == "R10" || mBleName == "SECTOR S-01" || mBleName == "L1" || mBleName == "DUBAI" || mPrototype == "F6" && mBleName != "YH04" && mFirmwareFlag != "SmartWatch_LC201_64M_NOCALL") {
                return true
            }
            if (mBleName == "R9" || mBleName == "PRIMIA_" || mBleName == "F13S" || mPrototype == "T78") {
                return true
            }
            if (mBleName == "LG19T" || mBleName == "ACTIVE 1" || mBleName == "HUFit2" || mBleName == "PA89") {
                return true
            }
            if (mBleName == "R7J" || mBleName == "Fitme Spectre" || mBleName == "FIT GO R1" || mBleName == "SPORTY 1") {
                return true
            }
            if (mBleName == "NoiseFit Buzz" || mBleName == "AWSR10" || mBleName == "Y1" || mBleName == "Exk Vip" || mPrototype == "V2") {
                return true
            }
            if (mBleName == "Y3" || mBleName == "R10 Pro" || mBleName == "BSW013" || mBleName == "SW37_LE" || mPrototype == "R11" || mPrototype == "R11S" || mPrototype == "V5" || mPrototype == "V3") {
                return true
            }
            // Both the name and the prototype must match here. A "d:smart" device with any other
            // prototype falls through to later checks.
            if (mBleName == "d:smart" && mPrototype == "SMA-R7") {
                return true
            }
            if (mBleName == "R15" || mBleName == "UP! Smart Active" || mBleName == "MS-GPSWATCH_LE" || mBleName == "SECTOR S-03 PRO" || mBleName == "KUBE Pro" || mBleName == "HS2000" || mBleName == "M7_LE") {
                return true
            }
            // The generic "Smart Watch" name counts only when its firmware flag is not the NOCALL
            // variant, the same exclusion applied to F6 above.
            if (mBleName == "Smart Watch" && mFirmwareFlag != "SmartWatch_LC201_64M_NOCALL") {
                return true
            }
            if (mBleName == "ZEST FIT" || mBleName == "Seeken Gravity" || mBleName == "EraOne") {
                return true
            }
            if (mBleName == "PW13" || mBleName == "FXR 2" || mPrototype == "F12") {
                return true
            }
            if (mBleName == "M9030" || mPrototype == "R9J" || mBleName == "SPECTRE AMO" || mBleName == "CB-ATLAS" || mBleName == "TRXF-002" || mPrototype == "F13A" || mBleName == "GX-2" || mBleName == "G3") {
                return true
            }
            // The exclusions in the first two parenthesised groups apply only to the F13B and A8
            // prototypes. Every other term matches on a single exact name or prototype. A device
            // matching none of the earlier blocks or this expression gets false.
            return (mPrototype == "F13B" && mBleName != "HS2001" && mBleName != "AUKEY LS02 PRO" && mBleName != "F24" && mFirmwareFlag != "JL08_F27" && mBleName != "MAREA 33") || (mPrototype == "A8" && mBleName != "Motive 5 Pro") || mPrototype == "AM01" || mBleName == "TICK-R1A" || mPrototype == "A7" || mPrototype == "AM01J" || mPrototype == "AM02J" || mPrototype == "F17" || mBleName == "Spark Watch V1" || mBleName == "GT5" || mPrototype == "HW01" || mPrototype == "F12Pro" || mPrototype == "K18" || mPrototype == "AM05" || mPrototype == "K30" || mPrototype == "AM22" || mPrototype == "FC1" || mPrototype == "FC2" || mBleName == "ManCity" || mPrototype == "FT5" || mPrototype == "R16" || mBleName == "The Outdoor Watch" || mBleName == "Outdoor Watch" || mBleName == "i-Watch Classic" || mBleName == "CGWatch Classic" || mBleName == "CGWatch Round" || mBleName == "GARETT_V10" || mPrototype == "A8_Ultra_Pro" || mBleName == "G4" || mPrototype == "AM08" || mPrototype == "JX621D" || mBleName == "M-Watch C" || mBleName == "Trail Force Watch" || mPrototype == "V61" || mPrototype == "AM11" || mPrototype == "AW37" || mPrototype == "B9"
        }

    val mSupportSyncRecording: Boolean
        get() = mBleName == "OPTIMA"

    /**
     * For T78 and R10 the prototype alone is not enough; the BLE name must also match.
     */
    val mSupportShowAllDataByCycling: Boolean
        get() = when (mPrototype) {
            "T78" -> mBleName == "AceFit"
            "R10" -> mBleName == "Smart Watch"
            "F3", "R2", "Y3", "R3H", "R3Q" -> true
            else -> false
        }

    // The Goodix platform reports the monitoring flag inverted.
    fun isHrMonitoringStatue(enabled: Int): Boolean = if (mPlatform == "Goodix") enabled == 0 else enabled != 0

    /**
     * Unlisted names default to showing the camera item.
     */
    val mSupportCameraItem: Boolean
        get() = when (mBleName) {
            "S1", "F2K", "F3B", "NY58", "CT-S2", "Watch A1" -> false
            else -> true
        }

    /**
     * R6 Pro shows the dial item only with this one firmware flag. All other names always show it.
     */
    val mSupportDialItem: Boolean
        get() = if (mBleName == "R6 Pro") mFirmwareFlag == "R8_r6_pro_EBOHR" else true

    val mVoiceItemTitle: String
        get() = when {
            mPrototype == "JX621D" && mBleName == "Air10" && mFirmwareFlag == "JX621D_Air10" -> Utils.getApp().getString(R.string.chatgpt)
            mFirmwareFlag == "AM07_RIRO" || mFirmwareFlag == "AM10B_RIRO" -> if (Utils.getApp().isZh) Utils.getApp().getString(R.string.wenxinyiyan) else Utils.getApp().getString(R.string.chatgpt)
            else -> Utils.getApp().getString(R.string.voice_assistant)
        }

    /**
     * The flag groups here and in mSharkWearVoiceItemIcon are kept parallel. A flag added to one
     * table needs the matching entry in the other, or title and icon disagree.
     */
    val mSharkWearVoiceItemTitle: String
        get() = when (mFirmwareFlag) {
            "BS_GT3_NEO_KV", "S1_PRO_OVERSEAS_V2", "S1_PRO_OVERSEAS_V5", "BS_S3_PRO_OVERSEAS_CC1165W", "F34_BS_GT3_NEO", "BS_S3_PRO_KOREAN_CC1165W", "BLACK_SHARK_GT3_V101", "BLACK_SHARK_GT3" -> "Shark GPT"
            "BS_S1_PRO_LOCKFACE", "BLACK_SHARK_S1_PRO", "BS_S3_PRO", "BS_S1_PRO_VC30FS" -> Utils.getApp().getString(R.string.wenxinyiyan)
            "BS_S3_PRO_CC1165W", "S1_LITE_V6" -> if (Utils.getApp().isZh) Utils.getApp().getString(R.string.wenxinyiyan) else "Ernie Bot"
            "S1_PRO_OVERSEAS_KR", "S1_PRO_OVERSEAS" -> Utils.getApp().getString(R.string.chatgpt)
            else -> "Shark GPT"
        }

    val mSharkWearVoiceItemIcon: Int
        get() = when (mFirmwareFlag) {
            "BS_S1_PRO_LOCKFACE", "BLACK_SHARK_S1_PRO", "BS_S3_PRO", "BS_S3_PRO_CC1165W", "BS_S1_PRO_VC30FS", "S1_LITE_V6" -> R.drawable.icon_voice_bd
            "BS_GT3_NEO_KV", "S1_PRO_OVERSEAS_V2", "S1_PRO_OVERSEAS_V5", "BS_S3_PRO_OVERSEAS_CC1165W", "F34_BS_GT3_NEO", "BS_S3_PRO_KOREAN_CC1165W", "BLACK_SHARK_GT3_V101", "BLACK_SHARK_GT3" -> R.drawable.icon_voice_gpt_2
            "S1_PRO_OVERSEAS_KR", "S1_PRO_OVERSEAS" -> R.drawable.icon_voice_gpt
            else -> R.drawable.icon_voice_gpt
        }

    /**
     * Only the two OVERSEAS and OVERSEAS_KR flags give false. Every other flag, including unknown
     * ones, gives true.
     */
    val isSharkWearVoiceOnlyBaidu: Boolean
        get() = when (mFirmwareFlag) {
            "BS_S1_PRO_LOCKFACE", "BLACK_SHARK_S1_PRO", "BS_S3_PRO", "BS_S1_PRO_VC30FS", "BS_S3_PRO_CC1165W", "S1_LITE_V6" -> true
            "S1_PRO_OVERSEAS_KR", "S1_PRO_OVERSEAS" -> false
            "S1_PRO_OVERSEAS_V2" -> true
            else -> true
        }

}
