package com.telnevio.smartv3.otherdevice.jl.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Spacing of [space] px between the cells of a list or grid, painted in [color]; [orientation] 0
 * spaces the cells on both axes.
 */
class CommonDecoration(context: Context, private val orientation: Int, color: Int, private val space: Int) :
    RecyclerView.ItemDecoration() {

    private val paint = Paint().apply { this.color = color }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        outRect.set(space / 2, if (orientation == 0) space / 2 else 0, space / 2, space / 2)
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            c.drawRect(child.left.toFloat(), child.bottom.toFloat(), child.right.toFloat(), (child.bottom + space / 2).toFloat(), paint)
        }
    }
}
