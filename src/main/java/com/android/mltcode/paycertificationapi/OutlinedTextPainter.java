/*
 * Draws text with a solid outline by painting each string twice, first with a wider stroke paint
 * and then with a fill paint on top. Both paints share text size, typeface, alignment and alpha
 * through the setters, so the two layers stay aligned. drawLines stacks several strings upward
 * from a baseline, and drawTextWithBackground instead draws fill-only text over a translucent box.
 */
package com.android.mltcode.paycertificationapi;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;

import java.util.Iterator;
import java.util.Vector;

public class OutlinedTextPainter {
    public final Paint fillPaint;
    public final Paint strokePaint;
    public final float textSize;


    /**
     * Uses a white fill with a black outline.
     */
    public OutlinedTextPainter(float textSize) {
        this(Color.WHITE, Color.BLACK, textSize);
    }

    public OutlinedTextPainter(int fillColor, int strokeColor, float textSize) {
        this.fillPaint = new Paint();
        this.fillPaint.setTextSize(textSize);
        this.fillPaint.setColor(fillColor);
        this.fillPaint.setStyle(Paint.Style.FILL);
        this.fillPaint.setAntiAlias(false);
        this.fillPaint.setAlpha(255);
        this.strokePaint = new Paint();
        this.strokePaint.setTextSize(textSize);
        this.strokePaint.setColor(strokeColor);
        this.strokePaint.setStyle(Paint.Style.FILL_AND_STROKE);
        // The outline width is one eighth of the text size, so 16px text gets a 2px stroke;
        // FILL_AND_STROKE makes each glyph grow outward by half that width.
        this.strokePaint.setStrokeWidth(textSize / 8.0F);
        this.strokePaint.setAntiAlias(false);
        this.strokePaint.setAlpha(255);
        this.textSize = textSize;
    }

    public void setStrokeColor(int color) {
        this.strokePaint.setColor(color);
    }

    public void setFillColor(int color) {
        this.fillPaint.setColor(color);
    }

    public void setTypeface(Typeface typeface) {
        this.fillPaint.setTypeface(typeface);
        this.strokePaint.setTypeface(typeface);
    }

    public void setAlpha(int alpha) {
        this.fillPaint.setAlpha(alpha);
        this.strokePaint.setAlpha(alpha);
    }

    public void drawText(Canvas canvas, float x, float y, String text) {
        // The stroke is drawn first so the fill covers its inner half and only the rim shows.
        canvas.drawText(text, x, y, this.strokePaint);
        canvas.drawText(text, x, y, this.fillPaint);
    }

    /**
     * Returns the text size itself rather than font metrics, so stacked lines sit exactly textSize
     * apart.
     */
    public float getLineHeight() {
        return this.textSize;
    }

    public void measureTextBounds(String text, int start, int end, Rect rect) {
        this.fillPaint.getTextBounds(text, start, end, rect);
    }

    public void drawTextWithBackground(Canvas canvas, float x, float y, String text, Paint p) {
        // Works on a copy so the caller's paint keeps its own style and alpha.
        Paint backgroundPaint = new Paint(p);
        float textWidth = this.strokePaint.measureText(text);
        float textSize = this.strokePaint.getTextSize();
        backgroundPaint.setStyle(Paint.Style.FILL);
        backgroundPaint.setAlpha(160);
        canvas.drawRect(x, y + (int) textSize, x + (int) textWidth, y, backgroundPaint);
        // The baseline goes at y plus the text size, so y marks the top of the box; only the fill
        // paint is used, with no outline.
        canvas.drawText(text, x, y + textSize, this.fillPaint);
    }

    public void setTextAlign(Paint.Align align) {
        this.fillPaint.setTextAlign(align);
        this.strokePaint.setTextAlign(align);
    }

    public void drawLines(Canvas c, float x, float y, Vector<String> lines) {
        int lineno = 0;
        Iterator it = lines.iterator();
        while (it.hasNext()) {
            lineno++;
            // The last line sits on baseline y and each earlier line one line height higher; three
            // lines at size 20 land at y-40, y-20 and y.
            drawText(c, x, y - (getLineHeight() * ((float) (lines.size() - lineno))), (String) it.next());
        }
    }
}
