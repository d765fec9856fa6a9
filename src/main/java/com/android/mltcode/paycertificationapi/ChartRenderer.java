package com.android.mltcode.paycertificationapi;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

/**
 * Holds the paints shared by concrete renderers. Subclasses do all the drawing.
 */
public abstract class ChartRenderer extends ChartRenderer2 {

  public ChartAnimator chart;

  public Paint fillPaint;

  public Paint bitmapPaint;

  public Paint labelPaint;

  public Paint strokePaint;

  public ChartRenderer(ChartAnimator animator, ChartState viewPortHandler) {
    super(viewPortHandler);
    this.chart = animator;

    fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    fillPaint.setStyle(Paint.Style.FILL);

    // This paint dithers but, unlike the others, is not anti-aliased.
    bitmapPaint = new Paint(Paint.DITHER_FLAG);

    labelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    labelPaint.setColor(Color.rgb(63, 63, 63));
    labelPaint.setTextAlign(Paint.Align.CENTER);
    // The 9dp default is converted to pixels; applyTextStyle later replaces it.
    labelPaint.setTextSize(MathUtil.dpToPx(9f));

    strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    strokePaint.setStyle(Paint.Style.STROKE);
    strokePaint.setStrokeWidth(2f);
    // The 2 here is raw pixels, not converted from dp like the label size.
    strokePaint.setColor(Color.rgb(255, 187, 115));
  }

  /**
   * Returns true if the entry count is below the visible limit scaled by the viewport.
   */
  public boolean shouldDrawValues(ChartDataProvider dataSet) {
    // Example: a visible limit of 100 at zoom 2 draws values while there are fewer than 200
    // entries.
    return dataSet.getData().getEntryCount() < dataSet.getMaxVisibleCount()
        * mViewPortHandler.getZoomFactor();
  }

  public Paint getStrokePaint() {
    return strokePaint;
  }

  /**
   * Applies the typeface and text size of the given data to the label paint.
   */
  public void applyTextStyle(ChartDataSet data) {
    labelPaint.setTypeface(data.getValueTypeface());
    // This replaces the 9dp size set in the constructor.
    labelPaint.setTextSize(data.getValueTextSize());
  }

  public abstract void draw(Canvas c);

  public abstract void drawHighlighted(Canvas c, HighlightIndex[] indices);

  public abstract void drawOverlay(Canvas c);

  public abstract void prepare();

  /**
   * Draws text on canvas
   * @param c Canvas to draw with
   * @param text Text to draw
   * @param x horizontal position of text
   * @param y vertical position of text
   * @param color color of text
   */
  public abstract void drawText(Canvas c, String text, float x, float y, int color);

  public abstract void drawBackground(Canvas c);

  public Paint getFillPaint() {
    return fillPaint;
  }

  public Paint getLabelPaint() {
    return labelPaint;
  }

}
