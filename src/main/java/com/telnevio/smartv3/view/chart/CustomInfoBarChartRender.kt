/*
 * Renders bar data sets on an MPAndroidChart bar chart in one of several drawing modes chosen by
 * drawDataSetEnable: plain rectangles, gradient rectangles, blood-pressure dots joined by short
 * lines, stacked sleep bands, and rectangles colored per entry. drawDataSet turns each data set
 * into a buffer of four pixel coordinates per bar (left, top, right, bottom), walks it in steps of
 * four, and passes each visible bar to the helper for the current mode. The blood-pressure and
 * sleep modes carry state from one bar to the next in tmpCount, tmpTop and tmpBottom, so bars must
 * be handled in buffer order; tmpCount is reset at the start of each data set. Highlights are
 * drawn as a ring at the top of the content area above a dashed vertical line through the bar's
 * center. The setters configure colors, radii, band height and group size for the next draw.
 */
package com.telnevio.smartv3.view.chart

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.DashPathEffect
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.Shader
import com.blankj.utilcode.util.SizeUtils
import com.github.mikephil.charting.animation.ChartAnimator
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.interfaces.dataprovider.BarDataProvider
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet
import com.github.mikephil.charting.renderer.BarChartRenderer
import com.github.mikephil.charting.utils.Utils
import com.github.mikephil.charting.utils.ViewPortHandler

/**
 * Reuses the base renderer's paints (mRenderPaint, mBarBorderPaint, mShadowPaint, mHighlightPaint)
 * and mBarBuffers; each helper below draws with whichever paint drawDataSet passes in.
 */
class CustomInfoBarChartRender(chart:BarDataProvider, animator:ChartAnimator, viewPortHandler:ViewPortHandler): BarChartRenderer(chart,animator,viewPortHandler) {

    //圆角
    private val mRadius = 10f

    /**
     * Reused for every shadow rectangle instead of allocating one per bar; its top and bottom are
     * set to the content area after the x conversion.
     */
    private val mBarShadowRectBuffer = RectF()

    /**
     * mBarBuffers is built through initBuffers when it is null or an empty array, so drawDataSet
     * can index it by data set; drawValues and drawExtras repeat the same guard.
     */
    override fun drawData(c: Canvas) {
        if (mBarBuffers != null) {
            if (mBarBuffers.isEmpty()){
                initBuffers()
            }
        }else{
            initBuffers()
        }
        super.drawData(c)
    }

    override fun drawValues(c: Canvas?) {
        if (mBarBuffers != null) {
            if (mBarBuffers.isEmpty()){
                initBuffers()
            }
        }else{
            initBuffers()
        }
        super.drawValues(c)
    }

    override fun drawExtras(c: Canvas) {
        if (mBarBuffers != null) {
            if (mBarBuffers.isEmpty()){
                initBuffers()
            }
        }else{
            initBuffers()
        }
        super.drawExtras(c)
    }

    override fun drawDataSet(c: Canvas, dataSet: IBarDataSet, index: Int) {

        // Each data set starts at group position 0, so blood-pressure pairs and sleep bands do not
        // continue from the previous data set.
        tmpCount = 0

        val trans = mChart.getTransformer(dataSet.axisDependency)

        mBarBorderPaint.color = dataSet.barBorderColor
        mBarBorderPaint.strokeWidth = Utils.convertDpToPixel(dataSet.barBorderWidth)

        val drawBorder = dataSet.barBorderWidth > 0f

        val phaseX = mAnimator.phaseX
        val phaseY = mAnimator.phaseY

        // draw the bar shadows
        if (mChart.isDrawBarShadowEnabled) {

            mShadowPaint.color = dataSet.barShadowColor

            val barData = mChart.barData

            val barWidth = barData.barWidth
            val barWidthHalf = barWidth / 2.0f
            var x: Float

            var i = 0
            // During an x animation only the first ceil(entryCount * phaseX) shadows are drawn; 10
            // entries at phaseX 0.45 give 5, capped at entryCount.
            val count = Math.min(Math.ceil((dataSet.entryCount.toFloat() * phaseX).toDouble()).toInt(), dataSet.entryCount)

            while (i < count) {

                val e  = dataSet.getEntryForIndex(i)

                x = e.x

                mBarShadowRectBuffer.left = x - barWidthHalf
                mBarShadowRectBuffer.right = x + barWidthHalf

                trans.rectValueToPixel(mBarShadowRectBuffer)

                // Bars run in ascending x, so a shadow wholly left of the viewport is skipped and
                // the first one starting past the right edge ends the loop.
                if (!mViewPortHandler.isInBoundsLeft(mBarShadowRectBuffer.right)) {
                    i++
                    continue
                }

                if (!mViewPortHandler.isInBoundsRight(mBarShadowRectBuffer.left))
                    break

                // Shadows always span the full content height, whatever the bar's value.
                mBarShadowRectBuffer.top = mViewPortHandler.contentTop()
                mBarShadowRectBuffer.bottom = mViewPortHandler.contentBottom()

                c.drawRect(mBarShadowRectBuffer, mShadowPaint)

                i++
            }
        }

        if (mBarBuffers == null)
            return

        val buffer = mBarBuffers[index]
        buffer.setPhases(phaseX, phaseY)
        buffer.setDataSet(index)
        buffer.setInverted(mChart.isInverted(dataSet.axisDependency))
        buffer.setBarWidth(mChart.barData.barWidth)

        // feed writes left, top, right, bottom in value space for every bar, scaled by the phases;
        // pointValuesToPixel then converts the array in place, so buffer.buffer[i] to [i + 3]
        // below are screen pixels.
        buffer.feed(dataSet)

        trans.pointValuesToPixel(buffer.buffer)

        // With one color it is set once here; otherwise each bar takes dataSet.getColor(i / 4),
        // its position in the buffer. A color of 0 (transparent) selects the alternate branch in
        // roundRect, bpStatusRect and sleepRect2.
        val isSingleColor = dataSet.colors.size == 1

        if (isSingleColor) {
            mRenderPaint.color = dataSet.color
        }
        var i = 0
        var index2 = 0
        while (i < buffer.size()) {

            // A bar whose right edge lies left of the viewport is not drawn, but modes 2 and 4
            // still advance their group state as bpDayRect and sleepRect would, so the first
            // visible bar lands at the right place in its group. In mode 2, tmpCount % 4 + 1 maps
            // 3 to 4 and 4 to 1, matching bpDayRect's reset of 4 to 0 followed by its increment.
            if (!mViewPortHandler.isInBoundsLeft(buffer.buffer[i + 2])) {
                if (drawDataSetEnable == 2) tmpCount = tmpCount % 4 + 1
                if (drawDataSetEnable == 4) {
                    // mIntervalValue is the pixel height of one sleep band. The two points in
                    // floatArrayOf are (x, interval) and (x, 0), and after in-place conversion
                    // their pixel y difference is the band height. If 0 maps to pixel 500 and
                    // interval to pixel 300, the band is 200 pixels.
                    if (mIntervalValue == 0.0f){
                        trans.pointValuesToPixel(floatArrayOf)
                        mIntervalValue = floatArrayOf[3]-floatArrayOf[1]
                    }
                    if (tmpCount == 0 || tmpCount/mBlock == 1){
                        tmpCount = 0
                        tmpBottom = buffer.buffer[i + 3]
                    }else{
                        tmpBottom = tmpTop
                    }
                    tmpTop = tmpBottom - mIntervalValue
                    tmpCount++
                }
                if (i%8 == 0) index2++
                i += 4
                continue
            }

            // The first bar whose left edge is past the viewport's right side ends the loop, since
            // every later bar sits further right.
            if (!mViewPortHandler.isInBoundsRight(buffer.buffer[i]))
                break

            if (!isSingleColor) {
                mRenderPaint.color = dataSet.getColor(i/4)
            }

            // Both gradients run vertically from the bar's bottom (i + 3) to its top (i + 1). The
            // per-bar list is applied second, so it takes effect when both are set. roundRect,
            // sleepRect and sleepRect2 then replace this shader with their own.
            if (dataSet.gradientColor != null) {
                val gradientColor = dataSet.gradientColor
                mRenderPaint.shader = LinearGradient(buffer.buffer[i], buffer.buffer[i + 3], buffer.buffer[i],
                        buffer.buffer[i + 1], gradientColor.startColor,
                        gradientColor.endColor, Shader.TileMode.MIRROR)
            }

            if (dataSet.gradientColors != null) {
                mRenderPaint.shader = LinearGradient(buffer.buffer[i], buffer.buffer[i + 3], buffer.buffer[i],
                        buffer.buffer[i + 1], dataSet.getGradientColor(i/4).startColor,
                        dataSet.getGradientColor(i/4).endColor, Shader.TileMode.MIRROR)
            }
            // drawDataSetEnable selects the drawing, and a value outside 0 to 6 draws nothing for
            // visible bars. Each branch repeats its drawing with mBarBorderPaint when the border
            // width is positive.
            when(drawDataSetEnable){
                //普通
                0->{
                    c.drawRect(buffer.buffer[i], buffer.buffer[i + 1], buffer.buffer[i + 2],
                            buffer.buffer[i + 3], mRenderPaint)
                    if (drawBorder) {
                        c.drawRect(buffer.buffer[i], buffer.buffer[i + 1], buffer.buffer[i + 2],
                                buffer.buffer[i + 3], mBarBorderPaint)
                    }
                }
                //自定义
                1->{
                    // Mode 1 fills the rectangle with a diagonal gradient from mColors[0] to
                    // mColors[1], so mColors needs two entries unless the bar color is
                    // transparent.
                    val rect = RectF(buffer.buffer[i], buffer.buffer[i + 1], buffer.buffer[i + 2],
                            buffer.buffer[i + 3])
                    //绘制区域
                    roundRect(rect,mColors, mRenderPaint, c)
                    if (drawBorder) {
                        roundRect(RectF(buffer.buffer[i], buffer.buffer[i + 1], buffer.buffer[i + 2],
                                buffer.buffer[i + 3]),mColors, mBarBorderPaint, c)
                    }
                }
                //血压
                2->{
                    // Mode 2 draws blood-pressure dots whose look depends on tmpCount, the bar's
                    // position in a group of four.
                    val rect = RectF(buffer.buffer[i], buffer.buffer[i + 1], buffer.buffer[i + 2],
                            buffer.buffer[i + 3])
                    //绘制区域
                    bpDayRect(rect,mColors, mRenderPaint, c)
                    if (drawBorder) {
                        bpDayRect(RectF(buffer.buffer[i], buffer.buffer[i + 1], buffer.buffer[i + 2],
                                buffer.buffer[i + 3]),mColors, mBarBorderPaint, c)
                    }
                }
                //血压
                3->{
                    // Mode 3 draws a status dot on every bar, with a stem down to the bar bottom
                    // unless the bar color is transparent.
                    val rect = RectF(buffer.buffer[i], buffer.buffer[i + 1], buffer.buffer[i + 2],
                            buffer.buffer[i + 3])
                    //绘制区域
                    bpStatusRect(rect,mColors, mRenderPaint, c)
                    if (drawBorder) {
                        bpStatusRect(RectF(buffer.buffer[i], buffer.buffer[i + 1], buffer.buffer[i + 2],
                                buffer.buffer[i + 3]),mColors, mBarBorderPaint, c)
                    }
                }
                //睡眠
                4->{
                    // Mode 4 ignores the bar's own height and stacks fixed-height bands, so the
                    // band height must exist before sleepRect runs.
                    if (mIntervalValue == 0.0f){
                        trans.pointValuesToPixel(floatArrayOf)
                        mIntervalValue = floatArrayOf[3]-floatArrayOf[1]
                    }
                    val rect = RectF(buffer.buffer[i], buffer.buffer[i + 1], buffer.buffer[i + 2],
                            buffer.buffer[i + 3])
                    //绘制区域
                    sleepRect(rect,mColors, mRenderPaint, c)
                    if (drawBorder) {
                        sleepRect(RectF(buffer.buffer[i], buffer.buffer[i + 1], buffer.buffer[i + 2],
                                buffer.buffer[i + 3]),mColors, mBarBorderPaint, c)
                    }
                }
                //按数据项颜色绘制
                5->{
                    // Per-entry colors come from the entry's data, which must be an IntArray or
                    // null; null falls back to mColors.
                    val rect = RectF(buffer.buffer[i], buffer.buffer[i + 1], buffer.buffer[i + 2],
                            buffer.buffer[i + 3])
                    //绘制区域
                    val colors = if (index2 == 0){
                        mColors
                    }else{
                        val entry = dataSet.getEntryForIndex(index2-1)
                        val color = entry.data
                        color as IntArray? ?: mColors
                    }
                    roundRect(rect,colors, mRenderPaint, c)
                    if (drawBorder) {
                        roundRect(RectF(buffer.buffer[i], buffer.buffer[i + 1], buffer.buffer[i + 2],
                                buffer.buffer[i + 3]),colors, mBarBorderPaint, c)
                    }
                }
                //按数据项颜色绘制
                6->{
                    // Uses the same color lookup as mode 5 but draws a solid rectangle in the
                    // first color, shifted left by sleepOffset.
                    val rect = RectF(buffer.buffer[i], buffer.buffer[i + 1], buffer.buffer[i + 2],
                            buffer.buffer[i + 3])
                    //绘制区域
                    val colors = if (index2 == 0){
                        mColors
                    }else{
                        val entry = dataSet.getEntryForIndex(index2-1)
                        val color = entry.data
                        color as IntArray? ?: mColors
                    }
                    sleepRect2(rect,colors, mRenderPaint, c)
                    if (drawBorder) {
                        sleepRect2(RectF(buffer.buffer[i], buffer.buffer[i + 1], buffer.buffer[i + 2],
                                buffer.buffer[i + 3]),colors, mBarBorderPaint, c)
                    }
                }
            }
            // index2 steps up after bars 0, 2, 4 and so on. Bar 0 uses mColors, bars 1 and 2 use
            // entry 0's data, and bars 3 and 4 use entry 1's data. Bars skipped by the left-bounds
            // check advance it the same way before they are skipped.
            if (i%8 == 0) index2++
            i += 4
        }

    }

    /**
     * Fills the rectangle with square corners using a linear gradient from its top-left to its
     * bottom-right corner, colors[0] to colors[1], clamped past the ends. When the paint's color
     * is 0 both gradient ends are 0, so the bar is fully transparent. The shader stays on the
     * paint after the call.
     */
    private fun roundRect(rect:RectF,colors:IntArray,paint:Paint,canvas:Canvas){
        val top    = rect.top
        val left   = rect.left
        val right  = rect.right
        val bottom = rect.bottom
        if (paint.color == 0){
            val start = paint.color
            val end = paint.color
            paint.shader = LinearGradient(left,top,right,bottom,start,end,  Shader.TileMode.CLAMP)
            canvas.drawRect(left,top,right,bottom,paint)
        }else{
            val start = colors[0]
            val end = colors[1]
            paint.shader = LinearGradient(left,top,right,bottom,start,end,  Shader.TileMode.CLAMP)
            canvas.drawRect(left,top,right,bottom,paint)
        }
    }

    //当前柱在一组中的序号,决定画圆点还是连接线
    private var tmpCount = 0
    private fun bpDayRect(rect:RectF,colors:IntArray,paint:Paint,canvas:Canvas){
        val top    = rect.top
        val left   = rect.left
        val right  = rect.right
        val bottom = rect.bottom
        if (tmpCount == 0 || tmpCount/4 == 1){
            tmpCount = 0
        }
        if (top == bottom && bottom == mViewPortHandler.contentBottom()){
            tmpCount++
            return
        }
        val width  = left+(right-left)/2
        when(tmpCount){
            0->{
                paint.color = mBPLineColor
                canvas.drawCircle(width,top,radiusValue,paint)
                paint.color = colors[0]
                // The inner circle is radiusPeripheryWidth smaller, which leaves a ring of
                // mBPLineColor around the colored center.
                canvas.drawCircle(width,top,radiusValue - radiusPeripheryWidth,paint)
            }
            1->{
                paint.color = mBPLineColor
                canvas.drawCircle(width,top - radiusValue,radiusValue,paint)
                paint.color = colors[0]
                canvas.drawCircle(width,top - radiusValue,radiusValue - radiusPeripheryWidth,paint)
                paint.color = mBPLineColor
                canvas.drawRect(width - rectWidth, top  , width + rectWidth, bottom - radiusValue, paint)
            }
            2->{
                paint.color = mBPLineColor
                canvas.drawCircle(width,top,radiusValue,paint)
                paint.color = colors[1]
                canvas.drawCircle(width,top,radiusValue - radiusPeripheryWidth,paint)
            }
            3->{
                paint.color = mBPLineColor
                canvas.drawCircle(width,top - radiusValue,radiusValue,paint)
                paint.color = colors[1]
                canvas.drawCircle(width,top - radiusValue,radiusValue - radiusPeripheryWidth,paint)
                paint.color = mBPLineColor
                canvas.drawRect(width - rectWidth, top  , width + rectWidth, bottom - radiusValue, paint)
            }
        }
        tmpCount++
    }

    /**
     * Centers the dot one radius below the bar top, so the whole circle lies inside the bar's
     * extent. A transparent bar color gives just a colors[1] dot. Any other color gives a
     * colors[0] dot plus an 8-pixel-wide stem from the circle's bottom to the bar bottom. The ring
     * here is a fixed 4 pixels. The original paint color is restored at the end, so a single data
     * set color is still seen by the next bar.
     */
    private fun bpStatusRect(rect:RectF,colors:IntArray,paint:Paint,canvas:Canvas){
        val top    = rect.top
        val left   = rect.left
        val right  = rect.right
        val bottom = rect.bottom
        val width  = left+(right-left)/2
        val baseColor = paint.color
        if (baseColor == 0){
            paint.color = mBPLineColor
            canvas.drawCircle(width,top+radiusValue,radiusValue,paint)
            paint.color = colors[1]
            canvas.drawCircle(width,top+radiusValue,radiusValue-4,paint)
        }else{
            paint.color = mBPLineColor
            canvas.drawCircle(width,top+radiusValue,radiusValue,paint)
            paint.color = colors[0]
            canvas.drawCircle(width,top+radiusValue,radiusValue-4,paint)
            paint.color = mBPLineColor
            canvas.drawRect(width - 4, top+radiusValue*2 , width + 4, bottom, paint)
        }
        paint.color = baseColor
    }

    /**
     * Pixel height of one sleep band; 0 means it is not yet computed, and once set it is not
     * computed again.
     */
    private var mIntervalValue = 0.0f
    /**
     * Two value-space points, (x, interval) and (x, 0); pointValuesToPixel overwrites them with
     * pixels the first time the band height is computed.
     */
    private var floatArrayOf = floatArrayOf(-0.425f,100f,0.425f,0f)
    /**
     * Bottom and top pixel of the current sleep band, carried from one bar to the next.
     */
    private var tmpBottom = 0.0f
    private var tmpTop = 0.0f
    /**
     * Draws bands of height mIntervalValue stacked upward instead of the bar's own extent, with
     * the left edge shifted by sleepOffset. A group's first bar starts at its own bottom, and each
     * later bar starts where the previous band ended. With mBlock 3, band 200 and bottom 500, the
     * bands span 300 to 500, 100 to 300 and -100 to 100. Zero-height bars draw a transparent band
     * but keep their slot. Slot k uses colors[2k] to colors[2k + 1], so colors needs 2 * mBlock
     * entries.
     */
    private fun sleepRect(rect:RectF,colors:IntArray,paint:Paint,canvas:Canvas){
        val top    = rect.top
        val left   = rect.left-sleepOffset
        val right  = rect.right
        val bottom = rect.bottom
        if (tmpCount == 0 || tmpCount/mBlock == 1){
            tmpCount = 0
            tmpBottom = bottom
        }else{
            tmpBottom = tmpTop
        }
        tmpTop = tmpBottom - mIntervalValue
        if (top == bottom){
            val start = 0
            val end = 0
            paint.shader = LinearGradient(left,tmpTop,right,tmpBottom,start,end,  Shader.TileMode.CLAMP)
            canvas.drawRect(left,tmpTop,right,tmpBottom,paint)
        }else{
            val start = colors[tmpCount*2]
            val end = colors[tmpCount*2+1]
            paint.shader = LinearGradient(left,tmpTop,right,tmpBottom,start,end,  Shader.TileMode.CLAMP)
            canvas.drawRect(left,tmpTop,right,tmpBottom,paint)
        }
        tmpCount++
    }

    /**
     * Finds each highlighted entry and its bar rectangle as the base renderer does, but draws a
     * marker line instead of filling the bar; indices must not be null. For stacked entries,
     * full-bar highlighting spans the positive sum down to the negative sum; otherwise only the
     * highlighted segment's range is used.
     */
    override fun drawHighlighted(c: Canvas?, indices: Array<Highlight>?) {

        val barData = mChart.barData
        for ( high in indices!!) {

            val set = barData.getDataSetByIndex(high.dataSetIndex)

            if (set == null || !set.isHighlightEnabled)
                continue

            val e = set.getEntryForXValue(high.x, high.y)

            if (e == null || !isInBoundsX(e, set))
                continue

            val trans = mChart.getTransformer(set.getAxisDependency())

            // drawLine replaces both settings, because it assigns mHighlightColor (alpha included)
            // to the same paint.
            mHighlightPaint.color = set.highLightColor
            mHighlightPaint.alpha = set.highLightAlpha

            var minStackVal = e.y
            var stackSum = 0f

            if (high.stackIndex >= 0 && e.isStacked) {

                if (mChart.isHighlightFullBarEnabled) {

                    minStackVal = e.positiveSum
                    stackSum = -e.negativeSum

                } else {

                    val range = e.ranges[high.stackIndex]

                    minStackVal = range.from
                    stackSum = range.to
                }
            }

            prepareBarHighlight(e.x, minStackVal, stackSum, barData.barWidth / 2f, trans)

            // Stores the top center of the bar rectangle in the Highlight as its draw position.
            setHighlightDrawPos(high, this.mBarRect)

            drawLine(c, this.mBarRect, this.mHighlightPaint)
        }
    }

    /**
     * Color of the highlight ring and dashed line, set through setHighlightColor.
     */
    private var mHighlightColor = Color.WHITE
    /**
     * Draws a stroked circle of radius mRadius - 2 centered mRadius below the content top, then a
     * line from 2 * mRadius below the top down to the content bottom. With mRadius 10 the circle
     * spans 2 to 18 pixels below the top and the line starts at 20. A dash of 1 on, 0 off draws
     * the circle solid; the line uses 1 on, 2 off. c must not be null, and the paint's style and
     * path effect stay changed.
     */
    private fun drawLine(c: Canvas?,mBarRect:RectF,mHighlightPaint:Paint) {
        // startX is the bar's horizontal center.
        val barLeft = mBarRect.left
        var startX = barLeft + (mBarRect.right - mBarRect.left) / 2

        mHighlightPaint.color = mHighlightColor
        mHighlightPaint.style = Paint.Style.STROKE
        mHighlightPaint.strokeWidth = SizeUtils.dp2px(1f).toFloat()
        mHighlightPaint.pathEffect = DashPathEffect(floatArrayOf(1f, 0f), 0f)
        mHighlightPaint.isAntiAlias = true
        c!!.drawCircle(startX, mViewPortHandler.contentTop() + mRadius, mRadius- 2, mHighlightPaint)
        mHighlightPaint.color = mHighlightColor
        mHighlightPaint.strokeWidth = SizeUtils.dp2px(1f).toFloat()
        mHighlightPaint.pathEffect = DashPathEffect(floatArrayOf(1f, 2f), 0f)
        c.drawLine(startX, mViewPortHandler.contentTop() + mRadius*2, startX, mViewPortHandler.contentBottom(),
                mHighlightPaint)
    }

    /**
     * Keeps the bar's own top and bottom, unlike sleepRect, and uses colors[0] for both gradient
     * ends, which gives a solid fill; a transparent paint color draws it transparent.
     */
    private fun sleepRect2(rect:RectF,colors:IntArray,paint:Paint,canvas:Canvas){
        val top    = rect.top
        val left   = rect.left-sleepOffset
        val right  = rect.right
        val bottom = rect.bottom

        if (paint.color == 0){
            val start = paint.color
            val end = paint.color
            paint.shader = LinearGradient(left,top,right,bottom,start,end,  Shader.TileMode.CLAMP)
            canvas.drawRect(left,top,right,bottom,paint)
        }else{
            val start = colors[0]
            val end = colors[0]
            paint.shader = LinearGradient(left,top,right,bottom,start,end,  Shader.TileMode.CLAMP)
            canvas.drawRect(left,top,right,bottom,paint)
        }
    }

    /**
     * Outer radius in pixels of the blood-pressure dots, also used as their vertical offset in
     * modes 2 and 3.
     */
    private var radiusValue = 10f
    /**
     * Width in pixels of the outline ring in mode 2.
     */
    private val radiusPeripheryWidth = 2f
    /**
     * Half-width in pixels of the connecting line in mode 2.
     */
    private val rectWidth = 3f
    /**
     * Pixels subtracted from each bar's left edge in modes 4 and 6.
     */
    private var sleepOffset = 1f
    /**
     * Number of sleep bands in a group; tmpCount goes back to 0 when it reaches this value.
     */
    private var mBlock = 0
    /**
     * Color of the outline ring and connecting line in modes 2 and 3.
     */
    private var mBPLineColor = Color.WHITE


    //Rect颜色值
    private var mColors = intArrayOf()
    /**
     * Converts the whole-pixel value to the float radius that the dot helpers use.
     */
    fun setRadius(radius:Int){
        radiusValue = radius.toFloat()
    }
    /**
     * Keeps the given array itself, so later changes to it appear in the next draw.
     */
    fun setColors(mColors: IntArray){
        this.mColors = mColors
    }
    fun setBPLineColor(color: Int){
        mBPLineColor = color
    }
    fun setHighlightColor(color: Int){
        mHighlightColor = color
    }
    //画法选择,对应 drawDataSet 中的分支
    private var drawDataSetEnable = 0
    /**
     * Accepts 0 to 6, matching the branches in drawDataSet.
     */
    fun drawDataSetEnable(flag: Int){
        drawDataSetEnable = flag
    }
    /**
     * Sets the band height in value units for mode 4, and the x values of the two points do not
     * affect the result. The pixel height is derived from this only while mIntervalValue is still
     * 0.
     */
    fun setInterval(mInterval:Float){
        floatArrayOf = floatArrayOf(-0.425f,mInterval,0.425f,0f)
    }
    /**
     * Needs a positive group size before mode 4 handles a second bar in a data set, since tmpCount
     * / mBlock is evaluated then.
     */
    fun setBlock(block:Int){
        mBlock = block
    }

    /**
     * 设置睡眠图表偏移量
     */
    fun setSleepoffset(offset:Float){
        sleepOffset = offset
    }
}
