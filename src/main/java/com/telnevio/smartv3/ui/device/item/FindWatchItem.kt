package com.telnevio.smartv3.ui.device.item

import com.angcyo.dsladapter.DslViewHolder
import com.brinomex.androidbase.dsl.BaseDslItem
import com.telnevio.smartv3.R
import com.valrevia.smable3.component.BleConnector

/** The find-my-watch row: shown while a watch is bound. */
class FindWatchItem : BaseDslItem() {

    override fun layoutId() = R.layout.device_item_find_watch

    override fun initView() {
        itemHidden = !BleConnector.isBound()
    }

    override fun bindView(itemHolder: DslViewHolder) {
    }
}
