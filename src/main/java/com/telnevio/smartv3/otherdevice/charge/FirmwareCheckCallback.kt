/*
 * Handles a firmware version lookup started from the charge screen, running a device info check or
 * opening the upgrade screen on success.
 */
package com.telnevio.smartv3.otherdevice.charge

import android.content.Intent
import com.android.mltcode.paycertificationapi.DeviceFeatures
import com.android.mltcode.paycertificationapi.ResultCallback2
import com.blankj.utilcode.util.ToastUtils
import com.telnevio.smartv3.R
import com.telnevio.smartv3.biz.DeviceInfoChecker
import com.telnevio.smartv3.model.FirmwareVersion
import com.telnevio.smartv3.ui.device.FirmwareUpgradeJSmaActivity

class FirmwareCheckCallback(
    private val chargeActivity: ChargeMainActivity
) : ResultCallback2<FirmwareVersion> {

    /**
     * The returned version is not read; success only leads to a step chosen by the device features
     * flag.
     */
    override fun onSuccess(t: FirmwareVersion) {
        if (DeviceFeatures.shouldCheckDeviceInfo()) {
            DeviceInfoChecker.check(chargeActivity)
        } else {
            chargeActivity.startActivity(Intent(chargeActivity, FirmwareUpgradeJSmaActivity::class.java))
        }
    }

    /**
     * The message is ignored, so every failure shows the same latest-version toast.
     */
    override fun onFailure(msg: String) {
        ToastUtils.showLong(R.string.already_the_latest_version)
    }
}
