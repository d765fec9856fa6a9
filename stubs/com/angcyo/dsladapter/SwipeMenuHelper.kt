// Stand-in for the DslAdapter library (com.angcyo.dsladapter): swipe an item sideways to show its menu (the layout's first child) under its content (the second child).
package com.angcyo.dsladapter

import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.abs

class SwipeMenuHelper(val recyclerView: RecyclerView) : RecyclerView.OnItemTouchListener {

    companion object {
        /** Lets the items of [recyclerView] with an [DslAdapterItem.itemSwipeMenuFlag] open their menu by a swipe. */
        fun install(recyclerView: RecyclerView?): SwipeMenuHelper? {
            recyclerView ?: return null
            val helper = SwipeMenuHelper(recyclerView)
            recyclerView.addOnItemTouchListener(helper)
            return helper
        }
    }

    private val touchSlop = ViewConfiguration.get(recyclerView.context).scaledTouchSlop
    private var downX = 0f
    private var downY = 0f
    private var dragging = false
    private var touchHolder: DslViewHolder? = null
    private var touchItem: DslAdapterItem? = null
    private var openHolder: DslViewHolder? = null
    private var startTranslation = 0f

    private fun content(holder: DslViewHolder): View? = (holder.itemView as? ViewGroup)?.takeIf { it.childCount > 1 }?.getChildAt(1)

    private fun menuWidth(holder: DslViewHolder): Int = (holder.itemView as? ViewGroup)?.getChildAt(0)?.width ?: 0

    override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
        when (e.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                downX = e.x
                downY = e.y
                dragging = false
                val child = rv.findChildViewUnder(e.x, e.y)
                touchHolder = child?.let { rv.getChildViewHolder(it) as? DslViewHolder }
                touchItem = touchHolder?.let { (rv.adapter as? DslAdapter)?.getItemData(it.bindingAdapterPosition) }
                touchItem?._itemSwipeMenuHelper = this
                if (openHolder != null && openHolder != touchHolder) closeSwipeMenu(openHolder)
                startTranslation = touchHolder?.let { content(it)?.translationX } ?: 0f
            }
            MotionEvent.ACTION_MOVE -> {
                val item = touchItem ?: return false
                if (item.itemSwipeMenuFlag == 0 || !item.itemSwipeMenuEnable) return false
                val dx = e.x - downX
                if (abs(dx) > touchSlop && abs(dx) > abs(e.y - downY)) {
                    dragging = true
                    rv.parent?.requestDisallowInterceptTouchEvent(true)
                    return true
                }
            }
        }
        return false
    }

    override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) {
        val holder = touchHolder ?: return
        val item = touchItem ?: return
        val content = content(holder) ?: return
        val width = menuWidth(holder).toFloat()
        val toLeft = item.itemSwipeMenuFlag and ItemTouchHelper.LEFT != 0
        val min = if (toLeft) -width else 0f
        val max = if (toLeft) 0f else width
        when (e.actionMasked) {
            MotionEvent.ACTION_MOVE -> if (dragging) {
                content.translationX = (startTranslation + e.x - downX).coerceIn(min, max)
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                dragging = false
                if (abs(content.translationX) > width / 2) {
                    content.translationX = if (toLeft) min else max
                    openHolder = holder
                } else {
                    closeSwipeMenu(holder)
                }
            }
        }
    }

    override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {}

    /** Closes the menu of [holder], or the open one. */
    fun closeSwipeMenu(holder: DslViewHolder? = null) {
        val target = holder ?: openHolder ?: return
        content(target)?.translationX = 0f
        if (target == openHolder) openHolder = null
    }
}
