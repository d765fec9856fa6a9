/*
 * Draws three concentric 240° rings, each a dim track with a gradient progress arc over it, open
 * at the bottom. onMeasure derives the stroke width, ring gap and height from the width.
 * onSizeChanged applies that stroke to the paints, insets three square rects and builds gradients
 * centred on them. onDraw maps each progress percentage to a sweep angle.
 */
package com.telnevio.smartv3.view

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.SweepGradient
import android.util.AttributeSet
import com.blankj.utilcode.util.SizeUtils
import com.telnevio.smartv3.R
import skin.support.widget.SkinCompatView
import kotlin.math.min

class Goal5ProgressBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : SkinCompatView(context, attrs, defStyleAttr) {

    private fun dpToPx(dp: Int): Float = SizeUtils.dp2px(dp.toFloat()).toFloat()

    // -------------------------------------------------
    /** 绘制参数 **/
    // -------------------------------------------------
    private val arcSweep = 240f
    /**
     * drawArc angles run clockwise from 3 o'clock, so 90 is straight down; 90 + (360 - 240) / 2 =
     * 150, and the arc runs 150 → 390 (30), leaving a 120° gap centred on the bottom.
     */
    private val arcStart = 90f + (360 - arcSweep) / 2
    private var currentSweep = 50f    //当前进度
    private var gradientStartColor1 = 0
    private var gradientEndColor1 = 0
    private var gradientStartColor2 = 0
    private var gradientEndColor2 = 0
    private var gradientStartColor3 = 0
    private var gradientEndColor3 = 0
    private var antiAlias = true
    /**
     * Starting value only; onMeasure resets it from the width, and onSizeChanged copies it into
     * the paints.
     */
    private var strokeWidth =dpToPx(10)//圆环线宽
    private var ringGap = dpToPx(4)

    private val progressPaint1 = Paint()
    private val trackPaint1 = Paint()
    private val progressPaint2 = Paint()
    private val trackPaint2 = Paint()
    private val progressPaint3 = Paint()
    private val trackPaint3 = Paint()
    private val outerRect = RectF()
    private val middleRect = RectF()
    private val innerRect = RectF()

    // -------------------------------------------------
    /** 运行时变量 **/
    // -------------------------------------------------
    val maxProgress1 = 100f
    var progress1 = 34f
    val maxProgress2 = 100f
    var progress2 = 34f
    val maxProgress3 = 100f
    var progress3 = 34f

    // -------------------------------------------------
    /** 初始化 **/
    // -------------------------------------------------
    init {
        loadAttributes(context, attrs)

        progressPaint1.apply {
            isAntiAlias = antiAlias
            style = Paint.Style.STROKE
            strokeCap = Paint.Cap.ROUND
            strokeWidth = this@Goal5ProgressBar.strokeWidth
        }
        trackPaint1.apply {
            isAntiAlias = antiAlias
            style = Paint.Style.STROKE
            strokeCap = Paint.Cap.ROUND
            strokeWidth = this@Goal5ProgressBar.strokeWidth
        }

        progressPaint2.apply {
            isAntiAlias = antiAlias
            style = Paint.Style.STROKE
            strokeCap = Paint.Cap.ROUND
            strokeWidth = this@Goal5ProgressBar.strokeWidth
        }
        trackPaint2.apply {
            isAntiAlias = antiAlias
            style = Paint.Style.STROKE
            strokeCap = Paint.Cap.ROUND
            strokeWidth = this@Goal5ProgressBar.strokeWidth
        }

        progressPaint3.apply {
            isAntiAlias = antiAlias
            style = Paint.Style.STROKE
            strokeCap = Paint.Cap.ROUND
            strokeWidth = this@Goal5ProgressBar.strokeWidth
        }
        trackPaint3.apply {
            isAntiAlias = antiAlias
            style = Paint.Style.STROKE
            strokeCap = Paint.Cap.ROUND
            strokeWidth = this@Goal5ProgressBar.strokeWidth
        }
        applySkin()
    }

    // -------------------------------------------------
    /** 解析自定义属性 **/
    // -------------------------------------------------
    private fun loadAttributes(context: Context, attrs: AttributeSet?) {
        // The numbers are positions in the GoalProgressBar styleable array; a missing color stays
        // 0, which is fully transparent, and so does its track.
        context.obtainStyledAttributes(attrs, R.styleable.GoalProgressBar).apply {
            antiAlias = getBoolean(0, true)
            gradientStartColor1 = getColor(10, 0)
            gradientEndColor1 = getColor(11, 0)
            gradientStartColor2 = getColor(2, 0)
            gradientEndColor2 = getColor(3, 0)
            gradientStartColor3 = getColor(5, 0)
            gradientEndColor3 = getColor(6, 0)
            recycle()
        }
    }

    /**
     * Scales only the alpha channel, e.g. opaque 255 × 0.3 = 76.5 → 76, which gives each track a
     * dim copy of its progress colors.
     */
    fun withAlpha(color: Int, factor: Float = 0.3f): Int {
        val a = (Color.alpha(color) * factor).toInt()
        val r = Color.red(color)
        val g = Color.green(color)
        val b = Color.blue(color)
        return Color.argb(a, r, g, b)
    }

    /**
     * wh is half the width and is used for both centre coordinates, matching the square rects; it
     * is called from onSizeChanged once the sizes are known.
     */
    private fun setProgressColor(wh: Float) {
        val centerX = wh
        val centerY = wh

        val matrix = Matrix()
        // SweepGradient starts at 3 o'clock; rotating it 90° moves its 0 to the bottom, so stop
        // 0.166 (≈60°) lands at canvas 150° = arcStart and stop 0.833 (≈300°) at 390°, the arc's
        // end, spreading the gradient over exactly the 240° arc.
        matrix.postRotate(90f, centerX, centerY)
        // 创建梯度角度，将梯度的0度指向下方
        progressPaint1.shader =  SweepGradient(centerX, centerY, intArrayOf(gradientStartColor1, gradientEndColor1), floatArrayOf(0.166f, 0.833f)).apply {
            setLocalMatrix(matrix)
        }
        // 创建梯度角度，将梯度的0度指向下方
        trackPaint1.shader = SweepGradient(centerX, centerY, intArrayOf(withAlpha(gradientStartColor1), withAlpha(gradientEndColor1)), floatArrayOf(0.166f, 0.833f)).apply {
            setLocalMatrix(matrix)
        }

        // 创建梯度角度，将梯度的0度指向下方
        progressPaint2.shader = SweepGradient(centerX, centerY, intArrayOf(gradientStartColor2, gradientEndColor2), floatArrayOf(0.166f, 0.833f)).apply {
            setLocalMatrix(matrix)
        }
        // 创建梯度角度，将梯度的0度指向下方
        trackPaint2.shader = SweepGradient(centerX, centerY, intArrayOf(withAlpha(gradientStartColor2), withAlpha(gradientEndColor2)), floatArrayOf(0.166f, 0.833f)).apply {
            setLocalMatrix(matrix)
        }

        // 创建梯度角度，将梯度的0度指向下方
        progressPaint3.shader = SweepGradient(centerX, centerY, intArrayOf(gradientStartColor3, gradientEndColor3), floatArrayOf(0.166f, 0.833f)).apply {
            setLocalMatrix(matrix)
        }
        // 创建梯度角度，将梯度的0度指向下方
        trackPaint3.shader = SweepGradient(centerX, centerY, intArrayOf(withAlpha(gradientStartColor3), withAlpha(gradientEndColor3)), floatArrayOf(0.166f, 0.833f)).apply {
            setLocalMatrix(matrix)
        }
    }

    /**
     * Takes the progress values at call time as targets and scales them by a 0 → 1 fraction over
     * one second, so the rings grow from empty; set progress first, because a call made
     * mid-animation targets the partial values.
     */
    fun animateProgress() {
        val startProgress1 = progress1
        val startProgress2 = progress2
        val startProgress3 = progress3
        val duration = 1000L  // 动画持续时间（1秒）
        val animator = ValueAnimator.ofFloat(0f, 1f).apply {
            this.duration = duration
            addUpdateListener { animation ->
                val animatedValue = animation.animatedValue as Float
                progress1 = startProgress1 * animatedValue
                progress2 = startProgress2 * animatedValue
                progress3 = startProgress3 * animatedValue
                invalidate() // 更新界面
            }
        }

        animator.start()
    }

    // -------------------------------------------------
    /** 外部接口 **/
    // -------------------------------------------------
    fun setProgress1(curr: Int, max: Int) {
        // Percent of max, capped at 100 but not floored; a max of 0 divides by 10000 instead, so
        // curr 2500 gives 25, and 5000 of 8000 gives 62.5.
        progress1 = min((curr.toFloat() / (if (max == 0) 10000 else max) * 100), maxProgress1).toFloat()
        invalidate()
    }

    fun setProgress2(curr: Int, max: Int) {
        progress2 = min((curr.toFloat() / (if (max == 0) 10000 else max) * 100), maxProgress2).toFloat()
        invalidate()
    }

    fun setProgress3(curr: Int, max: Int) {
        progress3 = min((curr.toFloat() / (if (max == 0) 10000 else max) * 100), maxProgress3).toFloat()
        invalidate()
    }

    override fun applySkin() {
        super.applySkin()
        invalidate()
    }


    /**
     * Ring 1 is the outer ring and ring 3 the inner. Each draws its full track, then the progress
     * arc from the same start, e.g. 34 of 100 → 81.6° clockwise from the lower left.
     */
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        canvas.save()
        canvas.drawArc(outerRect, arcStart, arcSweep, false, trackPaint1)
        currentSweep = (progress1 / maxProgress1) * arcSweep
        canvas.drawArc(outerRect, arcStart, currentSweep, false, progressPaint1)

        canvas.drawArc(middleRect, arcStart, arcSweep, false, trackPaint2)
        currentSweep = (progress2 / maxProgress2) * arcSweep
        canvas.drawArc(middleRect, arcStart, currentSweep, false, progressPaint2)

        canvas.drawArc(innerRect, arcStart, arcSweep, false, trackPaint3)
        currentSweep = (progress3 / maxProgress3) * arcSweep
        canvas.drawArc(innerRect, arcStart, currentSweep, false, progressPaint3)
    }

    /**
     * Only the measured width is used; onSizeChanged relies on the strokeWidth and ringGap set
     * here.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val diameter = measuredWidth
        strokeWidth = diameter / 9.6f
        // Height fits the arc's two-thirds share of the width plus a stroke and 15 px: width 960 →
        // stroke 100, gap 40, height 640 + 100 + 15 = 755.
        setMeasuredDimension(diameter, (diameter * arcSweep / 360 + strokeWidth + 15).toInt())
        ringGap = strokeWidth * 0.4f
    }

    /**
     * The rects use w only, so they are square; half a stroke of padding keeps the outer stroke
     * inside the view, and each inner ring is inset by one stroke plus the gap on every side.
     */
    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        val padding = strokeWidth / 2
        progressPaint1.strokeWidth = strokeWidth
        trackPaint1.strokeWidth = strokeWidth
        progressPaint2.strokeWidth = strokeWidth
        trackPaint2.strokeWidth = strokeWidth
        progressPaint3.strokeWidth = strokeWidth
        trackPaint3.strokeWidth = strokeWidth
        var size = w.toFloat()
        // With w = 960, stroke 100 and gap 40: outer 50..910, middle 190..770, inner 330..630.
        outerRect.set(padding, padding, size - padding, size - padding)
        middleRect.set(
            outerRect.left + strokeWidth + ringGap,
            outerRect.top + strokeWidth + ringGap,
            outerRect.right - strokeWidth - ringGap,
            outerRect.bottom - strokeWidth - ringGap
        )
        innerRect.set(
            middleRect.left + strokeWidth + ringGap,
            middleRect.top + strokeWidth + ringGap,
            middleRect.right - strokeWidth - ringGap,
            middleRect.bottom - strokeWidth - ringGap
        )
        size /= 2
        // The gradients depend on the centre, so they are rebuilt on each size change.
        setProgressColor(size)
        applySkin()
    }
}
