/*
 * Binds one sport tile by applying the icon and name resource ids given at construction to its
 * image and text views.
 */
package com.telnevio.smartv3.ui.sport

import com.angcyo.dsladapter.DslViewHolder
import com.brinomex.androidbase.dsl.BaseDslItem
import com.telnevio.smartv3.R
import com.telnevio.smartv3.view.TintImageView

/**运动信息Item
 */
class SportListInfoItem(val mode: Int, val iconResID: Int, val textResID: Int) : BaseDslItem() {

    override fun layoutId(): Int {
        return R.layout.sport_type_info_item
    }

    override fun initView() {

    }

    override fun bindView(itemHolder: DslViewHolder) {
        itemHolder.v<TintImageView>(R.id.iv)?.setImageResource(iconResID)
        itemHolder.tv(R.id.tv_left)?.setText(textResID)
    }
}
