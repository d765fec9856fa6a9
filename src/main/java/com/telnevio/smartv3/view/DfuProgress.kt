package com.telnevio.smartv3.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import kotlin.math.min

/** The ring of the repair screens: [progress] from 0 to 1, with its percentage in the middle. */
class DfuProgress @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    @set:JvmName("putProgress")
    var progress: Float = 0f
        set(value) {
            field = value.coerceIn(0f, 1f)
            invalidate()
        }

    fun setProgress(value: Float) {
        progress = value
    }

    private val track = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.STROKE; color = Color.LTGRAY }
    private val done = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.STROKE; color = Color.rgb(0x1E, 0x88, 0xE5) }
    private val text = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.DKGRAY; textAlign = Paint.Align.CENTER }
    private val bounds = RectF()

    override fun onDraw(canvas: Canvas) {
        val size = min(width, height).toFloat()
        val stroke = size / 12
        track.strokeWidth = stroke
        done.strokeWidth = stroke
        text.textSize = size / 5
        bounds.set((width - size) / 2 + stroke, (height - size) / 2 + stroke, (width + size) / 2 - stroke, (height + size) / 2 - stroke)
        canvas.drawArc(bounds, 0f, 360f, false, track)
        canvas.drawArc(bounds, -90f, 360f * progress, false, done)
        canvas.drawText("${(progress * 100).toInt()}%", width / 2f, height / 2f + text.textSize / 3, text)
    }
}
