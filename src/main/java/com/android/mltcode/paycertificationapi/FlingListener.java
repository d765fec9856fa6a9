/*
 * Passes each fling gesture's vertical velocity to the held WheelView's fling method; horizontal
 * velocity and both motion events are ignored.
 */
package com.android.mltcode.paycertificationapi;

import android.view.GestureDetector;
import android.view.MotionEvent;

import com.telnevio.smartv3.view.WheelView.WheelView;

public final class FlingListener extends GestureDetector.SimpleOnGestureListener {
    public WheelView wheelView;

    public FlingListener(WheelView wheelview) {
        wheelView = wheelview;
    }

    @Override
    public final boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        wheelView.fling(velocityY);
        // Returning true tells the GestureDetector the fling was handled.
        return true;
    }
}
