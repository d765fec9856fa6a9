/*
 * Abstract base for a camera preview controller that registers itself as touch listener on the
 * preview surface and as listener of a ShakeDetector, then routes both into the subclass's
 * focusAt. Shake events are ignored until the view has a width, throttled to one per
 * FOCUS_INTERVAL_MS, and aimed at focusPoint or, when that is null, the view centre. Subclasses
 * supply camera lifecycle, zoom, flash and frame handling, while frameListener is only stored
 * here.
 */
package com.android.mltcode.paycertificationapi;

import android.content.Context;
import android.graphics.Point;
import android.os.SystemClock;
import android.view.View;

import me.devilsen.czxing.view.AutoFitSurfaceView;

/**
 * 负责处理相机回调/自动聚焦等逻辑。
 */
public abstract class AutoFocusController implements ShakeDetector.ShakeListener, AutoFitSurfaceView.XA8IAXI {

    /**
     * Minimum gap between shake-triggered focus requests, compared against
     * SystemClock.uptimeMillis.
     */
    public static final long FOCUS_INTERVAL_MS = 1000L;

    public final Context context;
    public final AutoFitSurfaceView previewView;
    public final ShakeDetector orientationSensor;
    public boolean cameraReady;
    public boolean tracking;
    public boolean focusLocked;
    public long lastFocusTime;
    public PreviewFrameListener frameListener;
    /**
     * Shake focus target in view pixels; null makes onShake use the preview centre.
     */
    public Point focusPoint;

    public AutoFocusController(Context context, AutoFitSurfaceView cameraSurface) {
        this.context = context;
        this.previewView = cameraSurface;
        previewView.setOnTouchListener(this);
        orientationSensor = new ShakeDetector(context);
        orientationSensor.setListener(this);
    }

    public void setFrameListener(PreviewFrameListener frameListener) {
        this.frameListener = frameListener;
    }

    public boolean isFocusLocked() {
        return focusLocked;
    }

    public abstract void startCamera();

    public abstract void stopCamera();

    public abstract void releaseCamera();

    public boolean isReady() {
        return cameraReady;
    }

    public abstract boolean isCameraReady();

    public abstract float getMaxZoom();

    public abstract float getMinZoom();

    public abstract void requestFocus();

    public abstract void focusAt(float x, float y);
    public abstract void switchCamera();
    public abstract void setFlash();
    public abstract float computeZoom(float distance);

    public abstract void onFrame(byte[] data);

    @Override
    public void onShake() {
        // A zero width means the view has not been laid out yet, so the centre fallback would be
        // (0, 0).
        if (previewView == null || previewView.getWidth() == 0) return;
        long now = SystemClock.uptimeMillis();
        // With the last focus at 5000 ms, a shake at 5600 gives 600, below 1000, and is dropped; a
        // shake at 6000 passes and sets lastFocusTime to 6000.
        if (now - lastFocusTime < FOCUS_INTERVAL_MS) return;
        lastFocusTime = now;
        int x, y;
        if (focusPoint != null) {
            x = focusPoint.x;
            y = focusPoint.y;
        } else {
            // Integer division, so a 1081x1920 view gives (540, 960).
            x = previewView.getWidth() / 2;
            y = previewView.getHeight() / 2;
        }
        focusAt(x, y);
    }

    @Override
    public void XA8IAXI(float x, float y) {
        // Surface callbacks reach focusAt directly, without the shake throttle.
        focusAt(x, y);
    }

    public void setFocusPoint(Point point) {
        this.focusPoint = point;
    }

    public interface PreviewFrameListener {
        void onPreviewFrame(byte[] data, int format, int previewFormat);
    }

    public boolean isTracking() {
        return tracking;
    }
}
