package com.telnevio.smartv3.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View

/**
 * The energy levels as a row of segments, one per colour of [setSelectColorList]: the selected level
 * is drawn in its colour, the others in grey; an index of -1 selects none.
 */
class EnergySegmentProgressView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val rect = RectF()
    private var colors: List<Int> = emptyList()
    var selectIndex = -1
        private set

    fun setSelectColorList(list: List<Int>) {
        colors = list
        invalidate()
    }

    fun setSelectIndex(index: Int) {
        selectIndex = index
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (colors.isEmpty()) return
        val gap = height / 4f
        val segment = (width - gap * (colors.size - 1)) / colors.size
        val barHeight = height / 3f
        val top = (height - barHeight) / 2f
        colors.forEachIndexed { i, color ->
            paint.color = if (i == selectIndex) color else Color.LTGRAY
            val left = i * (segment + gap)
            rect.set(left, top, left + segment, top + barHeight)
            canvas.drawRoundRect(rect, barHeight / 2, barHeight / 2, paint)
        }
    }
}
