/*
 * A square press-and-hold control that draws a filled circle with a small square at its centre,
 * plus a ring arc that grows clockwise from the top while a finger is down. Touch down animates
 * progress from the current fraction to full over two seconds. Up or cancel stops that animation
 * and runs a one-millisecond animation back to zero. Every frame updates the shared fraction and
 * progress, then redraws. The end listener runs when full progress is reached while still pressed,
 * and the press listener hears true on down and false on up or cancel.
 */
package com.telnevio.smartv3.view

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.SizeUtils
import com.telnevio.smartv3.R

class SportEndProgress @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : View(context, attrs, defStyleAttr) {
    interface EndListener {
        fun end()
    }

    interface PressListener {
        fun start(start: Boolean)
    }

    private var endListener: EndListener? = null
    private var size = 0
    private var center = 0f

    /**
     * Placeholder until onSizeChanged sets it to half the measured size.
     */
    private var radius = dpToPx(60)
    /**
     * Placeholder until onSizeChanged sets it to one sixth of the measured size.
     */
    private var innerRadius = dpToPx(60)
    private val rectPaint = Paint()
    private val backgroundPaint = Paint()
    private val progressPaint = Paint()
    private val arcBounds = RectF()
    private val strokeWidth = dpToPx(4)
    private val padding = dpToPx(6)
    private var currentProgress = 0f
    /**
     * Progress runs from 0 to 5, and the animator works on the fraction progress / 5.
     */
    private val maxProgress = 5f
    private var animator = ValueAnimator()
    /**
     * Kept between animations, so a new animation starts from wherever the previous one stopped
     * rather than from zero.
     */
    private var animatedFraction = 0f
    private var animDuration = 2000L
    private var sweepAngle = 0f
    private var antiAlias = true
    private var progressColor = 0
    private var innerColor = 0
    private var backgroundColor = 0

    private var pressed = false
    private var pressListener: PressListener? = null
    fun setPressListener(callback: PressListener) {
        pressListener = callback
    }

    fun setEndListener(callback: EndListener) {
        endListener = callback
    }


    fun initAttributes(context: Context, attrs: AttributeSet?) {
        val ta = context.obtainStyledAttributes(attrs, R.styleable.SportEndProgress)
        // Indices into R.styleable.SportEndProgress
        antiAlias = ta.getBoolean(0, true)
        innerColor = ta.getColor(4, Color.WHITE)
        backgroundColor = ta.getColor(2, Color.RED)
        progressColor = ta.getColor(3, Color.WHITE)
        ta.recycle()
    }

    fun dpToPx(dp: Int): Float {
        return SizeUtils.dp2px(dp.toFloat()).toFloat()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        canvas.save()
        canvas.drawCircle(center, center, radius, backgroundPaint)
        // radius equals center, so the square spans center ± innerRadius; for a 300px view that is
        // 100 to 200 on both axes.
        canvas.drawRect(center - innerRadius, center - innerRadius, radius + innerRadius, radius + innerRadius, rectPaint)
        // For example, progress 2.5 of 5 gives 180 degrees, drawn clockwise from the top (270).
        sweepAngle = 360f * (currentProgress / maxProgress)
        canvas.drawArc(arcBounds, 270f, sweepAngle, false, progressPaint)
    }

    init {
        initAttributes(context, attrs)
        rectPaint.isAntiAlias = antiAlias
        rectPaint.color = innerColor
        backgroundPaint.isAntiAlias = antiAlias
        backgroundPaint.color = backgroundColor
        progressPaint.isAntiAlias = antiAlias
        progressPaint.color = progressColor
        progressPaint.style = Paint.Style.STROKE
        progressPaint.strokeWidth = strokeWidth
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val width = MeasureSpec.getSize(widthMeasureSpec)
        val height = MeasureSpec.getSize(heightMeasureSpec)
        // The view is forced square using the smaller spec size, and onSizeChanged reads this
        // field instead of w or h.
        size = Math.min(width, height)
        setMeasuredDimension(size, size)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        center = size / 2f
        radius = center
        // One third of the side, halved: a 300px view gives an inner half-width of 50.
        innerRadius = (size / 3f) / 2f
        // The arc rectangle is inset by 6dp on each side, which keeps the 4dp stroke inside the
        // view.
        arcBounds[padding, padding, width - padding] = width - padding
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                pressed = true
                LogUtils.d("ACTION_DOWN")
                animDuration = 2000L
                setProgress(5f)
                pressListener?.start(true)
            }

            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                pressed = false
                LogUtils.d("ACTION_UP")
                // Cancelling first stops the old update listener from writing animatedFraction
                // while the reset animation runs.
                animator.cancel()
                // A one-millisecond duration makes the arc snap back to empty almost at once.
                animDuration = 1L
                setProgress(0f)
                pressListener?.start(false)
            }

            else -> {}
        }
        // Returning true for ACTION_DOWN keeps later events of this gesture arriving, so ACTION_UP
        // always resets the arc.
        return super.onTouchEvent(event) || event.action == MotionEvent.ACTION_DOWN
    }

    private fun setProgress(progress: Float) {
        var progress = progress
        if (progress > maxProgress) {
            progress = maxProgress
        }
        // The field is replaced on every call, so a later cancel always targets the most recent
        // animation.
        animator = ValueAnimator.ofFloat(animatedFraction, progress / maxProgress)
        animator.setDuration(animDuration)
        animator.addUpdateListener { animation ->
            animatedFraction = animation.animatedValue as Float
            currentProgress = maxProgress * animatedFraction
            invalidate()
            // Fires only when the press was held until the arc completed
            if (currentProgress == maxProgress && pressed) {
                endListener?.end()
            }
        }
        animator.start()
    }
}
