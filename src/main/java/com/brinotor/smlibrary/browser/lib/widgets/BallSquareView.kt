package com.brinotor.smlibrary.browser.lib.widgets

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View

/**
 * A square with a ball in its middle. [move] rolls the ball one step towards a side; when the ball
 * reaches that side's line the line-touch listener is told the side (a drag, as the ball was moved
 * there) and the ball goes back to the middle.
 */
class BallSquareView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    enum class Direction(val dx: Int, val dy: Int) { UP(0, -1), DOWN(0, 1), LEFT(-1, 0), RIGHT(1, 0) }

    /** Steps from the middle to a side. */
    private val steps = 2
    private var ballX = 0
    private var ballY = 0
    private var onLineTouch: ((Direction, Boolean) -> Unit)? = null

    private val linePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.WHITE; style = Paint.Style.STROKE; strokeWidth = 4f
    }
    private val ballPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.rgb(255, 152, 0) }

    fun setOnLineTouchListener(listener: (direction: Direction, isDrag: Boolean) -> Unit) {
        onLineTouch = listener
    }

    fun move(direction: Direction) {
        ballX += direction.dx
        ballY += direction.dy
        if (ballX !in -steps + 1 until steps || ballY !in -steps + 1 until steps) {
            ballX = 0
            ballY = 0
            onLineTouch?.invoke(direction, true)
        }
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val side = minOf(width, height).toFloat()
        val left = (width - side) / 2
        val top = (height - side) / 2
        canvas.drawRect(left, top, left + side, top + side, linePaint)
        val cell = side / (2 * steps)
        canvas.drawCircle(width / 2f + ballX * cell, height / 2f + ballY * cell, cell / 2, ballPaint)
    }
}
