/*
 * Draws three concentric half-ring progress arcs, each with a full 180° track beneath it, with one
 * icon at the top end of each ring. Colours come from styled attributes in the constructor. The
 * three set…Progress methods turn a value and a target into a capped percentage and request a
 * redraw. onMeasure derives the stroke width and view width from the height. onSizeChanged then
 * sizes the paints, ring rectangles and icons, and onDraw paints tracks, progress arcs and icons
 * from those shared fields.
 */
package com.telnevio.smartv3.view

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import androidx.annotation.ColorInt
import com.blankj.utilcode.util.ImageUtils
import com.blankj.utilcode.util.SizeUtils
import com.telnevio.smartv3.R
import kotlin.math.abs
import skin.support.widget.SkinCompatView

/**
 * Three concentric semi-circular arc progress: outer arc = steps, middle arc = distance, inner arc =
 * calories. Strokes and ring positions use [strokeWidth] and [padding] (see [onMeasure], [onSizeChanged]).
 */
class Goal2ProgressBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : SkinCompatView(context, attrs, defStyleAttr) {
    /**
     * Read as a dimension, but drawIcon only checks whether it is above zero.
     */
    private var rotationAngle = 0f
    /**
     * Scratch value that onDraw overwrites before each of its three progress arcs.
     */
    private var sweepAngle = 50f
    /**
     * Gap between neighbouring rings. It is also counted four times in the height split in
     * onMeasure.
     */
    private var padding = dpToPx(4)
    /**
     * Starts at 10 dp for the paints set up in init. onMeasure replaces it, and onSizeChanged
     * copies the new value into every paint.
     */
    private var strokeWidth = dpToPx(10)
    private var antiAlias = true
    @ColorInt private var progressColor = 0
    @ColorInt private var backgroundColor = 0
    @ColorInt private var trackColor = 0
    @ColorInt private var quaternaryColor = 0
    @ColorInt private var tertiaryColor = 0
    @ColorInt private var thirdColor = 0
    /**
     * Outer ring uses backgroundPaint as track and firstPaint as progress. The middle ring uses
     * thirdPaint and secondPaint, and the inner ring uses fifthPaint and fourthPaint.
     */
    val firstPaint = Paint()
    val backgroundPaint = Paint()
    val secondPaint = Paint()
    val thirdPaint = Paint()
    val fourthPaint = Paint()
    val fifthPaint = Paint()
    private val outerRect = RectF()
    private val middleRect = RectF()
    private val innerRect = RectF()
    /**
     * Each max is both the cap in its set…Progress method and the divisor that turns its value
     * into a sweep angle.
     */
    var firstMax: Float = 100f
    var firstValue: Float = 1f
    var secondMax: Float = 100f
    var secondValue: Float = 1f
    var thirdMax: Float = 100f
    var thirdValue: Float = 1f
    /**
     * Starts at 20 dp so init can build icons before layout. onSizeChanged then sets it to 60% of
     * the stroke.
     */
    private var iconSize = SizeUtils.dp2px(20f)
    private val bitmapPaint = Paint()

    private var stepIcon: Bitmap? = null
    private var disIcon: Bitmap? = null
    private var kcalIcon: Bitmap? = null

    /**
     * readAttributes must run first, because the paint colours and anti-aliasing come from the
     * fields it fills.
     */
    init {
        readAttributes(context, attrs)
        val style = Paint.Style.STROKE
        val cap = Paint.Cap.ROUND
        firstPaint.isAntiAlias = antiAlias
        firstPaint.style = style
        firstPaint.strokeCap = cap
        firstPaint.strokeWidth = strokeWidth
        firstPaint.color = progressColor
        backgroundPaint.isAntiAlias = antiAlias
        backgroundPaint.style = style
        backgroundPaint.strokeCap = cap
        backgroundPaint.strokeWidth = strokeWidth
        backgroundPaint.color = backgroundColor
        secondPaint.isAntiAlias = antiAlias
        secondPaint.style = style
        secondPaint.strokeCap = cap
        secondPaint.strokeWidth = strokeWidth
        secondPaint.color = trackColor
        thirdPaint.isAntiAlias = antiAlias
        thirdPaint.style = style
        thirdPaint.strokeCap = cap
        thirdPaint.strokeWidth = strokeWidth
        thirdPaint.color = thirdColor
        fourthPaint.isAntiAlias = antiAlias
        fourthPaint.style = style
        fourthPaint.strokeCap = cap
        fourthPaint.strokeWidth = strokeWidth
        fourthPaint.color = quaternaryColor
        fifthPaint.isAntiAlias = antiAlias
        fifthPaint.style = style
        fifthPaint.strokeCap = cap
        fifthPaint.strokeWidth = strokeWidth
        fifthPaint.color = tertiaryColor
        applySkin()
    }

    private fun dpToPx(dp: Int): Float = SizeUtils.dp2px(dp.toFloat()).toFloat()

    private fun readAttributes(context: Context, attrs: AttributeSet?) {
        // The numeric arguments are indices into the GoalProgressBar styleable array. Each colour
        // defaults to transparent when unset.
        val ta = context.obtainStyledAttributes(attrs, R.styleable.GoalProgressBar)
        antiAlias = ta.getBoolean(0, true)
        progressColor = ta.getColor(10, Color.TRANSPARENT)
        backgroundColor = ta.getColor(9, Color.TRANSPARENT)
        trackColor = ta.getColor(2, Color.TRANSPARENT)
        thirdColor = ta.getColor(1, Color.TRANSPARENT)
        quaternaryColor =
            ta.getColor(5, Color.TRANSPARENT)
        tertiaryColor = ta.getColor(4, Color.TRANSPARENT)
        rotationAngle = ta.getDimension(12, 0f)
        ta.recycle()
    }

    fun setSecondProgress(step: Int, target: Int) {
        // A target of 0 falls back to 10000. The result is a percentage capped at the max, e.g.
        // 4500 of 9000 gives 50.
        var progress = step.toFloat() / (if (target == 0) 10000 else target) * 100
        if (progress > secondMax) progress = secondMax
        // Drives the middle ring.
        secondValue = progress
        invalidate()
    }

    /**
     * Same percentage rule as setSecondProgress, applied to the outer ring.
     */
    fun setFirstProgress(step: Int, target: Int) {
        var progress = step.toFloat() / (if (target == 0) 10000 else target) * 100
        if (progress > firstMax) progress = firstMax
        firstValue = progress
        invalidate()
    }

    fun drawIcon(canvas: Canvas, iconBitmap: Bitmap, top: Float, left: Float) {
        // When rotation is on, a copy of the icon turned 90° is drawn at the same top-left point
        // instead of the original.
        if (rotationAngle > 0f) {
            val rotateBitmap =
                ImageUtils.rotate(
                    iconBitmap,
                    90,
                    left + iconBitmap.width / 2,
                    top + iconBitmap.height / 2
                )
            canvas.drawBitmap(rotateBitmap, left, top, bitmapPaint)
        } else {
            canvas.drawBitmap(iconBitmap, left, top, bitmapPaint)
        }
    }

    /**
     * Same percentage rule, applied to the inner ring.
     */
    fun setThirdProgress(distanceMeters: Int, target: Int) {
        var progress = distanceMeters.toFloat() / (if (target == 0) 10000 else target) * 100
        if (progress > thirdMax) progress = thirdMax
        thirdValue = progress
        invalidate()
    }

    override fun applySkin() {
        super.applySkin()
        invalidate()
        // Each icon is decoded from resources and scaled to a square of iconSize, with the step
        // icon 1 dp larger. Running again after onSizeChanged lets the icons follow the stroke
        // width.
        if (iconSize > 0) {
            stepIcon =
                Bitmap.createScaledBitmap(
                    BitmapFactory.decodeResource(context.resources, R.drawable.ic_gpb_step),
                    iconSize + SizeUtils.dp2px(1f),
                    iconSize + SizeUtils.dp2px(1f),
                    true
                )
            disIcon =
                Bitmap.createScaledBitmap(
                    BitmapFactory.decodeResource(context.resources, R.drawable.ic_gpb_dis),
                    iconSize,
                    iconSize,
                    true
                )
            kcalIcon =
                Bitmap.createScaledBitmap(
                    BitmapFactory.decodeResource(context.resources, R.drawable.ic_gpb_kcal),
                    iconSize,
                    iconSize,
                    true
                )
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        canvas.save()
        // background 180°
        canvas.drawArc(outerRect, 270f, 180f, false, backgroundPaint)
        // Sweep is the share of max times 180, so a value of 50 with max 100 draws 90° clockwise
        // from the top.
        sweepAngle = firstValue / firstMax * 180
        // progress
        canvas.drawArc(outerRect, 270f, sweepAngle, false, firstPaint)
        // background 180°
        canvas.drawArc(middleRect, 270f, 180f, false, thirdPaint)
        sweepAngle = secondValue / secondMax * 180
        // progress
        canvas.drawArc(middleRect, 270f, sweepAngle, false, secondPaint)
        // background 180°
        canvas.drawArc(innerRect, 270f, 180f, false, fifthPaint)
        sweepAngle = thirdValue / thirdMax * 180
        // progress
        canvas.drawArc(innerRect, 270f, sweepAngle, false, fourthPaint)
        // With the measured width, rect.left is negative, so half the width minus |left| equals
        // the circle's centre x. Each icon is therefore centred on the point where its ring starts
        // at the top.
        stepIcon?.let { bitmap ->
            drawIcon(
                canvas, bitmap, outerRect.top - bitmap.height / 2,
                outerRect.width() / 2 - abs(outerRect.left) - bitmap.width / 2
            )
        }
        disIcon?.let { bitmap ->
            drawIcon(
                canvas, bitmap, middleRect.top - bitmap.height / 2,
                middleRect.width() / 2 - abs(middleRect.left) - bitmap.width / 2
            )
        }
        kcalIcon?.let { bitmap ->
            drawIcon(
                canvas, bitmap, innerRect.top - bitmap.height / 2,
                innerRect.width() / 2 - abs(innerRect.left) - bitmap.width / 2
            )
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        MeasureSpec.getSize(widthMeasureSpec)
        val heightSize = MeasureSpec.getSize(heightMeasureSpec)
        // Height holds 8 strokes plus 4 paddings: six ring strokes plus a central hole two strokes
        // wide. For example, 200 px with 8 px padding gives (200 - 32) / 8 = 21.
        strokeWidth = (heightSize - padding * 4) / 8
        // keep width/height ratio so three concentric arcs fit
        val width = (heightSize + strokeWidth) / 2
        setMeasuredDimension(width.toInt(), heightSize)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        val strokeHalf = strokeWidth / 2
        firstPaint.strokeWidth = strokeWidth
        backgroundPaint.strokeWidth = strokeWidth
        secondPaint.strokeWidth = strokeWidth
        thirdPaint.strokeWidth = strokeWidth
        fourthPaint.strokeWidth = strokeWidth
        fifthPaint.strokeWidth = strokeWidth
        // The circle has diameter h and is flush with the right edge. With w 110, h 200 and stroke
        // 21, the box spans -79.5 to 99.5 horizontally, so its centre x is 10.
        outerRect.set(w - h + strokeHalf, strokeHalf, w - strokeHalf, h - strokeHalf)
        // Each inner ring is inset by one stroke plus padding on every side (29 px in the
        // example), keeping the rings evenly spaced.
        middleRect.set(
            outerRect.left + strokeWidth + padding,
            outerRect.top + strokeWidth + padding,
            outerRect.right - strokeWidth - padding,
            outerRect.bottom - strokeWidth - padding
        )
        innerRect.set(
            middleRect.left + strokeWidth + padding,
            middleRect.top + strokeWidth + padding,
            middleRect.right - strokeWidth - padding,
            middleRect.bottom - strokeWidth - padding
        )
        // With a 21 px stroke this gives 12 px icons. applySkin then rebuilds the bitmaps at that
        // size.
        iconSize = (strokeWidth * 0.6).toInt()
        applySkin()
    }
}
