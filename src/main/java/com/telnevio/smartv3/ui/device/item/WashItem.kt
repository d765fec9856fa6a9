/*
 * Shows a wash-setting row, hidden when DeviceFeatures.supportsWashSet() is false. While a device
 * is bound, tvRight shows the mEnabled flag of the cached BleKey.WASH_SET settings through
 * BoolTextFormatter; otherwise it is blank. The wash_set_change handler re-runs initView, so the
 * text is refreshed from the cache after that event.
 */
package com.telnevio.smartv3.ui.device.item

import com.android.mltcode.paycertificationapi.BoolTextFormatter
import com.android.mltcode.paycertificationapi.DeviceFeatures
import com.android.mltcode.paycertificationapi.EventSubscribe
import com.telnevio.smartv3.R
import com.valrevia.smable3.BleKey
import com.valrevia.smable3.component.BleCache
import com.valrevia.smable3.component.BleConnector
import com.valrevia.smable3.entity.BleWashSettings

class WashItem : BaseDeviceItem() {

    override val initEvent = true

    override fun initView() {
        itemHidden = !DeviceFeatures.supportsWashSet()

        if (BleConnector.isBound()) {
            val data = BleCache.getObjectNotNull(BleKey.WASH_SET, BleWashSettings::class.java)
            tvRight?.text = BoolTextFormatter.format(data.mEnabled)
        } else {
            tvRight?.text = ""
        }
    }

    override fun layoutId() = R.layout.device_item_wash

    @EventSubscribe(tag = "wash_set_change")
    fun onWashSetChange(data: Any) {
        initView()
    }
}
