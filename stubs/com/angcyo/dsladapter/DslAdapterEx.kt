// Stand-in for the DslAdapter library (com.angcyo.dsladapter): the extension functions that add items and size views.
package com.angcyo.dsladapter

import android.view.View
import androidx.annotation.LayoutRes

/** Adds [item] to the adapter after configuring it. */
fun <T : DslAdapterItem> DslAdapter.dslItem(item: T, config: T.() -> Unit = {}): T {
    item.config()
    addLastItem(item)
    return item
}

/** Adds a plain item that shows [layoutId]. */
fun DslAdapter.dslItem(@LayoutRes layoutId: Int, config: DslAdapterItem.() -> Unit = {}): DslAdapterItem {
    val item = DslAdapterItem()
    item.itemLayoutId = layoutId
    return dslItem(item, config)
}

/** Sets a view's width and height in pixels. */
fun View.setWidthHeight(width: Int, height: Int) {
    val params = layoutParams
    if (params == null) {
        layoutParams = android.view.ViewGroup.LayoutParams(width, height)
    } else {
        params.width = width
        params.height = height
        layoutParams = params
    }
}
