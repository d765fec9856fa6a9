// Stand-in for the DslAdapter library (com.angcyo.dsladapter): the item shown in place of the list while it is empty, loading or failed.
package com.angcyo.dsladapter

import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ProgressBar

open class DslAdapterStatusItem : DslAdapterItem() {

    companion object {
        const val ADAPTER_STATUS_NORMAL = 0
        const val ADAPTER_STATUS_EMPTY = 1
        const val ADAPTER_STATUS_LOADING = 2
        const val ADAPTER_STATUS_ERROR = 3
    }

    /** state -> layout shown for it; a state with no layout shows a plain frame (a spinner while loading). */
    val itemStateLayoutMap = hashMapOf<Int, Int>()

    var itemState: Int = ADAPTER_STATUS_NORMAL

    /** Called when the error layout is clicked, to try again. */
    var onRefresh: ((DslViewHolder) -> Unit)? = null

    override val itemViewType: Int get() = -1_000_000 - itemState

    override fun createItemView(parent: ViewGroup): View {
        val layout = itemStateLayoutMap[itemState]
        if (layout != null && layout > 0) {
            return LayoutInflater.from(parent.context).inflate(layout, parent, false)
        }
        val frame = FrameLayout(parent.context)
        frame.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        if (itemState == ADAPTER_STATUS_LOADING) {
            frame.addView(ProgressBar(parent.context), FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER))
        }
        return frame
    }

    override fun onItemBind(itemHolder: DslViewHolder, itemPosition: Int, adapterItem: DslAdapterItem) {
        super.onItemBind(itemHolder, itemPosition, adapterItem)
        _onBindStateLayout(itemHolder, itemState)
    }

    open fun _onBindStateLayout(itemHolder: DslViewHolder, state: Int) {
        if (state == ADAPTER_STATUS_ERROR) {
            itemHolder.itemView.setOnClickListener { onRefresh?.invoke(itemHolder) }
        }
    }

    fun isInStateLayout() = itemState != ADAPTER_STATUS_NORMAL
}
