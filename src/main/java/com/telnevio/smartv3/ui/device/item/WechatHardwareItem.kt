package com.telnevio.smartv3.ui.device.item

import com.angcyo.dsladapter.DslViewHolder
import com.brinomex.androidbase.dsl.BaseDslItem
import com.telnevio.smartv3.R
import com.valrevia.smable3.component.BleCache
import com.valrevia.smable3.component.BleConnector

/** The WeChat device row (its help page, freeing the gateway key) of a bound watch with the WeChat chat app. */
class WechatHardwareItem : BaseDslItem() {

    override fun layoutId() = R.layout.device_item_wechat_hardware

    override fun initView() {
        itemHidden = BleCache.mSupportWeChat != 1 || !BleConnector.isBound()
    }

    override fun bindView(itemHolder: DslViewHolder) {
    }
}
