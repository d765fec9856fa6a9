// Stand-in for the DslAdapter library (com.angcyo.dsladapter): one list item with its layout, data and callbacks.
package com.angcyo.dsladapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

open class DslAdapterItem {

    /** The layout inflated for this item; it is also the view type. */
    var itemLayoutId: Int = -1

    var itemData: Any? = null

    var itemTag: String? = null

    /** The adapter that shows this item, set when the item is added. */
    var itemDslAdapter: DslAdapter? = null

    /** A hidden item stays in the data list but is not shown. */
    var itemHidden: Boolean = false
        set(value) {
            val changed = field != value
            field = value
            if (changed) itemDslAdapter?.updateItemDepend()
        }

    var itemClick: ((View) -> Unit)? = null

    var itemLongClick: ((View) -> Boolean)? = null

    var itemIsHover: Boolean = false

    var itemUpdateFlag: Boolean = false

    var itemSpanCount: Int = 1

    /** Swipe menu: the direction flags (ItemTouchHelper.LEFT/RIGHT) the menu opens to; 0 means none. */
    var itemSwipeMenuFlag: Int = 0
    var itemSwipeMenuType: Int = 0
    var itemSwipeMenuEnable: Boolean = true
    var _itemSwipeMenuHelper: SwipeMenuHelper? = null

    /** Called after [onItemBind]'s own work, with the holder, the position, this item and the payloads. */
    var itemBindOverride: ((itemHolder: DslViewHolder, itemPosition: Int, adapterItem: DslAdapterItem, payloads: List<Any>) -> Unit)? = null

    var onItemViewAttachedToWindow: ((itemHolder: DslViewHolder, itemPosition: Int) -> Unit)? = null
    var onItemViewDetachedToWindow: ((itemHolder: DslViewHolder, itemPosition: Int) -> Unit)? = null

    /** The view type: the layout, or a type of its own for items that build their view in code. */
    open val itemViewType: Int get() = if (itemLayoutId > 0) itemLayoutId else System.identityHashCode(javaClass)

    open fun createItemView(parent: ViewGroup): View =
        LayoutInflater.from(parent.context).inflate(itemLayoutId, parent, false)

    internal var bindingPayloads: List<Any> = emptyList()

    open fun onItemBind(itemHolder: DslViewHolder, itemPosition: Int, adapterItem: DslAdapterItem) {
        val click = itemClick
        if (click != null) {
            itemHolder.itemView.setOnClickListener { click(it) }
        } else {
            itemHolder.itemView.setOnClickListener(null)
            itemHolder.itemView.isClickable = false
        }
        val longClick = itemLongClick
        if (longClick != null) {
            itemHolder.itemView.setOnLongClickListener { longClick(it) }
        }
        itemBindOverride?.invoke(itemHolder, itemPosition, adapterItem, bindingPayloads)
    }

    open fun onItemViewAttachedToWindow(itemHolder: DslViewHolder, itemPosition: Int) {
        onItemViewAttachedToWindow?.invoke(itemHolder, itemPosition)
    }

    open fun onItemViewDetachedToWindow(itemHolder: DslViewHolder, itemPosition: Int) {
        onItemViewDetachedToWindow?.invoke(itemHolder, itemPosition)
    }

    open fun onItemViewRecycled(itemHolder: DslViewHolder, itemPosition: Int) {}

    /** Re-binds this item in its adapter. */
    open fun updateAdapterItem(payload: Any? = null, useFilterList: Boolean = true) {
        itemDslAdapter?.notifyItemChanged(this, payload)
    }
}
