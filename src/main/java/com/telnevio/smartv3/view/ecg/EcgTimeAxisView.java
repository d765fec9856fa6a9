package com.telnevio.smartv3.view.ecg;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/** The seconds under an ECG trace: a tick and its second at each whole second of the record. */
public class EcgTimeAxisView extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float seconds = 0f;

    public EcgTimeAxisView(Context context) {
        this(context, null);
    }

    public EcgTimeAxisView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.DKGRAY);
        paint.setTextSize(10 * context.getResources().getDisplayMetrics().scaledDensity);
        paint.setTextAlign(Paint.Align.CENTER);
    }

    /** The length of the record the axis spans. */
    public void setSeconds(float seconds) {
        this.seconds = seconds;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (seconds <= 0) return;
        float perSecond = getWidth() / seconds;
        // At most about ten labels, at whole seconds.
        int every = Math.max(1, (int) Math.ceil(seconds / 10f));
        for (int s = 0; s <= seconds; s += every) {
            float x = Math.min(getWidth() - paint.measureText(s + "s") / 2f, Math.max(paint.measureText(s + "s") / 2f, s * perSecond));
            canvas.drawLine(s * perSecond, 0, s * perSecond, getHeight() / 4f, paint);
            canvas.drawText(s + "s", x, getHeight() - paint.descent(), paint);
        }
    }
}
