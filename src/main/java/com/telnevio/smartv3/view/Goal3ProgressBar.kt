/*
 * Draws three concentric ring gauges inside a square whose side is the view's height, each ring a
 * track arc with a progress arc laid over it. Colors, anti-aliasing, start angle and sweep range
 * are read from the GoalProgressBar styleable once, in init, and copied into six stroke paints
 * there. onSizeChanged then sizes the stroke and the three bounding rectangles from the height.
 * The three setters turn a count and a target into a 0..100 value for one ring and request a
 * redraw, and onDraw reads those values, so a setter may be called before layout.
 */
package com.telnevio.smartv3.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.content.res.TypedArray
import android.util.AttributeSet
import android.util.TypedValue
import com.blankj.utilcode.util.SizeUtils
import com.telnevio.smartv3.R
import skin.support.widget.SkinCompatView

class Goal3ProgressBar @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyle: Int = 0
) : SkinCompatView(context, attrs, defStyle) {
    /**
     * 起始角度
     */
    private var startAngle = 0f
    /**
     * Scratch value that onDraw overwrites for each ring before drawing it.
     */
    private var sweepAngle = 50f

    /**
     * 每个圈的颜色
     */
    private var firstColor = 0
    private var secondTrackColor = 0
    private var thirdTrackColor = 0
    private var firstTrackColor = 0
    private var secondColor = 0
    private var thirdColor = 0

    /**
     * 是否抗锯齿
     */
    private var antiAlias = true

    /**
     * 画笔线条粗细
     */
    private var strokeWidth = dpToPx(10)
    /**
     * Gap between neighbouring rings, fixed at 4dp, while the stroke width is recomputed from the
     * height in onSizeChanged.
     */
    private var spacing = dpToPx(4)

    /**
     * 画笔
     */
    private val firstPaint = Paint()

    private val firstTrackPaint = Paint()

    private val secondPaint = Paint()

    private val secondTrackPaint = Paint()

    private val thirdPaint = Paint()

    private val thirdTrackPaint = Paint()

    /**
     * 圆形的外接矩形
     */
    private val outerRect = RectF()

    /**
     * The middle and inner rectangles are each the next larger one shrunk by one stroke plus one
     * spacing on every side.
     */
    private val middleRect = RectF()

    private val innerRect = RectF()

    // Maximum and current value of each ring
    private val firstMax = 100f
    /**
     * Starting at 34 means the rings show part-filled until a setter is called.
     */
    private var firstValue = 34f
    private val secondMax = 100f
    private var secondValue = 34f
    private val thirdMax = 100f
    private var thirdValue = 34f

    /**
     * 绘制的圈范围角度值
     */
    private var sweepRange = 360f

    /**
     * Stores stepNumber as a percentage of targetCount, capped at thirdMax; a target of 0 is
     * treated as 10000. With 3000 of 8000 the ring holds 37.5, and with 9000 of 8000 it holds 100;
     * nothing raises values below 0.
     */
    fun setThirdProgress(stepNumber: Int, targetCount: Int) {
        val progress = stepNumber.toFloat() / (if (targetCount == 0) 10000 else targetCount) * 100
        thirdValue = if (progress > thirdMax) thirdMax else progress
        invalidate()
    }

    /**
     * Same formula as setThirdProgress, for the middle ring.
     */
    fun setSecondProgress(stepNumber: Int, targetCount: Int) {
        val progress = stepNumber.toFloat() / (if (targetCount == 0) 10000 else targetCount) * 100
        secondValue = if (progress > secondMax) secondMax else progress
        invalidate()
    }

    /**
     * Same formula again, for the outer ring.
     */
    fun setFirstProgress(stepNumber: Int, targetCount: Int) {

        val progress = stepNumber.toFloat() / (if (targetCount == 0) 10000 else targetCount) * 100
        firstValue = if (progress > firstMax) firstMax else progress
        invalidate()
    }

    /**
     * Returns default when the attribute is absent, since peekValue gives null for it.
     */
    private fun readAngle(typeArray: TypedArray, index: Int, default: Float): Float {
        val value = typeArray.peekValue(index) ?: return default
        return if (value.type == TypedValue.TYPE_DIMENSION) {
            TypedValue.complexToFloat(value.data)
        } else {
            typeArray.getFloat(index, default)
        }
    }

    private fun dpToPx(dp: Int): Float {
        return SizeUtils.dp2px(dp.toFloat()).toFloat()
    }

    /**
     * Must run before the paints are set up in init, because they copy the colors and anti-alias
     * flag read here; every color defaults to 0, which is fully transparent.
     */
    private fun readAttributes(context: Context, attrs: AttributeSet?) {
        val typeArray = context.obtainStyledAttributes(attrs, R.styleable.GoalProgressBar)
        antiAlias = typeArray.getBoolean(R.styleable.GoalProgressBar_gradle_anti_alias, true)
        firstColor = typeArray.getColor(R.styleable.GoalProgressBar_triColor, 0)
        firstTrackColor = typeArray.getColor(R.styleable.GoalProgressBar_triTrackColor, 0)
        secondColor = typeArray.getColor(R.styleable.GoalProgressBar_bioColor, 0)
        secondTrackColor = typeArray.getColor(R.styleable.GoalProgressBar_bioTrackColor, 0)
        thirdColor = typeArray.getColor(R.styleable.GoalProgressBar_posColor, 0)
        thirdTrackColor = typeArray.getColor(R.styleable.GoalProgressBar_posTrackColor, 0)
        // Read as a plain number of degrees; a value given with a unit such as dp keeps its
        // number and is not scaled to pixels.
        startAngle = readAngle(typeArray, R.styleable.GoalProgressBar_startAngle, 0f)
        sweepRange = readAngle(typeArray, R.styleable.GoalProgressBar_sweepRange, 360f)
        typeArray.recycle()
    }

    override fun applySkin() {
        super.applySkin()
        invalidate()
    }

    /**
     * Each ring draws its full track first and its progress on top, both from startAngle; Canvas
     * angles start at 3 o'clock and grow clockwise.
     */
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        canvas.save()
        //第一圈
        canvas.drawArc(outerRect, startAngle, sweepRange, false, firstTrackPaint)
        // The sweep is the ring's share of its max times the range: 37.5 of 100 over a 360 range
        // gives 135 degrees.
        sweepAngle = firstValue / firstMax * sweepRange
        canvas.drawArc(outerRect, startAngle, sweepAngle, false, firstPaint)
        //第二圈
        canvas.drawArc(middleRect, startAngle, sweepRange, false, secondTrackPaint)
        sweepAngle = secondValue / secondMax * sweepRange
        canvas.drawArc(middleRect, startAngle, sweepAngle, false, secondPaint)

        //第三圈
        canvas.drawArc(innerRect, startAngle, sweepRange, false, thirdTrackPaint)
        sweepAngle = thirdValue / thirdMax * sweepRange
        canvas.drawArc(innerRect, startAngle, sweepAngle, false, thirdPaint)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)

        // The height holds six strokes and four spacings across the three rings plus a one-stroke
        // hole in the middle, hence seven strokes. With h = 300 px and spacing 12 px, strokeWidth
        // = (300 - 48) / 7 = 36.
        strokeWidth = (h.toFloat() - spacing * 4) / 7
        // Strokes are centred on the arc path, so each rect is inset half a stroke from the edge
        // it must stay inside.
        val outSize = strokeWidth / 2
        // 画笔宽度
        firstPaint.strokeWidth = strokeWidth
        firstTrackPaint.strokeWidth = strokeWidth
        secondPaint.strokeWidth = strokeWidth
        secondTrackPaint.strokeWidth = strokeWidth
        thirdPaint.strokeWidth = strokeWidth
        thirdTrackPaint.strokeWidth = strokeWidth

        //顶圈矩形
        outerRect.set(outSize, outSize, h - outSize, h - outSize)
        middleRect.set(outerRect.left + strokeWidth + spacing, outerRect.top + strokeWidth + spacing, outerRect.right - strokeWidth - spacing, outerRect.bottom - strokeWidth - spacing)
        innerRect.set(middleRect.left + strokeWidth + spacing, middleRect.top + strokeWidth + spacing, middleRect.right - strokeWidth - spacing, middleRect.bottom - strokeWidth - spacing)

        // Redraws through applySkin so the new widths and rectangles take effect.
        applySkin()
    }

    /**
     * The paints start with the 10dp default width until onSizeChanged replaces it.
     */
    init {
        readAttributes(context, attrs)
        firstPaint.apply {
            isAntiAlias = antiAlias
            style = Paint.Style.STROKE
            strokeCap = Paint.Cap.ROUND
            strokeWidth = this@Goal3ProgressBar.strokeWidth

            color = firstColor
        }
        firstTrackPaint.apply {
            isAntiAlias = antiAlias
            style = Paint.Style.STROKE
            strokeCap = Paint.Cap.ROUND
            strokeWidth = this@Goal3ProgressBar.strokeWidth

            color = firstTrackColor
        }
        secondPaint.apply {
            isAntiAlias = antiAlias
            style = Paint.Style.STROKE
            strokeCap = Paint.Cap.ROUND
            strokeWidth = this@Goal3ProgressBar.strokeWidth

            color = secondColor
        }
        secondTrackPaint.apply {
            isAntiAlias = antiAlias
            style = Paint.Style.STROKE
            strokeCap = Paint.Cap.ROUND
            strokeWidth = this@Goal3ProgressBar.strokeWidth

            color = secondTrackColor
        }
        thirdPaint.apply {
            isAntiAlias = antiAlias
            style = Paint.Style.STROKE
            strokeCap = Paint.Cap.ROUND
            strokeWidth = this@Goal3ProgressBar.strokeWidth
            color = thirdColor
        }
        thirdTrackPaint.apply {
            isAntiAlias = antiAlias
            style = Paint.Style.STROKE
            strokeCap = Paint.Cap.ROUND
            strokeWidth = this@Goal3ProgressBar.strokeWidth
            color = thirdTrackColor
        }
        applySkin()
    }
}
