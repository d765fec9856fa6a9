/*
 * Shows a device-settings row for the Qibla feature, with tvRight showing the enabled flag cached
 * under BleKey.QIBLA_SET. initView sets visibility and fills the text. The method tagged
 * qibla_set_change calls initView again, so the row re-reads the cache each time that event
 * arrives.
 */
package com.telnevio.smartv3.ui.device.item

import com.android.mltcode.paycertificationapi.BoolTextFormatter
import com.android.mltcode.paycertificationapi.BaseBleLogger
import com.android.mltcode.paycertificationapi.DeviceFeatures
import com.android.mltcode.paycertificationapi.EventSubscribe
import com.blankj.utilcode.util.Utils
import com.telnevio.smartv3.R
import com.telnevio.smartv3.util.isAppRestricted
import com.valrevia.smable3.BleKey
import com.valrevia.smable3.component.BleCache
import com.valrevia.smable3.component.BleConnector
import com.valrevia.smable3.entity.BleQiblaSettings

open class QiblaItem : BaseDeviceItem() {

    override val initEvent = true

    override fun initView() {
        // Either an app restriction or a lack of Qibla support hides the row. The text below is
        // still filled either way.
        itemHidden = Utils.getApp().isAppRestricted() || !DeviceFeatures.supportsQiblaSet()

        if (BleConnector.isBound()) {
            // The cached Qibla settings are read only while bound. Unbound, the text is cleared so
            // a previous device's value does not linger.
            val data = BleCache.getObjectNotNull(BleKey.QIBLA_SET, BleQiblaSettings::class.java)
            tvRight?.text = BoolTextFormatter.format(data.mEnabled)
        } else {
            tvRight?.text = ""
        }
    }

    override fun layoutId() = R.layout.device_item_qibla

    @EventSubscribe(tag = "qibla_set_change")
    fun onQiblaChange(data: Any) {
        BaseBleLogger.instance.debug("onQiblaChange")
        initView()
    }
}
