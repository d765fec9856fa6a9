/*
 * Follows the device's physical tilt and turns it into a requested activity orientation, but only
 * while the system auto-rotate setting is on. Creating the helper registers it with the activity's
 * lifecycle and starts the sensor listener. The listener is enabled again on resume, disabled on
 * pause, and the helper unregisters itself on destroy. Each reading maps to one of four
 * orientations. After a 300 ms debounce, a change goes to the callback and is applied to the
 * activity.
 */
package com.brinotor.smlibrary.browser.lib.utils

import android.content.Context
import android.content.pm.ActivityInfo
import android.provider.Settings
import android.view.OrientationEventListener
import androidx.activity.ComponentActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

/**
 * @description : 自动旋转
 */
class AutoOrientationHelper(
    private val activity: ComponentActivity,
    var callback: (Int) -> Unit = {}
) : OrientationEventListener(activity), DefaultLifecycleObserver {

    // Time of the last applied change. The debounce window counts from here, not from each sensor
    // reading.
    private var lastOrientationTime = 0L
    // Stays UNSPECIFIED until the first change, so calling lockCurrentOrientation before then
    // leaves rotation unlocked.
    private var currentOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
    private val orientationDebounceTime = 300L // 毫秒

    fun isAutoRotateEnabled(context: Context): Boolean {
        return try {
            // Read again on every sensor event. A value of 1 means auto-rotate is on, and a
            // missing setting counts as off.
            Settings.System.getInt(context.contentResolver, Settings.System.ACCELEROMETER_ROTATION) == 1
        } catch (e: Settings.SettingNotFoundException) {
            false
        }
    }

    init {
        activity.lifecycle.addObserver(this)
        enable()
    }


    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
    }

    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        enable()
    }

    override fun onPause(owner: LifecycleOwner) {
        super.onPause(owner)
        disable()
    }

    override fun onStop(owner: LifecycleOwner) {
        super.onStop(owner)
    }

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        disable()
        activity.lifecycle.removeObserver(this)
    }

    override fun onOrientationChanged(orientation: Int) {
        if (orientation == ORIENTATION_UNKNOWN) return

        // 检查系统是否禁用了自动旋转
        if (!isAutoRotateEnabled(activity)) return

        // 添加时间间隔检查
        if (System.currentTimeMillis() - lastOrientationTime < orientationDebounceTime) return

        // Sensor angles run from 0 to 359. Shared bounds go to the first matching branch, so 45
        // maps to portrait and 135 to reverse landscape. For example, 100 gives reverse landscape
        // and 270 gives landscape.
        val newOrientation = when {
            // 竖屏
            (orientation in 315..360) || (orientation in 0..45) ->
                ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
            // 反向横屏
            orientation in 45..135 ->
                ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE
            // 反向竖屏
            orientation in 135..225 ->
                ActivityInfo.SCREEN_ORIENTATION_REVERSE_PORTRAIT
            // 横屏
            orientation in 225..315 ->
                ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
            else -> ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
        }

        // A repeat of the current orientation is ignored. A change applied at 1000 ms blocks
        // further readings until 1300 ms.
        if (newOrientation != currentOrientation) {
            lastOrientationTime = System.currentTimeMillis()
            currentOrientation = newOrientation
            callback(newOrientation)
            activity.requestedOrientation = newOrientation
        }
    }


    // 获取当前屏幕方向
    @Suppress("DEPRECATION")
    fun getCurrentScreenOrientation(): Int {
        // Reads the display's current rotation, a source separate from the sensor angle, so the
        // result does not depend on currentOrientation.
        return when (activity.windowManager.defaultDisplay.rotation) {
            android.view.Surface.ROTATION_0 ->
                ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
            android.view.Surface.ROTATION_90 ->
                ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
            android.view.Surface.ROTATION_180 ->
                ActivityInfo.SCREEN_ORIENTATION_REVERSE_PORTRAIT
            android.view.Surface.ROTATION_270 ->
                ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE
            else -> ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
        }
    }

    fun lockCurrentOrientation() {
        activity.requestedOrientation = currentOrientation
    }

    fun unlockOrientation() {
        activity.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
    }
}
