package com.telnevio.smartv3.ui.status.item

import com.android.mltcode.paycertificationapi.DefaultSettings2
import com.angcyo.dsladapter.DslViewHolder
import com.brinomex.androidbase.dsl.BaseDslItem
import com.telnevio.smartv3.R
import com.telnevio.smartv3.db.MyDb
import com.telnevio.smartv3.ui.status.fragment.TEMPERATURE_UNIT
import com.telnevio.smartv3.ui.status.fragment.tenthsText
import com.telnevio.smartv3.view.text.DINCondBold
import com.telnevio.smartv3.view.text.PFMedium
import com.telnevio.smartv3.view.text.PFRegular

/**
 * The temperature card: the time and value of the last reading kept.
 */
class TemperatureItem : BaseDslItem() {

    private lateinit var lastTime: DINCondBold
    private lateinit var lastValue: DINCondBold

    override fun layoutId() = R.layout.status_item_temperature

    override fun bindView(itemHolder: DslViewHolder) {
        lastTime = itemHolder.v(R.id.tempLastTime)!!
        lastValue = itemHolder.v(R.id.tempLastValue)!!
        itemHolder.v<PFMedium>(R.id.tempTitle)!!.setText(R.string.temperature)
        itemHolder.v<PFRegular>(R.id.tmpUnit)!!.text = TEMPERATURE_UNIT
    }

    override fun initView() {
        val last = MyDb.mDatabase.temperatureDao().getLastData().firstOrNull()
        if (last == null) {
            lastTime.setText(R.string.data_none)
            lastValue.setText(R.string.data_none)
            return
        }
        lastTime.text = DefaultSettings2.getTimeFormat().format(last.mTime)
        lastValue.text = tenthsText(last.mTemperature)
    }
}
