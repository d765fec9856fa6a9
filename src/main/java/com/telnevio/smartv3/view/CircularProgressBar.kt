/*
 * Draws a square ring gauge: a background arc over the full sweep, a rounded progress arc on top
 * whose length is currentValue out of 100 scaled to that sweep, and optional white dots at both
 * ends of the progress arc. Colors, stroke width and angles come from layout attributes at
 * construction. onMeasure forces a square and picks a stroke width if none was set, and
 * onSizeChanged then copies that width into the paints and fits the arc rectangle inside the
 * stroke. setProgress sets the value directly, startAnimation grows it from zero, and both redraw.
 */
package com.telnevio.smartv3.view

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import com.blankj.utilcode.util.SizeUtils
import com.telnevio.smartv3.R
import kotlin.jvm.JvmOverloads
import kotlin.math.cos
import kotlin.math.sin
import skin.support.widget.SkinCompatView

class CircularProgressBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : SkinCompatView(context, attrs, defStyleAttr) {
    /**
     * Read on every onDraw; when true, dots mark the start and the current end of the progress
     * arc.
     */
    var enableDot = false
    private var antiAlias = true
    private var sweepAngle = 360f
    /**
     * Progress on a 0 to maxValue scale, not an angle; onDraw turns it into progressAngle.
     */
    private var currentValue = 34f
    private var progressColor = Color.RED
    private var backgroundColor = Color.BLUE
    private var strokeWidth = 0f // 默认线的宽度

    private val tag = "CircularProgressBar"

    private val progressPaint = Paint()
    private val backgroundPaint = Paint()
    private val dotPaint = Paint()

    private var startAngle = 270f
    /**
     * Recomputed in onDraw before drawDots reads it, so the end dot follows the arc drawn in the
     * same pass.
     */
    private var progressAngle = 50f  // 进度弧的角度
    private val maxValue = 100f      // 进度的最大值
    private val arcRect = RectF()

    init {
        // 绘制属性获取
        initAttributes(context, attrs)

        // 初始化画笔
        progressPaint.apply {
            isAntiAlias = antiAlias  // 抗锯齿，使画面更清晰
            style = Paint.Style.STROKE
            strokeCap = Paint.Cap.ROUND
            strokeWidth = this@CircularProgressBar.strokeWidth  // 使用自定义属性
            color = progressColor  // 进度颜色
        }

        backgroundPaint.apply {
            isAntiAlias = antiAlias
            style = Paint.Style.STROKE
            strokeCap = Paint.Cap.ROUND
            strokeWidth = this@CircularProgressBar.strokeWidth  // 使用自定义属性
            color = backgroundColor  // 背景颜色
        }

        dotPaint.apply {
            color = Color.WHITE
            style = Paint.Style.FILL
            isAntiAlias = true
        }

        applySkin()
    }

    private fun initAttributes(context: Context, attrs: AttributeSet?) {
        // 获取自定义属性
        val typedArray =
            context.obtainStyledAttributes(attrs, R.styleable.CircularProgressBar)
        // 读取自定义属性
        progressColor = typedArray.getColor(1, Color.RED)
        // Attributes are read by index, so these indexes must match the order of the
        // CircularProgressBar styleable.
        backgroundColor = typedArray.getColor(0, Color.BLUE)
        strokeWidth = typedArray.getDimension(2, 0f)
        startAngle = typedArray.getFloat(3, 270f)
        sweepAngle = typedArray.getFloat(4, 360f)
        // With the default start and a partial sweep, the start moves so the gap is centered at
        // the bottom; e.g. a sweep of 270 gives a start of 135, so the arc ends at 405 (45
        // degrees) and leaves 45 to 135 open.
        if(sweepAngle<360&&startAngle==270f){
            startAngle = ((360 - sweepAngle) / 2f + 90)
        }
        // 释放资源
        typedArray.recycle()

    }


    /**
     * 根据原点(centerX, centerY), 计算半径为radius的圆周上的点的坐标
     *
     * @param centerX
     * @param centerY
     * @param radius
     * @param angle
     * @return [x, y]
     */
    fun getPointOnCircle(
        centerX: Float, centerY: Float, radius: Float, angle: Float
    ): Pair<Float, Float> {
        // Angle is in degrees from the positive x axis; screen y grows downward, so larger angles
        // turn clockwise and 90 is straight below the center.
        val radianAngle = Math.toRadians(angle.toDouble())
        val x = centerX + cos(radianAngle).toFloat() * radius
        val y = centerY + radius * sin(radianAngle).toFloat()
        return Pair(x, y)
    }


    fun startAnimation() {
        // 动画效果：进度从0逐渐增大
        val targetValue = currentValue
        // Animates a 0 to 1 fraction times the value captured before starting, so the ring grows
        // from empty to the current progress over one second.
        ValueAnimator.ofFloat(0f, 1f).apply {
            duration = 1000 // 动画时长1秒
            addUpdateListener { animation ->
                currentValue = (animation.animatedValue as Float) * targetValue
                invalidate()
            }
            start()
        }
    }

    fun drawDots(canvas: Canvas) {
        //创建圆圈起点(外接正方形左上角)x1,y1
        // 点1坐标
        val point1 =
            getPointOnCircle(arcRect.width() / 2, arcRect.width() / 2, arcRect.width() / 2, startAngle)
        //创建圆圈终点(比例+起点 => 终点)x2,y2
        // 点2坐标
        val point2 = getPointOnCircle(
            arcRect.width() / 2,
            arcRect.width() / 2,
            arcRect.width() / 2,
            startAngle + progressAngle
        )
        // 绘制点
        val dotSize = strokeWidth / 4
        // Points are computed around half the rectangle's own width, so adding half the stroke
        // shifts them to the rectangle's real center at its halfStroke offset; each dot's radius
        // is a quarter of the stroke.
        canvas.drawCircle(
            point1.first + strokeWidth / 2,
            point1.second + strokeWidth / 2, dotSize, dotPaint
        )
        canvas.drawCircle(
            point2.first + strokeWidth / 2,
            point2.second + strokeWidth / 2, dotSize, dotPaint
        )
    }

    fun dpToPx(dp: Float): Float {
        return SizeUtils.dp2px(dp).toFloat()
    }


    /**
     * Scales progress/maxValue to 0..100 and caps it at 100; e.g. 30 of 60 gives 50. A maxValue of
     * 0 is replaced by 10000 as the divisor.
     */
    fun setProgress(progress: Int, maxValue: Int) {
        val rate =
            (progress.toFloat() / if (maxValue == 0) 10000 else maxValue)
        currentValue = (if (rate * 100 > this.maxValue) this.maxValue else rate * 100)
        invalidate()
    }

    /**
     * Runs after a skin change and from onSizeChanged; the invalidate redraws the ring with the
     * new resources.
     */
    override fun applySkin() {
        super.applySkin()
        //修复换肤后还需要触发下
        invalidate()
    }

    /**
     * Example: currentValue 34 with a 360 sweep gives a progress arc of 122.4 degrees from
     * startAngle.
     */
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        canvas.save()

        // 背景圆环
        canvas.drawArc(arcRect, startAngle, sweepAngle, false, backgroundPaint )

        // 当前进度对应的角度
        progressAngle = currentValue/maxValue*sweepAngle

        // 进度圆环
        canvas.drawArc(
            arcRect, startAngle, progressAngle, false, progressPaint
        )

        if (enableDot) {
            drawDots(canvas)
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // 设置控件为正方形
        val width = measuredWidth
        // Height is forced to the measured width, so the ring's size always follows the width.
        setMeasuredDimension(width, width)
        // A stroke of 0 (attribute absent) becomes a tenth of the width, e.g. 20 px for a 200 px
        // view.
        if (strokeWidth == 0f) {
            strokeWidth = width / 10f
        }
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // 调整圆环区域，考虑线条宽度
        val halfStroke = strokeWidth / 2
        // The paints got the attribute width at init; copying here picks up the width chosen in
        // onMeasure.
        progressPaint.strokeWidth = strokeWidth
        backgroundPaint.strokeWidth = strokeWidth
        // Insetting by half the stroke keeps the whole stroke inside the view; for w 200 and
        // stroke 20 the rect spans 10..190. Only w is used, relying on the square measure.
        arcRect.set(
            halfStroke,
            halfStroke,
            w - halfStroke,
            w - halfStroke
        )
        applySkin()
    }


}
