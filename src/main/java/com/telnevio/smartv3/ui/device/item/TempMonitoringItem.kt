/*
 * Shows a temperature-monitoring row. tvRight shows the enabled flag of the cached detecting
 * settings' time range, and the title is relabelled on B10 or B11 prototypes. The
 * temp_monitoring_change handler, onHrMonitoringChange, re-runs initView so the row follows cache
 * updates.
 */
package com.telnevio.smartv3.ui.device.item

import com.android.mltcode.paycertificationapi.BoolTextFormatter
import com.android.mltcode.paycertificationapi.DeviceFeatures
import com.android.mltcode.paycertificationapi.EventSubscribe
import com.telnevio.smartv3.R
import com.valrevia.smable3.BleKey
import com.valrevia.smable3.component.BleCache
import com.valrevia.smable3.component.BleConnector
import com.valrevia.smable3.entity.BleTemperatureDetecting

class TempMonitoringItem : BaseDeviceItem() {

    override val initEvent = true

    override fun initView() {
        itemHidden = !DeviceFeatures.supportsTemperature()
        // The cache is read only when the row is visible. A hidden row keeps whatever tvRight text
        // it already had.
        if (!itemHidden) {
            if (BleConnector.isBound()) {
                val data = BleCache.getObjectNotNull(
                    BleKey.TEMPERATURE_DETECTING,
                    BleTemperatureDetecting::class.java
                )
                tvRight?.text = BoolTextFormatter.format(data.mBleTimeRange.mEnabled)
            } else {
                tvRight?.text = ""
            }
        }

        // The relabel runs whether or not the row is hidden. No branch here restores the original
        // label.
        if (DeviceFeatures.isPrototypeB10OrB11()) {
            tvLeft?.setText(R.string.check_skin_temperature)
        }
    }

    override fun layoutId() = R.layout.device_item_temperature_monitoring

    @EventSubscribe(tag = "temp_monitoring_change")
    fun onHrMonitoringChange(data: Any) {
        initView()
    }
}
