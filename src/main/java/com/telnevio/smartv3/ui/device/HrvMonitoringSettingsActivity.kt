/*
 * Shows the HRV monitoring settings held in BleCache and lets the user change them on the device.
 * One settings object is read when the activity is created. The header switch, the interval popup
 * and the time-range popup all change that same object in place. Each change is sent with
 * BleKey.HRV_SET and BleKeyFlag.UPDATE, but only from inside a BleActionGuard.runIfConnected
 * block. Each popup is built on its first click, then reused and filled with the current stored
 * values every time it is shown.
 */
package com.telnevio.smartv3.ui.device

import android.os.Bundle
import android.view.View
import android.widget.TextView

import com.android.mltcode.paycertificationapi.AppConfigHelper
import com.android.mltcode.paycertificationapi.BleActionGuard
import com.android.mltcode.paycertificationapi.EventKeys
import com.android.mltcode.paycertificationapi.BoolTextFormatter
import com.android.mltcode.paycertificationapi.IntervalIndex
import com.android.mltcode.paycertificationapi.IntervalPopup
import com.android.mltcode.paycertificationapi.TimeRangePopup
import com.android.mltcode.paycertificationapi.toBoolean
import com.android.mltcode.paycertificationapi.toInt
import com.brinomex.androidbase.base.BaseActivity
import com.telnevio.smartv3.R
import com.telnevio.smartv3.view.AbhSettingsHeader
import com.telnevio.smartv3.view.AbhSettingsItem
import com.valrevia.smable3.BleKey
import com.valrevia.smable3.BleKeyFlag
import com.valrevia.smable3.component.BleCache
import com.valrevia.smable3.entity.BleHrvMonitoringSettings
import kotlin.math.pow

class HrvMonitoringSettingsActivity : BaseActivity() {


    /**
     * Does nothing; all view setup happens in initView.
     */
    override fun init(bundle: Bundle?) {
    }

    /**
     * This instance is fetched only once, and every handler changes it. Later sends therefore also
     * carry values changed earlier in the same session.
     */
    private val mHrvMonitoringSettings =
        BleCache.getObjectNotNull(BleKey.HRV_SET, BleHrvMonitoringSettings::class.java)

    override fun initView() {
        findViewById<TextView>(R.id.abh_title_center).setText(R.string.hvr_monitoring_set)
        // The stored flag is an integer, and toBoolean turns it into the header switch's starting
        // state.
        mHrvMonitoringSettings!!.mBleTimeRange.mEnabled.toBoolean().let { enabled ->
            itemHeader.setChecked(enabled)
            // Only this toggle posts HRV_SET_CHANGE, after it sends; interval and time-range
            // changes post no event.
            itemHeader.setMListener { switchOpen ->
                if (!BleActionGuard.runIfConnected {
                        mHrvMonitoringSettings!!.mBleTimeRange.mEnabled = switchOpen.toInt()
                        it.sendObject(BleKey.HRV_SET, BleKeyFlag.UPDATE, mHrvMonitoringSettings!!)
                        EventKeys.postEvent("HRV_SET_CHANGE")
                    }
                ) {
                    // When runIfConnected returns false, the switch is flipped back to its
                    // previous position.
                    itemHeader.setChecked(!switchOpen)
                }
            }
            // The same profile flag is also given to TimeRangePopup, so the summary and the picker
            // are built with the same setting.
            itemTimeRange.setMRightText(BoolTextFormatter.formatTimeRange(mHrvMonitoringSettings!!.mBleTimeRange.mStartHour, mHrvMonitoringSettings!!.mBleTimeRange.mStartMinute, mHrvMonitoringSettings!!.mBleTimeRange.mEndHour, mHrvMonitoringSettings!!.mBleTimeRange.mEndMinute, AppConfigHelper.isProfileEnabled()))
            itemInterval.setMRightText(BoolTextFormatter.formatInterval(mHrvMonitoringSettings!!.mInterval))
        }
    }

    override fun layoutId(): Int = R.layout.activity_hrv_monitoring_settings

    /**
     * These views are looked up lazily, on first use after the layout has been set.
     */
    private val rootView by lazy { findViewById<View>(R.id.root) }
    private val itemHeader by lazy { findViewById<AbhSettingsHeader>(R.id.item_header) }
    private val itemTimeRange by lazy { findViewById<AbhSettingsItem>(R.id.item_time_range) }
    private val itemInterval by lazy { findViewById<AbhSettingsItem>(R.id.item_interval) }

    /**
     * Both popups stay null until their first click and are then kept for reuse.
     */
    private var mIntervalPopup: IntervalPopup? = null
    private var mTimeRangePopup: TimeRangePopup? = null

    fun onSetInterval(view: View) {
        if (mIntervalPopup == null) {
            mIntervalPopup = IntervalPopup(this, R.array.hr_monitoring_intervals).apply {
                setTitle(R.string.monitoring_interval)
                // A confirmed index becomes minutes as 15 × 2^index; for example, index 2 gives
                // 60. The summary text is updated before the send.
                setConfirmListener { index ->
                    BleActionGuard.runIfConnected {
                        // Each option doubles the interval, starting at 15 minutes
                        mHrvMonitoringSettings!!.mInterval = 15 * 2.0.pow(index).toInt()
                        itemInterval.setMRightText(BoolTextFormatter.formatInterval(mHrvMonitoringSettings!!.mInterval))
                        it.sendObject(BleKey.HRV_SET, BleKeyFlag.UPDATE, mHrvMonitoringSettings!!)
                    }
                }
            }
        }
        mIntervalPopup?.apply {
            // Integer division turns the stored minutes into a multiple of 15 (60 → 4), and
            // IntervalIndex.toIndex's result picks the preselected option.
            setSelectedIndex(IntervalIndex.toIndex(mHrvMonitoringSettings.mInterval / 15))
            show(rootView)
        }
    }

    fun onSetTimeRange(view: View) {
        if (mTimeRangePopup == null) {
            mTimeRangePopup = TimeRangePopup(this, AppConfigHelper.isProfileEnabled()).apply {
                // All four fields are written before the single send, so the device gets the whole
                // range in one update.
                setConfirmListener { startHour, startMinute, endHour, endMinute ->
                    BleActionGuard.runIfConnected {
                        mHrvMonitoringSettings!!.mBleTimeRange.mStartHour = startHour
                        mHrvMonitoringSettings!!.mBleTimeRange.mStartMinute = startMinute
                        mHrvMonitoringSettings!!.mBleTimeRange.mEndHour = endHour
                        mHrvMonitoringSettings!!.mBleTimeRange.mEndMinute = endMinute
                        it.sendObject(BleKey.HRV_SET, BleKeyFlag.UPDATE, mHrvMonitoringSettings!!)
                        itemTimeRange.setMRightText(BoolTextFormatter.formatTimeRange(startHour, startMinute, endHour, endMinute, AppConfigHelper.isProfileEnabled()))
                    }
                }
            }
        }
        mTimeRangePopup?.apply {
            // The popup is filled again from the stored range on every show, so it reflects the
            // last confirmed values.
            setRange(mHrvMonitoringSettings!!.mBleTimeRange.mStartHour,
                    mHrvMonitoringSettings!!.mBleTimeRange.mStartMinute,
                    mHrvMonitoringSettings!!.mBleTimeRange.mEndHour,
                    mHrvMonitoringSettings!!.mBleTimeRange.mEndMinute)
            show(rootView)
        }
    }

    /**
     * Closes the screen without sending anything further.
     */
    fun onTitleLeftClick(view: View) = finish()
}
