/*
 * Shows a standby-setting row, hidden when standby setting is unsupported. While a device is
 * bound, tvRight shows the cached BleKey.STANDBY_SET value formatted by BoolTextFormatter;
 * otherwise it is blank.
 */
package com.telnevio.smartv3.ui.device.item

import com.android.mltcode.paycertificationapi.BoolTextFormatter
import com.android.mltcode.paycertificationapi.DeviceFeatures
import com.telnevio.smartv3.R
import com.valrevia.smable3.BleKey
import com.valrevia.smable3.component.BleCache
import com.valrevia.smable3.component.BleConnector

class StandbySetItem : BaseDeviceItem() {

    override fun initView() {
        itemHidden = !DeviceFeatures.isStandbySetSupported()

        if (BleConnector.isBound()) {
            // A missing cache entry defaults to 0. This class has no change handler, so the text
            // refreshes only when initView is called from elsewhere.
            tvRight?.text = BoolTextFormatter.format(BleCache.getInt(BleKey.STANDBY_SET, 0))
        } else {
            tvRight?.text = ""
        }
    }

    override fun layoutId() = R.layout.device_item_standby_set
}
