package com.telnevio.smartv3.ui.device.item

import com.angcyo.dsladapter.DslViewHolder
import com.brinomex.androidbase.dsl.BaseDslItem
import com.telnevio.smartv3.R
import com.valrevia.smable3.component.BleCache
import com.valrevia.smable3.component.BleConnector

/** The game store row of a bound watch that works as a game controller. */
class GameStoreItem : BaseDslItem() {

    override fun layoutId() = R.layout.device_item_game_store

    override fun initView() {
        itemHidden = BleCache.mSupportGameControl != 1 || !BleConnector.isBound()
    }

    override fun bindView(itemHolder: DslViewHolder) {
    }
}
