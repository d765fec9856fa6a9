/*
 * Circular press button that shows a centre image and, while held, fills a ring around it
 * clockwise from the top. A touch posts a delayed runnable, and if that runnable fires before
 * release, a ValueAnimator moves progressFraction toward 1 while onDraw turns it into the ring's
 * sweep. Releasing early snaps the progress back to zero and reports a short press, and releasing
 * before the delay reports a tap. Reaching a full ring while endPending is set calls the end
 * listener. onMeasure fixes a square size, and onSizeChanged derives the ring and image geometry
 * from it.
 */
package com.telnevio.smartv3.view

import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.SizeUtils
import com.telnevio.smartv3.R
import kotlin.math.min

@SuppressLint("CheckResult")
class NewSportButtonProgress @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    //view 的宽高
    private var viewSize: Int = 0

    //view 中心点
    private var centerX: Float = 0f

    //这个是 中心的文字的一半高
    private var imageHalfHeight: Float = dpToPx(60)
    /**
     * Drawn scaled into imageRect. If it is null, no centre image is drawn.
     */
    private var centerBitmap: Bitmap? = null
    /**
     * Holds a horizontal shift in dp rather than a size. onSizeChanged reuses it when it rebuilds
     * imageRect.
     */
    private var centerImageSize: Int = 0
    private val bitmapPaint = Paint()

    // 外圈的 半径
    private var ringRadius: Float = dpToPx(60)
    private val ringPaint = Paint()
    private val ringRect = RectF() //外圈的 位置和大小

    //进度条的 宽度
    private val strokeWidth: Float = dpToPx(4)
    private val padding: Float = dpToPx(8)

    private var antiAlias: Boolean = true
    private var fillColor: Int = 0
    private var strokeColor: Int = 0

    //转圈的进度
    private val maxProgress: Float = 5f
    /**
     * progressValue is on the 0..maxProgress scale and progressFraction on 0..1, and both are set
     * only from animator updates.
     */
    private var progressValue: Float = 0f
    private var progressFraction: Float = 0f
    private var currentSweep: Float = 0f

    //进度动画
    private var animator: ValueAnimator = ValueAnimator()
    /**
     * Set to 1200 for a fill and to 1 before a reset, so it must be assigned before setProgress
     * builds the next animator.
     */
    private var animDuration: Long = 1200L

    /**
     * Set when a fill starts and cleared when a fill is cancelled, so the end callback fires only
     * for a fill that completes.
     */
    private var endPending: Boolean = false //是否要启动结束动画
    /**
     * Also decides whether onDraw shows the ring. It is cleared on each ACTION_DOWN.
     */
    private var running: Boolean = false //是否是在 进度动画 中
    private val imageRect = Rect()

    /**
     * A press must last this many milliseconds before it counts as long and starts the fill.
     */
    private val longPressDelay: Long = 100L//长按的时长

    /**
     * Created once and reused, so removeCallbacks can find and cancel the pending long-press
     * check.
     */
    private var pressRunnable: Runnable? = null

    /**
     * SizeUtils.dp2px returns a whole pixel count, so the value is rounded before it becomes a
     * Float.
     */
    fun dpToPx(dp: Int): Float {
        return SizeUtils.dp2px(dp.toFloat()).toFloat()
    }

    //开始触发的 回调
    interface OnProgressListener {
        /**
         * isLong is true when a long press starts the fill, and false when the press ends before
         * the ring is full.
         */
        fun start(isLong: Boolean)
    }

    //开始触发的 回调
    interface OnTapListener {
        /**
         * Called when the finger lifts before the long-press delay has passed.
         */
        fun start()
    }

    interface OnEndListener {
        /**
         * Called from an animation frame once the ring is full and the fill was not cancelled.
         */
        fun end()
    }

    private var progressListener: OnProgressListener? = null
    private var tapListener: OnTapListener? = null
    private var endListener: OnEndListener? = null

    fun setProgressListener(callback: OnProgressListener) {
        this.progressListener = callback
    }

    fun setTapListener(callback: OnTapListener) {
        this.tapListener = callback
    }

    fun setEndListener(callback: OnEndListener) {
        this.endListener = callback
    }


    init {
        readStyleAttributes(context, attrs)

        bitmapPaint.isAntiAlias = antiAlias
        bitmapPaint.isFilterBitmap = true
        bitmapPaint.color = fillColor

        ringPaint.isAntiAlias = antiAlias
        ringPaint.color = strokeColor
        ringPaint.style = Paint.Style.STROKE
        ringPaint.strokeWidth = strokeWidth

        isFocusableInTouchMode = false
        isLongClickable = false
        // If decoding throws, the error is logged and the view draws without a centre image.
        try {
            centerBitmap = BitmapFactory.decodeResource(resources, R.drawable.icon_run_pause)
        } catch (e: Exception) {
            LogUtils.e("Failed to load center image", e)
        }
    }

    private fun readStyleAttributes(context: Context, attrs: AttributeSet?) {
        // Reads attributes at indexes 0, 3 and 4 of SportEndProgress, defaulting to anti-aliasing
        // on and white colours. recycle releases the TypedArray and must follow the reads.
        val a = context.obtainStyledAttributes(attrs, R.styleable.SportEndProgress)
        antiAlias = a.getBoolean(0, true)
        fillColor = a.getColor(4, Color.WHITE)
        strokeColor = a.getColor(3, Color.WHITE)
        a.recycle()
    }


    /**
     * Fits the bitmap into imageRect, centred in the view and keeping its aspect ratio. The
     * shorter side is 2×imageHalfHeight and the longer side is scaled up, then the box shifts
     * right by offset dp. With imageHalfHeight 75 and a 2:1 bitmap, the box is 300×150. centerX
     * serves for both axes because onMeasure keeps the view square.
     */
    private fun updateCenterBounds(offset: Int = 0) {
        centerBitmap?.let {
            // 计算中心区域的正方形尺寸
            // 获取图标的原始宽高比
            val imageAspectRatio = it.width.toFloat() / it.height
            // 设置中心图标的尺寸（基于 imageHalfHeight）
            var iconWidth = 2 * imageHalfHeight // 图标宽度
            var iconHeight = 2 * imageHalfHeight // 图标高度（可以根据需求调整）
            // 根据宽高比调整宽高
            if (imageAspectRatio > 1) {
                // 宽图标
                iconWidth = iconHeight * imageAspectRatio
            } else {
                // 高图标或正方形图标
                iconHeight = iconWidth / imageAspectRatio
            }
            imageRect.set(
                (centerX - iconWidth / 2 + dpToPx(offset)).toInt(),
                (centerX - iconHeight / 2).toInt(),
                (centerX + iconWidth / 2 + dpToPx(offset)).toInt(),
                (centerX + iconHeight / 2).toInt()
            )
        }
    }

    /**
     * Also stores the offset, so the next size change keeps the same shift.
     */
    fun setCenterImageResource(resId: Int, offset: Int = 0) {
        try {
            centerBitmap = BitmapFactory.decodeResource(resources, resId)
            centerImageSize = offset
            updateCenterBounds(offset)
            invalidate()
        } catch (e: Exception) {
            LogUtils.e("Failed to load center image with resource id: $resId", e,)
        }
    }

    fun setCenterBitmap(resId: Int) {
        try {
            centerBitmap = BitmapFactory.decodeResource(resources, resId)
            // Uses a fixed 2 dp shift to the right.
            centerImageSize = 2
            updateCenterBounds(centerImageSize)
            invalidate()
        } catch (e: Exception) {
            LogUtils.e("Failed to load center image with resource id: $resId", e,)
        }
    }

    /**
     * Accepts null, which removes the centre image.
     */
    fun setCenterBitmap2(bitmap: Bitmap?, offset: Int = 0) {
        centerBitmap = bitmap
        centerImageSize = offset
        updateCenterBounds(offset)
        invalidate()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val widthWithoutPadding: Int = MeasureSpec.getSize(widthMeasureSpec)
        val heightWithoutPadding: Int = MeasureSpec.getSize(heightMeasureSpec)
        // Forces a square from the smaller spec size. Spec modes are ignored, so the view takes
        // the full size offered on its shorter side.
        val size = min(widthWithoutPadding, heightWithoutPadding)
        viewSize = size
        setMeasuredDimension(size, size)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // Uses viewSize from onMeasure rather than w, so the geometry matches the measured square.
        val centerXY = viewSize.toFloat() / 2
        centerX = centerXY
        //这个是中心文字的一半
        ringRadius = centerX - padding - strokeWidth
        // The image's shorter side becomes three quarters of the view: 200 px gives
        // imageHalfHeight 75 and a 150 px square image.
        imageHalfHeight = viewSize / 8.0f * 3

        // Inset by half the stroke so the stroke ends exactly at the view edge: for 200 px and a
        // 12 px stroke, the rect spans 6 to 194.
        val diff = centerXY - strokeWidth / 2
        ringRect.set(
            centerXY - diff,
            centerXY - diff,
            centerXY + diff,
            centerXY + diff
        )
        // Rebuilds imageRect with the stored offset, now that centerX and imageHalfHeight are
        // known.
        updateCenterBounds(centerImageSize)
    }

    override fun dispatchTouchEvent(event: MotionEvent): Boolean {
        // Called on each event so a scrolling parent cannot take the gesture mid-press. UP and
        // CANCEL release it again in onTouchEvent.
        parent?.requestDisallowInterceptTouchEvent(true)
        return super.dispatchTouchEvent(event)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                // Clearing running also hides the ring until the next fill starts.
                running = false
                // Drops any check still pending from an earlier press before posting a new one.
                pressRunnable?.let { removeCallbacks(it) }
                if (pressRunnable == null) {
                    pressRunnable = Runnable {
                        // 长按执行的逻辑
                        startDelayedAnimation()
                    }
                }
                postDelayed(pressRunnable, longPressDelay)
            }

            MotionEvent.ACTION_UP -> {
                // 长按没触发，说明是点击事件，移除长按的检测，执行点击事件
                pressRunnable?.let { removeCallbacks(it) }
                //确保父级 View 在拦截时不影响子 View 的触摸事件
                parent?.requestDisallowInterceptTouchEvent(false)
                // This branch handles a release after the fill started but before it reached
                // maxProgress. The fill is cancelled and reset to 0 in 1 ms, and the listener gets
                // isLong false. After a full ring, a release reports nothing here.
                if (running && progressValue < maxProgress) {
                    endPending = false
                    animator.cancel()
                    animDuration = 1L
                    setProgress(0f)
                    progressListener?.start(false)
                } else if (!running) {
                    tapListener?.start()
                }
            }

            MotionEvent.ACTION_CANCEL -> {
                // 在 ACTION_CANCEL 时也要移除 Runnable
                pressRunnable?.let { removeCallbacks(it) }
                // 确保父视图可以继续处理其他事件
                parent?.requestDisallowInterceptTouchEvent(false)
                // Same reset as a short release, but a cancelled gesture never counts as a tap.
                if (running && progressValue < maxProgress) {
                    endPending = false
                    animator.cancel()
                    animDuration = 1L
                    setProgress(0f)
                    progressListener?.start(false)
                }
            }
        }
        // Consumes each event so the view keeps receiving the rest of the gesture.
        return true
    }

    /**
     * Runs from the delayed runnable. The running check stops a second trigger from restarting a
     * fill already in progress.
     */
    private fun startDelayedAnimation() {
        // 手动触发知道是哪个开始
        if (!running) {
            running = true
            endPending = true
            animDuration = 1200L
            // 5 equals maxProgress, so this animates to a full ring over 1200 ms.
            setProgress(5f)
            progressListener?.start(true)
        }
    }

    private fun setProgress(progress: Float) {
        // Values above maxProgress are clamped. The animation starts from the current fraction, so
        // a reset runs from wherever the ring stopped.
        val constrainedProgress: Float = if (progress > maxProgress) maxProgress else progress

        // A new animator is built on each call. The touch handlers cancel the old one first when
        // they interrupt a fill.
        animator = ValueAnimator.ofFloat(this.progressFraction, constrainedProgress / maxProgress)

        animator.duration = animDuration
        animator.addUpdateListener { animation: ValueAnimator -> onAnimationUpdate(animation) }
        animator.start()
    }

    /**
     * Changes properties of the view, then perform a call to [invalidate]
     * in order to force a redraw.
     *
     * @param animation The value animator
     */
    private fun onAnimationUpdate(animation: ValueAnimator) {
        progressFraction = animation.animatedValue as Float
        progressValue = progressFraction * maxProgress
        invalidate()
        // The exact comparison holds on the last frame of a fill, where the animated value is
        // exactly 1 and gives 5.
        if (progressValue == maxProgress && endPending) {
            endListener?.end()
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        canvas.save()
        if (running) {
            // Maps progress to degrees: progressValue 2.5 gives a 180-degree sweep, drawn
            // clockwise from 270, which is the top of the circle.
            currentSweep = progressValue / maxProgress * 360
            canvas.drawArc(ringRect, 270f, currentSweep, false, ringPaint)
        }
        // The bitmap is drawn into imageRect whether or not the ring is shown.
        centerBitmap?.let { canvas.drawBitmap(it, null, imageRect, bitmapPaint) }
    }
}
