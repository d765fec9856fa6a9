/*
 * Shows a relax-reminder row that is visible only when the device supports HRV. While a device is
 * bound, tvRight shows the reminder's enabled flag; otherwise it is blank. The
 * relax_reminder_set_change handler re-runs initView, so the text follows later cache updates.
 */
package com.telnevio.smartv3.ui.device.item

import com.android.mltcode.paycertificationapi.BoolTextFormatter
import com.android.mltcode.paycertificationapi.BaseBleLogger
import com.android.mltcode.paycertificationapi.DeviceFeatures
import com.android.mltcode.paycertificationapi.EventSubscribe
import com.telnevio.smartv3.R
import com.valrevia.smable3.BleKey
import com.valrevia.smable3.component.BleCache
import com.valrevia.smable3.component.BleConnector
import com.valrevia.smable3.entity.BleRelaxReminder

class RelaxReminderItem : BaseDeviceItem() {

    override val initEvent = true

    override fun initView() {
        itemHidden = !DeviceFeatures.supportsHrv()

        if (BleConnector.isBound()) {
            val data = BleCache.getObjectNotNull(BleKey.RELAX_REMINDER, BleRelaxReminder::class.java)
            // The flag is read from the nested mBleTimeRange, not from the reminder object itself.
            tvRight?.text = BoolTextFormatter.format(data.mBleTimeRange.mEnabled)
        } else {
            tvRight?.text = ""
        }
    }

    override fun layoutId() = R.layout.device_item_relax_reminder

    @EventSubscribe(tag = "relax_reminder_set_change")
    fun onRelaxReminderChange(data: Any) {
        BaseBleLogger.instance.debug("onRelaxReminderChange")
        initView()
    }
}
