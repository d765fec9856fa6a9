/*
 * Shows and edits the watch's gesture-wake settings: a master switch, a switch for the first time
 * range, and that range's start and end. Values start from BleCache and are replaced whenever the
 * registered BLE callback reports a read or an update, after which updateUI redraws everything.
 * Each user change edits the shared mSettings object in place, sends the whole object with the
 * UPDATE flag and posts an event. If runIfConnected returns false, the switch is flipped back and
 * nothing is sent. The callback is added in init and removed in onDestroy.
 */
package com.telnevio.smartv3.ui.device

import android.os.Bundle
import android.view.View
import android.widget.TextView

import com.android.mltcode.paycertificationapi.AppConfigHelper
import com.android.mltcode.paycertificationapi.BleActionGuard
import com.android.mltcode.paycertificationapi.BoolConverter
import com.android.mltcode.paycertificationapi.BoolTextFormatter
import com.android.mltcode.paycertificationapi.TimeRangePopup
import com.android.mltcode.paycertificationapi.postEvent
import com.brinomex.androidbase.base.BaseActivity
import com.telnevio.smartv3.R
import com.telnevio.smartv3.util.setDimmed
import com.valrevia.smable3.BleKey
import com.valrevia.smable3.BleKeyFlag
import com.valrevia.smable3.component.BleCache
import com.valrevia.smable3.component.BleConnector
import com.valrevia.smable3.component.BleHandleCallback
import com.valrevia.smable3.entity.BleGestureWake2

class GestureWake2SettingsActivity : BaseActivity() {

    private val rootView by lazy { findViewById<View>(R.id.root) }

    private val itemAllHeader by lazy { findViewById<com.telnevio.smartv3.view.AbhSettingsHeader>(R.id.item_all_header) }
    private val itemHeader by lazy { findViewById<com.telnevio.smartv3.view.AbhSettingsHeader>(R.id.item_header) }
    private val itemTimeRange by lazy { findViewById<com.telnevio.smartv3.view.AbhSettingsItem>(R.id.item_time_range) }

    private var mTimeRangePopup: TimeRangePopup? = null
    /**
     * Single mutable copy that every listener edits and sends. Callbacks swap in a new object, and
     * the popup lambda reads this property each time it runs, so it always sees the current one.
     */
    private var mSettings: BleGestureWake2 = BleCache.getObjectNotNull(BleKey.GESTURE_WAKE2, BleGestureWake2::class.java)
    /**
     * Inverted on purpose by its callers: passing true, the master state, disables and dims the
     * range header and the time-range row, and false re-enables them.
     */
    private fun changeTimeRangeEnable(enabled: Boolean) {
        if (enabled) {
            itemHeader.isEnabled = false
            itemHeader.tvTitle.isEnabled = false
            itemHeader.setDimmed(true)
            itemTimeRange.isEnabled = false
        } else {
            itemHeader.isEnabled = true
            itemHeader.tvTitle.isEnabled = true
            itemHeader.setDimmed(false)
            itemTimeRange.isEnabled = true
        }
    }

    /**
     * Device-pushed updates and read replies are handled the same way: replace the settings, then
     * redraw.
     */
    private val mBleHandleCallback = object : BleHandleCallback {
        override fun onGestureWake2Update(gestureWake2: BleGestureWake2) {
            mSettings = gestureWake2
            updateUI()
        }

        override fun onReadGestureWake2(gestureWake2: BleGestureWake2) {
            mSettings = gestureWake2
            updateUI()
        }
    }

    private fun updateUI() {

        // The listener is cleared before setChecked so that loading state from mSettings does not
        // run the send handler below. It is then reinstalled.
        itemAllHeader.mListener = null
        itemAllHeader.setChecked(BoolConverter.toBoolean(mSettings.mEnabled))
        itemAllHeader.mListener = { checked ->
            if (!BleActionGuard.runIfConnected { connector ->
                    changeTimeRangeEnable(checked)
                    // The flag is stored as an int. The range fields go along unchanged in the
                    // same object.
                    mSettings.mEnabled = BoolConverter.toInt(checked)
                    connector.sendObject(BleKey.GESTURE_WAKE2, BleKeyFlag.UPDATE, mSettings)
                    postEvent("sedentariness_change")
                    // Redrawing reinstalls the listeners and reapplies the lock from the new
                    // master flag.
                    updateUI()
                }) {
                // 设备未连接，回滚开关状态
                itemAllHeader.setChecked(!checked)
            }
        }

        itemHeader.mListener = null
        // Same guard pattern as the master switch, but only the first range's flag is changed.
        itemHeader.setChecked(BoolConverter.toBoolean(mSettings.mBleTimeRange1.mEnabled))
        itemHeader.mListener = { checked ->
            if (!BleActionGuard.runIfConnected { connector ->
                    mSettings.mBleTimeRange1.mEnabled = BoolConverter.toInt(checked)
                    connector.sendObject(BleKey.GESTURE_WAKE2, BleKeyFlag.UPDATE, mSettings)
                    postEvent("sedentariness_change")
                    updateUI()
                }) {
                // 设备未连接，回滚开关状态
                itemHeader.setChecked(!checked)
            }
        }

        // The last argument is passed through as a formatting flag, the same one the popup
        // receives.
        itemTimeRange.mRightText =
            BoolTextFormatter.formatTimeRange(
                mSettings.mBleTimeRange1.mStartHour,
                mSettings.mBleTimeRange1.mStartMinute,
                mSettings.mBleTimeRange1.mEndHour,
                mSettings.mBleTimeRange1.mEndMinute,
                AppConfigHelper.isProfileEnabled()
            )
        // Recomputed on every redraw. For example, mEnabled 1 becomes true, which locks the range
        // controls.
        changeTimeRangeEnable(BoolConverter.toBoolean(mSettings.mEnabled))
    }

    override fun init(bundle: Bundle?) {
        // Must stay paired with removeHandleCallback in onDestroy, or the callback outlives this
        // screen.
        BleConnector.addHandleCallback(mBleHandleCallback)
    }

    override fun initView() {
        findViewById<TextView>(R.id.abh_title_center).setText(R.string.turn_the_wrist_screen)
        updateUI()
    }

    override fun layoutId() = R.layout.activity_gesture_wake2_settings

    override fun onDestroy() {
        BleConnector.removeHandleCallback(mBleHandleCallback)
        super.onDestroy()
    }

    fun onSetTimeRange(view: View) {
        // The popup is built once and reused. Its confirm listener is attached only at creation.
        if (mTimeRangePopup == null) {
            mTimeRangePopup = TimeRangePopup(this@GestureWake2SettingsActivity, AppConfigHelper.isProfileEnabled())
            // If not connected, the picked range is dropped and nothing changes. The row text is
            // set directly here instead of through updateUI.
            mTimeRangePopup?.setConfirmListener { startHour: Int, startMinute: Int, endHour: Int, endMinute: Int ->
                BleActionGuard.runIfConnected { connector ->
                    mSettings.mBleTimeRange1.mStartHour = startHour
                    mSettings.mBleTimeRange1.mStartMinute = startMinute
                    mSettings.mBleTimeRange1.mEndHour = endHour
                    mSettings.mBleTimeRange1.mEndMinute = endMinute
                    connector.sendObject(BleKey.GESTURE_WAKE2, BleKeyFlag.UPDATE, mSettings)
                    itemTimeRange.mRightText =
                        BoolTextFormatter.formatTimeRange(
                            startHour,
                            startMinute,
                            endHour,
                            endMinute,
                            AppConfigHelper.isProfileEnabled()
                        )
                    postEvent("sedentariness_change")
                }
            }
        }
        // The range is reloaded from mSettings before every show, so the popup opens on the latest
        // values.
        mTimeRangePopup?.apply {
            setRange(
                mSettings.mBleTimeRange1.mStartHour,
                mSettings.mBleTimeRange1.mStartMinute,
                mSettings.mBleTimeRange1.mEndHour,
                mSettings.mBleTimeRange1.mEndMinute
            )
            show(rootView)
        }
    }

    fun onTitleLeftClick(view: View) {
        // Finishing leads to onDestroy, which unregisters the BLE callback.
        finish()
    }
}
