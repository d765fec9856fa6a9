/*
 * Draws a temperature bar of three coloured segments between four stops, with a ringed thumb at a
 * clamped reading and labels at the two inner stops. onMeasure turns the stops into x positions
 * scaled to the view width, setTemperature fills the labels and stores the thumb position as a
 * fraction, and onDraw paints only from those fields, so labels appear only after setTemperature
 * has run. applySkin re-resolves the label colour and redraws.
 */
package com.telnevio.smartv3.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import com.android.mltcode.paycertificationapi.BoolTextFormatter
import com.android.mltcode.paycertificationapi.DeviceFeatures
import com.android.mltcode.paycertificationapi.TextColorApplier
import com.blankj.utilcode.util.SizeUtils
import com.telnevio.smartv3.R
import skin.support.widget.SkinCompatView

class TempProgressBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : SkinCompatView(context, attrs, defStyleAttr) {
    private var textColorResId = 0
    private var innerColor = 0
    private var outerColor = 0
    private var segmentColor1 = 0
    private var segmentColor2 = 0
    private var segmentColor3 = 0
    /**
     * Four ascending stops: the first and last bound the bar, and the middle two split it into
     * segments and get labels. The set is chosen once per instance from the device feature flag.
     */
    val temperatures =
        if (DeviceFeatures.isSkinTemperature()) arrayOf(24f, 28f, 34f, 37f) else arrayOf(35f, 36f, 37.4f, 38f)
    private var barTop: Float
    private var barBottom: Float
    private var fraction: Float
    private var stop1X = 0f
    private var stop2X = 0f
    private var stop3X = 0f
    private var thumbSize: Float
    private var lineWidth: Float
    private var labelOffset: Float
    private var antiAlias = true
    private var width = 0
    private val segmentPaint = Paint()
    private val textPaint = Paint()
    private val textSize = spToPx(10)
    private val labelPaint = Paint()
    private val thumbPaint = Paint()
    private var labels: MutableList<String> = ArrayList()

    fun setTemperature(temperature: Int, unitKey: Boolean) {
        var value = BoolTextFormatter.scaleTemperature(temperature, unitKey)
        // Labels are rebuilt on each call, so a unit change replaces the old text instead of
        // appending to it.
        labels.clear()
        labels.add(BoolTextFormatter.formatTemperature(context, temperatures[1], unitKey))
        labels.add(BoolTextFormatter.formatTemperature(context, temperatures[2], unitKey))
        val lower = BoolTextFormatter.toDisplayValue(temperatures[0], unitKey)
        val upper = BoolTextFormatter.toDisplayValue(temperatures[3], unitKey)
        // Readings outside the outer stops are pinned to them, which keeps fraction between 0 and
        // 1.
        if (value < lower) {
            value = lower
        }
        if (value > upper) {
            value = upper
        }
        // Linear position between the bounds: for example, bounds 35 and 38 with a value of 36.5
        // give 1.5 / 3 = 0.5, the bar's midpoint.
        fraction = (value - lower) / (upper - lower)
        invalidate()
    }

    override fun applySkin() {
        super.applySkin()
        TextColorApplier.applyTextColor(context, textPaint, textColorResId)
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        canvas.save()
        // Each label is drawn 20 px left of its stop, with its baseline at textSize from the top.
        if (labels.size > 1) {
            canvas.drawText(labels[0], stop1X - 20, textSize, textPaint)
            canvas.drawText(labels[1], stop2X - 20, textSize, textPaint)
        }
        segmentPaint.color = segmentColor1
        canvas.drawRect(0f, barTop, stop1X, barBottom, segmentPaint)
        segmentPaint.color = segmentColor2
        canvas.drawRect(stop1X, barTop, stop2X, barBottom, segmentPaint)
        segmentPaint.color = segmentColor3
        canvas.drawRect(stop2X, barTop, stop3X, barBottom, segmentPaint)
        thumbPaint.color = outerColor
        // The thumb's centre sits at the bar's vertical middle, shifted left by its radius from
        // width * fraction.
        canvas.drawCircle(
            width * fraction - thumbSize / 2,
            barTop + (barBottom - barTop) / 2,
            thumbSize / 2,
            thumbPaint
        )
        // A second circle 2 px smaller, in innerColor, drawn over the first leaves a 2 px ring of
        // outerColor.
        thumbPaint.color = innerColor
        canvas.drawCircle(
            width * fraction - thumbSize / 2,
            barTop + (barBottom - barTop) / 2,
            thumbSize / 2 - 2,
            thumbPaint
        )
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        width = MeasureSpec.getSize(widthMeasureSpec)
        // Stops map linearly to x. With width 300 and stops 35, 36, 37.4, 38 (total 3), stop1X is
        // 100, stop2X is 240 and stop3X is 300.
        val total = temperatures[3] - temperatures[0]

        stop1X = (temperatures[1] - temperatures[0]) / total * width
        stop2X = (temperatures[2] - temperatures[0]) / total * width
        stop3X = (temperatures[3] - temperatures[0]) / total * width

        barBottom = barTop + lineWidth
        thumbSize = dpToPx(4) + lineWidth
    }

    private fun dpToPx(dp: Int): Float {
        return SizeUtils.dp2px(dp.toFloat()).toFloat()
    }

    private fun spToPx(sp: Int): Float {
        return SizeUtils.sp2px(sp.toFloat()).toFloat()
    }

    private fun readAttributes(context: Context, attrs: AttributeSet?) {
        val ta = context.obtainStyledAttributes(attrs, R.styleable.TempProgressBar)
        // Indices into R.styleable.TempProgressBar
        antiAlias = ta.getBoolean(0, true)
        textColorResId = ta.getResourceId(5, 0)
        innerColor = ta.getColor(1, 0xFFFFFFFF.toInt())
        outerColor = ta.getColor(3, 0xFFFFFFFF.toInt())
        segmentColor1 = ta.getColor(2, 0xFFFFFFFF.toInt())
        segmentColor2 = ta.getColor(6, 0xFFFFFFFF.toInt())
        segmentColor3 = ta.getColor(4, 0xFFFFFFFF.toInt())
        ta.recycle()
    }

    init {
        readAttributes(context, attrs)
        fraction = 0f
        labelOffset = dpToPx(6)
        barTop = labelOffset + dpToPx(12)
        barBottom = barTop
        lineWidth = dpToPx(1)
        thumbSize = dpToPx(4)
        segmentPaint.isAntiAlias = antiAlias
        textPaint.isAntiAlias = antiAlias
        textPaint.color = textColorResId
        textPaint.textSize = textSize
        labelPaint.isAntiAlias = antiAlias
        labelPaint.textSize = textSize
        thumbPaint.isAntiAlias = antiAlias
        // This is called once here so the label colour is resolved from textColorResId at
        // construction, not only on later skin changes.
        applySkin()
    }
}
