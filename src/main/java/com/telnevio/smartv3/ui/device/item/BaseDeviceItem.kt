package com.telnevio.smartv3.ui.device.item

import android.widget.TextView
import com.angcyo.dsladapter.DslViewHolder
import com.brinomex.androidbase.dsl.BaseDslItem
import com.telnevio.smartv3.R

/**
 * A settings row of the Device tab: a label (tvLeft) and the current value (tvRight). onAttach and
 * onDetach bracket the time the row is on screen.
 */
abstract class BaseDeviceItem : BaseDslItem() {

    var tvLeft: TextView? = null

    var tvRight: TextView? = null

    override fun bindView(itemHolder: DslViewHolder) {
        tvLeft = itemHolder.tv(R.id.tv_left)
        tvRight = itemHolder.tv(R.id.tv_right)
    }

    open fun onAttach(itemHolder: DslViewHolder, position: Int) {
    }

    open fun onDetach(itemHolder: DslViewHolder, position: Int) {
    }

    override fun onItemViewAttachedToWindow(itemHolder: DslViewHolder, itemPosition: Int) {
        super.onItemViewAttachedToWindow(itemHolder, itemPosition)
        onAttach(itemHolder, itemPosition)
    }

    override fun onItemViewDetachedToWindow(itemHolder: DslViewHolder, itemPosition: Int) {
        onDetach(itemHolder, itemPosition)
        super.onItemViewDetachedToWindow(itemHolder, itemPosition)
    }
}
