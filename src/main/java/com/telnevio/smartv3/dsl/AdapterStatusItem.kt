/*
 * A DslAdapter status item that runs the default state binding first. When the state equals 2, it
 * then blanks R.id.text_view and makes its text transparent. All other states keep the default
 * binding.
 */
package com.telnevio.smartv3.dsl

import android.graphics.Color
import android.widget.TextView
import com.angcyo.dsladapter.DslAdapterStatusItem
import com.angcyo.dsladapter.DslViewHolder
import com.telnevio.smartv3.R

/**
 * 自定义status item
 */
class AdapterStatusItem : DslAdapterStatusItem() {
    override fun _onBindStateLayout(itemHolder: DslViewHolder, state: Int) {
        super._onBindStateLayout(itemHolder, state)
        if (state == 2) {
            val tipTextView: TextView? = itemHolder.v(R.id.text_view)
            tipTextView?.apply {
                text = ""
                setTextColor(Color.TRANSPARENT)
            }
        }
    }
}
