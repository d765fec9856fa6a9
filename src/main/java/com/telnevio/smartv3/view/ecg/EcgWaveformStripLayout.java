package com.telnevio.smartv3.view.ecg;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

/**
 * An ECG strip: the paper grid, the trace over it and the time axis along the bottom, stacked in
 * one frame. A tap on the strip goes to the tap listener.
 */
public class EcgWaveformStripLayout extends FrameLayout {

    /** Height when the layout leaves it open. */
    private static final int DEFAULT_HEIGHT_DP = 180;

    public EcgWaveformStripLayout(Context context) {
        this(context, null);
    }

    public EcgWaveformStripLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnTap(Runnable onTap) {
        setOnClickListener(v -> onTap.run());
    }

    /** The child of the given type, or null when the strip holds none. */
    public <T extends View> T child(Class<T> type) {
        for (int i = 0; i < getChildCount(); i++) {
            if (type.isInstance(getChildAt(i))) return type.cast(getChildAt(i));
        }
        return null;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.EXACTLY) {
            int height = (int) (DEFAULT_HEIGHT_DP * getResources().getDisplayMetrics().density);
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
