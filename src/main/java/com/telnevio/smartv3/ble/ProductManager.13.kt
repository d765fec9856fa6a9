package com.telnevio.smartv3.ble

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.blankj.utilcode.util.PermissionUtils
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.Utils
import com.telnevio.smartv3.R
import com.telnevio.smartv3.ui.device.dial.DialCustomize128Activity
import com.telnevio.smartv3.ui.device.dial.DialCustomize172_320Activity
import com.telnevio.smartv3.ui.device.dial.DialCustomize240Activity
import com.telnevio.smartv3.ui.device.dial.DialCustomize240_280Activity
import com.telnevio.smartv3.ui.device.dial.DialCustomize240_286Activity
import com.telnevio.smartv3.ui.device.dial.DialCustomize240_296Activity
import com.telnevio.smartv3.ui.device.dial.DialCustomize320Activity
import com.telnevio.smartv3.ui.device.dial.DialCustomize320_386Activity
import com.telnevio.smartv3.ui.device.dial.DialCustomize336_480Activity
import com.telnevio.smartv3.ui.device.dial.DialCustomize360_400Activity
import com.telnevio.smartv3.ui.device.dial.DialCustomize368_448Activity
import com.telnevio.smartv3.ui.device.dial.DialCustomize390Activity
import com.telnevio.smartv3.ui.device.dial.DialCustomize390_450Activity
import com.telnevio.smartv3.ui.device.dial.DialCustomize410_502Activity
import com.telnevio.smartv3.ui.device.dial.DialCustomize412Activity
import com.telnevio.smartv3.ui.device.dial.DialCustomize466Activity
import com.telnevio.smartv3.ui.device.dial.old.DialCustomize10Activity
import com.telnevio.smartv3.ui.device.dial.old.DialCustomize11Activity
import com.telnevio.smartv3.ui.device.dial.old.DialCustomize12Activity
import com.telnevio.smartv3.ui.device.dial.old.DialCustomize15Activity
import com.telnevio.smartv3.ui.device.dial.old.DialCustomize17Activity
import com.telnevio.smartv3.ui.device.dial.old.DialCustomize18Activity
import com.telnevio.smartv3.ui.device.dial.old.DialCustomize21Activity
import com.telnevio.smartv3.ui.device.dial.old.DialCustomize2Activity
import com.telnevio.smartv3.ui.device.dial.old.DialCustomize3Activity
import com.telnevio.smartv3.ui.device.dial.old.DialCustomize6Activity
import com.telnevio.smartv3.ui.device.dial.old.DialCustomize7Activity
import com.telnevio.smartv3.ui.device.dial.old.DialCustomize9Activity
import com.telnevio.smartv3.ui.device.watchface.WatchFaceCustomActivity
import com.valrevia.smable3.component.BleCache

/**
 * This object maps the device values cached in BleCache to dial editors, layouts and feature
 * flags. Results change whenever those cached values change.
 */
object ProductManager {

    fun getMSupportCustomizeDial(): Boolean {
        return when (BleCache.mWatchFaceType) {
            // Each type or prototype listed here must also be routed in toCustomizeDialActivity
            // and given a layout in getMCustomizeDialLayoutResId. Types 2 and 13 reach
            // DialCustomize2Activity there through the else branch.
            2, 3, 6, 7, 9, 10, 11, 12, 13, 15, 16, 17, 18, 19, 20, 21 -> true
            // Watch face type 99 is resolved per device prototype
            99 -> when (BleCache.mPrototype) {
                "JX621D",
                "SF15GUC",
                "A8_Ultra_Pro",
                "A7",
                "A8",
                "B9",
                "F1",
                "S2",
                "S4",
                "V2",
                "W9",
                "F12",
                "F17",
                "F2K",
                "F2R",
                "FC1",
                "FC2",
                "FT5",
                "K18",
                "R16",
                "V61",
                "AM01",
                "AM05",
                "AM08",
                "AM11",
                "AM22",
                "AM25",
                "AW37",
                "F13A",
                "F13B",
                "HW01",
                "NY58",
                "AM01J",
                "AM02J",
                "WS001",
                "A9mini",
                "B9C_JL",
                "F12Pro",
                -> true
                else -> false
            }
            else -> false
        }
    }

    fun toCustomizeDialActivity(activity: Activity, bundle: Bundle? = null) {
        // A null intent happens only for type 99 with an unlisted prototype. Every other unlisted
        // type, including 2 and 13, falls through to DialCustomize2Activity.
        val intent: Intent? = when (BleCache.mWatchFaceType) {
            3 -> Intent(activity, DialCustomize3Activity::class.java)
            6 -> Intent(activity, DialCustomize6Activity::class.java)
            7 -> Intent(activity, DialCustomize7Activity::class.java)
            9 -> Intent(activity, DialCustomize9Activity::class.java)
            // Types 10, 16, 19 and 20 share one editor.
            10, 16, 19, 20 -> Intent(activity, DialCustomize10Activity::class.java)
            11 -> Intent(activity, DialCustomize11Activity::class.java)
            12 -> Intent(activity, DialCustomize12Activity::class.java)
            15 -> Intent(activity, DialCustomize15Activity::class.java)
            17 -> Intent(activity, DialCustomize17Activity::class.java)
            18 -> Intent(activity, DialCustomize18Activity::class.java)
            21 -> Intent(activity, DialCustomize21Activity::class.java)
            99 -> when (BleCache.mPrototype) {
                "JX621D" -> Intent(
                    activity,
                    DialCustomize240_296Activity::class.java
                )
                "SF15GUC" -> Intent(
                    activity,
                    WatchFaceCustomActivity::class.java
                )
                "A8_Ultra_Pro" -> Intent(
                    activity,
                    DialCustomize320_386Activity::class.java
                )
                "A7" -> Intent(activity, DialCustomize240_286Activity::class.java)
                "A8" -> Intent(
                    activity,
                    DialCustomize240_286Activity::class.java
                )
                "B9" -> Intent(activity, DialCustomize172_320Activity::class.java)
                "F1" -> Intent(activity, DialCustomize240Activity::class.java)
                "S2" -> Intent(activity, DialCustomize128Activity::class.java)
                "S4" -> Intent(activity, DialCustomize240_280Activity::class.java)
                "V2" -> Intent(activity, DialCustomize360_400Activity::class.java)
                "W9" -> Intent(activity, DialCustomize240Activity::class.java)
                "F12" -> Intent(activity, DialCustomize368_448Activity::class.java)
                "F17" -> Intent(activity, DialCustomize360_400Activity::class.java)
                "F2K" -> Intent(activity, DialCustomize128Activity::class.java)
                "F2R" -> Intent(activity, DialCustomize240Activity::class.java)
                "FC1" -> Intent(activity, DialCustomize18Activity::class.java)
                "FC2" -> Intent(activity, DialCustomize15Activity::class.java)
                "FT5" -> Intent(activity, DialCustomize240_286Activity::class.java)
                "K18" -> Intent(activity, DialCustomize320Activity::class.java)
                "R16" -> Intent(activity, DialCustomize412Activity::class.java)
                "V61" -> Intent(activity, DialCustomize15Activity::class.java)
                "AM01" -> Intent(activity, DialCustomize368_448Activity::class.java)
                "AM05" -> Intent(activity, DialCustomize466Activity::class.java)
                "AM08" -> Intent(activity, DialCustomize410_502Activity::class.java)
                "AM11" -> Intent(activity, DialCustomize336_480Activity::class.java)
                "AM22" -> Intent(activity, DialCustomize466Activity::class.java)
                "AM25" -> Intent(activity, DialCustomize390Activity::class.java)
                "AW37" -> Intent(activity, DialCustomize240Activity::class.java)
                "F13A" -> Intent(activity, DialCustomize240_286Activity::class.java)
                "F13B" -> Intent(activity, DialCustomize240_286Activity::class.java)
                "HW01" -> Intent(activity, DialCustomize15Activity::class.java)
                "NY58" -> Intent(activity, DialCustomize240Activity::class.java)
                "AM01J" -> Intent(activity, DialCustomize368_448Activity::class.java)
                "AM02J" -> Intent(activity, DialCustomize368_448Activity::class.java)
                "A9mini" -> Intent(activity, DialCustomize390_450Activity::class.java)
                "F12Pro" -> Intent(activity, DialCustomize320_386Activity::class.java)
                "B9C_JL" -> Intent(activity, DialCustomize172_320Activity::class.java)

                else -> {
                    // The toast is shown here, and returning null means no activity is started.
                    ToastUtils.showLong(R.string.stay_tuned)
                    null
                }
            }
            else -> Intent(activity, DialCustomize2Activity::class.java)
        }
        // Extras are copied only when a bundle was passed. A null bundle still starts the activity
        // without extras.
        intent?.let {
            bundle?.let {
                intent.putExtras(bundle)
            }
            activity.startActivity(intent)
        }
    }

    /**
     * Type 12 reuses the type-3 layout. Types with no branch here, such as 7, 9, 11 and 15, get
     * pop_dial_bg_2.
     */
    fun getMCustomizeDialLayoutResId(): Int {
        return when (BleCache.mWatchFaceType) {
            3 -> R.layout.pop_dial_bg_3
            6 -> R.layout.pop_dial_bg_6
            10 -> R.layout.pop_dial_bg_10
            12 -> R.layout.pop_dial_bg_3
            99 -> when (BleCache.mPrototype) {
                "JX621D",
                "A8_Ultra_Pro",
                "A7",
                "A8",
                "S4",
                "V2",
                "F12",
                "F17",
                "FT5",
                "AM01",
                "AM08",
                "AM11",
                "F13A",
                "F13B",
                "AM01J",
                "AM02J",
                "A9mini",
                "F12Pro",
                -> R.layout.pop_dial_bg_10
                "S2",
                "F2K"
                ,
                -> R.layout.pop_dial_bg_128
                "B9",
                "B9C_JL",
                -> R.layout.pop_dial_bg_172
                "F1",
                "W9",
                "F2R",
                "AW37",
                "NY58",
                -> R.layout.pop_dial_bg_3
                else -> R.layout.pop_dial_bg_2
            }
            // This branch comes after 99 only in the text. The branches are distinct constants, so
            // their order does not change the result.
            16, 19, 20, 21 -> R.layout.pop_dial_bg_10

            else -> R.layout.pop_dial_bg_2
        }
    }


    fun isNotificationPushLimit(): Boolean {
        // This is true for every device name except exactly "AceFit", and the match is
        // case-sensitive.
        return BleCache.mBleName != "AceFit"
    }

    fun isNeedPairClassic(): Boolean {
        // AM22 never asks for classic pairing, even when it reports a valid classic address.
        return if (BleCache.mPrototype == "AM22") false else isSupportClassicBluetooth()
    }

    fun isSupportClassicBluetooth(): Boolean {
        // Empty, all-FF and all-zero addresses all count as no classic Bluetooth. The comparison
        // is an exact string match, so only these uppercase forms are rejected.
        return BleCache.mClassicAddress.isNotEmpty() && BleCache.mClassicAddress != "FF:FF:FF:FF:FF:FF" && BleCache.mClassicAddress != "00:00:00:00:00:00"
    }

    fun getWorkoutName(workoutMode: Int): String {
        return try {
            // This looks up the string resource named "workout" plus the mode, so mode 5 looks for
            // "workout5". getIdentifier returns 0 when no such resource exists.
            val id = Utils.getApp().resources.getIdentifier(
                "workout$workoutMode", "string", Utils.getApp().packageName
            )
            // Unknown modes share the workout9 string instead of failing.
            if (id == 0) {
                Utils.getApp().getString(R.string.workout9)
            } else {
                Utils.getApp().getString(id)
            }
        } catch (e: Exception) {
            // Any lookup failure falls back to the same workout9 string, so callers always get a
            // non-null name.
            e.printStackTrace()
            Utils.getApp().getString(R.string.workout9)
        }
    }


    /**
     * Capability flags count as supported only when equal to 1. Zero or any other value means
     * unsupported.
     */
    val isSupportStock: Boolean
        get() = BleCache.mSupportStock == 1
    val isSupportSMSQuickReply: Boolean
        get() = PermissionUtils.getPermissions()
            .contains(Manifest.permission.SEND_SMS) && BleCache.mSupportSMSQuickReply == 1
    val isSupportNoDisturbSet: Boolean
        get() = BleCache.mSupportNoDisturbSet == 1
    val isSupportSetWatchPassword: Boolean
        get() = BleCache.mSupportSetWatchPassword == 1
    val isSupportRealTimeMeasurement: Boolean
        get() = BleCache.mSupportRealTimeMeasurement == 1
    val isSupportBloodPressureCalibration: Boolean
        get() = BleCache.mSupportBloodPressureCalibration == 1
    val isSupportOTAFile: Boolean
        get() = BleCache.mSupportOTAFile == 1
    val isSupportGPSFirmwareFile: Boolean
        get() = BleCache.mSupportGPSFirmwareFile == 1
}
