package com.telnevio.smartv3.view

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.SizeUtils

class HomeStaggeredItemDecoration: RecyclerView.ItemDecoration() {
    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        parent.getChildAdapterPosition(view)
        val dp6 = SizeUtils.dp2px(6f)
        val w = view.width
        // Only items narrower than the list get 6 dp on each side; full-width items get none. A
        // view not yet laid out has width 0, so it gets the margins.
        if (w < parent.width) {
            outRect.left = dp6
            outRect.right = dp6
        }
    }
}
