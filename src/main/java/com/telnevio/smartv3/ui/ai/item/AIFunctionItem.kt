/*
 * Binds an AIFunction to a list row with its icon, title and description. When type is 0, the row
 * uses the item's own background, and hot items get white text.
 */
package com.telnevio.smartv3.ui.ai.item

import android.content.res.ColorStateList
import com.android.mltcode.paycertificationapi.NonNull2
import com.android.mltcode.paycertificationapi.ThemeManager
import com.angcyo.dsladapter.DslViewHolder
import com.brinomex.androidbase.dsl.BaseDslItem
import com.blankj.utilcode.util.Utils
import com.telnevio.smartv3.R
import com.telnevio.smartv3.model.AIFunction
import com.telnevio.smartv3.util.setRadius

/**
 * With type 0, the per-item background and hot styling are applied; with any other value, the row
 * keeps the layout's background and the normal text colors.
 */
open class AIFunctionItem(val type:Int = 0) : BaseDslItem() {

    override fun layoutId(): Int {
        return R.layout.ai_item_function
    }

    override fun bindView(@NonNull2 itemHolder: DslViewHolder) {
        val mData = itemData as AIFunction
        val rl = itemHolder.itemView
        if (type == 0) {
            rl.setBackgroundResource(mData.bg)
        }
        setRadius(rl, Utils.getApp().resources.getDimension(R.dimen.common_item_radius))

        itemHolder.img(R.id.iv)?.setImageResource(mData.icon)
        val tvTitle= itemHolder.tv(R.id.tv_title)
        // The title's original colors are cached in a view tag on the first bind, so a recycled
        // row that was turned white for a hot item can restore them.
        val titleColors = tvTitle?.getTag(R.id.tv_title) as? ColorStateList
            ?: tvTitle?.textColors?.also { tvTitle?.setTag(R.id.tv_title, it) }
        val tvDesc = itemHolder.tv(R.id.tv_desc)
        tvTitle?.setText(mData.title)
        tvDesc?.setText(mData.desc)

        if (mData.isHot && type == 0){
            tvTitle?.setTextColor(ThemeManager.getColor(itemHolder.context, R.color.white))
            tvDesc?.setTextColor(ThemeManager.getColor(itemHolder.context, R.color.white))
        }else{
            titleColors?.let { tvTitle?.setTextColor(it) }
            // Outside the hot case, the description is always set to line_color, so no cache is
            // needed for it.
            tvDesc?.setTextColor(ThemeManager.getColor(itemHolder.context,R.color.line_color))

        }
    }

    override fun initView() { }
}
