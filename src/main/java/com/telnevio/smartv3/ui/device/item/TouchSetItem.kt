/*
 * Shows a touch-setting row with an empty bindView. It is hidden unless
 * DeviceFeatures.isTouchSetSupported() returns true.
 */
package com.telnevio.smartv3.ui.device.item

import com.android.mltcode.paycertificationapi.DeviceFeatures
import com.angcyo.dsladapter.DslViewHolder
import com.brinomex.androidbase.dsl.BaseDslItem
import com.telnevio.smartv3.R

class TouchSetItem : BaseDslItem() {

    override fun layoutId() = R.layout.device_item_touch_set

    override fun initView() {
        itemHidden = !DeviceFeatures.isTouchSetSupported()
    }

    override fun bindView(itemHolder: DslViewHolder) {
    }
}
