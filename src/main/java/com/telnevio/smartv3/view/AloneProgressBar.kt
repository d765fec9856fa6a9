/*
 * Draws a circular progress ring with a centred value label. The ring is a full background circle,
 * then a round-capped arc that starts at the top and sweeps currentValue/maxValue of a full turn.
 * Styling comes from the GoalProgressBar attributes, which the init block reads before it
 * configures the paints. onSizeChanged derives the stroke widths and arc bounds from ringWidth and
 * the view size. The value setters change the state and call invalidate so that onDraw repaints.
 */
package com.telnevio.smartv3.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import com.android.mltcode.paycertificationapi.ThemeManager
import com.blankj.utilcode.util.SizeUtils
import com.telnevio.smartv3.R
import kotlin.math.min

class AloneProgressBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
) :
    View(context, attrs, defStyle) {
    private var viewWidth: Int = 0
    private var viewHeight: Int = 0
    /**
     * Recomputed on every onDraw, so this starting value is never drawn.
     */
    private var sweepAngle = 50f
    private var antiAlias = true // 是否抗锯齿
    /**
     * Held in pixels and replaced by readAttributes during init.
     */
    private var ringWidth = dpToPx(4) // 默认圆环宽度

    private val progressPaint = Paint() //进度画笔


    private val backgroundPaint = Paint() //背景画笔


    private val titlePaint = Paint() // 标题画笔


    private val fillPaint = Paint() // 填充画笔

    private val subTextPaint = Paint() // 子标题画笔


    private val progressBounds = RectF() // 进度圆环的边界矩形

    private val outerBounds = RectF() // 外圆矩形

    private var gradientStartColor = 0 //渐变开始颜色
    private var gradientEndColor = 0 //渐变结束颜色

    private var titleColor = 0//标题颜色
    private var subTextColor = 0//副标题颜色
    private var fillColor = Color.BLUE //填充颜色
    private var maxValue = 100f //最大值
    private var currentValue = 100f //当前值
    private var displayText = "--" //当前值文字

    private var progressSelectedBgColor = 0 //进度选中颜色
    private var backgroundRingColor = 0 //进度背景颜色

    /**
     * ringWidth is in dp, and 0 keeps the current width. A new width calls onSizeChanged with the
     * current size, so the stroke widths and bounds match before the repaint. The value is read
     * against a maximum of 100: 25 gives a 90° sweep and the label "25", with no percent sign.
     */
    fun setProgressValue(value: Int, ringWidth: Int = 0) {
        if (ringWidth != 0) {
            setRingWidth(ringWidth)
            onSizeChanged(width, height, width, height)
        }
        currentValue = value.toFloat()
        maxValue = 100f
        displayText = value.toString()
        invalidate()
    }

    fun dpToPx(dp: Int): Float {
        return SizeUtils.dp2px(dp.toFloat()).toFloat()
    }

    /**
     * 读取属性
     */
    fun readAttributes(context: Context, attrs: AttributeSet?) {
        val attrObj = context.obtainStyledAttributes(attrs, R.styleable.GoalProgressBar)
        this.antiAlias =
            attrObj.getBoolean(R.styleable.GoalProgressBar_antiAlias, true) //默认抗锯齿效果为true
        this.gradientStartColor =
            attrObj.getColor(R.styleable.GoalProgressBar_gradientStartColor, 0)
        this.gradientEndColor = attrObj.getColor(R.styleable.GoalProgressBar_gradientEndColor, 0)
        this.progressSelectedBgColor =
            attrObj.getColor(R.styleable.GoalProgressBar_ringSelectedColor, 0)
        this.backgroundRingColor =
            attrObj.getColor(R.styleable.GoalProgressBar_ringBackgroundColor, 0)
        this.subTextColor = attrObj.getColor(R.styleable.GoalProgressBar_subTextColor, 0)
        this.titleColor = attrObj.getColor(R.styleable.GoalProgressBar_titleColor, 0)
        this.ringWidth =
            attrObj.getDimension(R.styleable.GoalProgressBar_ringWidth, 4f)
        attrObj.recycle()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // The angle 270 is the top of the circle. The background circle is drawn first so that the
        // progress arc paints over it.
        canvas.drawArc(progressBounds, 270f, 360f, false, backgroundPaint)
        // For example, 75 / 100 * 360 = 270°, three quarters of the ring, drawn clockwise.
        sweepAngle = currentValue / maxValue * 360
        // Draw the progress arc
        canvas.drawArc(progressBounds, 270f, sweepAngle, false, progressPaint)


        // 绘制展示的文本
        val centerX = viewWidth / 2f
        val centerY = viewHeight / 2f

        val tBounds = Rect()
        titlePaint.getTextBounds(displayText, 0, displayText.length, tBounds)
        // exactCenterY is negative for glyphs above the baseline. Bounds of -24..0 give -12, so
        // the baseline sits at centerY + 12 and the text is vertically centred.
        val tY = centerY - tBounds.exactCenterY()

        canvas.drawText(displayText, centerX, tY, titlePaint)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // Uses the raw spec sizes, so wrap_content takes all the space the parent offers.
        setMeasuredDimension(
            MeasureSpec.getSize(widthMeasureSpec),
            MeasureSpec.getSize(heightMeasureSpec)
        )
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        viewWidth = w
        viewHeight = h
        progressPaint.strokeWidth = ringWidth
        backgroundPaint.strokeWidth = ringWidth
        // 调整圆环的边界
        val diameter = (min(viewWidth, viewHeight) - ringWidth).toFloat()
        val left = (viewWidth - diameter) / 2f
        val top = (viewHeight - diameter) / 2f
        val right = left + diameter
        val bottom = top + diameter

        outerBounds.set(left, top, right, bottom)

        // Adjusting inner bounds
        val center = ringWidth / 2f
        // Insets by half a stroke, because strokes are centred on the path. In the 200x300 example
        // this gives (12, 62, 188, 238).
        progressBounds[left + center, top + center, right - center] = bottom - center
    }

    /**
     * There is no invalidate, so the colour shows on the next redraw.
     */
    fun setProgressSelectedBgColor(color: Int) {
        this.progressSelectedBgColor = color
        progressPaint.color = color
    }


    /**
     * The paints and bounds only take the new width on the next onSizeChanged call.
     */
    fun setRingWidth(width: Int) {
        this.ringWidth = dpToPx(width)
    }

    /**
     * Same as setProgressValue, but the label gets a percent sign and the ring width is left
     * alone.
     */
    fun setValue(value: Int) {
        currentValue = value.toFloat()
        maxValue = 100f
        displayText = "$value%"
        invalidate()
    }


    /**
     * Runs after the property initializers above, so all paints exist. readAttributes must come
     * first so the paints receive the attribute values.
     */
    init {
        // 获取属性
        readAttributes(context, attrs)

        // 进度画笔
        progressPaint.isAntiAlias = this.antiAlias
        progressPaint.style = Paint.Style.STROKE

        //画笔类型定义线头 线尾
        progressPaint.strokeCap = Paint.Cap.ROUND

        //画笔宽度
        progressPaint.strokeWidth = this.ringWidth

        //进度颜色
        progressPaint.color = this.progressSelectedBgColor

        // 背景画笔
        backgroundPaint.isAntiAlias = this.antiAlias
        backgroundPaint.style = Paint.Style.STROKE

        //画笔类型定义线头 线尾
        backgroundPaint.strokeCap = Paint.Cap.ROUND

        //画笔宽度
        backgroundPaint.strokeWidth = this.ringWidth

        //背景颜色
        backgroundPaint.color = this.backgroundRingColor

        // 初始化填充颜色画笔
        fillPaint.isAntiAlias = this.antiAlias
        fillPaint.style = Paint.Style.FILL
        fillPaint.strokeWidth = ringWidth
        fillPaint.color = fillColor

        // 标题文字画笔
        titlePaint.isAntiAlias = this.antiAlias
        titlePaint.color = ThemeManager.getColor(context, R.color.text_color)
        titlePaint.textSize = SizeUtils.dp2px(34f).toFloat()
        // Centre alignment makes the x passed to drawText the horizontal centre of the text.
        titlePaint.textAlign = Paint.Align.CENTER


        // 子标题文字画笔
        subTextPaint.isAntiAlias = this.antiAlias
        subTextPaint.color = ThemeManager.getColor(context, R.color.text_color)
        subTextPaint.textSize = SizeUtils.dp2px(14f).toFloat()
        subTextPaint.textAlign = Paint.Align.CENTER
    }

}
