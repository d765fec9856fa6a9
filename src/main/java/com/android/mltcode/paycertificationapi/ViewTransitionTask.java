/*
 * Abstract runnable animation task holding a chart state, a view, a coordinate transform and start
 * and end values for subclasses to interpolate between.
 */
package com.android.mltcode.paycertificationapi;

import android.view.View;

public abstract class ViewTransitionTask extends AnimationBase.Task implements Runnable{

    public ChartState target;
    public View view;
    public CoordinateTransform2 transform;

    /**
     * This holds an x and a y value.
     */
    public float[] touchPoint = new float[2];

    public float getStartValue() {
        return startValue;
    }

    public float startValue;

    public float getEndValue() {
        return endValue;
    }

    public float endValue;

    public ViewTransitionTask(ChartState target, float startValue, float endValue, CoordinateTransform2 transform, View view) {
        this.target = target;
        this.startValue = startValue;
        this.endValue = endValue;
        this.transform = transform;
        this.view = view;
    }
}
