package com.telnevio.smartv3.util

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.SizeUtils

/** VISIBLE for true, GONE for false. */
fun Boolean.toVisibility(): Int = if (this) View.VISIBLE else View.GONE

/** Keeps [topDp] dp free above the content of a screen's root layout. */
fun View.adjustRootLayout(topDp: Float) {
    setPadding(paddingLeft, SizeUtils.dp2px(topDp), paddingRight, paddingBottom)
}

/** Leaves [space] px below each row of a list. */
class DeviceItemDecoration(private val space: Int) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        outRect.bottom = space
    }
}
