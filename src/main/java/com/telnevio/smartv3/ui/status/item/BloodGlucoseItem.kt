package com.telnevio.smartv3.ui.status.item

import com.android.mltcode.paycertificationapi.DefaultSettings2
import com.angcyo.dsladapter.DslViewHolder
import com.brinomex.androidbase.dsl.BaseDslItem
import com.telnevio.smartv3.R
import com.telnevio.smartv3.db.MyDb
import com.telnevio.smartv3.view.text.DINCondBold

/**
 * The blood-glucose card: the time and value of the last reading kept.
 */
class BloodGlucoseItem : BaseDslItem() {

    private lateinit var lastTime: DINCondBold
    private lateinit var lastValue: DINCondBold

    override fun layoutId() = R.layout.status_item_blood_glucose

    override fun bindView(itemHolder: DslViewHolder) {
        lastTime = itemHolder.v(R.id.lastTime)!!
        lastValue = itemHolder.v(R.id.lastValue)!!
    }

    override fun initView() {
        val last = MyDb.mDatabase.bloodGlucoseDao().getLastData().firstOrNull()
        if (last == null) {
            lastTime.setText(R.string.data_none)
            lastValue.setText(R.string.data_none)
            return
        }
        lastTime.text = DefaultSettings2.getTimeFormat().format(last.mTime)
        lastValue.text = last.mValue.toString()
    }
}
