/*
 * Clips the player's drawing to a rounded rectangle with 9dp corners, then strokes a 1dp border
 * along the same path.
 */
package com.brinotor.smlibrary.browser.lib.widgets

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import androidx.media3.ui.PlayerView
import com.brinotor.smlibrary.browser.lib.utils.getDp

class RoundVideoView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : PlayerView(context, attrs, defStyleAttr) {
    override fun dispatchDraw(canvas: Canvas) {
        canvas.save()
        val path = Path()
        path.addRoundRect(0f, 0f, width.toFloat(), height.toFloat(), 9.getDp(), 9.getDp(), Path.Direction.CCW)
        // 设置裁剪为圆角路径
        canvas.clipPath(path)
        super.dispatchDraw(canvas)
        // Restoring before the border is drawn removes the clip, so the stroke is not cut to the
        // inner half of the path.
        canvas.restore()

        val paint = Paint(Paint.ANTI_ALIAS_FLAG)
        paint.style = Paint.Style.STROKE
        paint.strokeWidth = 1.getDp()
        paint.color = Color.parseColor("#F7CEA7")
        // 绘制边框
        canvas.drawPath(path, paint)
    }
}
