/*
 * Edits the blood-oxygen timed-measurement settings. It reads one BleBloodOxyGenSettings from
 * BleCache when the activity is constructed and shows its enabled flag, time range and interval.
 * Each edit runs inside BleActionGuard.runIfConnected, changes that same object in place and sends
 * the whole object with BLOOD_OXYGEN_SET and UPDATE, so all three editors share one state. The
 * interval and time-range popups are built on first use and reused, and their selection is
 * reloaded from the current settings before each show.
 */
package com.telnevio.smartv3.ui.device

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.TextView
import com.android.mltcode.paycertificationapi.BoolConverter
import com.android.mltcode.paycertificationapi.BleActionGuard
import com.android.mltcode.paycertificationapi.BoolTextFormatter
import com.android.mltcode.paycertificationapi.DeviceFeatures
import com.android.mltcode.paycertificationapi.EventKeys
import com.android.mltcode.paycertificationapi.IntervalIndex
import com.android.mltcode.paycertificationapi.IntervalPopup
import com.android.mltcode.paycertificationapi.PopupController
import com.android.mltcode.paycertificationapi.TimeRangePopup
import com.brinomex.androidbase.base.BaseActivity
import com.blankj.utilcode.util.LogUtils
import com.telnevio.smartv3.R
import com.telnevio.smartv3.view.AbhSettingsHeader
import com.telnevio.smartv3.view.AbhSettingsItem
import com.valrevia.smable3.BleKey
import com.valrevia.smable3.BleKeyFlag
import com.valrevia.smable3.component.BleCache
import com.valrevia.smable3.component.BleConnector
import com.valrevia.smable3.entity.BleBloodOxyGenSettings
import kotlin.math.pow

/**
 * 血氧定时测量设置：总开关、时间范围和测量间隔。
 */
class BloodOxyGenSettingsActivity : BaseActivity() {


    private val rootView: View by lazy { findViewById(R.id.root) }
    private val itemHeader: AbhSettingsHeader by lazy { findViewById(R.id.item_header) }
    private val itemTimeRange: AbhSettingsItem by lazy { findViewById(R.id.item_time_range) }
    private val itemInterval: AbhSettingsItem by lazy { findViewById(R.id.item_interval) }

    /**
     * Declared non-null, so initView reads its fields without checks. Every editor writes into
     * this single instance, so each send also carries the latest values from the other editors.
     */
    private val mBloodOxyGenSettings: BleBloodOxyGenSettings =
        BleCache.getObjectNotNull(BleKey.BLOOD_OXYGEN_SET, BleBloodOxyGenSettings::class.java)
    private var mIntervalPopup: IntervalPopup? = null
    private var mTimeRangePopup: TimeRangePopup? = null

    override fun layoutId(): Int = R.layout.activity_blood_oxygen_settings

    override fun init(bundle: Bundle?) {

    }


    override fun initView() {
        findViewById<TextView>(R.id.abh_title_center).setText(R.string.blood_oxygen_set)
        // The switch starts from the stored int flag, converted with isEnabledFlag.
        itemHeader.setChecked(DeviceFeatures.isEnabledFlag(mBloodOxyGenSettings.mBleTimeRange.mEnabled))
        // If runIfConnected does not run its block, it returns false and the switch is flipped
        // back, so the UI never shows a state that was not sent.
        itemHeader.setMListener { isChecked ->
            if (!BleActionGuard.runIfConnected { connector ->
                    LogUtils.d(mBloodOxyGenSettings)
                    val bEnabled = isChecked
                    // The device object stores the flag as an int, so the boolean is converted
                    // before sending.
                    mBloodOxyGenSettings.mBleTimeRange.mEnabled = BoolConverter.toInt(bEnabled)
                    connector.sendObject(BleKey.BLOOD_OXYGEN_SET, BleKeyFlag.UPDATE, mBloodOxyGenSettings)

                    // Only this toggle posts the change event, and it goes out on the main thread
                    // 150 ms after the send. Interval and range edits post no event.
                    Handler(Looper.getMainLooper()).postDelayed({
                        EventKeys.postEvent("blood_oxygen_set_change")
                    }, 150)
                }
            ) {
                // 未连接时恢复开关状态
                itemHeader.setChecked(!isChecked)
            }
        }
        // The same isProfileEnabled flag also configures TimeRangePopup, so the label and the
        // picker use one time format.
        itemTimeRange.setMRightText(
            BoolTextFormatter.formatTimeRange(
                mBloodOxyGenSettings.mBleTimeRange.mStartHour,
                mBloodOxyGenSettings.mBleTimeRange.mStartMinute,
                mBloodOxyGenSettings.mBleTimeRange.mEndHour,
                mBloodOxyGenSettings.mBleTimeRange.mEndMinute,
                PopupController.isProfileEnabled()
            )
        )
        itemInterval.setMRightText(BoolTextFormatter.formatInterval(mBloodOxyGenSettings.mInterval))
    }


    /**
     * 设置间隔
     */
    fun onSetInterval(view: View) {
        // Ring prototypes use base 60 and the ring interval list; other devices use the defaults,
        // base 15 and the standard list.
        if (DeviceFeatures.isRnPrototype()) {
            onDeviceSetInterval(60, R.array.blood_oxygen_set_intervals_ring)
        } else {
            onDeviceSetInterval()
        }
    }


    /**
     * 设置间隔：间隔值为 hour * 2^index
     */
    private fun onDeviceSetInterval(hour: Int = 15, strings: Int = R.array.blood_oxygen_set_intervals) {
        // The popup is built only once, so the base and string array from the first call stay
        // captured in its listener for every later show.
        if (mIntervalPopup == null) {
            mIntervalPopup = IntervalPopup(this, strings).apply {
                setTitle(R.string.interval)
                setConfirmListener { index ->
                    BleActionGuard.runIfConnected { connector ->
                        mBloodOxyGenSettings.mInterval = hour * 2.0.pow(index.toDouble()).toInt()
                        // Here the label is updated before the send, while the time-range editor
                        // updates its label after sending.
                        itemInterval.setMRightText(BoolTextFormatter.formatInterval(mBloodOxyGenSettings.mInterval))
                        connector.sendObject(
                            BleKey.BLOOD_OXYGEN_SET,
                            BleKeyFlag.UPDATE,
                            mBloodOxyGenSettings
                        )
                    }
                }
            }
        }
        mIntervalPopup?.let {
            // This inverts the formula: the stored interval divided by the base gives the
            // multiplier, for example 60 / 15 = 4, and IntervalIndex maps that back to a list
            // position. Integer division rounds down any value that is not a multiple of the base.
            it.setSelectedIndex(IntervalIndex.toIndex(mBloodOxyGenSettings.mInterval / hour))
            it.show(rootView)
        }
    }

    /**
     * 设置时间范围
     */
    fun onSetTimeRange(view: View) {
        if (mTimeRangePopup == null) {
            // isProfileEnabled is read only when the popup is first built; later changes to it do
            // not reach this cached popup.
            mTimeRangePopup = TimeRangePopup(this, PopupController.isProfileEnabled()).apply {
                setConfirmListener { startHour, startMinute, endHour, endMinute ->
                    BleActionGuard.runIfConnected { connector ->
                        mBloodOxyGenSettings.mBleTimeRange.mStartHour = startHour
                        mBloodOxyGenSettings.mBleTimeRange.mStartMinute = startMinute
                        mBloodOxyGenSettings.mBleTimeRange.mEndHour = endHour
                        mBloodOxyGenSettings.mBleTimeRange.mEndMinute = endMinute
                        connector.sendObject(
                            BleKey.BLOOD_OXYGEN_SET,
                            BleKeyFlag.UPDATE,
                            mBloodOxyGenSettings
                        )
                        itemTimeRange.setMRightText(
                            BoolTextFormatter.formatTimeRange(
                                startHour,
                                startMinute,
                                endHour,
                                endMinute,
                                PopupController.isProfileEnabled()
                            )
                        )
                    }
                }
            }
        }
        mTimeRangePopup?.let {
            // The current range is loaded into the picker before every show, so it reflects the
            // last confirmed edit, not the state when it was built.
            it.setRange(
                mBloodOxyGenSettings.mBleTimeRange.mStartHour,
                mBloodOxyGenSettings.mBleTimeRange.mStartMinute,
                mBloodOxyGenSettings.mBleTimeRange.mEndHour,
                mBloodOxyGenSettings.mBleTimeRange.mEndMinute
            )
            it.show(rootView)
        }
    }

    fun onTitleLeftClick(view: View) {
        // Closing needs no save step, because each change was already sent to the device when it
        // was confirmed.
        finish()
    }
}
