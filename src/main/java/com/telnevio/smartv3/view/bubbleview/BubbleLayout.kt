package com.telnevio.smartv3.view.bubbleview

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import android.widget.FrameLayout
import com.blankj.utilcode.util.SizeUtils

/** A rounded bubble around its child with an arrow on one side, at [setArrowPosition] along it. */
class BubbleLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {

    val arrowWidth: Float = SizeUtils.dp2px(12f).toFloat()
    private val arrowHeight: Float = SizeUtils.dp2px(6f).toFloat()
    private val radius: Float = SizeUtils.dp2px(6f).toFloat()
    private var arrowDirection = ArrowDirection.BOTTOM
    private var arrowPosition = 0f
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.WHITE }

    init {
        setWillNotDraw(false)
        val pad = arrowHeight.toInt()
        setPadding(pad, pad, pad, pad)
    }

    fun setArrowDirection(direction: ArrowDirection) {
        arrowDirection = direction
        invalidate()
    }

    fun setArrowPosition(position: Float) {
        arrowPosition = position
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        val w = width.toFloat()
        val h = height.toFloat()
        val body = RectF(arrowHeight, arrowHeight, w - arrowHeight, h - arrowHeight)
        canvas.drawRoundRect(body, radius, radius, paint)
        val path = Path()
        when (arrowDirection) {
            ArrowDirection.BOTTOM -> {
                path.moveTo(arrowPosition, body.bottom); path.lineTo(arrowPosition + arrowWidth / 2, h); path.lineTo(arrowPosition + arrowWidth, body.bottom)
            }
            ArrowDirection.TOP -> {
                path.moveTo(arrowPosition, body.top); path.lineTo(arrowPosition + arrowWidth / 2, 0f); path.lineTo(arrowPosition + arrowWidth, body.top)
            }
            ArrowDirection.LEFT -> {
                path.moveTo(body.left, arrowPosition); path.lineTo(0f, arrowPosition + arrowWidth / 2); path.lineTo(body.left, arrowPosition + arrowWidth)
            }
            ArrowDirection.RIGHT -> {
                path.moveTo(body.right, arrowPosition); path.lineTo(w, arrowPosition + arrowWidth / 2); path.lineTo(body.right, arrowPosition + arrowWidth)
            }
        }
        path.close()
        canvas.drawPath(path, paint)
        super.onDraw(canvas)
    }
}
