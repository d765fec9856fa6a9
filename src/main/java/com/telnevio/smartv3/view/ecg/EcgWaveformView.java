package com.telnevio.smartv3.view.ecg;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import com.android.mltcode.paycertificationapi.SignalSmoother;

import java.util.List;

/**
 * An ECG trace: either a whole stored record spread over the width, or a live trace that scrolls,
 * keeping the last secondsVisible seconds of samples. Samples are drawn around the middle line,
 * scaled so that 1 reaches amplitudeRatio of the half height.
 */
public class EcgWaveformView extends View {

    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint glowPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();

    private float[] samples = new float[1024];
    private int count = 0;
    private int lineColor = Color.RED;
    private boolean glowEnabled = true;
    private boolean drawAnimationEnabled = true;
    private float amplitudeRatio = 0.9f;
    private int sampleRate = 180;
    private float secondsVisible = 6f;
    private boolean scrolling = false;
    /** A stored record is spread over the width; a live trace moves at its sample rate. */
    private boolean stored = false;
    /** The part of a stored record drawn so far, 0..1; grows while the draw animation runs. */
    private float revealed = 1f;
    private ValueAnimator revealAnimator;

    public EcgWaveformView(Context context) {
        this(context, null);
    }

    public EcgWaveformView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = context.getResources().getDisplayMetrics().density;
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setStrokeWidth(1.5f * density);
        linePaint.setStrokeJoin(Paint.Join.ROUND);
        glowPaint.setStyle(Paint.Style.STROKE);
        glowPaint.setStrokeWidth(5f * density);
        setLineColor(lineColor);
    }

    public int getLineColor() {
        return lineColor;
    }

    public void setLineColor(int color) {
        lineColor = color;
        linePaint.setColor(color);
        glowPaint.setColor(color);
        glowPaint.setAlpha(60);
        invalidate();
    }

    public boolean getGlowEnabled() {
        return glowEnabled;
    }

    public void setGlowEnabled(boolean enabled) {
        glowEnabled = enabled;
        invalidate();
    }

    public boolean getDrawAnimationEnabled() {
        return drawAnimationEnabled;
    }

    public void setDrawAnimationEnabled(boolean enabled) {
        drawAnimationEnabled = enabled;
    }

    public float getAmplitudeRatio() {
        return amplitudeRatio;
    }

    public void setAmplitudeRatio(float ratio) {
        amplitudeRatio = ratio;
        invalidate();
    }

    public void setSampleRate(int rate) {
        sampleRate = rate;
    }

    public void setSecondsVisible(float seconds) {
        secondsVisible = seconds;
    }

    /** Shows a stored record: raw samples, filtered first when [filter], then scaled to the largest. */
    public void setSamplesFromList(List<Integer> raw, boolean filter) {
        scrolling = false;
        stored = true;
        count = 0;
        if (filter) {
            append(new SignalSmoother().computeFloats(raw));
        } else {
            float max = 1f;
            for (Integer v : raw) max = Math.max(max, Math.abs(v));
            float[] scaled = new float[raw.size()];
            for (int i = 0; i < scaled.length; i++) scaled[i] = raw.get(i) / max;
            append(scaled);
        }
        if (revealAnimator != null) revealAnimator.cancel();
        if (drawAnimationEnabled) {
            revealAnimator = ValueAnimator.ofFloat(0f, 1f).setDuration(600);
            revealAnimator.addUpdateListener(a -> {
                revealed = (float) a.getAnimatedValue();
                invalidate();
            });
            revealAnimator.start();
        } else {
            revealed = 1f;
        }
        invalidate();
    }

    /** Starts an empty live trace. */
    public void startScrolling() {
        if (revealAnimator != null) revealAnimator.cancel();
        count = 0;
        stored = false;
        revealed = 1f;
        scrolling = true;
        invalidate();
    }

    /** Adds live samples (already scaled to about -1..1); only the visible window is kept. */
    public void appendSamples(float[] values) {
        append(values);
        int window = visibleCount();
        if (scrolling && count > window) {
            System.arraycopy(samples, count - window, samples, 0, window);
            count = window;
        }
        invalidate();
    }

    /** Stops the live trace where it is. */
    public void requestStop() {
        scrolling = false;
        invalidate();
    }

    /** Clears the trace and stops it. */
    public void resetAll() {
        if (revealAnimator != null) revealAnimator.cancel();
        scrolling = false;
        count = 0;
        revealed = 1f;
        invalidate();
    }

    private int visibleCount() {
        return Math.max(2, (int) (sampleRate * secondsVisible));
    }

    private void append(float[] values) {
        if (count + values.length > samples.length) {
            float[] bigger = new float[Math.max(samples.length * 2, count + values.length)];
            System.arraycopy(samples, 0, bigger, 0, count);
            samples = bigger;
        }
        System.arraycopy(values, 0, samples, count, values.length);
        count += values.length;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int drawn = (int) (count * revealed);
        if (drawn < 2) return;
        float width = getWidth() - getPaddingLeft() - getPaddingRight();
        float mid = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
        float half = (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f * amplitudeRatio;
        float step = width / ((stored ? count : visibleCount()) - 1);
        path.reset();
        for (int i = 0; i < drawn; i++) {
            float x = getPaddingLeft() + i * step;
            float y = mid - Math.max(-1f, Math.min(1f, samples[i])) * half;
            if (i == 0) path.moveTo(x, y); else path.lineTo(x, y);
        }
        if (glowEnabled) canvas.drawPath(path, glowPaint);
        canvas.drawPath(path, linePaint);
    }
}
