package com.telnevio.smartv3.ui.device.item

import com.android.mltcode.paycertificationapi.DeviceFeatures
import com.angcyo.dsladapter.DslViewHolder
import com.brinomex.androidbase.dsl.BaseDslItem
import com.telnevio.smartv3.R
import com.valrevia.smable3.component.BleConnector

/** The voice row of a watch with a native pay module (named as the watch names it): writes the pay address the server gives. */
class VoiceSetItem : BaseDslItem() {

    override fun layoutId() = R.layout.device_item_voice

    override fun initView() {
        itemHidden = !DeviceFeatures.supportsNativePay() || !BleConnector.isBound()
    }

    override fun bindView(itemHolder: DslViewHolder) {
    }
}
