/*
 * Shows a wear-way row. While a device is bound, the cached BleKey.WEAR_WAY integer is mapped to a
 * label from R.array.wear_way.
 */
package com.telnevio.smartv3.ui.device.item

import com.android.mltcode.paycertificationapi.DeviceFeatures
import com.blankj.utilcode.util.Utils
import com.telnevio.smartv3.R
import com.valrevia.smable3.BleKey
import com.valrevia.smable3.component.BleCache
import com.valrevia.smable3.component.BleConnector

class WearWayItem : BaseDeviceItem() {

    override fun initView() {
        itemHidden = !DeviceFeatures.isSupportWearWay()

        if (BleConnector.isBound()) {
            // The cached int is used directly as the array index, so it must fall within the
            // array's bounds. For example, a cached 1 selects the second label.
            tvRight?.text = Utils.getApp().resources.getStringArray(R.array.wear_way)[
                    BleCache.getInt(BleKey.WEAR_WAY)
            ]
        } else {
            tvRight?.text = ""
        }
    }

    override fun layoutId() = R.layout.device_item_wear_way
}
