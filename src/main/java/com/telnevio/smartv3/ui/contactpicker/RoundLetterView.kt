package com.telnevio.smartv3.ui.contactpicker

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View

/** A round badge with a contact's first letter. */
class RoundLetterView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)

    var titleText: String = ""
        set(value) {
            field = value
            invalidate()
        }

    var letterColor: Int = Color.GRAY
        set(value) {
            field = value
            invalidate()
        }

    override fun onDraw(canvas: Canvas) {
        val radius = minOf(width, height) / 2f
        paint.color = letterColor
        canvas.drawCircle(width / 2f, height / 2f, radius, paint)
        paint.color = Color.WHITE
        paint.textSize = radius
        paint.textAlign = Paint.Align.CENTER
        canvas.drawText(titleText.take(1).uppercase(), width / 2f, height / 2f + radius / 3, paint)
    }
}
