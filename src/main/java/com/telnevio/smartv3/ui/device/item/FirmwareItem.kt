package com.telnevio.smartv3.ui.device.item

import com.android.mltcode.paycertificationapi.BleActionGuard
import com.angcyo.dsladapter.DslViewHolder
import com.blankj.utilcode.util.ActivityUtils
import com.brinomex.androidbase.dsl.BaseDslItem
import com.telnevio.smartv3.R
import com.telnevio.smartv3.biz.DeviceInfoChecker
import com.valrevia.smable3.component.BleConnector

/** The firmware row: checks the server for a newer firmware and packages and leads to the upgrade. */
class FirmwareItem : BaseDslItem() {

    init {
        itemClick = { view ->
            BleActionGuard.runIfConnected { DeviceInfoChecker.check(ActivityUtils.getActivityByContext(view.context)) }
        }
    }

    override fun layoutId() = R.layout.device_item_firmware

    override fun initView() {
        itemHidden = !BleConnector.isBound()
    }

    override fun bindView(itemHolder: DslViewHolder) {
    }
}
