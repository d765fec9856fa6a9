/*
 * Supplies only the navigator layout as a list entry, and its bind and init hooks do nothing.
 */
package com.telnevio.smartv3.ui.sport.item

import com.angcyo.dsladapter.DslViewHolder
import com.brinomex.androidbase.dsl.BaseDslItem
import com.telnevio.smartv3.R

class NavigatorItem : BaseDslItem() {

    override fun layoutId() = R.layout.sport_item_navigator

    override fun bindView(itemHolder: DslViewHolder) {
    }

    override fun initView() {
    }

}
