/*
 * Draws a centered row of dots and, while animating, lights one more dot per frame from the left
 * until all are lit, then clears them and starts over. A Runnable posted on the view itself
 * advances activeIndex every FRAME_DELAY_MS and reposts itself; setAnimating starts or stops it
 * and resets to the cleared state either way. onSizeChanged stores the size that onDraw uses to
 * center the row.
 */
package com.telnevio.smartv3.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

public class PagerIndicator extends View {
    /**
     * activeIndex -1 means no dot is lit; otherwise dots 0 through activeIndex are lit.
     */
    public int dotCount = 5, dotSpacing = 40, dotRadius = 8, height, width, activeIndex = -1;
    public Paint paint;

    public static final long FRAME_DELAY_MS = 600;

    public PagerIndicator(Context context) {
        this(context, null);
    }

    public PagerIndicator(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PagerIndicator(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setDither(true);
        paint.setStrokeWidth(4);
    }
    public Runnable animRunnable = new Runnable() {
        @Override
        public void run() {
            // Cycles -1, 0, ..., dotCount - 1, then back to -1: with five dots a full cycle is six
            // frames, 3.6 s at 600 ms each.
            activeIndex++;
            if (activeIndex == dotCount) {
                activeIndex = -1;
            }
            invalidate();
            postDelayed(this, FRAME_DELAY_MS);
        }
    };
    public void setAnimating(boolean animating) {
        activeIndex = -1;
        invalidate();
        if (animating) {
            // Removing first keeps a repeated setAnimating(true) from running two copies of the
            // runnable.
            removeCallbacks(animRunnable);
            postDelayed(animRunnable, FRAME_DELAY_MS);
        } else {
            removeCallbacks(animRunnable);
        }
    }

    @Override
    public void onDraw(Canvas canvas) {
        // Half the row width is dotRadius * dotCount + dotSpacing * (dotCount - 1) / 2, so with
        // the defaults and width 400 startX is 200 - (40 + 80) = 80 and the dot centers fall at
        // 88, 144, 200, 256 and 312.
        int startX = (int) (width / 2 - (dotRadius * dotCount + dotSpacing * (dotCount - 1.0F) / 2.0F));
        for (int i = 0; i < dotCount; i++) {
            if (activeIndex == -1) {
                paint.setColor(0xFF888888);
            } else if (i <= activeIndex) {
                paint.setColor(0xFFFFFFFF);
            } else {
                paint.setColor(0xFF888888);
            }
            // Each dot steps by its diameter plus dotSpacing, and height / 2 centers it
            // vertically.
            canvas.drawCircle(startX + dotRadius + (dotSpacing + dotRadius * 2) * i, height / 2, dotRadius, paint);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // As high as its dots.
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), resolveSize(dotRadius * 2, heightMeasureSpec));
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        width = w;
        height = h;
    }
}
