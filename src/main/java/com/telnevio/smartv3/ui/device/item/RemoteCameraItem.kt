/*
 * Shows a remote-camera row with an empty bindView, so its only logic is deciding whether it is
 * visible.
 */
package com.telnevio.smartv3.ui.device.item

import com.android.mltcode.paycertificationapi.DeviceFeatures
import com.angcyo.dsladapter.DslViewHolder
import com.brinomex.androidbase.dsl.BaseDslItem
import com.telnevio.smartv3.R
import com.valrevia.smable3.component.BleConnector

class RemoteCameraItem : BaseDslItem() {

    override fun layoutId() = R.layout.device_item_remote_camera

    override fun initView() {
        // The row shows only when DeviceFeatures.canShowCalorieData() is true and a device is
        // bound. If either check fails, it is hidden.
        itemHidden = !DeviceFeatures.canShowCalorieData() || !BleConnector.isBound()
    }

    override fun bindView(itemHolder: DslViewHolder) {
    }
}
