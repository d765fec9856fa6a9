/*
 * Shows and edits the first time range of a device's double-screen settings: a header switch
 * toggles its enabled flag, and a time-range item opens a picker for its start and end. The
 * settings begin as the cached copy and are replaced whenever the registered BLE callback reports
 * a read or an update, and each time updateUI redraws both items. Edits change the held settings
 * object in place and send the whole object with the UPDATE flag from inside runIfConnected
 * blocks. The callback is added in init and removed in onDestroy.
 */
package com.telnevio.smartv3.ui.device

import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.android.mltcode.paycertificationapi.PopupController
import com.android.mltcode.paycertificationapi.TimeRangePopup
import com.android.mltcode.paycertificationapi.formatTimeRange
import com.android.mltcode.paycertificationapi.postEvent
import com.android.mltcode.paycertificationapi.runIfConnected
import com.android.mltcode.paycertificationapi.toBoolean
import com.android.mltcode.paycertificationapi.toInt
import com.brinomex.androidbase.base.BaseActivity
import com.telnevio.smartv3.R
import com.telnevio.smartv3.view.AbhSettingsHeader
import com.telnevio.smartv3.view.AbhSettingsItem
import com.valrevia.smable3.BleKey
import com.valrevia.smable3.BleKeyFlag
import com.valrevia.smable3.component.BleCache
import com.valrevia.smable3.component.BleConnector
import com.valrevia.smable3.component.BleHandleCallback
import com.valrevia.smable3.entity.BleDoubleScreenSettings

class DoubleClickSettingsActivity : BaseActivity() {

    private val rootView: View by lazy { findViewById(R.id.root) }

    private val itemHeader: AbhSettingsHeader by lazy { findViewById(R.id.item_header) }
    private val itemTimeRange: AbhSettingsItem by lazy { findViewById(R.id.item_time_range) }

    /**
     * Read from BleCache when the activity is constructed, so the screen shows the last known
     * values before the device reports anything.
     */
    private var mDoubleScreenSettings: BleDoubleScreenSettings =
        BleCache.getObjectNotNull(BleKey.DOUBLE_SCREEN, BleDoubleScreenSettings::class.java)

    /**
     * Created on the first tap and then reused, so its confirm listener is attached only once.
     */
    private var mTimeRangePopup: TimeRangePopup? = null

    /**
     * Both reads and pushed updates swap in a new settings object and redraw, so later edits go to
     * the device's latest values.
     */
    private val mBleHandleCallback: BleHandleCallback = object : BleHandleCallback {
        override fun onReadDoubleScreenSettings(doubleScreenSettings: BleDoubleScreenSettings) {
            mDoubleScreenSettings = doubleScreenSettings
            updateUI()
        }

        override fun onDoubleScreenSettingsUpdate(doubleScreenSettings: BleDoubleScreenSettings) {
            mDoubleScreenSettings = doubleScreenSettings
            updateUI()
        }
    }

    private fun updateUI() {
        // The listener is cleared before the programmatic setChecked and attached again
        // afterwards, so that a change notified through mListener is not sent back to the device.
        itemHeader.mListener = null
        itemHeader.setChecked(mDoubleScreenSettings.mBleTimeRange1.mEnabled.toBoolean())
        itemHeader.mListener = { switchValue ->
            // revert the switch when the command could not be sent
            if (!runIfConnected { bleConnector ->
                    mDoubleScreenSettings.mBleTimeRange1.mEnabled = switchValue.toInt()
                    bleConnector.sendObject(BleKey.DOUBLE_SCREEN, BleKeyFlag.UPDATE, mDoubleScreenSettings)
                    postEvent("double_click_screen")
                }) {
                itemHeader.setChecked(!switchValue)
            }
        }
        // The flag from PopupController is passed to formatTimeRange here and in the confirm
        // listener, so both labels use the same format.
        itemTimeRange.mRightText = formatTimeRange(
            mDoubleScreenSettings.mBleTimeRange1.mStartHour,
            mDoubleScreenSettings.mBleTimeRange1.mStartMinute,
            mDoubleScreenSettings.mBleTimeRange1.mEndHour,
            mDoubleScreenSettings.mBleTimeRange1.mEndMinute,
            PopupController.isProfileEnabled()
        )
    }

    fun onSetTimeRange(view: View) {
        if (mTimeRangePopup == null) {
            mTimeRangePopup = TimeRangePopup(this, PopupController.isProfileEnabled())
            // The listener reads mDoubleScreenSettings when the user confirms, so it writes into
            // whichever object the callback installed last. The object is not changed if the block
            // does not run.
            mTimeRangePopup?.setConfirmListener { startHour, startMinute, endHour, endMinute ->
                runIfConnected { bleConnector ->
                    mDoubleScreenSettings.mBleTimeRange1.apply {
                        this.mStartHour = startHour
                        this.mStartMinute = startMinute
                        this.mEndHour = endHour
                        this.mEndMinute = endMinute
                    }
                    bleConnector.sendObject(BleKey.DOUBLE_SCREEN, BleKeyFlag.UPDATE, mDoubleScreenSettings)
                    // Only the label is refreshed from the picked values. The switch is left as it
                    // is.
                    itemTimeRange.mRightText = formatTimeRange(
                        startHour,
                        startMinute,
                        endHour,
                        endMinute,
                        PopupController.isProfileEnabled()
                    )
                }
            }
        }
        // This runs on every open, so the picker starts from the current settings rather than from
        // the values last chosen in it.
        mTimeRangePopup?.setRange(
            mDoubleScreenSettings.mBleTimeRange1.mStartHour,
            mDoubleScreenSettings.mBleTimeRange1.mStartMinute,
            mDoubleScreenSettings.mBleTimeRange1.mEndHour,
            mDoubleScreenSettings.mBleTimeRange1.mEndMinute
        )
        mTimeRangePopup?.show(rootView)
    }

    fun onTitleLeftClick(view: View) {
        finish()
    }

    override fun init(savedInstanceState: Bundle?) {
        // Paired with removeHandleCallback in onDestroy, so device events stop reaching this
        // activity once it is destroyed.
        BleConnector.addHandleCallback(mBleHandleCallback)
    }

    override fun layoutId(): Int {
        return R.layout.activity_double_screen_settings
    }

    override fun initView() {
        findViewById<TextView>(R.id.abh_title_center).setText(R.string.double_click_screen)
        // Draws the cached values. Fresh values arrive only through the callback.
        updateUI()
    }

    override fun onDestroy() {
        BleConnector.removeHandleCallback(mBleHandleCallback)
        super.onDestroy()
    }
}
