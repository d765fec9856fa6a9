/*
 * Turns accelerometer events into shake callbacks. start resets the motion state and registers
 * this listener, and each accepted event compares the truncated x, y and z readings with the
 * previous ones. A change above 1.4 marks the device as moving, and the first calmer reading after
 * that movement calls the listener once. Events closer than 300 ms apart are dropped, and while
 * focusLocked is set each event only resets the state. The focus counter is kept apart from that
 * flag and only feeds isFocusLocked.
 */
package com.android.mltcode.paycertificationapi;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.util.Log;

public class ShakeDetector implements SensorEventListener {

    public interface ShakeListener {
        /**
         * 触发
         */
        void onShake();
    }

    public static final String TAG = "SensorController";

    public static final int STATE_IDLE = 0;
    public static final int STATE_STILL = 1;
    public static final int STATE_MOVING = 2;

    public final Sensor accelerometer;
    public final SensorManager sensorManager;
    public long lastEventTime = 0;
    public boolean focusLocked = false;

    public void unregister() {
        sensorManager.unregisterListener(this, accelerometer);
        registered = false;
    }

    public boolean registered = false;


    public static final long MIN_INTERVAL_MS = 300;

    public int state = STATE_IDLE;

    public int lastX, lastY, lastZ;

    public ShakeDetector(Context context) {
        sensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
        accelerometer = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
    }

    public final void resetState() {
        state = STATE_IDLE;
        lastX = 0;
        lastY = 0;
        lastZ = 0;
    }

    public void start() {
        resetState();
        registered = true;
        sensorManager.registerListener(this, accelerometer, SensorManager.SENSOR_DELAY_NORMAL);
    }

    public ShakeListener listener;

    public void setListener(ShakeListener listener) {
        this.listener = listener;
    }


    public void resetFocus() {
        this.focusCount = 1;
    }

    public boolean isFocusLocked() {
        return registered && this.focusCount <= 0;
    }

    /**
     * Starts at 1. lockFocus subtracts one and unlockFocus adds one, so two locks and one unlock
     * leave 0, and isFocusLocked then reports true while registered.
     */
    public int focusCount = 1;

    public void lockFocus() {
        focusLocked = true;
        focusCount--;
        Log.i(TAG, "lockFocus");
    }

    public void unlockFocus() {
        focusLocked = false;
        focusCount++;
        Log.i(TAG, "unlockFocus");
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        if (event.sensor != null) {
            if (focusLocked) {
                resetState();
                return;
            }

            long currentTime = System.currentTimeMillis();
            // Only accepted events move lastEventTime forward, so with events arriving every 200
            // ms, every other event passes.
            if (currentTime - lastEventTime >= MIN_INTERVAL_MS) {
                lastEventTime = currentTime;
            } else {
                return;
            }

            if (event.sensor.getType() == Sensor.TYPE_ACCELEROMETER) {
                // Casting truncates toward zero, so 9.8 becomes 9 and -0.7 becomes 0.
                int x = (int) event.values[0];
                int y = (int) event.values[1];
                int z = (int) event.values[2];

                int deltaX = Math.abs(lastX - x);
                int deltaY = Math.abs(lastY - y);
                int deltaZ = Math.abs(lastZ - z);
                // Example: last (0, 0, 9) and now (1, 1, 9) give sqrt(2) ≈ 1.414, which is above
                // 1.4, so state becomes MOVING. An unchanged next reading gives 0 and fires
                // onShake.
                double delta = Math.sqrt(deltaX * deltaX + deltaY * deltaY + deltaZ * deltaZ);
                if (delta > 1.4) {
                    state = STATE_MOVING;
                } else if (state == STATE_MOVING) {
                    if (listener != null) {
                        listener.onShake();
                    }
                    state = STATE_STILL;
                } else {
                    state = STATE_STILL;
                }
                lastX = x;
                lastY = y;
                lastZ = z;
            }
        }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int i) {
        //DO NOT response
    }
}
