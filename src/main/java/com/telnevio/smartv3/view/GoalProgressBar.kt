/*
 * Draws three concentric half rings, each a solid-color track with a progress arc over it. Colors
 * are read from styled attributes once in init. onSizeChanged derives the stroke width from the
 * height and insets the three rects. onDraw maps each progress percentage onto 180°, and the
 * setters turn a current/max pair into that percentage.
 */
package com.telnevio.smartv3.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import com.blankj.utilcode.util.SizeUtils
import com.telnevio.smartv3.R
import skin.support.widget.SkinCompatView
import kotlin.math.min

class GoalProgressBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : SkinCompatView(context, attrs, defStyleAttr) {

    private fun dpToPx(dp: Int): Float = SizeUtils.dp2px(dp.toFloat()).toFloat()

    // -------------------------------------------------
    /** 绘制参数 **/
    // -------------------------------------------------

    private var currentSweep = 50f    //当前进度
    /**
     * Solid colors from the styled attributes, copied into the paints only in init; a missing
     * attribute leaves 0, which is fully transparent.
     */
    private var progressColor1 = 0
    private var trackColor1= 0
    private var progressColor2 = 0
    private var trackColor2= 0
    private var progressColor3 = 0
    private var trackColor3= 0
    private var antiAlias = true
    private var strokeWidth =dpToPx(10)//圆环线宽
    /**
     * Unlike the stroke width, the gap stays at 4 dp; onSizeChanged subtracts it before sizing the
     * stroke.
     */
    private var ringGap = dpToPx(4)

    private val progressPaint1 = Paint()
    private val progressPaint2 = Paint()
    private val progressPaint3 = Paint()
    private val trackPaint1 = Paint()
    private val trackPaint2 = Paint()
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

        // This stroke width is the 10 dp starting value; onSizeChanged replaces it on all six
        // paints.
        progressPaint1.apply {
            isAntiAlias = antiAlias
            style = Paint.Style.STROKE
            strokeCap = Paint.Cap.ROUND
            strokeWidth = this@GoalProgressBar.strokeWidth
            color = progressColor1
        }
        trackPaint1.apply {
            isAntiAlias = antiAlias
            style = Paint.Style.STROKE
            strokeCap = Paint.Cap.ROUND
            strokeWidth = this@GoalProgressBar.strokeWidth
            color = trackColor1
        }

        progressPaint2.apply {
            isAntiAlias = antiAlias
            style = Paint.Style.STROKE
            strokeCap = Paint.Cap.ROUND
            strokeWidth = this@GoalProgressBar.strokeWidth
            color = progressColor2
        }
        trackPaint2.apply {
            isAntiAlias = antiAlias
            style = Paint.Style.STROKE
            strokeCap = Paint.Cap.ROUND
            strokeWidth = this@GoalProgressBar.strokeWidth
            color = trackColor2
        }

        progressPaint3.apply {
            isAntiAlias = antiAlias
            style = Paint.Style.STROKE
            strokeCap = Paint.Cap.ROUND
            strokeWidth = this@GoalProgressBar.strokeWidth
            color = progressColor3
        }
        trackPaint3.apply {
            isAntiAlias = antiAlias
            style = Paint.Style.STROKE
            strokeCap = Paint.Cap.ROUND
            strokeWidth = this@GoalProgressBar.strokeWidth
            color = trackColor3
        }
        applySkin()
    }

    // -------------------------------------------------
    /** 解析自定义属性 **/
    // -------------------------------------------------
    private fun loadAttributes(context: Context, attrs: AttributeSet?) {
        // This is the same array Goal5ProgressBar reads, but the track colors come from slots 9, 1
        // and 4 where that class uses 11, 3 and 6.
        context.obtainStyledAttributes(attrs, R.styleable.GoalProgressBar).apply {
            antiAlias = getBoolean(0, true)
            progressColor1 = getColor(10, 0)
            trackColor1 = getColor(9, 0)
            progressColor2 = getColor(2, 0)
            trackColor2 = getColor(1, 0)
            progressColor3 = getColor(5, 0)
            trackColor3 = getColor(4, 0)
            recycle()
        }
    }

    // -------------------------------------------------
    /** 外部接口 **/
    // -------------------------------------------------

    fun setProgress3(curr: Int, max: Int) {
        // Percent of max, capped at 100 but not floored; a max of 0 divides by 10000, so curr 2500
        // gives 25. setProgress3 drives the inner ring, 2 the middle and 1 the outer.
        progress3 = min((curr.toFloat() / (if (max == 0) 10000 else max) * 100), maxProgress3).toFloat()
        invalidate()
    }
    fun setProgress2(curr: Int, max: Int) {
        progress2 = min((curr.toFloat() / (if (max == 0) 10000 else max) * 100), maxProgress2).toFloat()
        invalidate()
    }
    fun setProgress1(curr: Int, max: Int) {
        progress1 = min((curr.toFloat() / (if (max == 0) 10000 else max) * 100), maxProgress1).toFloat()
        invalidate()
    }

    /**
     * Adds a redraw to the skin library's refresh; the paint colors are not re-read here.
     */
    override fun applySkin() {
        super.applySkin()
        invalidate()
    }

    /**
     * Start 90 is straight down in drawArc's clockwise angles, so a 180° sweep runs up the left
     * side to the top; progress 34 of 100 fills 61.2°.
     */
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        canvas.save()
        canvas.drawArc(outerRect, 90f, 180f, false, trackPaint1)
        currentSweep = (progress1 / maxProgress1) * 180f
        canvas.drawArc(outerRect, 90f, currentSweep, false, progressPaint1)

        canvas.drawArc(middleRect, 90f, 180f, false, trackPaint2)
        currentSweep = (progress2 / maxProgress2) * 180f
        canvas.drawArc(middleRect, 90f, currentSweep, false, progressPaint2)

        canvas.drawArc(innerRect, 90f, 180f, false, trackPaint3)
        currentSweep = (progress3 / maxProgress3) * 180f
        canvas.drawArc(innerRect, 90f, currentSweep, false, progressPaint3)
    }

    /**
     * Everything derives from h; the rects are h-by-h squares at the view's left edge, and the
     * arcs use only their left half.
     */
    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        var size = h.toFloat()
        // Three strokes and two gaps per side fill the radius, plus one stroke for the hole: h = 7
        // × stroke + 4 × gap. E.g. h 312, gap 8 → stroke 40, padding 20, outer 20..292, middle
        // 68..244, inner 116..196.
        strokeWidth = (size - ringGap*4)/7
        val padding = strokeWidth / 2
        progressPaint1.strokeWidth = strokeWidth
        trackPaint1.strokeWidth = strokeWidth
        progressPaint2.strokeWidth = strokeWidth
        trackPaint2.strokeWidth = strokeWidth
        progressPaint3.strokeWidth = strokeWidth
        trackPaint3.strokeWidth = strokeWidth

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

        applySkin()
    }
}
