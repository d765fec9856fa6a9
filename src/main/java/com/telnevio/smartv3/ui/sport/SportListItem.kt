/*
 * Renders a section with a title and a two-column grid of sport modes. Each mode is shown as a
 * SportListInfoItem whose icon and name come from getWorkoutImage and getWorkoutName. A tap on a
 * tile passes its mode to sportItemClick, which the owner sets. The title view is hidden when the
 * title is empty.
 */
package com.telnevio.smartv3.ui.sport

import androidx.recyclerview.widget.GridLayoutManager
import com.angcyo.dsladapter.DslAdapter
import com.angcyo.dsladapter.DslViewHolder
import com.angcyo.dsladapter.dslItem
import com.brinomex.androidbase.dsl.BaseDslItem
import com.telnevio.smartv3.R
import com.telnevio.smartv3.model.SportRecordData
import com.telnevio.smartv3.model.getWorkoutImage
import com.telnevio.smartv3.model.getWorkoutName
import com.telnevio.smartv3.util.toVisibility

class SportListItem(val title: String, val sportList: List<Int>) : BaseDslItem() {
    override fun layoutId(): Int {
        return R.layout.sport_type_list_item
    }

    override fun initView() {
    }

    /**
     * While this is null, tile taps do nothing; it is read at tap time, so it can be set after
     * binding.
     */
    var sportItemClick: ((Int) -> Unit)? = null

    override fun bindView(itemHolder: DslViewHolder) {
        itemHolder.tv(R.id.tv_title)?.run {
            visibility = title.isNotEmpty().toVisibility()
            text = title
        }
        itemHolder.rv(R.id.recycler_view)?.run {
            setItemViewCacheSize(100)
            itemAnimator = null
            layoutManager = GridLayoutManager(itemHolder.context, 2)
            // A new adapter is built on every bind, so the inner grid always shows sportList
            // exactly as passed to the constructor.
            val adapter = DslAdapter()
            adapter.clearAllItems()
            adapter.render {
                for (sport in sportList) {
                    val iconResID = getWorkoutImage(itemHolder.context, SportRecordData().apply { mMode = sport })
                    val textResID = getWorkoutName(itemHolder.context, SportRecordData().apply { mMode = sport })

                    dslItem(SportListInfoItem(sport, iconResID, textResID)).itemClick = {
                        sportItemClick?.invoke(sport)
                    }
                }
            }
            setAdapter(adapter)
        }
    }
}
