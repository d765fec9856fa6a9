package com.telnevio.smartv3.view.ecg;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.telnevio.smartv3.util.EcgGridStyle;

/**
 * ECG paper behind a trace: small squares of 1 mm and large ones of 5 mm (at 25 mm a second, a
 * large square is 0.2 s). The card style is a light grid on white, the panel style the pink paper
 * of a printed report.
 */
public class EcgGridView extends View {

    private final Paint minorPaint = new Paint();
    private final Paint majorPaint = new Paint();
    /** Width of a small square in pixels. */
    private final float cell;

    public EcgGridView(Context context) {
        this(context, null);
    }

    public EcgGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
        cell = 4 * context.getResources().getDisplayMetrics().density;
        setStyle(EcgGridStyle.CARD);
    }

    public void setStyle(EcgGridStyle style) {
        boolean panel = style == EcgGridStyle.PANEL;
        setBackgroundColor(panel ? Color.rgb(0xFF, 0xF3, 0xF3) : Color.WHITE);
        minorPaint.setColor(panel ? Color.rgb(0xF6, 0xC6, 0xC6) : Color.rgb(0xEE, 0xEE, 0xEE));
        majorPaint.setColor(panel ? Color.rgb(0xE8, 0x8E, 0x8E) : Color.rgb(0xD6, 0xD6, 0xD6));
        majorPaint.setStrokeWidth(2);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int i = 0;
        for (float x = 0; x <= getWidth(); x += cell, i++) {
            canvas.drawLine(x, 0, x, getHeight(), i % 5 == 0 ? majorPaint : minorPaint);
        }
        i = 0;
        for (float y = 0; y <= getHeight(); y += cell, i++) {
            canvas.drawLine(0, y, getWidth(), y, i % 5 == 0 ? majorPaint : minorPaint);
        }
    }
}
