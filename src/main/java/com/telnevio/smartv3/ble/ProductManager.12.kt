package com.telnevio.smartv3.ble

import com.telnevio.smartv3.R
import com.valrevia.smable3.component.BleCache

// Feature and device-capability checks that read the cached Bluetooth name, prototype and platform.
class ProductManager {

    val mShowFaq: Boolean
        get() {
            val mBleName: String = BleCache.mBleName
            // False only for the exact names OT-F2 and OT-R3; every other name, including an empty
            // one, shows the FAQ.
            return !(if (mBleName == "OT-F2") true else mBleName == "OT-R3")
        }

    val mUseFixWatchFaceType: Int
        get() {
            val mBleName: String = BleCache.mBleName
            // Only a cached type of 10 is remapped, and only for these two names: F13 gives 19,
            // F13S gives 20. Any other type or name is returned unchanged, e.g. F13 with type 7
            // gives 7.
            return if (mBleName == "F13") if (BleCache.mWatchFaceType == 10) 19 else BleCache.mWatchFaceType
                else if (mBleName == "F13S") if (BleCache.mWatchFaceType == 10) 20 else BleCache.mWatchFaceType
                else BleCache.mWatchFaceType
        }

    val mSupportSMSAndCallNotification: Boolean
        get() {
            // With isSupportClassicBluetooth() true, the platform decides. MTK passes only for
            // Michelin_LE and V8_LE; Realtek, JL and SIFLI always pass; any other platform fails.
            // Without it, only the S2, NY58 and F2K prototypes fail.
            val supportClassicBluetooth = isSupportClassicBluetooth()
            val fallback = false
            if (supportClassicBluetooth) {
                when (BleCache.mPlatform) {
                    "MTK" -> if (BleCache.mBleName != "Michelin_LE" && BleCache.mBleName != "V8_LE") return fallback
                    "Realtek", "JL", "SIFLI" -> {}
                    else -> return fallback
                }
            } else {
                when (BleCache.mPrototype) {
                    "S2", "NY58", "F2K" -> return fallback
                }
            }
            return true
        }

    val mSupportMessagePush: Boolean
        get() {
            // The S2/NY58/F2K exclusion is repeated separately here, in isShowShockItem, in
            // mSupportSedentariness and in the SMS branch above, so each copy must be edited on
            // its own.
            return when (BleCache.mPrototype) {
                "S2", "NY58", "F2K" -> false
                else -> true
            }
        }

    fun isShowShockItem(): Boolean {
        return when (BleCache.mPrototype) {
            "S2", "NY58", "F2K" -> false
            else -> true
        }
    }

    val mSupportSedentariness: Boolean
        get() {
            return when (BleCache.mPrototype) {
                "S2", "NY58", "F2K" -> false
                else -> true
            }
        }

    val mAntiLostStatus: Int
        get() {
            val mBleName: String = BleCache.mBleName
            return 0
        }

    // Gesture wake is disabled (0) on the listed devices and enabled (1) elsewhere.
    val mGestureWakeEnable: Int
        get() {
            return if ((if (BleCache.mBleName == "T88 Pro_LE") 1 else if (BleCache.mBleName == "HW22 Pro_LE") 1 else 0) != 1) 1 else 0
        }

    val getClassicNotePopupDefaultContent: Int
        get() {
            BleCache.mPrototype
            return R.string.classic_note_content_middle
        }

    val mFontRepairFileName: String
        get() = if (BleCache.mBleName == "LANE") "korean_lane.bin" else "arialuni_U24.bin"

    val mFontRepairType: Int
        get() = if (BleCache.mBleName == "LANE") 0 else 1

    val mSupportReadUiAndLanguageVersion: Boolean
        get() {
            val mPlatform = BleCache.mPlatform
            // The hash comparisons only choose which equals() check runs, so the result still
            // rests on exact string equality. JL and Realtek are true for every prototype. Nordic
            // is true only for the four listed prototypes, and any other platform is false.
            val hashCode = mPlatform.hashCode()
            if (hashCode != -1955887059) {
                return if (hashCode != -1549651556) {
                    hashCode == 2370 && mPlatform.equals("JL")
                } else {
                    mPlatform.equals("Realtek")
                }
            }
            return mPlatform.equals("Nordic") && (BleCache.mPrototype == "SMA-ND09" || BleCache.mPrototype == "SMA-ND08" || BleCache.mPrototype == "SMA_FA_86" || BleCache.mPrototype == "SMA_MC_11")
        }

    val mSupportUIRepair: Boolean
        get() = BleCache.mPrototype != "NY58"

    val mRepairUiType: Int
        get() {
            val mPlatform = BleCache.mPlatform
            // Result by platform: JL is 1 and Nordic is 1. Realtek is 1 for the listed prototypes
            // and 0 for any other. Every other platform, including an unset one, is 2.
            val hashCode = mPlatform.hashCode()
            if (hashCode != -1955887059) {
                return if (hashCode != -1549651556) {
                    if (hashCode == 2370 && mPlatform.equals("JL")) {
                        1
                    } else 2
                } else if (mPlatform.equals("Realtek")) {
                    if (BleCache.mPrototype == "R9" || BleCache.mPrototype == "R10" || BleCache.mPrototype == "REALTEK_GTM5" || BleCache.mPrototype == "F7" || BleCache.mPrototype == "F6" || BleCache.mPrototype == "F5" || BleCache.mPrototype == "Y1" || BleCache.mPrototype == "F3-LH" || BleCache.mPrototype == "Y3" || BleCache.mPrototype == "V2" || BleCache.mPrototype == "T78" || BleCache.mPrototype == "SMA_S03" || BleCache.mPrototype == "R10Pro" || BleCache.mPrototype == "Y2" || BleCache.mPrototype == "F2Pro" || BleCache.mPrototype == "S2" || BleCache.mPrototype == "B9" || BleCache.mPrototype == "F13J" || BleCache.mPrototype == "R11" || BleCache.mPrototype == "V5" || BleCache.mPrototype == "V3" || BleCache.mPrototype == "Match_S1" || BleCache.mPrototype == "F2K" || BleCache.mPrototype == "W9" || BleCache.mPrototype == "R11S" || BleCache.mPrototype == "Explorer" || BleCache.mPrototype == "R3Pro" || BleCache.mPrototype == "NY58" || BleCache.mPrototype == "F12" || BleCache.mPrototype == "F11" || BleCache.mPrototype == "F13A" || BleCache.mPrototype == "AM01" || BleCache.mPrototype == "F2R" || BleCache.mPrototype == "F1" || BleCache.mPrototype == "S4" || BleCache.mPrototype == "R6_PRO_DK" || BleCache.mPrototype == "Sport4") {
                        1
                    } else 0
                } else 2
            }
            return if (mPlatform.equals("Nordic")) {
                1
            } else 2
        }

    val mSupportUpdateLanguage: Boolean
        get() = BleCache.mPlatform != "Realtek" || BleCache.mPrototype != "R10" && BleCache.mPrototype != "F7" && BleCache.mPrototype != "F5" && BleCache.mPrototype != "R9" && BleCache.mPrototype != "R10Pro" && BleCache.mPrototype != "R11" && BleCache.mPrototype != "R11S" && BleCache.mPrototype != "F6"

    val mRealtekUpgradeType: Boolean
        get() = when (BleCache.mPrototype) {
            "SMA_S03","B9","R10","R9" -> true
            "REALTEK_GTM5","Sport4" -> true
            "Y1","Y2","F1","Y3" -> true
            "V2","V3","V5","Match_S1" -> true
            "AM01","F6","F7" -> true
            "F5","S4" -> true
            "F2Pro","F2K","F11" -> true
            "F12","F13J","W9" -> true
            "F3-LH","S2" -> true
            "R10Pro","R11","R11S","NY58" -> true
            "T78","R3Pro","R6_PRO_DK" -> true
            "F2R","Explorer"-> true
            "F13A" -> true
            else -> false
        }

    // Dial resource variant for the connected device.
    val mDialPath: String
        get() {
            // The prototype is matched first and the Bluetooth name second. Names must match
            // exactly, so "HAYLOU  Watch R8" with two spaces is its own entry. An unknown
            // prototype falls back to "default".
            return when (BleCache.mPrototype) {
                "K18" -> when (BleCache.mBleName) {
                    "AW28", "FireBoltt 151" -> {
                        "notched_screen"
                    }

                    else -> {
                        if (isSupport2DAcceleration()) "2d" else "default"
                    }
                }

                "A8" -> when (BleCache.mBleName) {
                    "HK40" -> {
                        "HK40"
                    }

                    else -> {
                        if (isSupport2DAcceleration()) "2d" else "default"
                    }
                }

                "FC1" -> if (isSupport2DAcceleration()) "2d" else "default"
                "FC2" -> if (isSupport2DAcceleration()) "2d" else "default"
                "A8_Ultra_Pro" -> when (BleCache.mBleName) {
                    "FXS 3" -> {
                        "FTWX"
                    }

                    else -> {
                        "default"
                    }
                }

                "AM01J" -> when (BleCache.mBleName) {
                    "KRONOS ULTIMATE" -> {
                        "2d"
                    }

                    else -> {
                        if (isSupport2DAcceleration()) "2d" else "default"
                    }
                }

                "AM02J" -> when (BleCache.mBleName) {
                    "SEEKEN GRAVITY 2" -> {
                        "2d"
                    }

                    else -> {
                        if (isSupport2DAcceleration()) "2d" else "default"
                    }
                }

                "AM08" -> when (BleCache.mBleName) {
                    "HAYLOU Watch S8" -> {
                        "HAYLOU"
                    }

                    "IT Watch WR01" -> {
                        "it avtive wr01"
                    }

                    "Kata Smartwatch AM10" -> {
                        "kata"
                    }

                    "LANE3" -> {
                        "RTER"
                    }

                    else -> {
                        "default"
                    }
                }

                "AM05", "AM22" -> when (BleCache.mBleName) {
                    "HAYLOU Watch R8", "HAYLOU  Watch R8", "HAYLOU WATCH" -> {
                        "HAYLOU"
                    }

                    "RTER" -> {
                        "RTER"
                    }

                    "FireBoltt 094" -> {
                        // This branch is inverted. With 2D acceleration it gives "default", and
                        // without it the device-specific variant; F12Pro below does the same with
                        // "n2d".
                        if (isSupport2DAcceleration()) "default" else "FireBoltt"
                    }

                    else -> {
                        "default"
                    }
                }

                "V61" -> when (BleCache.mBleName) {
                    "POLOYS04PRO", "POLO YS01PRO", "POLO YS02PRO", "Watch4 mini", "Watch4pro", "H03", "GT10PRO", "GT4MAX", "GT5", "YS01PRO", "YS04PRO", "YS05PRO", "YS09PRO" -> {
                        "default_2_peng"
                    }

                    "S02", "POLO YS04PRO", "POLO YS10", "Z02 Pro" -> {
                        "default_1"
                    }

                    "aigo v8" -> {
                        "aigo v8"
                    }

                    "ORCHID" -> {
                        "default_1"
                    }

                    else -> {
                        "default"
                    }
                }

                "F13B" -> when (BleCache.mBleName) {
                    "Boult Watch SD" -> {
                        "JX683"
                    }

                    "Motive 8 Ultra" -> {
                        "2d"
                    }

                    else -> {
                        if (isSupport2DAcceleration()) "2d" else "default"
                    }
                }

                "R16" -> when (BleCache.mBleName) {
                    "aigo GTV2", "UM88" -> {
                        "GTV2"
                    }

                    else -> {
                        "default"
                    }
                }

                "F12Pro" -> if (isSupport2DAcceleration()) "default" else "n2d"
                "SMA-F13" -> when (BleCache.mBleName) {
                    "F13S" -> {
                        "F13S"
                    }

                    else -> {
                        "default"
                    }
                }

                "SMA-R5" -> when (BleCache.mBleName) {
                    "AMPM-216" -> {
                        "AMPM"
                    }

                    "R8", "R6" -> {
                        "half_screen"
                    }

                    "SB-305" -> {
                        "half_screen"
                    }

                    else -> {
                        "default"
                    }
                }

                else -> {
                    "default"
                }
            }
        }

    val mUpdateInComingCall: Boolean
        get() {
            // Names are compared as whole, case-sensitive strings. Entries ending in "_" such as
            // "MERCURY_" match only that exact name, not names that start with it. Any name not
            // listed gives false.
            when (BleCache.mBleName) {
                "BSW013" -> return true
                "MERCURY_", "PRIMIA_" -> return true
                "SPACEFIT_", "Kronos X2", "M9030" -> return true
                "CONEKT Race 1i", "PW13", "F13S" -> return true
                "Monster ET1", "R9" -> return true
                "R10 Pro", "Urban 2X", "TICK-R1A" -> return true
                "SPECTRE AMO" -> return true
                "TRXF-002" -> return true
                "TX_WA9V1_" -> return true
                "Spark Watch V1" -> return true
            }
            return false
        }
}
