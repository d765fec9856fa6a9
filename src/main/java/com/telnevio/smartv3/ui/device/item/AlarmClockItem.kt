package com.telnevio.smartv3.ui.device.item

import com.android.mltcode.paycertificationapi.DeviceFeatures
import com.angcyo.dsladapter.DslViewHolder
import com.brinomex.androidbase.dsl.BaseDslItem
import com.telnevio.smartv3.R
import com.valrevia.smable3.component.BleConnector

/** The alarm clock row: shown while a watch that keeps alarms is bound. */
class AlarmClockItem : BaseDslItem() {

    override fun layoutId() = R.layout.device_item_alarm_clock

    override fun initView() {
        itemHidden = !DeviceFeatures.isAlarmSupported() || !BleConnector.isBound()
    }

    override fun bindView(itemHolder: DslViewHolder) {
    }
}
