/*
 * Draws a pie chart as a ring. setData turns each value into a share of the total and a sweep
 * angle, then replaces the slice list. onSizeChanged stores the view size, and onDraw lays the
 * wedges counterclockwise, setting each later wedge slightly inside the one before. It then paints
 * a disc in the page background colour over the middle.
 */
package com.telnevio.smartv3.view

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import com.android.mltcode.paycertificationapi.ThemeManager
import com.telnevio.smartv3.R
import kotlin.math.min

class MyPieChart@JvmOverloads constructor(context: Context, attrs: AttributeSet? = null,
                       defStyleAttr: Int = 0
): View(context, attrs, defStyleAttr) {
    private val slices: ArrayList<PieChartViewData> = ArrayList<PieChartViewData>()
    private var width = 0
    private var height = 0
    private var paint: Paint? = null
    private var bounds: RectF? = null

    data class PieChartViewData(
        var value: Long,
        var color: Int = 0xff00ff00.toInt(),
        var percentage: Float = 0.0f,
        var angle: Float = 0.0f
    )
    init {
        paint = Paint()
        paint!!.color = -0x1
        paint?.style = Paint.Style.FILL
        paint?.textSize = 30f
        bounds = RectF()
        /**
         * This default slice keeps angle 0 until setData runs, so it sweeps nothing and only the
         * centre disc is drawn.
         */
        slices.add(PieChartViewData(1, resources.getColor(R.color.hr_scope_color_4)))
    }

    @SuppressLint("DrawAllocation")
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        canvas.translate(width / 2f, height / 2f)
        // Wedges reach twice this radius: a 400×300 view gives radius 75 and an outer square of
        // ±150, which exactly fits the shorter side.
        val radius = (min(width.toDouble(), height.toDouble()) / 4).toInt()

        // Each later slice is inset by this step on every side: with radius 75 and three slices
        // the step is 12.5, so slice 2 spans ±125.
        val padding = radius.toFloat() / slices.size / 2
        var startAngle = 100F
        for (i in slices.indices) {
            val slice = slices[i]
            paint?.color = slice.color
            bounds?.set(
                (-radius * 2 + i * padding),
                (-radius * 2 + i * padding),
                (radius * 2 - i * padding),
                (radius * 2 - i * padding)
            )
            // A negative sweep runs counterclockwise from 360 minus the running start angle, so
            // the first wedge begins at 260 degrees and each next wedge starts where the last one
            // ended.
            canvas.drawArc(bounds!!, 360 - startAngle, -slice.angle, true, paint!!)
            startAngle += slice.angle
        }
        paint?.color = ThemeManager.getColor(context, R.color.view_page_secondary_bg)
        val distance = 15f
        bounds?.set(
            -radius - distance,
            -radius - distance,
            radius - -distance,
            radius - -distance
        )
        canvas.drawArc(bounds!!, 0F, 360F, true, paint!!)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        width = w
        height = h
    }

    fun setData(datas: ArrayList<PieChartViewData>) {
        if (datas.isEmpty()) {
            invalidate()
            return
        }
        var totalValue = 0F
        for(i in 0 until datas.size) {
            val data = datas[i]
            totalValue += data.value.toFloat()
        }
        // When the values sum to zero, each item's value is overwritten with 1 on the caller's own
        // objects, giving equal slices.
        if (totalValue == 0F) {
            for(i in datas) {
                i.value = 1
                totalValue += i.value.toFloat()
            }
        }
        for(i in datas) {
            // Values 1 and 3 give a total of 4, so the ratios are 0.25 and 0.75 and the angles are
            // 90 and 270.
            val ratio = i.value / totalValue
            i.percentage = ratio
            i.angle = 360 * ratio
        }
        slices.clear()
        slices.addAll(datas)
        invalidate()
    }
}
