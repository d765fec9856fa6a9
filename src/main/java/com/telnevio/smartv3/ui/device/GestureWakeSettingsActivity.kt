/*
 * Shows and edits the device's gesture-wake setting through a header switch and a time-range item.
 * A single BleGestureWake object, first read from BleCache, is the shared state: the switch and
 * the time-range popup both change it in place and send the whole object with BleKeyFlag.UPDATE.
 * Device updates arrive through a callback that is registered in init and removed in onDestroy;
 * each one replaces the object and redraws the views through updateUI.
 */
package com.telnevio.smartv3.ui.device

import android.os.Bundle
import android.view.View
import android.widget.TextView

import com.android.mltcode.paycertificationapi.BleActionGuard
import com.android.mltcode.paycertificationapi.BoolConverter
import com.android.mltcode.paycertificationapi.BoolTextFormatter
import com.android.mltcode.paycertificationapi.EventKeys
import com.android.mltcode.paycertificationapi.PopupController
import com.android.mltcode.paycertificationapi.TimeRangePopup
import com.brinomex.androidbase.base.BaseActivity
import com.telnevio.smartv3.R
import com.telnevio.smartv3.view.AbhSettingsHeader
import com.telnevio.smartv3.view.AbhSettingsItem
import com.valrevia.smable3.BleKey
import com.valrevia.smable3.BleKeyFlag
import com.valrevia.smable3.component.BleCache
import com.valrevia.smable3.component.BleConnector
import com.valrevia.smable3.component.BleHandleCallback
import com.valrevia.smable3.entity.BleGestureWake

class GestureWakeSettingsActivity : BaseActivity() {
    private val rootView by lazy { findViewById<View>(R.id.root) }
    private val itemHeader by lazy { findViewById<AbhSettingsHeader>(R.id.item_header) }
    private val itemTimeRange by lazy { findViewById<AbhSettingsItem>(R.id.item_time_range) }
    /**
     * Every edit sends this whole object, so changing the range keeps the current enabled flag,
     * and toggling the switch keeps the current range.
     */
    private var mGestureWake: BleGestureWake =
        BleCache.getObjectNotNull(BleKey.GESTURE_WAKE, BleGestureWake::class.java)
    private var mTimeRangePopup: TimeRangePopup? = null

    override fun init(bundle: Bundle?) {
        // Pairs with the removal in onDestroy, so the callback is registered only while the
        // activity exists.
        BleConnector.addHandleCallback(mBleHandleCallback)
    }

    override fun initView() {
        findViewById<TextView>(R.id.abh_title_center).setText(R.string.turn_the_wrist_screen)
        this.updateUI()
    }

    public override fun layoutId(): Int {
        return R.layout.activity_gesture_wake_settings
    }

    override fun onDestroy() {
        BleConnector.removeHandleCallback(mBleHandleCallback)
        super.onDestroy()
    }

    /**
     * The popup is built on the first tap and reused after that. Its confirm listener reads
     * mGestureWake when it fires, so it edits whichever object is current at that moment.
     */
    fun onSetTimeRange(view: View) {
        if (mTimeRangePopup == null) {
            mTimeRangePopup =
                TimeRangePopup(this, PopupController.isProfileEnabled()).apply {
                    setConfirmListener { startHour, startMinute, endHour, endMinute ->
                        BleActionGuard.runIfConnected {
                            val mBleTimeRange = mGestureWake.mBleTimeRange
                            mBleTimeRange.apply {
                                mStartHour = startHour
                                mStartMinute = startMinute
                                mEndHour = endHour
                                mEndMinute = endMinute
                            }
                            it.sendObject(
                                BleKey.GESTURE_WAKE,
                                BleKeyFlag.UPDATE,
                                mGestureWake
                            )
                            // The label is set from the values just picked rather than from a
                            // device reply.
                            itemTimeRange.setMRightText(
                                BoolTextFormatter.formatRange(startHour, startMinute, endHour, endMinute, PopupController.isProfileEnabled())
                            )
                        }
                    }
                }
        }
        mTimeRangePopup?.apply {
            // Reloaded on every show, so a reused popup reflects device updates that arrived after
            // it was built.
            setRange(
                mGestureWake.mBleTimeRange.mStartHour,
                mGestureWake.mBleTimeRange.mStartMinute,
                mGestureWake.mBleTimeRange.mEndHour,
                mGestureWake.mBleTimeRange.mEndMinute
            )
            show(rootView)
        }
    }

    fun onTitleLeftClick(view: View) {
        finish()
    }

    private val mBleHandleCallback: BleHandleCallback =
        object : BleHandleCallback {

            override fun onGestureWakeUpdate(gestureWake: BleGestureWake) {
                // The object is replaced rather than merged, so later edits start from the
                // device's latest values.
                this@GestureWakeSettingsActivity.mGestureWake = gestureWake
                this@GestureWakeSettingsActivity.updateUI()
            }
        }

    private fun updateUI() {
        itemHeader.setChecked(
            BoolConverter.toBoolean(
                mGestureWake.mBleTimeRange.mEnabled
            )
        )
        // Reassigned on every updateUI call. The lambda reads mGestureWake only when it fires.
        itemHeader.setMListener { checked ->
            if (!BleActionGuard.runIfConnected {
                    // Stored as an int converted by BoolConverter, the same converter that reads
                    // this field back in setChecked above.
                    mGestureWake.mBleTimeRange.mEnabled = BoolConverter.toInt(checked)
                    BleConnector.sendObject(
                        BleKey.GESTURE_WAKE,
                        BleKeyFlag.UPDATE,
                        mGestureWake
                    )
                    EventKeys.postEvent("sedentariness_change")
                }
            ) {
                // Revert the switch when the command could not be sent
                itemHeader.setChecked(!checked)
            }
        }
        // Passes the same profile flag as the popup, so the label uses the same format as the
        // values the popup offers.
        itemTimeRange.setMRightText(
            BoolTextFormatter.formatRange(
                mGestureWake.mBleTimeRange.mStartHour,
                mGestureWake.mBleTimeRange.mStartMinute,
                mGestureWake.mBleTimeRange.mEndHour,
                mGestureWake.mBleTimeRange.mEndMinute,
                PopupController.isProfileEnabled()
            )
        )
    }
}
