/*
 * Shows a schedule row that is visible only when a device is bound and reports a positive schedule
 * capacity.
 */
package com.telnevio.smartv3.ui.device.item

import com.android.mltcode.paycertificationapi.DeviceFeatures
import com.angcyo.dsladapter.DslViewHolder
import com.brinomex.androidbase.dsl.BaseDslItem
import com.telnevio.smartv3.R
import com.valrevia.smable3.component.BleConnector

class ScheduleItem : BaseDslItem() {

    override fun layoutId() = R.layout.device_item_schedule

    override fun initView() {
        // A getScheduleMax() of 0 or below hides the row even while a device is bound.
        itemHidden = !BleConnector.isBound() || DeviceFeatures.getScheduleMax() <= 0
    }

    override fun bindView(itemHolder: DslViewHolder) {
    }
}
