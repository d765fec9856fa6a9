/*
 * Sets a drawable background on a list row once its swipe starts.
 */
package com.telnevio.smartv3.ui.device

import com.baoyz.swipemenulistview.SwipeMenuLayout
import com.baoyz.swipemenulistview.SwipeMenuListView
import com.telnevio.smartv3.R

class SwipeHighlightListener(private val view: SwipeMenuListView) : SwipeMenuListView.OnSwipeListener {
    override fun onSwipeStart(position: Int) {
        // Child index is adapter position minus first visible position: 7 minus 5 gives child 2.
        val itemView = view.getChildAt(position - view.firstVisiblePosition)
        if (itemView != null && itemView is SwipeMenuLayout) {
            itemView.setBackgroundResource(R.drawable.swipe_menu_layout_color)
        }
    }

    override fun onSwipeEnd(position: Int) {
    }
}
