/*
 * Draws a square circular step gauge with these layers: a dashed background ring, a gradient
 * progress arc that starts at 12 o'clock and runs clockwise, a tick circle with percentage labels
 * at the quarters, four corner dots, a filled inner disc with an icon, the value text and a label.
 * Colours are read from XML attributes as resource ids, and `applySkin` resolves them onto the
 * paints through `SkinColorUtils`. `applySkin` also rebuilds the sweep-gradient shader, and
 * `onSizeChanged` calls it again so the shader is centred on the measured view. `onMeasure` must
 * run before `onSizeChanged`, because the centre and radius come from `viewSize`. `setProgress`
 * animates a 0–1 fraction, and each frame turns that fraction into a sweep angle and redraws.
 */
package com.telnevio.smartv3.view

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.DashPathEffect
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.SweepGradient
import android.util.AttributeSet
import com.android.mltcode.paycertificationapi.SkinColorUtils
import com.blankj.utilcode.util.SizeUtils
import com.telnevio.smartv3.R
import skin.support.widget.SkinCompatView
import kotlin.math.min

/**
 * 步数进度条
 */
class StepProgressBar @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : SkinCompatView(context, attrs, defStyleAttr) {

    // 抗锯齿
    private var antiAlias = true

    // 环背景颜色
    private var ringColorRes = 0

    // 环渐变颜色
    private var gradientStartColorRes = 0
    private var gradientMidColorRes = 0
    private var gradientEndColorRes = 0

    // 刻度
    private var trackColorRes = 0
    private var tickTextColorRes = 0

    // 标题文字颜色
    private var labelTextColorRes = 0

    // 小图标
    private var iconColorRes = 0

    // 小点
    private var dotColorRes = 0

    // 主值
    private var valueTextColorRes = 0

    // 主值文字
    private var valueText = "0"

    // 标签文字
    private var labelText = "Steps"

    // 图标
    private var iconBitmap: Bitmap = BitmapFactory.decodeResource(context.resources, R.drawable.icon_step_progress_content)

    // 动画最大值
    private val maxValue = 100F

    // 动画进度值
    private var animatedValue = 90F

    // 动画时间
    private val animationDuration = 1000L
    /**
     * Replaced by a new ValueAnimator on every `animateTo` call.
     */
    private var animator = ValueAnimator()

    private val ringPaint = Paint()

    // 圆环宽度
    private var ringStrokeWidth = dpToPx(10)

    //虚线效果
    private var dashWidth = dpToPx(1)//虚线宽度
    private var dashGap = dpToPx(4)//虚线间隔
    private var dashPhase = dashWidth+dashGap+1//初始相位
    /**
     * The pattern is 1 dp on and 4 dp off. It is applied only to `ringPaint`, so the background
     * ring draws as a row of short dashes.
     */
    private val dashEffect = DashPathEffect(floatArrayOf(dashWidth,dashGap),dashPhase)

    //绘制进度
    private val progressPaint = Paint()
    private val progressRect = RectF()//圆环外框
    /**
     * ringInset = 10 dp × 2 + 4 dp = 24 dp. The progress arc's bounding box is inset by this
     * amount on every side.
     */
    private var ringInset = dpToPx(10)*2f+dpToPx(4)//假设圆环Stroke宽度和虚线框之间相距4的距离


    private val trackPaint = Paint()

    // 刻度半径
    private val innerRadius = ringInset+dpToPx(10)+dpToPx(12)//刻度内圈大小
    // 刻度条的宽度
    private val tickStrokeWidth = ringStrokeWidth*2f+dpToPx(8)//更改刻度条宽度 = TrackPaint#StrokeWidth = iconPaint#StrokeWidth

    // 刻度文字画笔
    private val tickTextPaint = Paint()

    /**
     * A distance measured from the view's edge. It serves as the baseline of the top label and the
     * x position of the side labels.
     */
    private var tickTextOffset = innerRadius+tickStrokeWidth.div(2)-dpToPx(2)//文本所在刻度位置

    // 小点画笔
    private var dotOffset = tickTextOffset + dpToPx(14)//距离视图边缘
    /**
     * The corner dots sit this far in from both edges of the square.
     */
    private val dotPaint = Paint()

    // 内圈填充与icon
    private val iconPaint = Paint()

    // 画笔
    private var valuePaint = Paint()

    // 底部标签文字画笔
    private var labelPaint = Paint()

    /**
     * Attributes are read first so that `antiAlias` and the resource ids exist before the paints
     * are configured. The colours assigned here are raw resource ids; `applySkin` later sets the
     * real colours.
     */
    init {
        readAttributes(context, attrs)
        ringPaint.apply {
            isAntiAlias = antiAlias
            color = ringColorRes//圆环背景颜色
            style = Paint.Style.STROKE
            strokeWidth = dpToPx(10)//边环宽度
            //虚线效果
            pathEffect = dashEffect
        }
        progressPaint.apply {
            isAntiAlias = antiAlias
            style = Paint.Style.STROKE
            strokeCap = Paint.Cap.ROUND
            strokeWidth = dpToPx(10)//边环宽度
        }
        trackPaint.apply {
            isAntiAlias = antiAlias
            style = Paint.Style.STROKE
            color = trackColorRes
            strokeWidth = tickStrokeWidth
        }
        tickTextPaint.apply {
            isAntiAlias = antiAlias
            color = tickTextColorRes
            textSize = spToPx(12)
        }
        dotPaint.apply {
            isAntiAlias = antiAlias
            style = Paint.Style.FILL
            color = dotColorRes
        }
        iconPaint.apply {
            isAntiAlias = antiAlias
            style = Paint.Style.FILL_AND_STROKE
            color = iconColorRes
            strokeWidth = tickStrokeWidth
        }
        valuePaint.apply {
            isAntiAlias = antiAlias
            color = valueTextColorRes
            textSize = spToPx(32)
            textAlign = Paint.Align.CENTER
        }
        labelPaint.apply {
            isAntiAlias = antiAlias
            color = labelTextColorRes
            textSize = spToPx(14)
        }
    }

    /**
     * This is declared after the first init block, so `labelPaint` already has its 14 sp size and
     * `labelText` already holds the attribute value. Half the text width centres the left-aligned
     * label under `centerX`.
     */
    private var labelHalfWidth = labelPaint.measureText(labelText) / 2F

    /**
     * Runs once before layout, while `viewWidth` is still 0, so the first shader is centred at the
     * origin until `onSizeChanged` rebuilds it.
     */
    init {
        applySkin()
    }

    private fun dpToPx(dp: Int): Float {
        return SizeUtils.dp2px(dp.toFloat()).toFloat()
    }

    private fun spToPx(sp: Int): Float {
        return SizeUtils.sp2px(sp.toFloat()).toFloat()
    }

    private var viewWidth = 0
    private var currentValue = 0F
    private var viewSize = 0
    private var outerRadius = 0F
    private var centerX = 0F
    private var sweepAngle = 0F

    override fun applySkin() {
        super.applySkin()
        // Each paint goes to `SkinColorUtils` with its stored resource id. The three gradient
        // colours are fetched as ints because the shader needs them directly.
        SkinColorUtils.applyPaintColor(context, ringPaint, ringColorRes)
        SkinColorUtils.applyPaintColor(context, trackPaint, trackColorRes)
        SkinColorUtils.applyPaintColor(context, iconPaint, iconColorRes)
        SkinColorUtils.applyPaintColor(context, tickTextPaint, tickTextColorRes)
        SkinColorUtils.applyPaintColor(context, labelPaint, labelTextColorRes)
        SkinColorUtils.applyPaintColor(context, dotPaint, dotColorRes)
        SkinColorUtils.applyPaintColor(context, valuePaint, valueTextColorRes)
        gradientStartColor = SkinColorUtils.getColor(context, gradientStartColorRes)
        gradientEndColor = SkinColorUtils.getColor(context, gradientEndColorRes)
        gradientMidColor = SkinColorUtils.getColor(context, gradientMidColorRes)
        // Centred on the ring and turned to start at 12 o'clock with the arc. Stops: start→mid over
        // the first 30% of the turn, mid→end up to 50%, then solid end colour.
        progressPaint.shader = SweepGradient(viewWidth / 2f, viewWidth / 2f,
            intArrayOf(gradientStartColor, gradientMidColor, gradientEndColor, gradientEndColor),
            floatArrayOf(0f, 0.3f, 0.5f, 1f)).apply { setLocalMatrix(Matrix().apply { setRotate(270F, viewWidth / 2f, viewWidth / 2f) }) }
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {//canvas: Canvas 允许开发者在自定义的 View 中执行绘制操作，例如绘制形状、文本、图像等
        super.onDraw(canvas)
        canvas.save()
        canvas.drawCircle(centerX, centerX, outerRadius, ringPaint)
        // The sweep grows linearly with progress: animatedValue 50 gives 50 / 100 × 360 = 180°.
        sweepAngle = animatedValue / maxValue * 360F
        // 270° is 12 o'clock, and a positive sweep runs clockwise, matching the shader's rotation.
        canvas.drawArc(progressRect, 270F, sweepAngle, false, progressPaint)//绘制进度
        canvas.drawCircle(centerX, centerX, outerRadius - innerRadius, trackPaint)
        // The labels sit at top, right, bottom and left, the clockwise quarter points of the arc.
        // The small dp offsets nudge the text towards those points.
        canvas.drawText("0%",
            centerX - dpToPx(6),
            tickTextOffset,
            tickTextPaint
        )

        canvas.drawText("25%",
            viewSize - tickTextOffset - dpToPx(4),
            centerX,
            tickTextPaint
        )
        canvas.drawText(
            "50%",
            centerX - dpToPx(8),
            viewSize - tickTextOffset + dpToPx(8),
            tickTextPaint
        )
        canvas.drawText("75%",
            tickTextOffset - dpToPx(18),
            centerX,
            tickTextPaint
        )
        // Four filled dots with a 10 px radius, one at each corner of the square inset by
        // `dotOffset`.
        canvas.drawCircle(viewSize - dotOffset, dotOffset, 10f, dotPaint)
        canvas.drawCircle(viewSize - dotOffset, viewSize - dotOffset, 10f, dotPaint)
        canvas.drawCircle(dotOffset, viewSize - dotOffset, 10f, dotPaint)
        canvas.drawCircle(dotOffset, dotOffset, 10f, dotPaint)
        // This disc fills the area inside the tick circle's stroke, with a 1 dp overlap.
        canvas.drawCircle(centerX, centerX, outerRadius - innerRadius-tickStrokeWidth + dpToPx(1), iconPaint)
        canvas.drawBitmap(iconBitmap, centerX - dpToPx(12), centerX / 2 + dpToPx(10), iconPaint)
        // The value text is centre-aligned at the view's centre and pushed 8 dp down.
        canvas.drawText(valueText, centerX, centerX + dpToPx(8), valuePaint)
        canvas.drawText(labelText, centerX - labelHalfWidth, viewSize - innerRadius - tickStrokeWidth - dpToPx(6), labelPaint)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // 获得宽高的最小值
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // The view is forced square using the smaller spec size, whatever the spec modes are. For
        // example, 1080 × 600 gives 600 × 600.
        val minSize = min(MeasureSpec.getSize(widthMeasureSpec), MeasureSpec.getSize(heightMeasureSpec))
        viewSize = minSize
        setMeasuredDimension(minSize, minSize)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        viewWidth = w
        // `centerX` also serves as the y centre, because the view is square.
        centerX = viewSize / 2f
        // Pulling the radius in by half the stroke keeps the dashed ring inside the view. With
        // viewSize 600 and a 30 px stroke: 300 − 15 = 285.
        outerRadius = centerX - ringStrokeWidth / 2 //半径
        progressRect.set(ringInset, ringInset, width-ringInset, width-ringInset)
        // Rebuilds the gradient now that `viewWidth` is known.
        applySkin()
    }

    private fun readAttributes(context: Context, attrs: AttributeSet?) {
        val styledAttributes = context.obtainStyledAttributes(attrs, R.styleable.StepProgressBar)
        // The indices are positions in the `R.styleable.StepProgressBar` array, so they must
        // follow that declaration's attribute order. The label colour falls back to the tick-text
        // colour, and the label text keeps "Steps" when unset.
        antiAlias = styledAttributes.getBoolean(0, true) // 抗锯齿
        gradientStartColorRes = styledAttributes.getResourceId(9, 0) // 渐变色
        gradientEndColorRes = styledAttributes.getResourceId(7, 0)
        gradientMidColorRes = styledAttributes.getResourceId(8, 0)
        ringColorRes = styledAttributes.getResourceId(1, 0) // 主圆环
        trackColorRes = styledAttributes.getResourceId(3, 0) // 刻度圆环
        iconColorRes = styledAttributes.getResourceId(6, 0) // 内圈填充与图标
        tickTextColorRes = styledAttributes.getResourceId(4, 0) // 刻度文字
        labelTextColorRes = styledAttributes.getResourceId(5, tickTextColorRes) // 标签文字
        dotColorRes = styledAttributes.getResourceId(2, 0) // 小点
        labelText = styledAttributes.getText(11)?.toString() ?: labelText // 标签文本
        valueTextColorRes = styledAttributes.getResourceId(10, 0) // 主值文字
        styledAttributes.recycle()
    }

    private var gradientStartColor = 0
    private var gradientEndColor = 0
    private var gradientMidColor = 0

    fun setProgress(value: Int, total: Int) {
        valueText = value.toString()
        // A total of 0 is treated as 10000. For example, 3000 of 6000 gives 50. Only rates above
        // 100 are capped.
        val rate = (value.toFloat() / if (total == 0) 10000 else total) * 100F
        val progressValue = if (rate > 100F) 100F else rate
        // Animates from the fraction the last frame reached to progressValue / 100. For example,
        // 50 becomes 0.5, so a new call continues from where the previous animation stood.
        animateTo(currentValue, progressValue / maxValue, animationDuration)
    }

    private fun animateTo(from: Float, to: Float, duration: Long) {
        animator = ValueAnimator.ofFloat(from, to)
        animator.duration = duration
        animator.addUpdateListener {
            updateFromAnimation(it)
        }
        animator.start()
    }

    private fun updateFromAnimation(animation: ValueAnimator) {
        // `currentValue` keeps the 0–1 fraction as the start point for the next `setProgress`, and
        // `animatedValue` scales it to 0–100 for `onDraw`.
        currentValue = animation.animatedValue as Float
        animatedValue = currentValue * maxValue
        invalidate()//需要重新绘制视图时调用onDraw
    }
}
