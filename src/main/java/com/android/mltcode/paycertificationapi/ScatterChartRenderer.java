/*
 * Draws a scatter chart's data onto a Canvas. drawData runs over the visible data sets and maps
 * each entry's values to pixels through the chart's transformer for that axis. Points beyond the
 * right edge end the pass, other off-screen points are skipped, and the rest are drawn by each
 * set's ShapeRenderer. drawValues repeats the bounds checks on transformed arrays to place value
 * text and icons. drawHighlighted finds the highlighted entries and draws crosshairs at their
 * pixel positions. The single pointBuffer field is reused for every point.
 */
package com.android.mltcode.paycertificationapi;

import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.Log;

import com.github.mikephil.charting.data.Entry;

import java.util.List;

/**
 * 散点图表 渲染器
 */
public class ScatterChartRenderer extends CrosshairRenderer {
    // 坐标缓冲区 (x, y)
    public float[] pointBuffer = new float[2];
    // 图表
    public ScatterChart chart;

    public ScatterChartRenderer(ScatterChart chart, ChartAnimator animator,
                                ChartState chartState) {
        super(animator, chartState);
        this.chart = chart;
    }

    @Override
    public void initBuffers() {

    }

    @Override
    public void drawData(Canvas canvas) {
        BubbleData scatterData = chart.getScatterData();

        for (LineDataSetBase set : scatterData.getDataSets()) {
            if (set.isVisible()) {
                drawScatterDataSet(canvas, set);
            }
        }
    }

    /**
     * 绘制散点图表的DataSet
     *
     * @param c   画布
     * @param dataSet 关联LineDataSetBase对象
     */
    public void drawScatterDataSet(Canvas c, LineDataSetBase dataSet) {

        // An empty data set draws nothing and never reaches the transformer.
        if (dataSet.getEntryCount() < 1) {
            return;
        }

        ChartState viewPortHandler = this.RectChecks;

        CoordinateTransform2 trans = chart.getTransformer(dataSet.getAxisDependency());

        float phaseY = animator.getPhaseY();

        // Each set must supply its own shape renderer; without one the set is logged and skipped.
        ShapeRenderer renderer = dataSet.getAxisDependency2();
        if (renderer == null) {
            Log.i("MISSING", "There's no IShapeRenderer specified for ScatterDataSet");
            return;
        }

        // Limits drawing to the share of entries revealed by the X animation phase, capped at the
        // entry count. For example, 10 entries at phaseX 0.35 give ceil(3.5) = 4, so entries 0 to
        // 3 are drawn.
        int max = (int) Math.min(
                Math.ceil((float) dataSet.getEntryCount() * animator.getPhaseX()),
                (float) dataSet.getEntryCount());

        for (int i = 0; i < max; i++) {

            Entry entry = dataSet.getEntryForIndex(i);

            // The Y value is scaled by phaseY so that points rise from the baseline as the
            // animation plays.
            pointBuffer[0] = entry.L8XXIL8IA();
            pointBuffer[1] = entry.X8() * phaseY;

            // The conversion happens in place, so pointBuffer now holds pixel coordinates.
            trans.pointValuesToPixel(pointBuffer);

            // This stops the whole loop instead of skipping one point, which assumes entries come
            // in ascending x order.
            if (!viewPortHandler.isInBoundsRight(pointBuffer[0])) {
                break;
            }

            // Points left of the view or outside its vertical range are skipped one at a time.
            if (!viewPortHandler.isInBoundsLeft(pointBuffer[0])
                    || !viewPortHandler.isInBoundsY(pointBuffer[1])) {
                continue;
            }

            shapePaint.setColor(dataSet.getColor(i));
            renderer.render(
                    c,
                    dataSet,
                    this.RectChecks,
                    pointBuffer[0],
                    pointBuffer[1],
                    shapePaint);
        }
    }

    /**
     * 绘制数值文本和图标
     */
    @Override
    public void drawValues(Canvas c) {
        if (isReady(chart)) {
            List<LineDataSetBase> dataSets = chart.getScatterData().getDataSets();
            for (int i = 0; i < chart.getScatterData().getDataSetCount(); i++) {
                LineDataSetBase dataSet = dataSets.get(i);
                if (!isDrawable(dataSet) || dataSet.getEntryCount() < 1) {
                    continue;
                }

                // feed sets buffer.from and buffer.to, the range of entries whose values are
                // transformed and labelled.
                prepareDataSet(dataSet);
                buffer.feed(chart, dataSet);
                // The result is a flat array of x,y pixel pairs, so pair j/2 corresponds to entry
                // j/2 + buffer.from. For example, with from 5 and j 6, the entry is 8.
                float[] transformed = chart.getTransformer(dataSet.getAxisDependency()).
                        generateTransformedValues(dataSet, animator.getPhaseX(), animator.getPhaseY(),
                        buffer.from, buffer.to);

                // Each label's baseline is raised by this many pixels above its point.
                float shapeSize = MathUtil.convertDpToPixel(dataSet.getHighlightWidth());

                final ValueFormatter2 formatter = dataSet.getFillFormatter();

                // A pooled copy of the offset, converted to pixels; it is returned to the pool
                // once this set is finished.
                MPPointF iconsOffset = MPPointF.getInstance(dataSet.getIconsOffset());
                iconsOffset.x = MathUtil.convertDpToPixel(iconsOffset.x);
                iconsOffset.y = MathUtil.convertDpToPixel(iconsOffset.y);

                // Index j steps two at a time, so j is an x pixel and j + 1 its y pixel.
                for (int j = 0; j < transformed.length; j += 2) {
                    if (!RectChecks.isInBoundsRight(transformed[j])) {
                        break;
                    }

                    if (!RectChecks.isInBoundsLeft(transformed[j])
                            || !RectChecks.isInBoundsY(transformed[j + 1])) {
                        continue;
                    }

                    Entry entry = dataSet.getEntryForIndex(j / 2 + buffer.from);

                    if (dataSet.isDrawValues()) {
                        String text = formatter.getFormattedValue(entry);
                        // The text color is looked up by entry index, not by array index.
                        drawValue(c, text, transformed[j], transformed[j + 1] - shapeSize,
                                dataSet.getValueTextColor(j/2 + buffer.from));
                    }

                    if (entry.getIcon() != null && dataSet.isDrawIcons()) {
                        Drawable icon = entry.getIcon();
                        MathUtil.drawImage(
                                c,
                                icon,
                                (int)(transformed[j] + iconsOffset.x),
                                (int)(transformed[j + 1] + iconsOffset.y),
                                icon.getIntrinsicWidth(),
                                icon.getIntrinsicHeight()
                        );
                    }
                }

                MPPointF.recycle(iconsOffset);
            }
        }
    }

    @Override
    public void drawValue(Canvas c, String valueText, float x, float y,
                             int color) {
        valuePaint.setColor(color);
        c.drawText(valueText, x, y, valuePaint);
    }

    @Override
    public void drawExtras(Canvas c) {

    }

    @Override
    public void drawHighlighted(Canvas c, Highlight[] indices) {
        BubbleData scatterData = chart.getScatterData();

        for (Highlight high : indices) {
            LineDataSetBase set = scatterData.getDataSetByIndex(high.getDataSetIndex());

            if (set == null || !set.isHighlightEnabled())
                continue;

            // Highlights store values rather than indexes, so the entry is found again by its x
            // and y.
            Entry e = set.getEntryByValue(high.getX(), high.getY());

            if (!isInBoundsEntry(e, set))
                continue;

            ScreenPoint pix = chart.getTransformer(set.getAxisDependency())
                    .getPixelForValues(e.L8XXIL8IA(), e.X8() * animator.getPhaseY());

            // The pixel position is stored on the Highlight, where other code can read where it
            // was drawn.
            high.setDraw((float) pix.x, (float) pix.y);

            // draw the lines
            drawCrosshair(c, (float) pix.x, (float) pix.y, set);
        }
    }
}
