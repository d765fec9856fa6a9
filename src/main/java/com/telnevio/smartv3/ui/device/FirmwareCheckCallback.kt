/*
 * Reacts to a firmware version check on the Alipay settings screen: success opens the firmware
 * upgrade screen, and any failure, whatever errorMsg says, shows the already-latest-version toast.
 */
package com.telnevio.smartv3.ui.device

import android.content.Intent
import com.android.mltcode.paycertificationapi.ResultCallback2
import com.blankj.utilcode.util.ToastUtils
import com.telnevio.smartv3.R
import com.telnevio.smartv3.model.FirmwareVersion

//针对支付宝设置
class FirmwareCheckCallback(private val activity: AlipaySetActivity) :
    ResultCallback2<FirmwareVersion> {
    override fun onSuccess(firmwareVersion: FirmwareVersion?) {
        activity.startActivity(Intent(activity, FirmwareUpgradeJSmaActivity::class.java))
    }

    override fun onFailure(errorMsg: String) {
      ToastUtils.showLong(R.string.already_the_latest_version)
    }
}
