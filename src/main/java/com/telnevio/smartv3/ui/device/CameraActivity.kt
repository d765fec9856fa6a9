/*
 * Runs a camera screen that a connected BLE device can drive. Device camera events arrive through
 * mBleHandleCallback and switch lenses, take a picture or close the screen, and the activity sends
 * camera state 1 on entering and 0 on leaving over BleConnector. The camera only starts once the
 * CAMERA permission is granted and the screen is visible. mVisible and mNeedSendExitCamera decide,
 * across pause and resume, whether the enter or exit state is sent. Captured pictures get a short
 * flash animation and are saved by SavePhotoTask on an IO thread.
 */
package com.telnevio.smartv3.ui.device

import android.Manifest
import android.animation.ObjectAnimator
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.os.Bundle
import android.view.OrientationEventListener
import android.view.View

import com.android.mltcode.paycertificationapi.BaseBleLogger
import com.android.mltcode.paycertificationapi.BleActionGuard
import com.android.mltcode.paycertificationapi.ConfirmDialog
import com.android.mltcode.paycertificationapi.DefaultSettings2
import com.android.mltcode.paycertificationapi.ExifHelper
import com.android.mltcode.paycertificationapi.PermissionRequester
import com.brinomex.androidbase.base.BaseActivity
import com.brinomex.androidbase.extension.PermissionStatus
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.PermissionUtils
import com.blankj.utilcode.util.ThreadUtils
import com.google.android.cameraview.CameraView
import com.telnevio.smartv3.R
import com.telnevio.smartv3.initializer.BleInitializer
import com.valrevia.smable3.BleKey
import com.valrevia.smable3.BleKeyFlag
import com.valrevia.smable3.component.BleConnector
import com.valrevia.smable3.component.BleHandleCallback

import java.text.SimpleDateFormat

class CameraActivity : BaseActivity() {

    private val cameraView: CameraView by lazy { findViewById(R.id.camera_view) }
    private var mOrientationEventListener: OrientationEventListener? = null

    /**
     * Set by the orientation listener in initView to 0, 90, 180 or 270.
     */
    internal var mDisplayOrientation = 0
    internal val mFormat: SimpleDateFormat = DefaultSettings2.dateFormat()
    /**
     * Starts true, so the first onResume sends no enter message; only a resume that follows
     * onPause does.
     */
    private var mVisible = true
    /**
     * Turned on once the camera is started or the permission dialog is cancelled, so onPause sends
     * the exit state (0) to the device.
     */
    private var mNeedSendExitCamera = false;
    private var mPermissionPopup: ConfirmDialog? = null
    private val mCalledByApp by lazy {
        mArg1 == 1
    }

    /**
     * Registered in init and removed in onDestroy, so device camera events reach this screen only
     * while it exists.
     */
    private val mBleHandleCallback = object : BleHandleCallback {

        override fun onCameraResponse(flag: Boolean, state: Int) {

        }


        // Any other state value is ignored.
        override fun onCameraStateChange(state: Int) {
            // 0: exit, 2: take picture, 3: switch camera
            when (state) {
                3 -> {
                    switchCamera(cameraView)
                }
                2 -> {
                    handleCapture()
                }
                0 -> {
                    // The device asked to exit, so the exit message is suppressed to avoid echoing
                    // it back.
                    finishWithoutSendExitCamera()
                }
            }
        }

    }

    /**
     * Does nothing while the camera is closed; a failing takePicture is printed and swallowed, and
     * the result arrives later in onPictureTaken.
     */
    private fun handleCapture() {
        if (cameraView.isCameraOpened) {
            try {

                cameraView.takePicture()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

    }

    private fun applyPermission() {

        PermissionRequester.requestPermission(
            PermissionUtils.permission(Manifest.permission.CAMERA),
            getString(R.string.camera_explain_title),
            getString(R.string.camera_explain_content)
        ) {
            LogUtils.d("applyPermission -> $it")
            // DENIED leaves the screen open without a camera, while any other non-granted status
            // opens the settings reminder.
            when (it) {
                PermissionStatus.GRANTED -> {
                    start()
                }

                PermissionStatus.DENIED -> {
                }

                else -> {
                    permissionRemind()
                }
            }
        }
    }

    /**
     * Reuses one ConfirmDialog and returns early if it is already showing, so repeated denials
     * never stack dialogs.
     */
    private fun permissionRemind() {
        val permissionPopup = mPermissionPopup
        if (permissionPopup != null && permissionPopup.isShowing) return

        if (mPermissionPopup == null) {
            mPermissionPopup = ConfirmDialog(this)
                .apply {
                    setCancelable(false)
                    setMessage(R.string.permission_set_remind)
                    setNegativeButton(R.string.cancel) {

                        // Setting the flag first makes the onPause triggered by finish send the
                        // exit state to the device.
                        mNeedSendExitCamera = true;
                        cameraView.postDelayed({
                            finish()
                        },400)

                    }
                    setPositiveButton(R.string.settings) {
                        PermissionUtils.launchAppDetailsSettings()
                        true
                    }
                }
        }
        mPermissionPopup?.showAtContent()
    }

    /**
     * The start is delayed by 400 ms and re-checks mVisible, so a pause during the delay keeps the
     * camera from opening after onPause has stopped it.
     */
    private fun start() {
        if (PermissionUtils.isGranted(Manifest.permission.CAMERA)) {
            LogUtils.d("start -> camera start")
            mNeedSendExitCamera = true
            cameraView.postDelayed({
                if (mVisible) {
                    cameraView.start()
                }
            },400)

        }
    }

    fun capture(view: View) {
        if (PermissionUtils.isGranted("CAMERA")) {
            handleCapture()
        } else {
            applyPermission()
        }
    }

    /**
     * finish leads to onPause while mVisible is still true, so clearing the flag first keeps
     * onPause from sending the exit state.
     */
    fun finishWithoutSendExitCamera() {
        mNeedSendExitCamera = false;
        finish()
    }

    /**
     * Combines the EXIF rotation with the device orientation. For the rear camera, orientation 90
     * and EXIF 90 give (90 + 90) % 360 = 180. For the front camera, EXIF 90 and orientation 0 give
     * -((270 + 0)) % 360 = -270, and the image is then mirrored.
     */
    fun getBitmap(facing: Int, orientation: Int, data: ByteArray): Bitmap {
        val rotateDegree = ExifHelper.getExifRotation(data)
        val bitmap = BitmapFactory.decodeByteArray(data, 0, data.size)
        val matrix = Matrix()
        val result: Int
        if (facing == 1) {
            result = -((360 - rotateDegree) % 360 + orientation) % 360
        } else {
            result = (orientation + rotateDegree) % 360
        }
        matrix.postRotate(result.toFloat())
        // Front camera pictures are mirrored horizontally
        if (facing == 1) {
            matrix.postScale(-1.0f, 1.0f)
        }
        BaseBleLogger.instance.debug("camera getBitmap -> facing = $facing rotateDegree = $rotateDegree orientation = $orientation result = $result")
        // If createBitmap throws, the unrotated decoded bitmap is returned instead.
        try {
            return Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, true)
        } catch (e: Exception) {
            e.printStackTrace()
            return bitmap
        }
    }

    fun goBack(view: View) {
        finish()
    }

    /**
     * cameraMode stays true until onDestroy. When mArg1 is 1, the enter state is sent at once, and
     * the screen closes if runIfConnected reports false.
     */
    override fun init(bundle: Bundle?) {
        BleInitializer.sdk.cameraMode = true
        BleConnector.addHandleCallback(mBleHandleCallback)
        if (mCalledByApp) {
            val ret = BleActionGuard.runIfConnected {
                LogUtils.d("init -> camera enter by app")
                BleConnector.sendInt8(BleKey.CAMERA, BleKeyFlag.UPDATE, 1)
            }
            if (!ret) {
                finish()
            }
        }
    }

    override fun initView() {

        // Readings between 10 and 350 that fall outside the 81–99, 171–189 and 261–279 bands keep
        // the previous value, so 50 leaves it unchanged while 95 gives 90. Readings below 10 or
        // above 350 give 0.
        mOrientationEventListener = object : OrientationEventListener(this) {
            override fun onOrientationChanged(orientation: Int) {
                if (orientation == ORIENTATION_UNKNOWN) {
                    return
                } else {
                    if (orientation <= 350 && orientation >= 10) {

                        if (81 <= orientation && orientation < 100) {
                            mDisplayOrientation = 90
                            return
                        }

                        if (171 <= orientation && orientation < 190) {
                            mDisplayOrientation = 180
                            return
                        }

                        if (261 <= orientation && orientation < 280) {
                            mDisplayOrientation = 270
                        }

                    } else {
                        mDisplayOrientation = 0
                    }
                }
            }
        }

        // The listener is enabled only when the sensor can report orientation; onDestroy disables
        // it either way.
        if ((mOrientationEventListener as OrientationEventListener).canDetectOrientation()) {
            (mOrientationEventListener as OrientationEventListener).enable()
        } else {
            (mOrientationEventListener as OrientationEventListener).disable()
        }

        cameraView.setFlash(CameraView.FLASH_AUTO)
        cameraView.addCallback(object : CameraView.Callback() {
            // The alpha animation goes 1 → 0 → 1 over 200 ms as a shutter flash. Saving runs off
            // the main thread.
            override fun onPictureTaken(cameraView: CameraView, data: ByteArray) {
                val animator =
                    ObjectAnimator.ofFloat(cameraView, "alpha", 1.0f, 0.0f, 1.0f).setDuration(200)
                animator.start()
                ThreadUtils.executeByIo(SavePhotoTask(this@CameraActivity, cameraView, data))
            }
        })
        // The permission flow runs once here; later starts come from onResume calling start.
        applyPermission()
    }

    override fun layoutId(): Int {
        return R.layout.activity_camera
    }

    /**
     * Reverses the setup done in init.
     */
    override fun onDestroy() {
        BleConnector.removeHandleCallback(mBleHandleCallback)
        BleInitializer.sdk.cameraMode = false
        (mOrientationEventListener as OrientationEventListener).disable()
        super.onDestroy()
    }

    /**
     * Back is swallowed while the permission dialog is showing, so only its buttons can close it.
     */
    override fun onHandleBackPressed() {
        val permissionPopup = mPermissionPopup
        if (permissionPopup != null && permissionPopup.isShowing) {
            return
        } else {
            super.onHandleBackPressed()
        }
    }

    override fun onPause() {
        super.onPause()
        LogUtils.d("onPause -> $mVisible $mNeedSendExitCamera")
        // The exit state is sent only on the first pause after a visible period, and only if the
        // camera was started or the dialog was cancelled.
        if (mVisible && mNeedSendExitCamera) {
            BleActionGuard.runIfConnected {
                LogUtils.d("onPause -> camera exit")
                BleConnector.sendInt8(BleKey.CAMERA, BleKeyFlag.UPDATE, 0)
            }
        }
        mVisible = false
        // The camera is always stopped on pause; onResume restarts it through start.
        cameraView.stop()
    }

    override fun onResume() {
        super.onResume()
        // mVisible is false only after onPause, so this re-sends the enter state when returning
        // from the settings screen or the album.
        if (!mVisible) {
            BleActionGuard.runIfConnected {
                LogUtils.d("onResume -> camera enter")
                BleConnector.sendInt8(BleKey.CAMERA, BleKeyFlag.UPDATE, 1)
            }
        }
        mVisible = true
        start()
    }

    /**
     * Toggles between front and back. The device callback passes cameraView as the view.
     */
    fun switchCamera(view: View) {
        val currentFacing = cameraView.facing
        cameraView.facing =
            if (currentFacing == CameraView.FACING_FRONT) CameraView.FACING_BACK else CameraView.FACING_FRONT
    }

    fun toAlbum(view: View) {
        // Opening the album pauses this screen, which sends the exit state.
        startActivity(Intent(this, AlbumActivity::class.java))
    }
}
