/*
 * Shows and edits a drink-water reminder's settings: an on/off switch, a time range, repeat days
 * and an interval. One settings object, read from BleCache when the activity is built, is the
 * shared state. Each edit changes a field of it and sends the whole object with BleKeyFlag.UPDATE,
 * but only inside BleActionGuard.runIfConnected. A callback registered in init and removed in
 * onDestroy swaps in new settings and redraws the rows. The three popups are created on first
 * click and then reused, with their selection reset from the current settings each time they open.
 */
package com.telnevio.smartv3.ui.device

import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.android.mltcode.paycertificationapi.AppConfigHelper
import com.android.mltcode.paycertificationapi.BleActionGuard
import com.android.mltcode.paycertificationapi.BoolConverter
import com.android.mltcode.paycertificationapi.BoolTextFormatter
import com.android.mltcode.paycertificationapi.EventKeys
import com.android.mltcode.paycertificationapi.IntervalIndex
import com.android.mltcode.paycertificationapi.IntervalPopup
import com.android.mltcode.paycertificationapi.RepeatPopup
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
import com.valrevia.smable3.entity.BleDrinkWaterSettings
import com.valrevia.smable3.entity.BleRepeat

class DrinkWaterSettingsActivity : BaseActivity() {
    private val rootView by lazy { findViewById<View>(R.id.root) }
    private val itemHeader by lazy { findViewById<AbhSettingsHeader>(R.id.item_header) }
    private val itemTimeRange by lazy { findViewById<AbhSettingsItem>(R.id.item_time_range) }
    private val itemRepeat by lazy { findViewById<AbhSettingsItem>(R.id.item_repeat) }
    private val itemInterval by lazy { findViewById<AbhSettingsItem>(R.id.item_interval) }
    /**
     * Every handler mutates and sends this single object, so each update carries the switch, time
     * range, repeat and interval together, not just the field that changed.
     */
    private var mDrinkWaterSettings = BleCache.getObjectNotNull(
        BleKey.DRINK_WATER, BleDrinkWaterSettings::class.java
    )
    private var mIntervalPopup: IntervalPopup? = null
    private var mRepeatPopup: RepeatPopup? = null
    private var mTimeRangePopup: TimeRangePopup? = null

    private val mBleHandleCallback = object : BleHandleCallback {
        override fun onDrinkWaterUpdate(settings: BleDrinkWaterSettings) {
            // Replacing the reference is enough, because the listeners read mDrinkWaterSettings
            // through the activity property rather than capturing the old object, so later edits
            // go to the new one.
            mDrinkWaterSettings = settings
            updateUI()
        }
    }

    override fun layoutId() = R.layout.activity_drink_water_settings

    override fun init(bundle: Bundle?) {
        // Paired with removeHandleCallback in onDestroy.
        BleConnector.addHandleCallback(mBleHandleCallback)
    }

    override fun initView() {
        findViewById<TextView>(R.id.abh_title_center).setText(R.string.drink_water)
        updateUI()
    }

    private fun updateUI() {
        itemHeader.apply {
            setChecked(BoolConverter.toBoolean(mDrinkWaterSettings.mEnabled))
            // Reassigned on every updateUI call, so only the newest listener stays attached.
            mListener = { isChecked ->
                if (!BleActionGuard.runIfConnected { connector ->
                        mDrinkWaterSettings.mEnabled = BoolConverter.toInt(isChecked)
                        connector.sendObject(
                            BleKey.DRINK_WATER, BleKeyFlag.UPDATE, mDrinkWaterSettings
                        )
                        // Posted only inside the guard, after the send, so no event fires when the
                        // guarded block does not run.
                        EventKeys.postEvent("drink_water_change")
                    }) {
                    setChecked(!isChecked)
                }
            }
        }
        // Uses the same isProfileEnabled flag that is passed to TimeRangePopup, so the row and the
        // picker format times alike.
        itemTimeRange.mRightText = BoolTextFormatter.formatTimeRange(
            mDrinkWaterSettings.mStartHour, mDrinkWaterSettings.mStartMinute,
            mDrinkWaterSettings.mEndHour, mDrinkWaterSettings.mEndMinute,
            AppConfigHelper.isProfileEnabled()
        )
        itemRepeat.mRightText = BoolTextFormatter.formatRepeat(mDrinkWaterSettings.mRepeat)
        itemInterval.mRightText = BoolTextFormatter.formatInterval(mDrinkWaterSettings.mInterval)
    }

    override fun onDestroy() {
        super.onDestroy()
        BleConnector.removeHandleCallback(mBleHandleCallback)
    }

    /**
     * The (View) signature fits handlers wired from a layout's onClick attribute, like the three
     * setters below.
     */
    fun onTitleLeftClick(view: View) = finish()

    fun onSetTimeRange(view: View) {
        if (mTimeRangePopup == null) {
            mTimeRangePopup = TimeRangePopup(this, AppConfigHelper.isProfileEnabled()).apply {
                // Attached once at creation. The reused popup keeps this listener, which still
                // reaches the current settings through the activity.
                setConfirmListener { startHour, startMinute, endHour, endMinute ->
                    BleActionGuard.runIfConnected { connector ->
                        mDrinkWaterSettings.apply {
                            mStartHour = startHour
                            mStartMinute = startMinute
                            mEndHour = endHour
                            mEndMinute = endMinute
                        }
                        // The row text is built from the picked values before the send, matching
                        // the fields just written.
                        itemTimeRange.mRightText = BoolTextFormatter.formatTimeRange(
                            startHour, startMinute, endHour, endMinute, AppConfigHelper.isProfileEnabled()
                        )
                        connector.sendObject(
                            BleKey.DRINK_WATER, BleKeyFlag.UPDATE, mDrinkWaterSettings
                        )
                    }
                }
            }
        }
        mTimeRangePopup?.apply {
            // Runs on every open, not only at creation, so the picker reflects settings that
            // onDrinkWaterUpdate may have replaced since the last open.
            setRange(
                mDrinkWaterSettings.mStartHour, mDrinkWaterSettings.mStartMinute,
                mDrinkWaterSettings.mEndHour, mDrinkWaterSettings.mEndMinute
            )
            show(rootView)
        }
    }

    fun onSetRepeat(view: View) {
        if (mRepeatPopup == null) {
            mRepeatPopup = RepeatPopup(this, R.array.weekdays_s).apply {
                setTitle(R.string.repeat)
                setConfirmListener { repeat ->
                    BleActionGuard.runIfConnected { connector ->
                        mDrinkWaterSettings.mRepeat = BleRepeat.indicesToRepeat(repeat)
                        itemRepeat.mRightText = BoolTextFormatter.formatRepeat(mDrinkWaterSettings.mRepeat)
                        connector.sendObject(
                            BleKey.DRINK_WATER, BleKeyFlag.UPDATE, mDrinkWaterSettings
                        )
                    }
                }
            }
        }
        mRepeatPopup?.apply {
            setSelectedIndices(BleRepeat.toIndices(mDrinkWaterSettings.mRepeat))
            show(rootView)
        }
    }

    fun onSetInterval(view: View) {
        if (mIntervalPopup == null) {
            mIntervalPopup = IntervalPopup(this, R.array.drink_water_intervals).apply {
                setTitle(R.string.interval)
                setConfirmListener { index ->
                    BleActionGuard.runIfConnected { connector ->
                        // The interval options are 30 minutes times a power of two
                        mDrinkWaterSettings.mInterval = Math.pow(2.0, index.toDouble()).toInt() * 30
                        itemInterval.mRightText = BoolTextFormatter.formatInterval(mDrinkWaterSettings.mInterval)
                        connector.sendObject(
                            BleKey.DRINK_WATER, BleKeyFlag.UPDATE, mDrinkWaterSettings
                        )
                    }
                }
            }
        }
        mIntervalPopup?.apply {
            // Inverse of the confirm step. The stored interval divided by 30 with integer division
            // (120 gives 4) is passed to IntervalIndex.toIndex to find the popup index.
            setSelectedIndex(IntervalIndex.toIndex(mDrinkWaterSettings.mInterval / 30))
            show(rootView)
        }
    }

}
