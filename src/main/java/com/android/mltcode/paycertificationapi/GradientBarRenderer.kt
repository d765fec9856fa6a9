/*
 * Renders bar-chart bars in one of eight styles picked by renderMode: plain or diagonal-gradient
 * rectangles, ringed dots with optional stems, stacked fixed-height colour slices, colours read
 * from each entry's data, and bars split into coloured glucose ranges. drawDataSet feeds each data
 * set into its buffer, converts it to pixels, walks it four floats per bar and hands each
 * rectangle to a helper; drawData, drawValues and drawExtras first build the buffers if none
 * exist. The helpers share state across calls, chiefly segmentIndex (reset per data set),
 * segmentTop/segmentBottom and the cached sliceHeight, so drawing order decides each bar's look.
 * Highlights are drawn as a circle outline at the top of the content area with a dotted line down
 * the bar's centre.
 */
package com.android.mltcode.paycertificationapi

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.DashPathEffect
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.Shader

import com.blankj.utilcode.util.SizeUtils
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.BarEntry
import com.telnevio.smartv3.model.getBloodGlucoseSegments

class GradientBarRenderer(chart: BarChartProvider?, animator: ChartAnimator?, viewPortHandler: ChartState?) :
    BarRendererBase(chart, animator, viewPortHandler) {

    /**
     * Selects the branch taken in drawDataSet; expected to be one of the RENDER_ constants, and
     * any other value draws no bars.
     */
    var renderMode: Int = 0
    /**
     * Pixel height of one slice in step mode, derived from gradientPoints on first use and reused
     * while it stays non-zero.
     */
    private var sliceHeight: Float = 0F
    /**
     * Position within the current cycle of the circle and step modes; shared by both helpers,
     * advanced once per call (the border pass included) and reset at the start of each data set.
     */
    private var segmentIndex: Int = 0
    /**
     * Slices per bar in step mode; step mode divides by it, so it must be set before the second
     * slice is drawn.
     */
    private var segmentsPerBar: Int = 0
    /**
     * Top and bottom pixel of the previous step slice, carried between calls so each new slice
     * stacks directly above the last.
     */
    private var segmentTop: Float = 0F
    private var segmentBottom: Float = 0F
    /**
     * Radius of the highlight marker; its circle is drawn 2px smaller and the dotted line starts
     * at twice this below the content top.
     */
    private val dotRadius: Float = 10F
    /**
     * Reused for every shadow rectangle in drawDataSet to avoid allocating one per bar.
     */
    private val shadowRect: RectF = RectF()
    /**
     * Colour table indexed by the helpers: circle and gradient modes read entries 0 and 1, step
     * mode reads pairs 2*i and 2*i+1 for each slice.
     */
    private var colors: IntArray = intArrayOf()
    /**
     * Applied to the highlight marker and line; it overrides the data set's highlight colour and
     * alpha set in drawHighlighted.
     */
    var highlightColor: Int = Color.WHITE
    /**
     * Colour of the outer ring and stem in the circle modes; the inner disc takes a colour from
     * colors.
     */
    private var barColor = Color.WHITE
    private var circleRadius: Float = 10F
    /**
     * Ring thickness in the circle-segment mode: the inner disc has radius circleRadius minus
     * this.
     */
    private val ringWidth = 2F
    /**
     * The circle-segment stem is twice this wide, centred on the bar.
     */
    private val stemHalfWidth = 3F
    /**
     * Pulled off the left edge in fill and step modes, widening those bars leftward by this many
     * pixels.
     */
    private var leftOffset = 1F
    /**
     * A point pair converted to pixels for step mode; only the y entries (max value, then zero)
     * are used, so the slice height is the pixel span between them.
     */
    private var gradientPoints = floatArrayOf(-0.425F, 100F, 0.425F, 0F)


    companion object {
        private const val RENDER_GRADIENTS = 0
        private const val RENDER_GRADIENTS_INTERNAL = 1
        private const val RENDER_CIRCLE_GRADIENTS = 2
        private const val RENDER_MAX_GRADIENTS = 3
        private const val RENDER_STEP_GRADIENTS = 4
        private const val RENDER_DATA_GRADIENTS = 5
        private const val RENDER_DATA_FILL = 6
        private const val RENDER_SEGMENTED_BG = 7
    }

    /**
     * Uses the base highlight geometry (stack range, full stacked bar, or 0 to y) to fill
     * mBarRect, then draws the custom marker instead of a filled rectangle.
     */
    override fun drawHighlighted(c: Canvas?, indices: Array<out Highlight>?) {
        val barData = mChart.barData

        // indices must not be null here.
        for (high in indices!!) {
            val set = barData.getDataSetByIndex(high.dataSetIndex)

            if (set == null || !set.isHighlightEnabled) {
                continue
            }

            // Skips highlights whose entry lies outside the visible x range.
            val e = set.getEntryForXValue(high.x, high.y)

            if (!isInBoundsX(e, set)) {
                continue
            }
            val trans = mChart.getTransformer(set.axisDependency)

            mHighlightPaint.color = set.highLightColor
            mHighlightPaint.alpha = set.highLightAlpha

            val isStack = high.stackIndex >= 0 && e.isStacked

            var y1: Float
            var y2: Float

            if (isStack) {
                // Full-bar highlight spans the positive sum down to the negated negative sum;
                // otherwise only the highlighted stack range is used.
                if (mChart.isHighlightFullBarEnabled) {
                    y1 = e.positiveSum
                    y2 = -e.negativeSum
                } else {
                    val range = e.ranges[high.stackIndex]
                    y1 = range.from
                    y2 = range.to
                }
            } else {
                y1 = e.y
                y2 = 0F
            }

            // Builds mBarRect in pixels from the value range and half the bar width.
            prepareBarHighlight(e.x, y1, y2, barData.barWidth / 2f, trans)
            setHighlightRect(high, mBarRect)
            drawHighlight(c, mBarRect, mHighlightPaint)
        }
    }

    /**
     * Draws one bar as a column of coloured rectangles, one per glucose range that the value span
     * vals[0] to vals[0]+vals[1] crosses, rounding only the outer ends. A transparent paint or a
     * null entry draws a transparent rectangle instead, and a non-null entry needs at least two y
     * values.
     */
    private fun drawSegmentedBar(rect: RectF, paint: Paint, canvas: Canvas, entry: BarEntry?) {

        val top = rect.top
        val left = rect.left
        val right = rect.right
        val bottom = rect.bottom
        if (paint.color == 0 || entry == null) {

            paint.shader = LinearGradient(left, top, right, bottom, 0, 0, Shader.TileMode.CLAMP)
            canvas.drawRect(left, top, right, bottom, paint)
        } else {
            paint.shader = null
            segments.clear()
            val vals = entry.yVals
            val segTop = vals[0] + vals[1]
            val segBottom = vals[0]
            // Pixel positions of the bar's own top and bottom, taken on the left axis regardless
            // of the data set's axis.
            val topPx: Float = valueToPixel(segTop)
            val bottomPx = valueToPixel(segBottom)
            // The first range's upper bound and the last range's lower bound fix the pixel scale
            // for every range.
            val segCeiling = getBloodGlucoseSegments().first().upperBound
            val segFloor = getBloodGlucoseSegments().last().lowerBound
            val celingPx = valueToPixel(segCeiling)
            val floorPx = valueToPixel(segFloor)

            val valueSpan = segCeiling - segFloor
            // Pixels per value unit, e.g. floor 0 at 500px and ceiling 20 at 100px give 20, so a
            // range of 4..10 spans 300px to 420px.
            val valToPx = (floorPx - celingPx) / valueSpan
            // Set once the bar's bottom has been placed in a range but its top lies higher, so the
            // following ranges in list order are added as well until one contains the top.
            var foundValue = false

            // split the bar into the coloured glucose ranges it spans
            for(id in getBloodGlucoseSegments()) {
                val top = floorPx - (id.upperBound - segFloor) * valToPx
                val bottom = floorPx - (id.lowerBound - segFloor) * valToPx
                val part = RectF(rect.left, top,rect.right,bottom)
                //are we in a segment?
                if (id.lowerBound < segBottom && segBottom < id.upperBound) {
                    part.bottom = bottomPx
                    if (segTop <= id.upperBound) {
                        part.top = topPx
                        foundValue = false
                    }else foundValue = true
                    // If foundValue was just set, the block below adds this same pair again;
                    // segments is a set, so only one copy is kept.
                    segments.add(id.color to part)

                } else if (id.lowerBound == segBottom){
                    part.bottom = bottomPx
                    foundValue = true
                }
                if (foundValue){
                    if (segTop <= id.upperBound) {
                        part.top = topPx
                        segments.add(id.color to part)
                        foundValue = false
                    }else segments.add(id.color to part)

                }

            }
            // Parts are drawn in insertion order; the first and last get rounded corners, the ones
            // between are plain rectangles, and an empty set draws nothing.
            val size = segments.size
            var count = 0
            for((color, rcf) in segments){
                paint.color = color
                val part = RectF(rcf)
                if (count !=0 && count != size - 1) {
                    canvas.drawRect(part, paint)
                } else {
                    // With a single part, this rounded rectangle alone is the whole bar.
                    canvas.drawRoundRect(rcf, 20F,20F, paint)
                    if (size > 1) {
                        val height = part.bottom - part.top
                        // Corner kept rounded is half the part's height, capped at 10px once the
                        // height passes 20px, e.g. 14px gives 7 and 40px gives 10.
                        var corner = height * 0.5F
                        if (height > 20) corner = 10F
                        // A square rectangle over the first part leaves only its bottom corners
                        // rounded; for the last part only its top corners stay rounded.
                        if (count == 0) {
                            canvas.drawRect(
                                part.left,
                                part.top,
                                part.right,
                                part.bottom - corner,
                                paint
                            )
                        } else if (count == size - 1) {
                            canvas.drawRect(
                                part.left,
                                part.top + corner,
                                part.right,
                                part.bottom,
                                paint
                            )
                        }

                    }
                }
                count ++
            }

        }
    }

    /**
     * Converts a y value to its pixel row on the left axis; the x value fed in is ignored.
     */
    private fun valueToPixel(value: Float): Float {
        val transformer = mChart.getTransformer(YAxis.AxisDependency.LEFT)
        val pix = floatArrayOf(0F, value)
        transformer.pointValuesToPixel(pix)
        return pix[1]

    }

    /**
     * An insertion-ordered set of colour and rectangle pairs, cleared and refilled on each
     * drawSegmentedBar call.
     */
    private val segments = mutableSetOf<Pair<Int, RectF>>()

    /**
     * Draws one bar as a ringed dot, cycling over four calls: slots 0 and 2 put a dot at the bar
     * top in colors[0] and colors[1]; slots 1 and 3 raise the dot by one radius and add a stem
     * down to one radius above the bar bottom. colors needs at least two entries.
     */
    private fun drawCircleSegment(
        rect: RectF,
        colors: IntArray,
        paint: Paint,
        canvas: Canvas
    ) {
        val top = rect.top
        val left = rect.left
        val right = rect.right
        val bottom = rect.bottom
        // Wraps the cycle so slots run 0 to 3; index 4 returns to 0.
        if ((segmentIndex == 0) || segmentIndex /4 == 1  )segmentIndex = 0
        // A zero-height bar resting on the content bottom draws nothing but still uses up its
        // slot.
        if (top == bottom && bottom == mViewPortHandler.contentBottom()) {
            ++segmentIndex
            return
        }
        val x = left + (right - left) / 2
        when (segmentIndex) {
            0 -> {
                paint.color = barColor
                canvas.drawCircle(x, top, circleRadius, paint)
                paint.color = colors[0]
                canvas.drawCircle(x, top, circleRadius - ringWidth, paint)
            }
            1 -> {
                paint.color = barColor
                canvas.drawCircle(x, top - circleRadius, circleRadius, paint)
                paint.color = colors[0]
                canvas.drawCircle(x, top - circleRadius, circleRadius - ringWidth, paint)
                paint.color = barColor
                canvas.drawRect(
                    x - stemHalfWidth,
                    top,
                    x + stemHalfWidth,
                    bottom - circleRadius,
                    paint
                )
            }
            2 -> {
                paint.color = barColor
                canvas.drawCircle(x, top, circleRadius, paint)
                paint.color = colors[1]
                canvas.drawCircle(x, top, circleRadius - ringWidth, paint)
            }
            3 -> {
                paint.color = barColor
                canvas.drawCircle(x, top - circleRadius, circleRadius, paint)
                paint.color = colors[1]
                canvas.drawCircle(x, top - circleRadius, circleRadius - ringWidth, paint)
                paint.color = barColor
                canvas.drawRect(
                    x - stemHalfWidth,
                    top,
                    x + stemHalfWidth,
                    bottom - circleRadius,
                    paint
                )
            }
        }
        ++segmentIndex
    }

    /**
     * Draws a ringed dot just inside the bar top; a transparent paint gives a dot filled with
     * colors[1] and no stem, any other colour gives colors[0] and an 8px stem from below the dot
     * to the bar bottom.
     */
    private fun drawCircleAndStem(
        rect: RectF,
        colors: IntArray,
        paint: Paint,
        canvas: Canvas
    ) {
        val top = rect.top
        val left = rect.left
        val right = rect.right
        val bottom = rect.bottom
        val x = left + (right - left) / 2
        if (paint.color == 0) {
            paint.color = barColor
            canvas.drawCircle(x, top + circleRadius, circleRadius, paint)
            paint.color = colors[1]
            // The ring here is 4px thick, drawn as an inner disc 4px smaller than the outer one.
            canvas.drawCircle(x, top + circleRadius, circleRadius - 4, paint)
        } else {
            paint.color = barColor
            canvas.drawCircle(x, top + circleRadius, circleRadius, paint)
            paint.color = colors[0]
            canvas.drawCircle(x, top + circleRadius, circleRadius - 4, paint)
            paint.color = barColor
            canvas.drawRect(x - 4, top + circleRadius * 2, x + 4, bottom, paint)
        }
    }

    /**
     * Fills the bar, widened left by leftOffset, with the single colour colors[0]; a transparent
     * paint colour draws a transparent rectangle instead.
     */
    private fun drawGradientFill(rect: RectF, colors: IntArray, paint: Paint, canvas: Canvas) {

        val top = rect.top
        val left = rect.left - leftOffset
        val right = rect.right
        val bottom = rect.bottom

        if (paint.color == 0) {

            paint.shader = LinearGradient(left, top, right, bottom, 0, 0, Shader.TileMode.CLAMP)
            canvas.drawRect(left, top, right, bottom, paint)

        } else {

            // Both gradient stops are colors[0], so the fill is uniform.
            paint.shader = LinearGradient(
                left, top, right,bottom,
                colors[0], colors[0],
                Shader.TileMode.CLAMP
            )
            canvas.drawRect(left, top, right, bottom, paint)
        }

    }

    /**
     * Fills the bar with a diagonal gradient from colors[0] at the top-left corner to colors[1] at
     * the bottom-right; a transparent paint colour draws a transparent rectangle instead.
     */
    private fun drawGradientBar(rect: RectF, colors: IntArray, paint: Paint, canvas: Canvas){
        val top = rect.top
        val left = rect.left
        val right = rect.right
        val bottom = rect.bottom
        if (paint.color == 0){

            paint.shader = LinearGradient(left, top, right, bottom, 0, 0, Shader.TileMode.CLAMP)
            canvas.drawRect(left, top, right, bottom, paint)


        }else{

            paint.shader = LinearGradient(left, top, right,bottom,
                colors[0], colors[1],
                Shader.TileMode.CLAMP)
            // A failure while drawing is printed and the remaining bars are still drawn.
            try {
                canvas.drawRect(left, top, right, bottom, paint)
            }catch (e: Exception){
                e.printStackTrace()
            }

        }
    }

    /**
     * Builds the bar buffers first when none exist, so drawDataSet has a buffer for each data set
     * index.
     */
    override fun drawData(c: Canvas?) {
        if (mBarBuffers == null || mBarBuffers.isEmpty()) {
            initBuffers()
        }

        super.drawData(c)
    }

    /**
     * Draws one fixed-height slice, stacking slices of sliceHeight upward from the bar bottom; the
     * bar's own top is used only to detect zero height. Example: bottom 500 and sliceHeight 100
     * give slice 0 at 400..500 and slice 1 at 300..400, with slice i coloured from colors[2*i] to
     * colors[2*i+1].
     */
    private fun drawStepGradient(rect: RectF, colors: IntArray, paint: Paint, canvas: Canvas) {


        val top = rect.top
        val left = rect.left - leftOffset
        val right = rect.right
        val bottom = rect.bottom
        // Starts a new stack at the bar bottom on the first slice or after segmentsPerBar slices;
        // otherwise continues from the previous slice's top.
        if (segmentIndex == 0 || (segmentIndex /segmentsPerBar == 1  ) ){
            segmentBottom = bottom
            segmentIndex = 0

        }else segmentBottom = segmentTop
        segmentTop = segmentBottom - sliceHeight
        // A zero-height bar still advances the stack, but its slice is transparent.
        if(top == bottom){
            paint.shader = LinearGradient(left, segmentTop, right, segmentBottom, 0, 0, Shader.TileMode.CLAMP)
            canvas.drawRect(left, segmentTop, right, segmentBottom, paint)
        }else{
            paint.shader = LinearGradient(
                left,segmentTop, right, segmentBottom,
                colors[segmentIndex * 2],
                colors[(segmentIndex * 2) +1],
                Shader.TileMode.CLAMP
            )
            canvas.drawRect(left, segmentTop, right, segmentBottom, paint)
        }

        segmentIndex += 1
    }

    /**
     * Same buffer preparation as drawData before the base value pass.
     */
    override fun drawValues(c: Canvas?) {
        if (mBarBuffers == null || mBarBuffers.isEmpty()) {
            initBuffers()
        }


        super.drawValues(c)
    }

    /**
     * Draws the highlight as a 1dp stroked circle near the content top and a dotted vertical line
     * from beneath it to the content bottom, both centred on the bar.
     */
    private fun drawHighlight(canvas: Canvas?, rect: RectF, paint: Paint){

        val center = rect.left + ((rect.right - rect.left) / 2)
        // Replaces the highlight colour and alpha set in drawHighlighted, and leaves this paint in
        // stroke style with a path effect.
        paint.color = highlightColor
        paint.style = Paint.Style.STROKE
        paint.strokeWidth = SizeUtils.dp2px(1F).toFloat()
        // An off-interval of 0 leaves the circle outline solid.
        paint.pathEffect = DashPathEffect(floatArrayOf(1F, 0F),0F)
        paint.isAntiAlias = true

        canvas!!.drawCircle(center, mViewPortHandler.contentTop() + dotRadius, dotRadius - 2, paint)
        paint.color = highlightColor
        paint.strokeWidth = SizeUtils.dp2px(1F).toFloat()
        // One pixel on, two off gives the dotted line.
        paint.pathEffect = DashPathEffect(floatArrayOf(1F, 2F),0F)
        canvas.drawLine(center, mViewPortHandler.contentTop() + dotRadius * 2, center, mViewPortHandler.contentBottom(), paint)
    }

    /**
     * Same buffer preparation as drawData before the base extras pass.
     */
    override fun drawExtras(c: Canvas?) {
        if (mBarBuffers == null || mBarBuffers.isEmpty()) {
            initBuffers()
        }

        super.drawExtras(c)
    }

    /**
     * Sets the value whose pixel span becomes the step slice height; it is read only while
     * sliceHeight is still zero.
     */
    fun setGradientMax(value: Float){
        gradientPoints = floatArrayOf(-0.425F, value, 0.425F, 0F)

    }

    fun setBarColor(color: Int) {
        barColor = color
    }

    fun setSegmentsPerBar(count: Int) {
        segmentsPerBar = count
    }

    fun setCircleRadius(radius: Int) {
        circleRadius = radius.toFloat()
    }

    fun setColors(mColors: IntArray) {
        colors = mColors
    }

    fun setLeftOffset(offset: Float) {
        leftOffset = offset
    }

    /**
     * Draws optional bar shadows, then converts the data set to pixel rectangles and draws each
     * visible one in the current renderMode. Each helper treats a transparent paint colour as the
     * signal for its empty or transparent variant.
     */
    override fun drawDataSet(c: Canvas, dataSet: BarDataSet, i: Int) {

        // Restarts the circle and step cycles so each data set begins at slot 0.
        segmentIndex = 0

        val trans = mChart.getTransformer(dataSet.axisDependency)

        mBarBorderPaint.color = dataSet.color
        mBarBorderPaint.strokeWidth = MathUtil.convertDpToPixel(dataSet.lineWidth)

        val drawBorder = dataSet.lineWidth > 0f

        val phaseX = mAnimator.phaseX
        val phaseY = mAnimator.phaseY

        // draw the bar shadow before the values
        if (mChart.isDrawBarShadowEnabled) {
            mShadowPaint.color = dataSet.shadowColor

            val barData = mChart.barData

            val barWidth = barData.barWidth

            val barWidthHalf = barWidth / 2.0f
            var x: Float

            // Only the part revealed by the x animation gets a shadow, e.g. 10 entries at phaseX
            // 0.55 give ceil(5.5) = 6.
            val count = Math.min(Math.ceil((dataSet.entryCount.toFloat() * phaseX).toDouble()).toInt(), dataSet.entryCount)

            for (j in 0 until count) {

                val e = dataSet.getEntryForIndex(j)

                x = e.x

                shadowRect.left = x - barWidthHalf
                shadowRect.right = x + barWidthHalf

                trans.rectValueToPixel(shadowRect)

                // Bars left of the view are skipped; the first bar past the right edge ends the
                // loop since later bars lie further right.
                if (!mViewPortHandler.isInBoundsLeft(shadowRect.right)) continue

                if (!mViewPortHandler.isInBoundsRight(shadowRect.left)) break

                shadowRect.top = mViewPortHandler.contentTop()
                shadowRect.bottom = mViewPortHandler.contentBottom()

                c.drawRect(shadowRect, mShadowPaint)
            }
        }

        // initialize the buffer
        val buffers = mBarBuffers ?: return
        val buffer = buffers[i]
        buffer.setPhases(phaseX, phaseY)
        buffer.setDataSet(i)
        buffer.setInverted(mChart.isInverted(dataSet.axisDependency))
        buffer.setBarWidth(mChart.barData.barWidth)

        // After feeding and converting, the buffer holds left, top, right, bottom in pixels for
        // each bar, four floats apiece.
        buffer.feed(dataSet)

        trans.pointValuesToPixel(buffer.values)

        // With a single colour, every bar uses the data set's fill colour.
        val isSingleColor = dataSet.colors.size == 1

        if (isSingleColor) {
            mRenderPaint.color = dataSet.fillColor
        }
        // Advances only on drawn rectangles whose offset is a multiple of 8, so it counts pairs:
        // offsets 0, 4, 8, 12 see 0, 1, 1, 2, and a bar skipped on the left does not advance it.
        var dataCounter = 0
        var j = 0
        while (j < buffer.capacity()) {

            if (!mViewPortHandler.isInBoundsLeft(buffer.values[j + 2])) {
                j += 4
                continue
            }

            if (!mViewPortHandler.isInBoundsRight(buffer.values[j])) break

            if (!isSingleColor) {
                // Set the color for the currently drawn value. If the index
                // is out of bounds, reuse colors.
                mRenderPaint.color = dataSet.getColorAt(j / 4)
            } else {
                mRenderPaint.color = dataSet.fillColor
            }

            if (dataSet.gradientColor != null) {
                val gradientColor = dataSet.gradientColor
                // Vertical gradient from the bar bottom to its top; modes whose helpers assign
                // their own shader replace it.
                mRenderPaint.shader =
                        LinearGradient(
                            buffer.values[j],
                            buffer.values[j + 3],
                            buffer.values[j],
                            buffer.values[j + 1],
                            gradientColor.startColor,
                            gradientColor.endColor,
                            Shader.TileMode.MIRROR)
            }

            if (dataSet.gradientColors != null) {
                mRenderPaint.shader =
                        LinearGradient(
                            buffer.values[j],
                            buffer.values[j + 3],
                            buffer.values[j],
                            buffer.values[j + 1],
                            dataSet.getGradientColor(j / 4).startColor,
                            dataSet.getGradientColor(j / 4).endColor,
                            Shader.TileMode.MIRROR)
            }
            when(renderMode){
                RENDER_GRADIENTS->{
                    c.drawRect(buffer.values[j], buffer.values[j + 1], buffer.values[j + 2], buffer.values[j + 3], mRenderPaint)

                    if (drawBorder) {
                        c.drawRect(buffer.values[j], buffer.values[j + 1], buffer.values[j + 2], buffer.values[j + 3], mBarBorderPaint)
                    }

                }

                RENDER_GRADIENTS_INTERNAL->{
                    drawGradientBar(
                        RectF(buffer.values[j], buffer.values[j + 1], buffer.values[j + 2], buffer.values[j + 3]),
                        colors,
                        mRenderPaint,
                        c
                    )
                    if (drawBorder){
                        drawGradientBar(
                            RectF(buffer.values[j], buffer.values[j + 1], buffer.values[j + 2], buffer.values[j + 3]),
                            colors,
                            mBarBorderPaint,
                            c
                        )
                    }
                }
                RENDER_CIRCLE_GRADIENTS->{
                    drawCircleSegment(
                        RectF(buffer.values[j], buffer.values[j + 1], buffer.values[j + 2], buffer.values[j + 3]),
                        colors,
                        mRenderPaint,
                        c
                    )
                    if (drawBorder){
                        drawCircleSegment(
                            RectF(buffer.values[j], buffer.values[j + 1], buffer.values[j + 2], buffer.values[j + 3]),
                            colors,
                            mBarBorderPaint,
                            c
                        )
                    }
                }
                RENDER_MAX_GRADIENTS->{
                    drawCircleAndStem(
                        RectF(buffer.values[j], buffer.values[j + 1], buffer.values[j + 2], buffer.values[j + 3]),
                        colors,
                        mRenderPaint,
                        c
                    )
                    if (drawBorder){
                        drawCircleAndStem(
                            RectF(buffer.values[j], buffer.values[j + 1], buffer.values[j + 2], buffer.values[j + 3]),
                            colors,
                            mBarBorderPaint,
                            c
                        )
                    }
                }
                RENDER_STEP_GRADIENTS->{
                    // Converts gradientPoints in place on first use, so the array then holds
                    // pixels.
                    if (sliceHeight == 0F) {
                        trans.pointValuesToPixel(gradientPoints)
                        sliceHeight = gradientPoints[3] - gradientPoints[1]

                    }
                    drawStepGradient(
                        RectF(
                            buffer.values[j],
                            buffer.values[j + 1],
                            buffer.values[j + 2],
                            buffer.values[j + 3]
                        ), colors, mRenderPaint, c
                    )
                    if (drawBorder) {
                        drawStepGradient(
                            RectF(buffer.values[j], buffer.values[j + 1], buffer.values[j + 2], buffer.values[j + 3]),
                            colors,
                            mBarBorderPaint,
                            c
                        )
                    }
                }

                RENDER_DATA_GRADIENTS->{
                    //				consider the data values as colors
                    val segmentColors = if (dataCounter == 0)
                        colors
                    else
                        (dataSet.getEntryForIndex(dataCounter -1).data ?: colors) as IntArray
                    drawGradientBar(
                        RectF(
                            buffer.values[j],
                            buffer.values[j + 1],
                            buffer.values[j + 2],
                            buffer.values[j + 3]
                        ), segmentColors, mRenderPaint, c
                    )

                    if (drawBorder) {
                        drawGradientBar(
                            RectF(buffer.values[j], buffer.values[j + 1], buffer.values[j + 2], buffer.values[j + 3]),
                            segmentColors,
                            mBarBorderPaint,
                            c
                        )
                    }

                }

                RENDER_DATA_FILL->{
                    //				consider the data values as colors
                    val segmentColors = if (dataCounter == 0)
                        colors
                    else
                        (dataSet.getEntryForIndex(dataCounter -1).data ?: colors) as IntArray
                    drawGradientFill(
                        RectF(
                            buffer.values[j],
                            buffer.values[j + 1],
                            buffer.values[j + 2],
                            buffer.values[j + 3]
                        ), segmentColors, mRenderPaint, c
                    )

                    if (drawBorder) {
                        drawGradientFill(
                            RectF(buffer.values[j], buffer.values[j + 1], buffer.values[j + 2], buffer.values[j + 3]),
                            segmentColors,
                            mBarBorderPaint,
                            c
                        )
                    }

                }

                RENDER_SEGMENTED_BG->{
                    // The first rectangle gets no entry and so is drawn transparent; this mode has
                    // no border pass.
                    val ourData = if (dataCounter == 0)
                        null
                    else dataSet.getEntryForIndex(dataCounter -1)
                    drawSegmentedBar(
                        RectF(
                            buffer.values[j],
                            buffer.values[j + 1],
                            buffer.values[j + 2],
                            buffer.values[j + 3]
                        ), mRenderPaint, c, ourData
                    )
                }
                else->{

                }
            }

            if (j % 8 == 0) {
                ++dataCounter
            }
            j += 4

        }
    }

}
