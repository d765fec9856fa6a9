package com.telnevio.smartv3.otherdevice.jl.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.view.View

/**
 * The equaliser curve: one point per band, its height the band's gain (-12..12 dB, as the gain
 * labels beside it say), joined by a smooth line; the band frequencies are written under it.
 */
class EqWaveView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private var gains = IntArray(0)
    private var freqs = IntArray(0)
    private val path = Path()
    private val curvePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = 4f
        color = Color.parseColor("#FF4A90E2")
    }
    private val axisPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = 1f
        color = Color.LTGRAY
    }
    private val textPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        textSize = 24f
        textAlign = Paint.Align.CENTER
        color = Color.GRAY
    }

    fun setData(values: IntArray) {
        gains = values.copyOf()
        invalidate()
    }

    fun setFreqs(values: IntArray) {
        freqs = values.copyOf()
        invalidate()
    }

    /** Moves one band's point, as its seek bar is dragged. */
    fun updateValue(pos: Int, value: Byte) {
        if (pos !in gains.indices) return
        gains[pos] = value.toInt()
        invalidate()
    }

    /** The y of a gain: +12 dB at the top, -12 dB at the bottom of the curve area. */
    private fun gainToY(gain: Int): Float {
        val top = paddingTop.toFloat()
        val bottom = height - paddingBottom - textPaint.textSize * 1.5f
        val g = gain.coerceIn(-MAX_GAIN, MAX_GAIN)
        return top + (MAX_GAIN - g) * (bottom - top) / (2 * MAX_GAIN)
    }

    private fun bandX(i: Int): Float {
        val left = paddingLeft.toFloat()
        val right = (width - paddingRight).toFloat()
        return left + (right - left) * (i + 0.5f) / gains.size
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val zero = gainToY(0)
        canvas.drawLine(paddingLeft.toFloat(), zero, (width - paddingRight).toFloat(), zero, axisPaint)
        if (gains.isEmpty()) return
        path.reset()
        path.moveTo(paddingLeft.toFloat(), gainToY(gains[0]))
        var px = paddingLeft.toFloat()
        var py = gainToY(gains[0])
        for (i in gains.indices) {
            val x = bandX(i)
            val y = gainToY(gains[i])
            val mx = (px + x) / 2
            path.cubicTo(mx, py, mx, y, x, y)
            px = x
            py = y
        }
        path.lineTo((width - paddingRight).toFloat(), py)
        canvas.drawPath(path, curvePaint)
        val textY = height - paddingBottom - textPaint.textSize * 0.3f
        for (i in gains.indices) {
            if (i >= freqs.size) break
            val f = freqs[i]
            val label = if (f >= 1000) "${f / 1000}k" else f.toString()
            canvas.drawText(label, bandX(i), textY, textPaint)
        }
    }

    companion object {
        const val MAX_GAIN = 12
    }
}
