package com.telnevio.smartv3.ui.device.item

import com.android.mltcode.paycertificationapi.DeviceFeatures
import com.angcyo.dsladapter.DslViewHolder
import com.brinomex.androidbase.dsl.BaseDslItem
import com.telnevio.smartv3.R
import com.valrevia.smable3.component.BleConnector

/** The wallet row of a watch with a native pay module: opens its activation. */
class AlipaySetItem : BaseDslItem() {

    override fun layoutId() = R.layout.device_item_alipay_set

    override fun initView() {
        itemHidden = !DeviceFeatures.supportsNativePay() || !BleConnector.isBound()
    }

    override fun bindView(itemHolder: DslViewHolder) {
    }
}
