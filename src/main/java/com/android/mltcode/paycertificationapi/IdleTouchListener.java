/*
 * Gesture listener whose onTouch always returns false, so it never consumes a touch and leaves it
 * to other handlers.
 */
package com.android.mltcode.paycertificationapi;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

public class IdleTouchListener extends GestureDetector.SimpleOnGestureListener implements View.OnTouchListener {
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        return false;
    }
}
