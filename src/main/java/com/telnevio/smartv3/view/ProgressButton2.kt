/*
 * Draws a pill-shaped button whose rounded track fills from the left in a progress color, with
 * text centred on top and optionally a spinning arc placed before the text. Colors are read from
 * styled attributes at construction. The size is cached in onSizeChanged and then used by onDraw.
 * The public setters change progress, text and text color and then invalidate. setShowProgressBar
 * starts or cancels a ValueAnimator that drives spinAngle, and attaching or detaching the view
 * restarts or cancels that animator according to showProgressBar.
 */
package com.telnevio.smartv3.view

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.RectF
import android.graphics.Xfermode
import android.util.AttributeSet
import android.view.View
import android.view.animation.LinearInterpolator
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.SizeUtils
import com.telnevio.smartv3.R

open class ProgressButton2 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {
    /**
     * Fraction of the width to fill, so 0.5 fills the left half; onDraw does not clamp it.
     */
    internal var progress = 0.0f // 进度
    private var viewHeight = 0
    private var viewWidth = 0

    private val paint = Paint() // 画笔

    private val rect = RectF() // 圆角矩形
    private var progressColor =
        ContextCompat.getColor(context, R.color.colorAccent) // 进度颜色
    private var trackColor =
        ContextCompat.getColor(context, R.color.view_page_secondary_bg) // 背景颜色
    private val xfermode: Xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC_IN)
    private val padding = SizeUtils.dp2px(0f).toFloat()


    private val textPaint = Paint()
    private var idleColor =
        ContextCompat.getColor(context, R.color.colorAccent)
    private var activeColor =
        ContextCompat.getColor(context, R.color.line_color)

    var text: String = ""
    /**
     * Start angle of the spinner arc in degrees, moved from 0 to 360 by the animator.
     */
    var spinAngle = 0f

    private var animator: ValueAnimator? = null

    init {
        readAttributes(context, attrs)
        paint.isAntiAlias = true
        paint.isDither = true

        textPaint.isAntiAlias = true
        textPaint.isDither = true
        textPaint.textSize = ConvertUtils.dp2px(15f).toFloat()
        textPaint.textAlign = Paint.Align.CENTER
    }

    private fun readAttributes(context: Context, attrs: AttributeSet?) {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.ProgressButton)
        // Colors are read by position in R.styleable.ProgressButton: 1 is progress, 0 is track, 3
        // is idle text and 2 is active text; an attribute that is absent keeps the default above.
        if (typedArray.hasValue(1)) {
            progressColor = typedArray.getColor(
                1,
                progressColor
            )
        }
        if (typedArray.hasValue(0)) {
            trackColor = typedArray.getColor(
                0,
                trackColor
            )
        }
        if (typedArray.hasValue(3)) {
            idleColor = typedArray.getColor(
                3,
                idleColor
            )
        }
        if (typedArray.hasValue(2)) {
            activeColor = typedArray.getColor(
                2,
                activeColor
            )
        }
        typedArray.recycle()
    }

    // wrap_content: as high as the text with room around it (a View alone would take all the height given)
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // The height wanted is the font's ascent-to-descent span plus 20dp. resolveSize keeps it
        // under AT_MOST unless the parent's limit is smaller, and uses the parent's size under
        // EXACTLY.
        val textHeight = textPaint.fontMetrics.let { it.descent - it.ascent }.toInt()
        setMeasuredDimension(getDefaultSize(suggestedMinimumWidth, widthMeasureSpec), resolveSize(textHeight + SizeUtils.dp2px(20f), heightMeasureSpec))
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        viewWidth = w
        viewHeight = h
    }

    override fun onDraw(canvas: Canvas) {
        // The offscreen layer makes SRC_IN compose against the track alone, not against whatever
        // lies beneath the view, so the progress rectangle stays inside the rounded track and
        // takes its round ends.
        val saveCount = canvas.saveLayer(null, null, Canvas.ALL_SAVE_FLAG)
        paint.xfermode = null
        paint.color = trackColor
        rect.set(padding, padding, viewWidth - padding, viewHeight - padding) // 绘制一个圆角矩形
        // A corner radius of half the height gives semicircular ends.
        canvas.drawRoundRect(rect, viewHeight / 2.0f, viewHeight / 2.0f, paint)
        paint.xfermode = xfermode
        paint.color = progressColor
        rect.set(0f, 0f, viewWidth * progress, viewHeight.toFloat()) // 绘制进度矩形
        canvas.drawRect(rect, paint)
        canvas.restoreToCount(saveCount) // 这句很关键，必须调用，而且位置不能动
        // The text is drawn after restoreToCount, so it blends normally and is not clipped by
        // SRC_IN.
        val mid = viewHeight / 2.0f
        // The baseline is estimated as centre plus textSize/2.5; for example, a 50px view with
        // 40px text gives 25 + 16 = 41.
        val h = textPaint.textSize / 2.5f
        val baseline = mid + h
        if (!showProgressBar) {
            canvas.drawText(text, viewWidth / 2.0f, baseline, textPaint)
        } else {
            // The spinner is a square of side textSize, followed by a 10dp gap and then the text,
            // and the whole group is centred. For example, with size 40, gap 20, text 100 and
            // width 400: tw = 160 and left = 120.
            val size = textPaint.textSize
            val padding = SizeUtils.dp2px(10f).toFloat()
            val tw = size + padding + textPaint.measureText(text)
            val left = (viewWidth - tw) / 2
            // The arc takes the text color, and the style goes back to FILL afterwards so that the
            // next onDraw fills the track instead of stroking it.
            paint.color = textPaint.color
            paint.strokeWidth = SizeUtils.dp2px(2f).toFloat()
            paint.style = Paint.Style.STROKE
            paint.strokeCap = Paint.Cap.ROUND
            rect.set(left, mid - size / 2, left + size, mid + size / 2)
            // Sweeping 330° leaves a 30° gap, so the rotation can be seen.
            canvas.drawArc(rect, spinAngle, 330f, false, paint)
            paint.style = Paint.Style.FILL

            val textAlign = textPaint.textAlign
            // LEFT alignment makes x the left edge of the text. Restoring the old alignment keeps
            // the centred branch correct.
            textPaint.textAlign = Paint.Align.LEFT
            canvas.drawText(text, left + size + padding, baseline, textPaint)
            textPaint.textAlign = textAlign
        }
    }

    fun setProgress(progress: Float) {
        this.progress = progress
        // Truncates to whole percent, so 0.456 shows as "45%".
        text = String.format("%d%%", (progress * 100).toInt())
        textPaint.color = activeColor
        invalidate()
    }

    fun setProgressDecimalPlaces(progress: Float) {
        this.progress = progress
        // Keeps two decimals, so 0.456 shows as "45.60%".
        text = String.format("%.2f", progress * 100) + "%"
        textPaint.color = activeColor
        invalidate()
    }

    /**
     * Read by onDraw to choose the layout and by onAttachedToWindow to resume spinning.
     */
    private var showProgressBar = false
    fun setShowProgressBar(show: Boolean) {
        showProgressBar = show
        if (show) {
            startSpinner()
        } else {
            stopSpinner()
        }
        invalidate()
    }

    /**
     * A bold call fills the track completely and uses the active color; otherwise the track is
     * emptied and the idle color is used.
     */
    fun setText(text: String, bold: Boolean = false) {
        if (bold) {
            textPaint.color = activeColor
            this.progress = 1f
        } else {
            this.progress = 0f
            textPaint.color = idleColor
        }
        this.text = text
        invalidate()
    }

    fun setTextAndProgress(text: String, progress: Float) {
        this.progress = progress
        this.text = text
        textPaint.color = activeColor
        invalidate()
    }

    fun setTextResource(@StringRes id: Int, bold: Boolean = false) {
        if (bold) {
            textPaint.color = activeColor
            this.progress = 1f
        } else {
            this.progress = 0f
            textPaint.color = idleColor
        }
        this.text = context.getString(id)
        invalidate()
    }

    private fun startSpinner() {
        // Cancels any previous animator first, because a second infinite animator would keep
        // running alongside the new one.
        stopSpinner()
        animator = ValueAnimator.ofFloat(0f, 360f).apply {
            duration = 1000
            repeatCount = ValueAnimator.INFINITE
            interpolator = LinearInterpolator()
            addUpdateListener {
                spinAngle = it.animatedValue as Float
                invalidate()
            }
            start()
        }
    }

    private fun stopSpinner() {
        animator?.cancel()
        animator = null
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (showProgressBar) {
            startSpinner()
        }
    }

    override fun onDetachedFromWindow() {
        // The animator repeats forever, so cancelling it here stops it invalidating the view after
        // detachment.
        stopSpinner()
        super.onDetachedFromWindow()
    }
}
