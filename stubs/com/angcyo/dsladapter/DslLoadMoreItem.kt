// Stand-in for the DslAdapter library (com.angcyo.dsladapter): the last row that asks for the next page when it shows.
package com.angcyo.dsladapter

import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ProgressBar

open class DslLoadMoreItem : DslAdapterItem() {

    companion object {
        const val LOAD_MORE_NORMAL = 0
        const val LOAD_MORE_NO_MORE = 2
        const val LOAD_MORE_ERROR = 3
    }

    var itemEnableLoadMore: Boolean = false

    var itemState: Int = LOAD_MORE_NORMAL

    /** Called once each time the row shows in the normal state; the caller answers with [DslAdapter.setLoadMore]. */
    var onLoadMore: ((DslViewHolder) -> Unit)? = null

    private var loading = false

    override val itemViewType: Int get() = -2_000_000

    override fun createItemView(parent: ViewGroup): View {
        val frame = FrameLayout(parent.context)
        frame.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        frame.addView(ProgressBar(parent.context), FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER))
        return frame
    }

    override fun onItemBind(itemHolder: DslViewHolder, itemPosition: Int, adapterItem: DslAdapterItem) {
        super.onItemBind(itemHolder, itemPosition, adapterItem)
        itemHolder.itemView.getChildAtOrNull()?.visibility = if (itemState == LOAD_MORE_NORMAL) View.VISIBLE else View.GONE
        if (itemState == LOAD_MORE_NORMAL && !loading) {
            loading = true
            itemHolder.post { onLoadMore?.invoke(itemHolder) }
        }
    }

    internal fun finishLoad(state: Int) {
        loading = false
        itemState = state
    }

    private fun View.getChildAtOrNull(): View? = (this as? ViewGroup)?.takeIf { it.childCount > 0 }?.getChildAt(0)
}
