/*
 * Watches BLE connection events and shows a one-button timeout dialog when a connection attempt is
 * still bound after a set delay. init must run first: it stores the application and registers the
 * callback object with BleConnector. After that, each onDeviceConnecting call cancels the pending
 * check and, when a connection starts, schedules a new one on the shared Handler. When the delay
 * ends, checkConnectTimeout shows the dialog only if the connector is still bound. A session
 * starting dismisses the dialog, and confirming it opens the ring FAQ screen.
 */
package com.android.mltcode.paycertificationapi

import android.app.Activity
import android.app.Application
import android.bluetooth.BluetoothDevice
import android.os.Handler
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.LogUtils
import com.telnevio.smartv3.R
import com.telnevio.smartv3.initializer.BleInitializer
import com.telnevio.smartv3.model.putConnectionTimeoutTime
import com.valrevia.smable3.component.BleConnector
import com.valrevia.smable3.component.BleHandleCallback

object BleConnectStateManager {

    private lateinit var application: Application

    const val TAG = "BleConnectStateManager"
    /**
     * The no-argument Handler uses the Looper of the thread that first touches this object, so the
     * delayed timeout check runs on that thread.
     */
    private val handler = Handler()

    //连接状态超时，60s后如果仍处于绑定状态则弹窗提示
    const val CONNECT_TIME_OUT = 60 * 1000L

    fun init(application: Application) {
        LogUtils.d("$TAG -> init")
        this@BleConnectStateManager.application = application
        BleConnector.addHandleCallback(bleHandlerCallback)
    }

    private val connectTimeoutRunnable = Runnable {
        checkConnectTimeout()
    }
    /**
     * Holding the dialog lets a later timeout see it is already open, and lets a session start
     * dismiss it.
     */
    private var connectTimeoutPopup: ConfirmDialog? = null

    private val bleHandlerCallback = object : BleHandleCallback {
        override fun onDeviceConnecting(isConnect: Boolean) {
            //每次连接变化的时候取消待执行的超时检测
            handler.removeCallbacks(connectTimeoutRunnable)
            //如果在连接发起
            if (isConnect) {
                LogUtils.d("$TAG onDeviceConnecting -> start ConnectTimeoutRunnable")
                // For example, with the 60,000 ms delay, connecting events at t=0 and t=30s move
                // the check to t=90s, because the earlier post was removed above.
                handler.postDelayed(connectTimeoutRunnable, CONNECT_TIME_OUT)
            }
        }

        override fun onDeviceConnected(device: BluetoothDevice) {
            LogUtils.d("$TAG onDeviceConnected -> $device")
        }

        override fun onSessionStateChange(isSession: Boolean) {
            LogUtils.d("$TAG onSessionStateChange -> $isSession")
            if (isSession) {
                dismissPopup()
            }
        }
    }


    private fun checkConnectTimeout() {
        if (BleConnector.isBound()) {
            showConnectTimeoutPopup()
        }
    }

    fun showConnectTimeoutPopup() {
        BaseBleLogger.instance.debug("$TAG showConnectTimeoutPopup -> ${AppUtils.isAppForeground()}, ${connectTimeoutPopup?.isShowing == true}")
        if (PopupController.needsOnboarding()) {
            // Returning early while a dialog is showing stops repeated timeouts from stacking
            // dialogs.
            if (connectTimeoutPopup?.isShowing == true) return
            val activity = ActivityUtils.getTopActivity()
            if (activity != null) {
                try {
                    if (!BleInitializer.shouldSuppressConnectTimeoutPopup()) {
                        putConnectionTimeoutTime()
                        connectTimeoutPopup = ConfirmDialog(activity).apply {
                            setMessage(R.string.there_problem)
                            setNegativeButton(null as CharSequence?)
                            setConfirmButton(R.string.confirm) { onPopupConfirmed(activity) }
                        }
                        connectTimeoutPopup?.show()
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    private fun onPopupConfirmed(activity: Activity): Boolean {
        PopupController.openRingFaq(activity)
        return true
    }

    private fun dismissPopup() {
        if (connectTimeoutPopup?.isShowing == true) {
            connectTimeoutPopup?.dismiss()
        }
    }

}
