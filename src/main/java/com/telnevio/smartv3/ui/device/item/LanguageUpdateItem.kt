package com.telnevio.smartv3.ui.device.item

import com.angcyo.dsladapter.DslViewHolder
import com.brinomex.androidbase.dsl.BaseDslItem
import com.telnevio.smartv3.R
import com.telnevio.smartv3.ble.ProductManager
import com.valrevia.smable3.component.BleCache
import com.valrevia.smable3.component.BleConnector

/** The language update row of a bound watch that lists its languages and takes new language packs. */
class LanguageUpdateItem : BaseDslItem() {

    override fun layoutId() = R.layout.device_item_language_update

    override fun initView() {
        itemHidden = !BleConnector.isBound() || BleCache.mSupportReadLanguages2 != 1 || !ProductManager.mSupportUpdateLanguage
    }

    override fun bindView(itemHolder: DslViewHolder) {
    }
}
