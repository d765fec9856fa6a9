// Stand-in for Google CameraView (com.google.android.cameraview): a plain frame that drives the platform camera (android.hardware.Camera) and hands taken pictures to its callbacks.
package com.google.android.cameraview;

import android.content.Context;
import android.hardware.Camera;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("deprecation")
public class CameraView extends FrameLayout {
    public static final int FACING_BACK = 0;
    public static final int FACING_FRONT = 1;
    public static final int FLASH_OFF = 0;
    public static final int FLASH_ON = 1;
    public static final int FLASH_TORCH = 2;
    public static final int FLASH_AUTO = 3;

    public abstract static class Callback {
        public void onCameraOpened(CameraView cameraView) {}
        public void onCameraClosed(CameraView cameraView) {}
        public void onPictureTaken(CameraView cameraView, byte[] data) {}
    }

    private final List<Callback> callbacks = new ArrayList<>();
    private Camera camera;
    private int facing = FACING_BACK;
    private int flash = FLASH_AUTO;

    public CameraView(Context context) { this(context, null); }
    public CameraView(Context context, AttributeSet attrs) { this(context, attrs, 0); }
    public CameraView(Context context, AttributeSet attrs, int defStyleAttr) { super(context, attrs, defStyleAttr); }

    public void addCallback(Callback callback) { callbacks.add(callback); }
    public void removeCallback(Callback callback) { callbacks.remove(callback); }
    public boolean isCameraOpened() { return camera != null; }
    public int getFacing() { return facing; }
    public int getFlash() { return flash; }
    public void setFlash(int flash) { this.flash = flash; }

    public void setFacing(int facing) {
        if (this.facing == facing) return;
        this.facing = facing;
        if (isCameraOpened()) {
            stop();
            start();
        }
    }

    /** Opens the camera that faces the chosen way, if the device has one. */
    public void start() {
        if (camera != null) return;
        int wanted = facing == FACING_FRONT ? Camera.CameraInfo.CAMERA_FACING_FRONT : Camera.CameraInfo.CAMERA_FACING_BACK;
        Camera.CameraInfo info = new Camera.CameraInfo();
        for (int i = 0; i < Camera.getNumberOfCameras(); i++) {
            Camera.getCameraInfo(i, info);
            if (info.facing == wanted) {
                try {
                    camera = Camera.open(i);
                    camera.startPreview();
                } catch (RuntimeException e) {
                    camera = null;
                    return;
                }
                for (Callback c : new ArrayList<>(callbacks)) c.onCameraOpened(this);
                return;
            }
        }
    }

    public void stop() {
        if (camera == null) return;
        camera.stopPreview();
        camera.release();
        camera = null;
        for (Callback c : new ArrayList<>(callbacks)) c.onCameraClosed(this);
    }

    public void takePicture() {
        if (camera == null) return;
        camera.takePicture(null, null, (data, cam) -> {
            for (Callback c : new ArrayList<>(callbacks)) c.onPictureTaken(this, data);
            try { cam.startPreview(); } catch (RuntimeException ignored) { }
        });
    }
}
