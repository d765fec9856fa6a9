package com.telnevio.smartv3.ui.device.item

import com.android.mltcode.paycertificationapi.DeviceFeatures
import com.angcyo.dsladapter.DslViewHolder
import com.brinomex.androidbase.dsl.BaseDslItem
import com.telnevio.smartv3.R
import com.valrevia.smable3.component.BleConnector

/** The address book row: shown while a bound watch has room for contacts. */
class SyncContactItem : BaseDslItem() {

    override fun layoutId() = R.layout.device_item_sync_contact

    override fun initView() {
        itemHidden = DeviceFeatures.maxContactCount() == 0 || !BleConnector.isBound()
    }

    override fun bindView(itemHolder: DslViewHolder) {
    }
}
