/*
 * Settings row that shows the bound device's hour system as a text label, and hides itself unless
 * health sync is supported.
 */
package com.telnevio.smartv3.ui.device.item

import com.android.mltcode.paycertificationapi.AppConfigHelper
import com.blankj.utilcode.util.Utils
import com.telnevio.smartv3.R
import com.valrevia.smable3.BleKey
import com.valrevia.smable3.component.BleCache
import com.valrevia.smable3.component.BleConnector

class TimeFormatItem : BaseDeviceItem() {

    override fun initView() {
        itemHidden = !AppConfigHelper.isHealthSyncSupported()
        if (BleConnector.isBound()) {
            // The cached HOUR_SYSTEM integer is used directly as an index into the time_format
            // array, so it must fall within that array's bounds.
            tvRight?.text = Utils.getApp().resources.getStringArray(R.array.time_format)
                .get(BleCache.getInt(BleKey.HOUR_SYSTEM))
        } else {
            tvRight?.text = ""
        }
    }

    override fun layoutId(): Int {
        return R.layout.device_item_time_format
    }
}
