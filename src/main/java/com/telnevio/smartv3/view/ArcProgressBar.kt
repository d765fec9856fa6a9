package com.telnevio.smartv3.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import kotlin.math.min

/** An open arc filled to [progress] of [max], as the earbuds' and the case's batteries show. */
class ArcProgressBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    var max = 100
    var progress = 0
        set(value) {
            field = value.coerceIn(0, max)
            invalidate()
        }

    private val track = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.STROKE; color = Color.LTGRAY }
    private val done = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.STROKE; color = Color.rgb(0x43, 0xA0, 0x47) }
    private val bounds = RectF()

    override fun onDraw(canvas: Canvas) {
        val size = min(width, height).toFloat()
        val stroke = size / 10
        track.strokeWidth = stroke
        done.strokeWidth = stroke
        bounds.set((width - size) / 2 + stroke, (height - size) / 2 + stroke, (width + size) / 2 - stroke, (height + size) / 2 - stroke)
        canvas.drawArc(bounds, 135f, 270f, false, track)
        canvas.drawArc(bounds, 135f, 270f * progress / max, false, done)
    }
}
