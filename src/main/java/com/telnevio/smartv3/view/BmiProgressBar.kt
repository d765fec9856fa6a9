/*
 * Draws a horizontal BMI scale: four equally wide colored segments, boundary values above the bar,
 * category names centered below it, and a two-tone round marker placed by the current BMI. The
 * init block reads styled attributes, fixes all vertical positions from dp and sp sizes, and sets
 * up the paints. onMeasure then splits the measured width into quarters, and setBmi stores the
 * value, fills the labels and recomputes the marker position. onDraw only reads this shared state.
 * applySkin re-tints both text paints when the skin changes and requests a redraw.
 */
package com.telnevio.smartv3.view

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import com.android.mltcode.paycertificationapi.SkinColorUtils
import com.blankj.utilcode.util.SizeUtils
import com.telnevio.smartv3.R
import skin.support.widget.SkinCompatView

/**
 * The third constructor argument is passed unchanged to the skin-aware base view together with the
 * context and attributes.
 */
class BmiProgressBar @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    i: Int = 0
) : SkinCompatView(context, attributeSet, i) {
    private var antiAlias = true
    /**
     * One Paint is shared by all four segments, so its color must be set right before each
     * drawRect.
     */
    private val segmentPaint: Paint
    private var colorNormal = 0

    private var indicatorInnerColor = 0

    private var indicatorOuterColor = 0

    private var textColorResId = 0

    private var colorUnderweight = 0

    private var colorOverweight = 0

    private var colorObese = 0

    private val barTopPadding: Float
    private val barTop: Float

    private var bmi = 0f

    private val barBottom: Float
    private val indicatorPadding: Float
    private val indicatorDiameter: Float
    /**
     * Marker center as a fraction of viewWidth; onDraw multiplies it back by the current width to
     * get the x coordinate.
     */
    private var indicatorRatio = 0f
    private val labelPaint = Paint()
    /**
     * Stays empty until setBmi fills it, so onDraw draws no text before the first BMI is set.
     */
    private lateinit var labels: MutableList<String>
    private val labelTextSize: Float = spToPx(10)
    private val rangeTextPaint = Paint()
    private val rangeTextSize: Float
    /**
     * Segment edges are set in onMeasure at one quarter, one half and three quarters of the width,
     * so firstBoundary is also the width of one segment.
     */
    private var firstBoundary = 0f
    private var secondBoundary =
        0f
    private var thirdBoundary =
        0f
    private val indicatorPaint: Paint
    private var viewWidth = 0
    private val rangeLabelY: Float
    private lateinit var fontMetrics: Paint.FontMetrics
    /**
     * Added to a text box's centerY to get a baseline that centers the range text vertically.
     */
    private var textBaselineOffset = 0f
    /**
     * Attributes are read by styleable index. Missing colors fall back to -1 and a missing text
     * color resource falls back to 0. This must run before init configures the paints, which use
     * these fields.
     */
    private fun readAttributes(context: Context, attributeSet: AttributeSet?) {
        val arrayOf = context.obtainStyledAttributes(
            attributeSet,
            R.styleable.BmiProgressBar
        )
        this.antiAlias = arrayOf.getBoolean(0, true)
        this.textColorResId = arrayOf.getResourceId(6, 0)
        this.indicatorInnerColor = arrayOf.getColor(1, -1)
        this.indicatorOuterColor = arrayOf.getColor(4, -1)
        this.colorUnderweight = arrayOf.getColor(3, -1)
        this.colorNormal = arrayOf.getColor(7, -1)
        this.colorOverweight = arrayOf.getColor(5, -1)
        this.colorObese = arrayOf.getColor(2, -1)
        arrayOf.recycle()
    }

    fun spToPx(sp: Int): Float {
        return SizeUtils.sp2px(sp.toFloat()).toFloat()
    }

    fun dpToPx(dp: Int): Float {
        return SizeUtils.dp2px(dp.toFloat()).toFloat()
    }

    /**
     * Clearing first keeps repeated calls from adding the three boundary labels again. The ratio
     * is recomputed against the current width before the redraw is requested.
     */
    fun setBmi(bmi: Float) {
        this.bmi = bmi
        labels.clear()
        labels.add("18.4")
        labels.add("24.9")
        labels.add("29.9")
        updateIndicatorRatio()
        invalidate()
    }

    @SuppressLint("DrawAllocation")
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        canvas.save()
        if (labels.size > 1) {
            // Each boundary value is drawn 20 px left of its edge, with its baseline at y equal to
            // the label text size, so it sits above the bar.
            canvas.drawText(
                this.labels[0],
                firstBoundary - 20,
                labelTextSize,
                labelPaint
            )
            canvas.drawText(
                this.labels[1],
                secondBoundary - 20,
                labelTextSize,
                labelPaint
            )
            canvas.drawText(
                this.labels[2],
                thirdBoundary - 20,
                labelTextSize,
                labelPaint
            )
            // Each category name is centered in the span between two edges, inside a box
            // rangeTextSize tall that starts at rangeLabelY below the bar.
            val rectF =
                RectF(
                    0f,
                    rangeLabelY,
                    firstBoundary,
                    rangeLabelY + rangeTextSize
                )
            canvas.drawText(
                context.resources.getString(R.string.thin),
                rectF.centerX(),
                rectF.centerY() + textBaselineOffset,
                rangeTextPaint
            )
            val rectF2 = RectF(
                this.firstBoundary,
                rangeLabelY,
                this.secondBoundary,
                rangeLabelY + rangeTextSize
            )
            canvas.drawText(
                context.resources.getString(R.string.normal),
                rectF2.centerX(),
                rectF2.centerY() + textBaselineOffset,
                rangeTextPaint
            )
            val rectF3 = RectF(
                this.secondBoundary,
                rangeLabelY,
                this.thirdBoundary,
                rangeLabelY + rangeTextSize
            )
            canvas.drawText(
                context.resources.getString(R.string.too_heavy),
                rectF3.centerX(),
                rectF3.centerY() + textBaselineOffset,
                rangeTextPaint
            )
            val rectF4 = RectF(
                thirdBoundary,
                rangeLabelY,
                viewWidth.toFloat(),
                rangeLabelY + rangeTextSize
            )
            canvas.drawText(
                context.resources.getString(R.string.class_1_obesity),
                rectF4.centerX(),
                rectF4.centerY() + textBaselineOffset,
                rangeTextPaint
            )
        }
        // The segments are drawn left to right after the text; each one covers the bar band
        // between barTop and barBottom.
        segmentPaint.color = colorUnderweight
        canvas.drawRect(0f, barTop, firstBoundary, barBottom, segmentPaint)
        segmentPaint.color = colorNormal
        canvas.drawRect(
            firstBoundary,
            barTop,
            secondBoundary,
            barBottom,
            segmentPaint
        )
        segmentPaint.color = colorOverweight
        canvas.drawRect(
            secondBoundary,
            barTop,
            thirdBoundary,
            barBottom,
            segmentPaint
        )
        segmentPaint.color = colorObese
        canvas.drawRect(
            thirdBoundary,
            barTop,
            viewWidth.toFloat(),
            barBottom,
            segmentPaint
        )
        // The inner circle is drawn over the outer one with a radius 2 px smaller, so the outer
        // color shows as a thin ring. Both are centered vertically on the bar.
        indicatorPaint.color = indicatorOuterColor
        canvas.drawCircle(
            indicatorRatio * viewWidth,
            barTop + (barBottom - barTop) / 2.0f,
            indicatorDiameter / 2.0f,
            indicatorPaint
        )
        indicatorPaint.color = indicatorInnerColor
        canvas.drawCircle(
            indicatorRatio * viewWidth,
            barTop + (barBottom - barTop) / 2.0f,
            indicatorDiameter / 2.0f - 2.0f,
            indicatorPaint
        )
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // The width is taken from the spec size whatever its mode. For example, 400 px gives edges
        // at 100, 200 and 300.
        viewWidth = View.MeasureSpec.getSize(widthMeasureSpec)
        firstBoundary = viewWidth * 0.25f
        secondBoundary = firstBoundary * 2.0f
        thirdBoundary = firstBoundary * 3.0f
        // The ratio depends on the width, so it must be recomputed whenever the width changes.
        updateIndicatorRatio()
    }

    // Maps the BMI value onto a position ratio across the four equally wide segments.
    fun updateIndicatorRatio() {
        // Each band maps its BMI range linearly onto one segment. With width 400 and bmi 22: (100
        // + 3.6 / 6.5 × 100) / 400 ≈ 0.388, which puts the marker near x 155. Values at or below
        // 16.4 pin the marker one radius in from the left edge. Values above 34.9 pin it one
        // radius in from the right edge.
        if (bmi <= 16.4f) {
            indicatorRatio = indicatorDiameter / 2.0f / viewWidth.toFloat()
        } else if (bmi <= 18.4f) {
            indicatorRatio = (bmi - 16.4f) / 2.0f * firstBoundary / viewWidth.toFloat()
        } else if (bmi <= 24.9f) {
            indicatorRatio = (firstBoundary + (bmi - 18.4f) / 6.5f * firstBoundary) / viewWidth.toFloat()
        } else if (bmi <= 29.9f) {
            indicatorRatio = (secondBoundary + (bmi - 24.9f) / 5.0f * firstBoundary) / viewWidth.toFloat()
        } else if (bmi <= 34.9f) {
            indicatorRatio = (thirdBoundary + (bmi - 29.9f) / 5.000002f * firstBoundary) / viewWidth.toFloat()
        } else {
            indicatorRatio = (viewWidth.toFloat() - indicatorDiameter / 2.0f) / viewWidth.toFloat()
        }
    }

    override fun applySkin() {
        super.applySkin()
        // The text color resource is resolved through the skin helper for both text paints, then
        // the view redraws with the new colors.
        SkinColorUtils.applyPaintColor(
            context,
            labelPaint,
            textColorResId
        )
        SkinColorUtils.applyPaintColor(
            context,
            rangeTextPaint,
            textColorResId
        )
        invalidate()
    }

    init {
        segmentPaint = Paint()
        // Layout works out to a bar top at 18 dp, a bar 2 dp tall, range text starting 12 dp below
        // the bar, and a marker 6 dp across, so the marker overhangs the bar.
        barTopPadding = dpToPx(6)
        barTop = dpToPx(12) + barTopPadding
        indicatorPadding =
            dpToPx(2)
        barBottom = barTop + indicatorPadding
        indicatorDiameter = dpToPx(4) + indicatorPadding
        labels = ArrayList()
        rangeTextSize = spToPx(11)
        rangeLabelY = barBottom + dpToPx(12)
        // Attributes are read only after the fixed sizes are computed and before any paint reads
        // the antiAlias or color fields.
        readAttributes(context, attributeSet)
        segmentPaint.isAntiAlias = antiAlias
        labelPaint.isAntiAlias = antiAlias
        labelPaint.color = textColorResId
        labelPaint.textSize = labelTextSize
        rangeTextPaint.isAntiAlias = antiAlias
        rangeTextPaint.color = textColorResId
        rangeTextPaint.textSize = rangeTextSize
        rangeTextPaint.textAlign = Paint.Align.CENTER
        // Font metrics are read after the text size is set, because they depend on it. For
        // example, top -12 and bottom 3 give an offset of 15 / 2 - 3 = 4.5.
        val fontMetrics = rangeTextPaint.fontMetrics
        this.fontMetrics = fontMetrics
        val fontBottom = fontMetrics.bottom
        textBaselineOffset = ((fontBottom - fontMetrics.top) / 2) - fontBottom
        indicatorPaint = Paint()
        indicatorPaint.isAntiAlias = antiAlias
        // Called last so that the skin-resolved text color is applied once both text paints exist.
        applySkin()
    }
}
