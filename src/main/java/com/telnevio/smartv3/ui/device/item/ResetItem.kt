/*
 * Shows a reset row whose only logic is visibility, which follows
 * DeviceFeatures.isResetSupported(). The class is open, and its bindView does nothing.
 */
package com.telnevio.smartv3.ui.device.item

import com.android.mltcode.paycertificationapi.DeviceFeatures
import com.angcyo.dsladapter.DslViewHolder
import com.brinomex.androidbase.dsl.BaseDslItem
import com.telnevio.smartv3.R

open class ResetItem : BaseDslItem() {

    override fun layoutId() = R.layout.device_item_reset

    override fun initView() {
        itemHidden = !DeviceFeatures.isResetSupported()
    }

    override fun bindView(itemHolder: DslViewHolder) {
    }
}
