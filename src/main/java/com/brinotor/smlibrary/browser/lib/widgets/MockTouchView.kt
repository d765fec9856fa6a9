/*
 * Draws a simulated pointer: a red dot at touchX/touchY and, during a sweep, a blue arc around it
 * that grows to a full ring over two seconds. Callers place the dot with setMove or setMoveOffset
 * and start a sweep with setSweetAngle. aniEndAction receives the dot's coordinates only when a
 * sweep finishes without being cancelled, and this happens at most maxTime times until resetAni.
 * onTouchEvent returns false, so real touches are never consumed here.
 */
package com.brinotor.smlibrary.browser.lib.widgets

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import com.brinotor.smlibrary.browser.lib.utils.getDp

class MockTouchView : View {

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context, attrs, defStyleAttr
    )

    var touchX = 0
        private set
    var touchY = 0
        private set

    private val paint by lazy {
        Paint(Paint.ANTI_ALIAS_FLAG).apply {
            color = Color.RED
            style = Paint.Style.FILL
        }
    }

    private val paintRing by lazy {
        Paint(Paint.ANTI_ALIAS_FLAG).apply {
            color = Color.BLUE
            style = Paint.Style.STROKE
            strokeWidth = 1.getDp()
        }
    }

    private var sweetAngle = 0f
    private var showRing = false
    /**
     * True from setSweetAngle until onAnimationStart, and again after onAnimationCancel. A cancel
     * reports onAnimationCancel before onAnimationEnd, so the end callback sees true and skips
     * aniEndAction.
     */
    private var isCancel = false
    /**
     * Counts sweeps that completed and fired aniEndAction; setSweetAngle returns early once this
     * reaches maxTime.
     */
    private var time = 0
    private val maxTime = 1

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        canvas.drawCircle(
            touchX.toFloat(),
            touchY.toFloat(),
            5.getDp(),
            paint
        )
        if (showRing) {
            // The arc starts at angle 0, the three o'clock side, and sweeps clockwise on a 7dp
            // radius, just outside the 5dp dot.
            canvas.drawArc(
                RectF(touchX - 7.getDp(), touchY - 7.getDp(), touchX + 7.getDp(), touchY + 7.getDp()),
                0f,
                sweetAngle,
                false,
                paintRing)
        }
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // Centres the pointer on every size change; for example, a 1080x1920 view puts it at (540,
        // 960).
        touchX = w / 2
        touchY = h / 2
    }

    fun resetAni() {
        showRing = false
        sweetAngle = 0f
        time = 0
        // Cancelling fires onAnimationCancel, which also hides the ring and redraws.
        animator?.cancel()
    }

    fun setMove(touchX: Int, touchY: Int) {
        this.touchX = touchX
        this.touchY = touchY
        invalidate()
    }

    fun setMoveOffset(touchX: Int, touchY: Int) {
        this.touchX += touchX
        // Clamps the summed position to a 6dp margin so the 5dp dot stays inside the view; with
        // 6.getDp() at 18 and a width of 300, 295 becomes 282.
        if (this.touchX > (width - 6.getDp())) this.touchX = (width - 6.getDp()).toInt()
        if (this.touchX <= 6.getDp()) this.touchX = 6.getDp().toInt()
        this.touchY += touchY
        if (this.touchY > (height - 6.getDp())) this.touchY = (height - 6.getDp()).toInt()
        if (this.touchY <= 6.getDp()) this.touchY = 6.getDp().toInt()
        postInvalidate()
    }

    var aniEndAction: (x: Int, y: Int) -> Unit = { _, _ -> }

    private var animator: ValueAnimator? = null
    fun setSweetAngle() {
        if (time >= maxTime) return
        animator?.cancel()
        isCancel = true
        showRing = true
        animator = ValueAnimator.ofFloat(0f, 1f)
        animator?.duration = 2000
        animator?.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {
                isCancel = false
            }

            override fun onAnimationEnd(animation: Animator) {
                showRing = false
                sweetAngle = 0f
                if (!isCancel) {
                    aniEndAction(touchX, touchY)
                    time++
                }
                postInvalidate()
            }

            override fun onAnimationCancel(animation: Animator) {
                showRing = false
                isCancel = true
                sweetAngle = 0f
                postInvalidate()
            }

            override fun onAnimationRepeat(animation: Animator) {}
        })
        animator?.addUpdateListener {
            // Maps progress from 0 to 1 onto degrees; at 0.25 the arc spans 90.
            sweetAngle = (it.getAnimatedValue() as Float) * 360
            postInvalidate()
        }
        animator?.start()
    }

    override fun onTouchEvent(event: MotionEvent?): Boolean {
        return false
    }
}
