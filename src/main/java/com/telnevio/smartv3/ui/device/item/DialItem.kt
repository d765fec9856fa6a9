package com.telnevio.smartv3.ui.device.item

import com.angcyo.dsladapter.DslViewHolder
import com.blankj.utilcode.util.ActivityUtils
import com.brinomex.androidbase.dsl.BaseDslItem
import com.telnevio.smartv3.R
import com.telnevio.smartv3.app.ProjectManager
import com.valrevia.smable3.component.BleConnector

/** The watch-face row: opens the watch-face screen that suits the bound watch. */
class DialItem : BaseDslItem() {

    init {
        itemClick = { view -> ProjectManager.toWatchFaceActivity(ActivityUtils.getActivityByContext(view.context)!!) }
    }

    override fun layoutId() = R.layout.device_item_dial

    override fun initView() {
        itemHidden = !ProjectManager.isShowDialItem || !BleConnector.isBound()
    }

    override fun bindView(itemHolder: DslViewHolder) {
    }
}
