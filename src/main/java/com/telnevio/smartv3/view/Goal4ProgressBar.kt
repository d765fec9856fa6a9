/*
 * Draws three concentric ring gauges, each with an icon on top, in a square whose side is the
 * height, set against the right edge of a view that is one stroke wider than it is tall. Colors
 * and anti-aliasing come from the GoalProgressBar styleable in init, and every ring starts at 12
 * o'clock and spans a full circle. onMeasure fixes the stroke width from the height. onSizeChanged
 * then sizes the paints, rectangles and icon size from that width, and applySkin decodes and
 * scales the three icons. The setters store each ring's 0..100 value and redraw.
 */
package com.telnevio.smartv3.view

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import com.blankj.utilcode.util.SizeUtils
import com.telnevio.smartv3.R
import skin.support.widget.SkinCompatView

class Goal4ProgressBar @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyle: Int = 0
) : SkinCompatView(context, attrs, defStyle) {

    /**
     * 圈的颜色
     */
    private var firstColor = 0
    private var firstTrackColor = 0
    private var secondColor = 0
    private var secondTrackColor = 0
    private var thirdColor = 0
    private var thirdTrackColor = 0

    /**
     * 是否抗锯齿
     */
    private var antiAlias = true

    /**
     * Scratch value that onDraw overwrites for each ring before drawing it.
     */
    private var sweepAngle = 50f

    /**
     * 画笔线条粗细
     */
    private var strokeWidth = dpToPx(10)
    /**
     * Gap between neighbouring rings, fixed at 4dp.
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

    private val middleRect = RectF()

    private val innerRect = RectF()

    // Maximum and current value of each ring
    private val firstMax = 100f
    /**
     * The rings start empty until a setter is called.
     */
    private var firstValue = 0f
    private val secondMax = 100f
    private var secondValue = 0f
    private val thirdMax = 100f
    private var thirdValue = 0f
    /**
     * Width from the last onSizeChanged; onDraw places the icons from it.
     */
    var viewWidth: Int = 0

    private var outerIcon: Bitmap? = null
    private var middleIcon: Bitmap? = null
    private var innerIcon: Bitmap? = null
    // Icon size
    private var iconSize = SizeUtils.dp2px(50f)

    /**
     * Paint for drawing the icons
     */
    private val bitmapPaint = Paint()

    /**
     * Percentage of targetCount, capped at 100, with a zero target treated as 10000: 2500 of 5000
     * gives 50.
     */
    fun setThirdProgress(stepNumber: Int, targetCount: Int) {
        var progress = stepNumber.toFloat() / (if (targetCount == 0) 10000 else targetCount) * 100
        progress = if (progress > thirdMax) thirdMax else progress
        // Only the upper end is capped, so a negative value still passes.
        thirdValue = progress
        invalidate()
    }

    fun setSecondProgress(stepNumber: Int, targetCount: Int) {
        var progress = stepNumber.toFloat() / (if (targetCount == 0) 10000 else targetCount) * 100
        progress = if (progress > secondMax) secondMax else progress
        secondValue = progress
        invalidate()
    }

    fun setFirstProgress(stepNumber: Int, targetCount: Int) {

        var progress = stepNumber.toFloat() / (if (targetCount == 0) 10000 else targetCount) * 100
        progress = if (progress > firstMax) firstMax else progress
        firstValue = progress
        invalidate()
    }

    private fun dpToPx(dp: Int): Float {
        return SizeUtils.dp2px(dp.toFloat()).toFloat()
    }

    /**
     * Must run before the paints are configured in init; every color defaults to 0, which is
     * transparent.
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
        typeArray.recycle()
    }

    /**
     * Each call decodes the three drawables again and replaces the icons at the current iconSize.
     * When iconSize is 0 the decoding is skipped and the previous icons stay. The step icon goes
     * to the outer ring, kcal to the middle and dis to the inner, which is not the decode order.
     */
    override fun applySkin() {
        super.applySkin()
        invalidate()
        val scaledSize = iconSize
        if (scaledSize > 0) {
            // Load and decode image.
            var bitmap = BitmapFactory.decodeResource(context.resources,
                    R.drawable.ic_gpb_step)
            outerIcon = Bitmap.createScaledBitmap(bitmap, iconSize, iconSize, true)
            bitmap = BitmapFactory.decodeResource(context.resources,
                    R.drawable.ic_gpb_dis)
            innerIcon = Bitmap.createScaledBitmap(bitmap, iconSize, iconSize, true)
            bitmap = BitmapFactory.decodeResource(context.resources,
                    R.drawable.ic_gpb_kcal)
            middleIcon = Bitmap.createScaledBitmap(bitmap, iconSize, iconSize, true)
        }
    }

    /**
     * Angle 270 is 12 o'clock on a Canvas, so each progress arc grows clockwise from the top over
     * its full track.
     */
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        canvas.save()
        //第一圈
        canvas.drawArc(outerRect, 270f, 360f, false, firstTrackPaint)
        // 50 of 100 gives 180 degrees, half the ring.
        sweepAngle = firstValue / firstMax * 360f
        canvas.drawArc(outerRect, 270f, sweepAngle, false, firstPaint)
        //第二圈
        canvas.drawArc(middleRect, 270f, 360f, false, secondTrackPaint)
        sweepAngle = secondValue / secondMax * 360f
        canvas.drawArc(middleRect, 270f, sweepAngle, false, secondPaint)

        //第三圈
        canvas.drawArc(innerRect, 270f, 360f, false, thirdTrackPaint)
        sweepAngle = thirdValue / thirdMax * 360f
        canvas.drawArc(innerRect, 270f, sweepAngle, false, thirdPaint)

        // Each icon's left edge sits at half the view width, and its top is half its height above
        // the rect top. That centres the icon vertically on the top of that ring's stroke.
        outerIcon?.let {
            canvas.drawBitmap(it, viewWidth / 2f, (outerRect.top - it.height / 2), bitmapPaint)
        }
        middleIcon?.let {
            canvas.drawBitmap(it, viewWidth / 2f, (middleRect.top - it.height / 2), bitmapPaint)
        }
        innerIcon?.let {
            canvas.drawBitmap(it, viewWidth / 2f, (innerRect.top - it.height / 2), bitmapPaint)
        }
    }

    /**
     * The measured width is always the height plus one stroke, whatever the width spec allows.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val width = View.MeasureSpec.getSize(widthMeasureSpec)
        val height = View.MeasureSpec.getSize(heightMeasureSpec)

        // The height holds six strokes and four spacings for the rings plus a two-stroke hole in
        // the middle, hence eight. With height 300 and spacing 12, strokeWidth = 31.5 and the
        // measured width is 331 after truncation.
        strokeWidth = (height.toFloat() - spacing * 4) / 8
        setMeasuredDimension((height + strokeWidth).toInt(), height)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        viewWidth = w

        // Relies on the strokeWidth set in onMeasure, which runs before the view gets its size.
        val outSize = (strokeWidth / 2)
        // 画笔宽度
        firstPaint.strokeWidth = strokeWidth
        firstTrackPaint.strokeWidth = strokeWidth
        secondPaint.strokeWidth = strokeWidth
        secondTrackPaint.strokeWidth = strokeWidth
        thirdPaint.strokeWidth = strokeWidth
        thirdTrackPaint.strokeWidth = strokeWidth

        //顶圈矩形
        outerRect.set(w - h + outSize, outSize, w - outSize, h - outSize)
        middleRect.set(outerRect.left + strokeWidth + spacing, outerRect.top + strokeWidth + spacing, outerRect.right - strokeWidth - spacing, outerRect.bottom - strokeWidth - spacing)
        innerRect.set(middleRect.left + strokeWidth + spacing, middleRect.top + strokeWidth + spacing, middleRect.right - strokeWidth - spacing, middleRect.bottom - strokeWidth - spacing)


        // Icons are 0.9 of the stroke width, truncated, so 31.5 gives 28.
        iconSize = (strokeWidth * 0.9).toInt()
        // Reloads the icons at the new size and redraws.
        applySkin()
    }

    /**
     * The paints start at the 10dp default width until onSizeChanged sets the measured one, and
     * the applySkin call here loads the icons at 50dp.
     */
    init {
        readAttributes(context, attrs)
        firstPaint.apply {
            isAntiAlias = antiAlias
            style = Paint.Style.STROKE
            strokeCap = Paint.Cap.ROUND
            strokeWidth = this@Goal4ProgressBar.strokeWidth
            color = firstColor
        }
        firstTrackPaint.apply {
            isAntiAlias = antiAlias
            style = Paint.Style.STROKE
            strokeCap = Paint.Cap.ROUND
            strokeWidth = this@Goal4ProgressBar.strokeWidth
            color = firstTrackColor
        }
        secondPaint.apply {
            isAntiAlias = antiAlias
            style = Paint.Style.STROKE
            strokeCap = Paint.Cap.ROUND
            strokeWidth = this@Goal4ProgressBar.strokeWidth
            color = secondColor
        }
        secondTrackPaint.apply {
            isAntiAlias = antiAlias
            style = Paint.Style.STROKE
            strokeCap = Paint.Cap.ROUND
            strokeWidth = this@Goal4ProgressBar.strokeWidth
            color = secondTrackColor
        }
        thirdPaint.apply {
            isAntiAlias = antiAlias
            style = Paint.Style.STROKE
            strokeCap = Paint.Cap.ROUND
            strokeWidth = this@Goal4ProgressBar.strokeWidth
            color = thirdColor
        }
        thirdTrackPaint.apply {
            isAntiAlias = antiAlias
            style = Paint.Style.STROKE
            strokeCap = Paint.Cap.ROUND
            strokeWidth = this@Goal4ProgressBar.strokeWidth
            color = thirdTrackColor
        }
        applySkin()
    }
}
