/*
 * Shows a single switch for a device's activity recognition setting. The switch starts from the
 * BleCache value and sends user changes over BLE when connected. It refreshes when the device
 * reports an update. The callback is registered in init and removed in onDestroy, so device-side
 * changes reach the switch only while the screen is alive.
 */
package com.telnevio.smartv3.ui.device

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.TextView
import com.android.mltcode.paycertificationapi.EventKeys
import com.android.mltcode.paycertificationapi.runIfConnected
import com.android.mltcode.paycertificationapi.toBoolean
import com.android.mltcode.paycertificationapi.toInt
import com.brinomex.androidbase.base.BaseActivity
import com.telnevio.smartv3.R
import com.telnevio.smartv3.view.AbhSettingsHeader
import com.valrevia.smable3.BleKey
import com.valrevia.smable3.BleKeyFlag
import com.valrevia.smable3.component.BleCache
import com.valrevia.smable3.component.BleConnector
import com.valrevia.smable3.component.BleHandleCallback

class ActivityRecognitionSettingsActivity : BaseActivity() {
    private val rootView: View by lazy { findViewById(R.id.root) }

    private val itemActivityRecognition: AbhSettingsHeader by lazy { findViewById(R.id.item_activity_recognition) }

    override fun init(savedInstanceState: Bundle?) {
        BleConnector.addHandleCallback(mBleHandleCallback)
    }

    override fun layoutId(): Int {
        return R.layout.activity_activity_recognition_settings
    }

    override fun initView() {
        findViewById<TextView>(R.id.abh_title_center).setText(R.string.activity_recognition)

        updateUI()
    }

    override fun onDestroy() {
        BleConnector.removeHandleCallback(mBleHandleCallback)
        super.onDestroy()
    }

    fun onTitleLeftClick(view: View) {
        finish()
    }

    private fun updateUI() {
        // The listener is detached while the cached value is applied, so loading state here is not
        // treated as a user toggle.
        itemActivityRecognition.mListener = null
        // A missing cache entry defaults to 1, so the switch shows on until the device reports
        // otherwise.
        itemActivityRecognition.isChecked = BleCache.getInt(BleKey.ACTIVITY_RECOGNIYION, 1).toBoolean()
        itemActivityRecognition.mListener = { isOn: Boolean ->
            runIfConnected { connector ->
                connector.sendInt8(BleKey.ACTIVITY_RECOGNIYION, BleKeyFlag.UPDATE, isOn.toInt())
                // Re-reads the cache and reattaches the listener after sending.
                updateUI()
                // The change event is posted to the main thread 150 ms after the send.
                Handler(Looper.getMainLooper()).postDelayed({
                    EventKeys.postEvent("activity_recognition_change")
                }, 150)
            }.also {
                // Revert the switch when the command could not be sent
                if (!it) {
                    itemActivityRecognition.isChecked = !isOn
                }
            }
        }
    }

    private val mBleHandleCallback: BleHandleCallback = object : BleHandleCallback {

        override fun onActivityRecognitionUpdate(isOn: Int) {
            // The reported value is not used directly; updateUI reads the state back from
            // BleCache.
            updateUI()
        }

    }
}
