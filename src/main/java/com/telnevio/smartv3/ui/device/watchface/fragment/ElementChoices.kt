package com.telnevio.smartv3.ui.device.watchface.fragment

import android.content.Context
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.brinomex.androidbase.adapter.recyclerview.CommonAdapter
import com.brinomex.androidbase.adapter.recyclerview.base.ViewHolder
import com.telnevio.smartv3.model.ResourcesIdInfo

/**
 * A row of a face editor's element page: the [items] in [itemLayoutId] (the picture in [imageId], the
 * chosen mark in [statusId]); a tap chooses an item, a second tap on the chosen one leaves it out, and
 * [onSelected] gets the index and whether the element is shown.
 */
class ElementChoices(
    context: Context,
    private val rv: RecyclerView,
    private val items: List<ResourcesIdInfo>,
    itemLayoutId: Int,
    private val imageId: Int,
    private val statusId: Int,
    private val onSelected: (Int, Boolean) -> Unit
) : CommonAdapter<ResourcesIdInfo>(context, itemLayoutId, items) {

    init {
        rv.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        rv.adapter = this
    }

    override fun convert(holder: ViewHolder, item: ResourcesIdInfo, position: Int) {
        holder.getView<ImageView>(imageId).setImageResource(item.resId)
        holder.getView<View>(statusId).visibility = if (item.isSelect) View.VISIBLE else View.GONE
        holder.convertView.setOnClickListener {
            val visible = !item.isSelect
            items.forEach { it.isSelect = false }
            item.isSelect = visible
            notifyDataSetChanged()
            onSelected(position, visible)
        }
    }

    /** Nothing chosen. */
    fun reset() {
        items.forEach { it.isSelect = false }
        notifyDataSetChanged()
    }
}
