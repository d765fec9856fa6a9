/*
 * Draws a progress bar from two bitmaps. The background is stretched over the whole view, and a
 * progress image is clipped to the filled fraction progress/max. Both bitmaps are decoded once in
 * init from resource attributes, and either is skipped when its attribute is missing. setMax and
 * setProgress store values and call invalidate, so onDraw recomputes the clip width from the
 * current width.
 */
package com.brinotor.smlibrary.browser.lib.widgets

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.util.AttributeSet
import android.view.View
import com.brinotor.smlibrary.R
import com.brinotor.smlibrary.browser.lib.utils.dp

class ImageProgressBar @JvmOverloads constructor(
    context: Context, 
    attrs: AttributeSet? = null, 
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private var progress = 0
    private var max = 100
    private val bgPaint = Paint()
    private val progressPaint = Paint()
    private var bgBitmap: Bitmap? = null
    private var progressBitmap: Bitmap? = null

    init {
        // 初始化自定义属性
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.ImageProgressBar)
        val bgImageRes = typedArray.getResourceId(
            R.styleable.ImageProgressBar_sm_backgroundImage, 0)
        val progressImageRes = typedArray.getResourceId(
            R.styleable.ImageProgressBar_sm_progressImage, 0)
        typedArray.recycle()
        
        // 加载背景和进度图片
        if (bgImageRes != 0) {
            bgBitmap = BitmapFactory.decodeResource(resources, bgImageRes)
        }
        if (progressImageRes != 0) {
            progressBitmap = BitmapFactory.decodeResource(resources, progressImageRes)
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        
        // 绘制背景图片
        val rect = Rect(0, 0, width, height)
        bgBitmap?.let {
            canvas.drawBitmap(it, null, rect, bgPaint)
        }
        
        // 绘制进度图片
        val offset = 8.dp.toInt()
        // The product is computed in Int before the float division. For example, with width 224,
        // offset 24, progress 50 and max 100, the result is 200*50/100 = 100 px.
        val progressWidth = (((width - offset) * progress).toFloat() / max).toInt()
        progressBitmap?.let {
            val srcRect = Rect(offset, 0,
                progressWidth + offset, height)
            // Despite the names, this is the bitmap source region (from x offset to the bitmap's
            // full width), and bgRect is where it is stretched on screen.
            val dstRect = Rect(offset, 0, it.width, it.height)
            val bgRect = Rect(offset, 0, width, height)
            canvas.save()
            // The clip leaves only x from offset to offset+progressWidth visible, so the image is
            // revealed left to right rather than squeezed.
            canvas.clipRect(srcRect)
            canvas.drawBitmap(it, dstRect, bgRect, progressPaint)
            canvas.restore()
        }
    }

    fun setMax(max: Int) {
        this.max = max
        invalidate()
    }

    fun setProgress(progress: Int) {
        // The clamp uses the max stored at the time of the call, so call setMax first; a later
        // setMax does not re-clamp the stored progress.
        this.progress = progress.coerceIn(0, max)
        invalidate()
    }
}
