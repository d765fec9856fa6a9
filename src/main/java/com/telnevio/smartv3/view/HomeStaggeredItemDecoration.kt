package com.telnevio.smartv3.view

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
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
        val lp = view.layoutParams
        val fullWidth = when (lp) {
            is StaggeredGridLayoutManager.LayoutParams -> lp.isFullSpan ||
                (parent.layoutManager as? StaggeredGridLayoutManager)?.spanCount == 1
            is GridLayoutManager.LayoutParams ->
                lp.spanSize == (parent.layoutManager as? GridLayoutManager)?.spanCount
            else -> w >= parent.width
        }
        // Only items narrower than the list get 6 dp on each side; full-width items get none. For
        // grid layouts the span settings decide this, since offsets are asked for before layout.
        if (!fullWidth) {
            outRect.left = dp6
            outRect.right = dp6
        }
    }
}
