/*
 * Draws bubble-chart data sets: filled circles for entries, text labels and icons for their
 * values, and darker stroked circles for highlighted entries. drawBubbles walks the visible data
 * sets into drawDataSet, drawData draws the labels, and drawHighlighted outlines selected entries.
 * Each circle's diameter is scaled from a reference length: the smaller of the content height and
 * the pixel width of one x unit. valuesBuffer, pointBuffer and hsvBuffer are scratch arrays reused
 * by every call, and xBounds from the base class is reset for each data set before its entries are
 * read.
 */
package com.android.mltcode.paycertificationapi;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;

import com.github.mikephil.charting.data.BubbleEntry;

import java.util.List;

public class BubbleRenderer extends BubbleRendererBase {

    /**
     * Supplies the bubble data and the per-axis transformers that map chart values to pixels.
     */
    public BubbleChartProvider dataProvider;

    /**
     * buffer for transforming the reference span on the x-axis (indices 0 and 2)
     */
    public float[] valuesBuffer = new float[4];

    /**
     * buffer for the transformed position of the current entry
     */
    public float[] pointBuffer = new float[2];

    /**
     * Scratch array for the hue, saturation and value of a highlight colour.
     */
    public float[] hsvBuffer = new float[3];

    public BubbleRenderer(BubbleChartProvider chart, ChartAnimator animator,
                           ChartState viewPortHandler) {
        super(animator, viewPortHandler);
        dataProvider = chart;

        renderPaint.setStyle(Paint.Style.FILL);
        highlightPaint.setStyle(Paint.Style.STROKE);
        // Default outline width for highlights, converted from 1.5 dp to pixels; drawHighlighted
        // replaces it with each set's circle width.
        highlightPaint.setStrokeWidth(MathUtil.convertDpToPixel(1.5f));
    }

    /**
     * Returns a diameter in pixels. With normalizeSize on, the reference is scaled by the square
     * root of entrySize/maxSize: 25 of 100 gives 0.5, so a reference of 80 yields 40. A maxSize of
     * 0 gives factor 1, which avoids dividing by zero. With normalizeSize off, the raw size is
     * used as the factor, so 2 yields 160.
     */
    public float getShapeSize(float entrySize, float maxSize, float reference, boolean normalizeSize) {

        float factor = normalizeSize ? ((maxSize == 0f) ? 1f : (float) Math.sqrt(entrySize / maxSize)) : entrySize;
        return reference * factor;
    }

    @Override
    public void initBuffers() {
    }

    public void drawDataSet(Canvas canvas, BubbleDataSet dataSet) {

        if (dataSet.getEntryCount() < 1)
            return;

        CoordinateTransform2 trans = dataProvider.getTransformer(dataSet.getAxisDependency());

        float phaseY = animator.getPhaseY();

        xBounds.set(dataProvider, dataSet);

        // Puts x values 0 and 1 into slots 0 and 2, so after transforming, their distance is the
        // pixel width of one x unit.
        valuesBuffer[0] = 0.f;
        valuesBuffer[2] = 1.f;

        trans.pointValuesToPixel(valuesBuffer);

        boolean normalizeSize = dataSet.isNormalizeSizeEnabled();

        float maxBubbleLength = Math.abs(valuesBuffer[2] - valuesBuffer[0]);
        // The reference never exceeds the content height; with 30 px per x unit and 400 px of
        // height it is 30.
        float referenceTransformedSize = Math.min(Math.abs(viewPortHandler.contentBottom() - viewPortHandler.contentTop()), maxBubbleLength);

        // The upper bound is inclusive, so min through min + range are all visited.
        for (int j = xBounds.min; j <= xBounds.range + xBounds.min; j++) {

            final BubbleEntry entry = dataSet.getEntryForIndex(j);
            final float size = entry.getSize();

            pointBuffer[0] = entry.getX();
            pointBuffer[1] = entry.getY() * phaseY;

            trans.pointValuesToPixel(pointBuffer);

            final float shapeHalf = getShapeSize(size, dataSet.getMaxSize(), referenceTransformedSize, normalizeSize) / 2f;

            // Skips a bubble whose whole circle lies above the top edge or below the bottom edge
            // of the content area.
            if (!viewPortHandler.isInBoundsTop(pointBuffer[1] + shapeHalf)
                    || !viewPortHandler.isInBoundsBottom(pointBuffer[1] - shapeHalf))
                continue;

            if (!viewPortHandler.isInBoundsLeft(pointBuffer[0] + shapeHalf))
                continue;

            // Once a bubble's left edge is past the right edge, the loop stops, so entries at
            // later indices are not drawn.
            if (!viewPortHandler.isInBoundsRight(pointBuffer[0] - shapeHalf))
                break;

            // The colour is chosen by the entry's x value truncated to an int, not by its index,
            // so x = 3.7 uses colour 3.
            final int color = dataSet.getColor((int)(entry.getX()));

            renderPaint.setColor(color);
            canvas.drawCircle(pointBuffer[0], pointBuffer[1], shapeHalf, renderPaint);
        }
    }

    @Override
    public void drawBubbles(Canvas canvas) {

        for (BubbleDataSet set : dataProvider.getBubbleData().getDataSets()) {

            if (set.isVisible())
                drawDataSet(canvas, set);
        }
    }

    @Override
    public void drawData(Canvas canvas) {

        BubbleData bubbleData = dataProvider.getBubbleData();

        if (bubbleData == null)
            return;

        // No labels are drawn when the base class refuses value drawing for this provider.
        if (!isDrawingValuesAllowed(dataProvider))
            return;

        List<BubbleDataSet> dataSets = bubbleData.getDataSets();

        // The height of the text "1" is used to push each label down by half a line, as at
        // offsety.
        float lineHeight = MathUtil.calcTextHeight(valuePaint, "1");

        // phaseX is clamped to 0..1 before it is used as an alpha.
        float phaseX = Math.max(0f, Math.min(1f, animator.getPhaseX()));
        float phaseY = animator.getPhaseY();

        for (int i = 0; i < dataSets.size(); i++) {

            BubbleDataSet dataSet = dataSets.get(i);

            if (!shouldDrawValues(dataSet) || dataSet.getEntryCount() < 1)
                continue;

            // apply the text-styling defined by the DataSet
            applyValueTextStyle(dataSet);
            // Labels fade with phaseX, or with phaseY once phaseX is done; a phaseX of 0.4 gives
            // alpha 102 out of 255.
            float alpha = phaseX == 1 ? phaseY : phaseX;

            xBounds.set(dataProvider, dataSet);
            CoordinateTransform2 trans = dataProvider.getTransformer(dataSet.getAxisDependency());

            // Holds x,y pairs, so pair j/2 belongs to entry xBounds.min + j/2.
            float[] positions = trans.generateTransformedValuesBubble(dataSet, phaseY, xBounds.min, xBounds.max);
            ValueFormatter2 formatter = dataSet.getValueFormatter();

            // The icon offset is converted from dp to pixels here and handed back by
            // recycleInstance once this set is done.
            MPPointF iconsOffset = MPPointF.getInstance(dataSet.getIconsOffset());
            iconsOffset.x = MathUtil.convertDpToPixel(iconsOffset.x);
            iconsOffset.y = MathUtil.convertDpToPixel(iconsOffset.y);

            for (int j = 0; j < positions.length; j += 2) {

                int valueTextColor = dataSet.getValueTextColor(xBounds.min + j / 2);

                int alphaColor = Color.argb(
                        Math.round(255.0f * alpha),
                        Color.red(valueTextColor),
                        Color.green(valueTextColor),
                        Color.blue(valueTextColor));

                float x = positions[j];
                float y = positions[j + 1];

                // Stops at the first label past the right edge; labels left of the content or
                // outside its height are skipped.
                if (!viewPortHandler.isInBoundsRight(x))
                    break;

                if (!viewPortHandler.isInBoundsLeft(x) || !viewPortHandler.isInBoundsY(y))
                    continue;

                BubbleEntry entry = dataSet.getEntryForIndex(j / 2 + xBounds.min);

                if (dataSet.isDrawValuesEnabled()) {
                    String formattedValue = formatter.getBubbleLabel(entry);

                    float offsety = lineHeight * 0.5f;

                    drawValue(canvas, formattedValue, x, y + offsety, alphaColor);
                }

                if (entry.getIcon() != null && dataSet.isDrawIconsEnabled()) {

                    Drawable icon = entry.getIcon();

                    MathUtil.drawImage(
                            canvas,
                            icon,
                            (int)(x + iconsOffset.x),
                            (int)(y + iconsOffset.y),
                            icon.getIntrinsicWidth(), icon.getIntrinsicHeight());
                }
            }

            MPPointF.recycleInstance(iconsOffset);
        }
    }

    /**
     * Sets the label colour on the shared value paint and draws the text at x,y.
     */
    @Override
    public void drawValue(Canvas canvas, String valueText, float x, float y, int color) {
        valuePaint.setColor(color);
        canvas.drawText(valueText, x, y, valuePaint);
    }

    @Override
    public void drawExtras(Canvas canvas) {

    }

    @Override
    public void drawHighlighted(Canvas canvas, Highlight[] indices) {

        BubbleData bubbleData = dataProvider.getBubbleData();

        float phaseY = animator.getPhaseY();

        for (Highlight high : indices) {

            // Highlights point to data sets by index; null sets and sets with highlighting
            // disabled are skipped.
            BubbleDataSet set = (BubbleDataSet) bubbleData.getDataSetByIndex(high.getDataSetIndex());

            if (set == null || !set.isHighlightEnabled())
                continue;

            final BubbleEntry entry = set.getEntryForXValue(high.getX(), high.getY());

            // The entry is looked up by x, so a highlight whose y differs from that entry's y
            // draws nothing.
            if (entry.getY() != high.getY())
                continue;

            if (!isInBoundsX(entry, set))
                continue;

            CoordinateTransform2 trans = dataProvider.getTransformer(set.getAxisDependency());

            // Shares valuesBuffer with drawDataSet and computes the same reference size.
            float[] transformedValues = valuesBuffer;
            transformedValues[0] = 0.f;
            transformedValues[2] = 1.f;

            trans.pointValuesToPixel(transformedValues);

            boolean normalizeSize = set.isNormalizeSizeEnabled();

            float maxBubbleLength = Math.abs(transformedValues[2] - transformedValues[0]);
            float referenceTransformedSize = Math.min(Math.abs(viewPortHandler.contentBottom() - viewPortHandler.contentTop()), maxBubbleLength);
            pointBuffer[0] = entry.getX();
            pointBuffer[1] = entry.getY() * phaseY;

            trans.pointValuesToPixel(pointBuffer);

            // The highlight's draw position is recorded before the bounds checks, so it is set
            // even when no circle is drawn.
            high.setDraw(pointBuffer[0], pointBuffer[1]);

            final float shapeHalf = getShapeSize(entry.getSize(), set.getMaxSize(), referenceTransformedSize, normalizeSize) / 2f;

            if (!viewPortHandler.isInBoundsTop(pointBuffer[1] + shapeHalf)
                    || !viewPortHandler.isInBoundsBottom(pointBuffer[1] - shapeHalf))
                continue;

            if (!viewPortHandler.isInBoundsLeft(pointBuffer[0] + shapeHalf))
                continue;

            // This break ends the loop over every remaining highlight, including those in other
            // data sets.
            if (!viewPortHandler.isInBoundsRight(pointBuffer[0] - shapeHalf))
                break;

            final int originalColor = set.getColor((int)entry.getX());

            Color.RGBToHSV(Color.red(originalColor), Color.green(originalColor),
                    Color.blue(originalColor), hsvBuffer);

            // Halves brightness while keeping hue, saturation and the original alpha, so a value
            // of 0.8 becomes 0.4.
            hsvBuffer[2] *= 0.5f;

            int color = Color.HSVToColor(Color.alpha(originalColor), hsvBuffer);

            highlightPaint.setColor(color);
            highlightPaint.setStrokeWidth(set.getHighlightCircleWidth());

            canvas.drawCircle(pointBuffer[0], pointBuffer[1], shapeHalf, highlightPaint);
        }
    }
}
