/*
 * Draws a vertical bar of coloured bands, one per BarSegment, scaled so the span from the last
 * segment's start to the first segment's end fills the view's height. Assigning segments triggers
 * a redraw, and each onDraw rebuilds the bands from the current size before painting them in
 * order.
 */
package com.telnevio.smartv3.view.segmentedbar

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import com.android.mltcode.paycertificationapi.BarSegment

class VerticalSegmentedBarView @JvmOverloads constructor(context: Context,
														 attrs: AttributeSet? = null, defStyleAttr: Int = 0)
		: View(context, attrs, defStyleAttr) {

	/**
	 * Insertion-ordered and rebuilt on every draw; a pair whose colour and rectangle equal an
	 * earlier pair's is dropped.
	 */
	private val coloredRects = mutableSetOf<Pair<Int, RectF>>() //first color, second Rect
	private val paint: Paint = Paint(Paint.ANTI_ALIAS_FLAG)
	private val bounds = RectF()
	var segments: List<BarSegment> = listOf()
		set(value) {
			field = value
			invalidate()
		}

	/**
	 * Only seeds the paint colour in init; each drawn band then sets the paint to its own colour.
	 */
	var barColor = Color.BLUE

	var cornerRadius = 20F

	init {
		paint.style = Paint.Style.FILL
		paint.color = barColor
	}

	override fun onDraw(canvas: Canvas) {
		super.onDraw(canvas)
		if (segments.isNotEmpty()) {
			coloredRects.clear()

			bounds.set(0F, 0F, width.toFloat(), height.toFloat())

			// The first segment holds the highest end, the last one the lowest start
			val maxSteps = segments.first().end
			val minSteps = segments.last().start
			val heightPerStep = bounds.height() / (maxSteps - minSteps)

			segments.forEach {
				// Higher step values sit higher on screen. With a height of 300 and steps 0 to 30,
				// each step is 10 px, so a segment from 10 to 20 spans y 100 to 200.
				val startHeight = bounds.bottom  - (it.end - minSteps) * heightPerStep
				val endHeight = bounds.bottom -  (it.start - minSteps) * heightPerStep

				val rectF = RectF(bounds.left, startHeight, bounds.right, endHeight)

				coloredRects.add(it.color to rectF)
			}

			coloredRects.forEachIndexed { index, pair ->
				paint.color = pair.first
				val r = RectF(pair.second)
				when  {
					// The top band (index 0) and the bottom band get rounded corners; a plain
					// rectangle drawn over them, short by cornerRadius at the outer end, then
					// squares their inner corners.
					index == 0 || index == coloredRects.size - 1 -> {
						canvas.drawRoundRect(r, cornerRadius, cornerRadius, paint)
						// Square off the corners that touch the neighbouring segment
						if (coloredRects.size > 1) {
							when (index) {
								0 -> {
									canvas.drawRect(r.left, r.top + cornerRadius, r.right, r.bottom,
											paint)
								}
								coloredRects.size - 1 -> {
									canvas.drawRect(r.left, r.top, r.right, r.bottom - cornerRadius,
											paint)
								}
								else -> return@forEachIndexed
							}
						}
					}
					else -> canvas.drawRect(r, paint)
				}


			}
		}
	}
}
