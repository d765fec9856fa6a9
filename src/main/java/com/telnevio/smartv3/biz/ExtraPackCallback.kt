/*
 * Handles an extra-pack version result in three steps. It saves the result as JSON in device
 * preferences, reads back a cached FirmwareVersion, and then either shows an upgrade prompt or an
 * "already the latest" toast. Confirming the prompt goes through checkPowerAndUpgrade, which
 * checks a cached power level before starting the firmware upgrade. The toast appears only when
 * the constructor flag or DeviceInfoChecker.isShowLatestToastEnabled() allows it, and the same
 * gate applies on errors.
 */
package com.telnevio.smartv3.biz

import android.app.Activity
import android.view.Gravity
import com.android.mltcode.paycertificationapi.AppPreferences
import com.android.mltcode.paycertificationapi.ConfirmDialog
import com.android.mltcode.paycertificationapi.ResponseHandler
import com.blankj.utilcode.util.ToastUtils
import com.google.gson.Gson
import com.telnevio.smartv3.R
import com.telnevio.smartv3.model.ExtraPackVersions
import com.telnevio.smartv3.model.FirmwareVersion

class ExtraPackCallback(private val showLatestToast: Boolean, private val activity: Activity) :
    ResponseHandler<ExtraPackVersions> {

    override fun handleResponse(result: ExtraPackVersions?) {
        // This is saved before the decision below. A null result is therefore stored as the JSON
        // text "null" and replaces any earlier entry.
        AppPreferences.devicePrefs().put(ExtraPackVersions::class.java.name, Gson().toJson(result))
        val versionBean = Gson().fromJson<FirmwareVersion>(
            AppPreferences.devicePrefs().getString(FirmwareVersion::class.java.name), FirmwareVersion::class.java
        )
        // A cached firmware version alone is enough to show the prompt, even when result is null.
        // Otherwise any one non-null pack or firmware version in the result triggers it.
        if (versionBean != null
            || result?.uiPackVersion != null
            || result?.languagePackVersion != null
            || result?.fontPackVersion != null
            || result?.gpsFirmwareVersion != null
            || result?.networkFirmwareVersion != null
        ) {
            ConfirmDialog(activity).apply {
                setCancelable(false)
                setTitle(R.string.upgrade_reminder)
                setGravity(Gravity.CENTER)
                // When a GPS firmware version is present, null replaces the upgrade-later label,
                // and the message switches to the GPS-specific reminder.
                setNegativeButton(
                    if (result?.gpsFirmwareVersion != null) {
                        null
                    } else {
                        R.string.upgrade_later
                    }
                )
                setMessage(
                    if (result?.gpsFirmwareVersion != null) {
                        R.string.new_gps_firmware_version_remind
                    } else {
                        R.string.new_version_remind
                    }
                )
                setPositiveButton(
                    R.string.confirm
                ) { checkPowerAndUpgrade(activity, versionBean) }
                show()
            }
        } else {
            // Both conditions must be false to skip the toast. For example, showLatestToast=false
            // with the setting enabled still shows it.
            if (!showLatestToast && !DeviceInfoChecker.isShowLatestToastEnabled()) return
            ToastUtils.showLong(R.string.already_the_latest_version)
        }
    }

    override fun handleError(error: String) {
        // A failed query clears the stored pack versions, so later readers do not see a previous
        // result.
        AppPreferences.devicePrefs().remove(ExtraPackVersions::class.java.name)
        if (!showLatestToast && !DeviceInfoChecker.isShowLatestToastEnabled()) return
        ToastUtils.showLong(R.string.already_the_latest_version)
    }

    companion object {
        private fun checkPowerAndUpgrade(activity: Activity, versionBean: FirmwareVersion?): Boolean {
            // The cached DEVICE_POWER defaults to 0 when missing. A value of 19 or less shows the
            // tip toast, and a value of 20 or more starts the upgrade with the cached
            // FirmwareVersion, which may be null.
            if (AppPreferences.devicePrefs().getInt("DEVICE_POWER", 0) >= 20)
                DeviceInfoChecker.startFirmwareUpgrade(activity, versionBean) else ToastUtils.showLong(
                R.string.firmware_upgrade_tip_toast
            )
            return true
        }
    }
}
