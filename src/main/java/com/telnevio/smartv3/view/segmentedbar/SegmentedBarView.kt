package com.telnevio.smartv3.view.segmentedbar

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import com.android.mltcode.paycertificationapi.BarSegment

/**
 * A horizontal bar made of coloured segments, from the first segment's start on the left to the
 * last one's end on the right, with a thumb over the current value in the colour of the segment
 * that holds it.
 */
open class SegmentedBarView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private val barPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val thumbPaint = Paint(Paint.ANTI_ALIAS_FLAG)

    var segments: List<BarSegment> = listOf()
        set(value) {
            field = value
            invalidate()
        }

    /** The value under the thumb; null draws no thumb. */
    var value: Float? = null
        set(value) {
            field = value
            invalidate()
        }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (segments.isEmpty()) return
        val min = segments.first().start
        val span = segments.last().end - min
        if (span <= 0f) return
        val barHeight = height / 3f
        val top = (height - barHeight) / 2
        val perValue = width / span
        segments.forEach {
            barPaint.color = it.color
            canvas.drawRect((it.start - min) * perValue, top, (it.end - min) * perValue, top + barHeight, barPaint)
        }
        val v = value ?: return
        val clamped = v.coerceIn(min, segments.last().end)
        val color = (segments.firstOrNull { clamped >= it.start && clamped <= it.end } ?: segments.last()).color
        drawThumb(canvas, height, height, (clamped - min) * perValue, height / 2f, color, thumbPaint)
    }

    open fun drawThumb(canvas: Canvas, thumbWidth: Int, thumbHeight: Int, centerX: Float, centerY: Float, color: Int, thumbPaint: Paint) {
        thumbPaint.color = color
        canvas.drawCircle(centerX, centerY, minOf(thumbWidth, thumbHeight) / 2f, thumbPaint)
    }
}
