/*
 * Pooled task that maps an x/y value pair to pixels through a coordinate transform and has a chart
 * state center its viewport on that point for a view. obtain takes an instance from a shared
 * static pool and overwrites all its fields, and run does the work and then gives the instance
 * back.
 */
package com.android.mltcode.paycertificationapi;

import android.view.View;

public class PooledFrameEvent extends ViewTransitionTask {

    /**
     * Pool of reusable instances.
     */
    public static InstancePool<PooledFrameEvent> POOL;

    static {
        // The pool starts at size 2 with a template whose fields are all null or zero, so every
        // field must be set by obtain before run.
        POOL = InstancePool.create(2, new PooledFrameEvent(null, 0f, 0f, null, null));
        POOL.setReplenishRatio(0.5f);
    }

    public PooledFrameEvent(ChartState viewPortHandler, float xValue, float yValue, CoordinateTransform2 trans,
                                View v) {
        super(viewPortHandler, xValue, yValue, trans, v);
    }

    public static PooledFrameEvent obtain(ChartState viewPortHandler, float xValue, float yValue, CoordinateTransform2 trans,
                                              View v) {

        // Every field is overwritten, so nothing from the instance's previous use carries over.
        PooledFrameEvent result = POOL.acquire();
        result.target = viewPortHandler;
        result.startValue = xValue;
        result.endValue = yValue;
        result.transform = trans;
        result.view = v;

        return result;
    }

    public static void recycle(PooledFrameEvent instance) {
        POOL.release(instance);
    }

    @Override
    public InstancePool.PooledItem newInstance() {
        // Copies this instance's current fields into a fresh one.
        return new PooledFrameEvent(target, startValue, endValue, transform, view);
    }

    @Override
    public void run() {
        pts[0] = startValue;
        pts[1] = endValue;

        transform.mapPointsToPixels(pts);
        target.centerViewport(pts, view);

        // The instance is back in the pool once run returns, so callers must not hold, reuse or
        // run it again.
        recycle(this);
    }
}
