/*
 * Shows and edits one cached pressure timing-measurement record for the device: an on/off header,
 * a daily time range and a measuring interval. The record is read from BleCache when the activity
 * is constructed, and every control changes that same object and then sends the whole object with
 * an UPDATE flag. Each change runs inside BleActionGuard.runIfConnected. The interval and
 * time-range popups are built on first use, then reused, and are reloaded from the record before
 * each show.
 */
package com.telnevio.smartv3.ui.device

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.TextView
import com.android.mltcode.paycertificationapi.AppConfigHelper
import com.android.mltcode.paycertificationapi.BleActionGuard
import com.android.mltcode.paycertificationapi.BoolConverter
import com.android.mltcode.paycertificationapi.BoolTextFormatter
import com.android.mltcode.paycertificationapi.DeviceFeatures
import com.android.mltcode.paycertificationapi.EventKeys
import com.android.mltcode.paycertificationapi.IntervalIndex
import com.android.mltcode.paycertificationapi.IntervalPopup
import com.android.mltcode.paycertificationapi.TimeRangePopup
import com.brinomex.androidbase.base.BaseActivity
import com.blankj.utilcode.util.LogUtils
import com.telnevio.smartv3.R
import com.telnevio.smartv3.view.AbhSettingsHeader
import com.telnevio.smartv3.view.AbhSettingsItem
import com.valrevia.smable3.BleKey
import com.valrevia.smable3.BleKeyFlag
import com.valrevia.smable3.component.BleCache
import com.valrevia.smable3.entity.BlePressureTimingMeasurement
import kotlin.math.pow

class PressureSettingsActivity : BaseActivity() {
    private val rootView by lazy { findViewById<View>(R.id.root) }
    private val itemHeader by lazy { findViewById<AbhSettingsHeader>(R.id.item_header) }
    private val itemTimeRange by lazy { findViewById<AbhSettingsItem>(R.id.item_time_range) }
    private val itemInterval by lazy { findViewById<AbhSettingsItem>(R.id.item_interval) }

    override fun layoutId() = R.layout.activity_pressure_settings

    /**
     * The single record shared by the header, interval and time-range handlers, so each send also
     * carries the values the other controls set earlier.
     */
    private val mSettings =
        BleCache.getObjectNotNull(BleKey.PRESSURE_TIMING_MEASUREMENT, BlePressureTimingMeasurement::class.java)
    private var mIntervalPopup: IntervalPopup? = null

    override fun initView() {
        findViewById<TextView>(R.id.abh_title_center).setText(R.string.pressure_set)

        itemHeader.apply {
            setChecked(DeviceFeatures.isEnabledFlag(mSettings.mBleTimeRange.mEnabled))
            setMListener {
                // runIfConnected reports whether the block ran. When it reports false, the switch
                // is set back to !it so the header matches the unchanged record.
                val ok = BleActionGuard.runIfConnected { connector ->
                    LogUtils.d(mSettings)
                    // The switch's boolean is stored in the record as an int flag.
                    mSettings.mBleTimeRange.mEnabled = BoolConverter.toInt(it)
                    connector.sendObject(BleKey.PRESSURE_TIMING_MEASUREMENT, BleKeyFlag.UPDATE, mSettings)
                    // The change event is posted on the main looper 150 ms after the send is
                    // issued.
                    Handler(Looper.getMainLooper()).postDelayed({ EventKeys.postEvent("pressure_set_change") }, 150)
                }
                if (!ok) itemHeader.setChecked(!it)
            }
        }

        // The same AppConfigHelper.isProfileEnabled() flag is passed to the time-range popup, so
        // the label and the picker use one setting.
        itemTimeRange.setMRightText(
            BoolTextFormatter.formatTimeRange(
                mSettings.mBleTimeRange.mStartHour,
                mSettings.mBleTimeRange.mStartMinute,
                mSettings.mBleTimeRange.mEndHour,
                mSettings.mBleTimeRange.mEndMinute,
                AppConfigHelper.isProfileEnabled()
            )
        )
        itemInterval.setMRightText(BoolTextFormatter.formatInterval(mSettings.mInterval))
    }

    override fun init(bundle: Bundle?) {}

    fun onTitleLeftClick(view: View) {
        finish()
    }

    fun onSetInterval(view: View) {
        // Ring devices use a 60-minute base and their own option array. Other devices take the
        // defaults of 15 and R.array.pressure_set_intervals.
        if (DeviceFeatures.isRingDevice()) {
            onDeviceSetInterval(60, R.array.pressure_set_intervals_ring)
        } else {
            onDeviceSetInterval()
        }
    }

    /**
     * The popup is built only on the first call, so its confirm handler keeps the baseInterval of
     * that call. Later calls reuse it and only reset the selected index.
     */
    private fun onDeviceSetInterval(baseInterval: Int = 15, arrayRes: Int = R.array.pressure_set_intervals) {
        if (null == mIntervalPopup) {
            mIntervalPopup = IntervalPopup(this, arrayRes).apply {
                setTitle(R.string.interval)
                setConfirmListener {
                    BleActionGuard.runIfConnected { connector ->
                        // The selected index is a power-of-two multiplier of the base interval
                        mSettings.mInterval = baseInterval * 2.0.pow(it).toInt()
                        itemInterval.setMRightText(BoolTextFormatter.formatInterval(mSettings.mInterval))
                        connector.sendObject(BleKey.PRESSURE_TIMING_MEASUREMENT, BleKeyFlag.UPDATE, mSettings)
                    }
                }
            }
        }

        mIntervalPopup?.apply {
            // This reverses the confirm step by passing interval ÷ base, for example 60 / 15 = 4.
            // Integer division drops any remainder when the interval is not a whole multiple of
            // the base.
            setSelectedIndex(IntervalIndex.toIndex(((mSettings.mInterval / baseInterval))))
            show(rootView)
        }
    }

    private var mTimeRangePopup: TimeRangePopup? = null

    fun onSetTimeRange(view: View) {
        if (null == mTimeRangePopup) {
            // The profile flag is read once, when the popup is created.
            mTimeRangePopup = TimeRangePopup(this, AppConfigHelper.isProfileEnabled()).apply {
                setConfirmListener { startHour, startMinute, endHour, endMinute ->
                    BleActionGuard.runIfConnected { connector ->
                        mSettings.mBleTimeRange.let {
                            it.mStartHour = startHour
                            it.mStartMinute = startMinute
                            it.mEndHour = endHour
                            it.mEndMinute = endMinute
                        }
                        connector.sendObject(BleKey.PRESSURE_TIMING_MEASUREMENT, BleKeyFlag.UPDATE, mSettings)
                        itemTimeRange.setMRightText(BoolTextFormatter.formatTimeRange(startHour, startMinute, endHour, endMinute, AppConfigHelper.isProfileEnabled()))
                    }
                }
            }
        }

        mTimeRangePopup?.apply {
            // The popup is reloaded from the record on every open, so it shows the last confirmed
            // range rather than an unconfirmed edit.
            setRange(
                mSettings.mBleTimeRange.mStartHour,
                mSettings.mBleTimeRange.mStartMinute,
                mSettings.mBleTimeRange.mEndHour,
                mSettings.mBleTimeRange.mEndMinute
            )
            show(rootView)
        }
    }
}
