/*
 * Shows and edits the device's sedentariness reminder: an on/off switch, an active time range,
 * repeat days and a check interval. One BleSedentarinessSettings object is the screen's state. It
 * starts from BleCache and is replaced when the device reports its settings through the registered
 * callback, which redraws the rows. Each edit changes fields of that object in place and sends the
 * whole object with BleKeyFlag.UPDATE inside BleActionGuard.runIfConnected. The callback is added
 * in init and removed in onDestroy, so it only lives as long as the screen.
 */
package com.telnevio.smartv3.ui.device

import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.android.mltcode.paycertificationapi.AppConfigHelper
import com.android.mltcode.paycertificationapi.BleActionGuard
import com.android.mltcode.paycertificationapi.BoolTextFormatter
import com.android.mltcode.paycertificationapi.EventKeys
import com.android.mltcode.paycertificationapi.IntervalPopup
import com.android.mltcode.paycertificationapi.IntervalIndex
import com.android.mltcode.paycertificationapi.RepeatPopup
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
import com.valrevia.smable3.component.BleConnector
import com.valrevia.smable3.component.BleHandleCallback
import com.valrevia.smable3.entity.BleRepeat
import com.valrevia.smable3.entity.BleSedentarinessSettings

class SedentarinessSettingsActivity : BaseActivity() {

    private val rootView by lazy { findViewById<View>(R.id.root) }
    private val itemHeader by lazy { findViewById<AbhSettingsHeader>(R.id.item_header) }
    private val itemTimeRange by lazy { findViewById<AbhSettingsItem>(R.id.item_time_range) }
    private val itemRepeat by lazy { findViewById<AbhSettingsItem>(R.id.item_repeat) }
    private val itemInterval by lazy { findViewById<AbhSettingsItem>(R.id.item_interval) }
    private var mIntervalPopup: IntervalPopup? = null
    private var mRepeatPopup: RepeatPopup? = null
    private var mTimeRangePopup: TimeRangePopup? = null
    /**
     * Filled once when the activity is built, from the cached copy under BleKey.SEDENTARINESS, so
     * the rows have values before the device answers. It is a var so that onReadSedentariness can
     * swap in the device's object; popup listeners read it at confirm time and so always edit the
     * current one.
     */
    private var mSedentarinessSettings: BleSedentarinessSettings = BleCache.getObjectNotNull(BleKey.SEDENTARINESS, BleSedentarinessSettings::class.java)

    private val mBleHandleCallback = object : BleHandleCallback {

        // Replaces the state with the device's copy and redraws every row, because initView reads
        // all values from mSedentarinessSettings.
        override fun onReadSedentariness(bleSedentarinessSettings: BleSedentarinessSettings) {
            mSedentarinessSettings = bleSedentarinessSettings
            initView()
        }
    }

    override fun init(bundle: Bundle?) {
        BleConnector.addHandleCallback(mBleHandleCallback)
    }

    /**
     * Runs again after each device read, so every row text is rebuilt from the current object and
     * not from earlier popup choices.
     */
    override fun initView() {
        findViewById<TextView>(R.id.abh_title_center).setText(R.string.sedentary)

        itemHeader.setChecked(mSedentarinessSettings.mEnabled.toBoolean())
        // The guard's result decides the switch. When runIfConnected reports failure, the switch
        // is flipped back to !checked so it does not show a state the device never got.
        itemHeader.setMListener { checked ->
            val success = BleActionGuard.runIfConnected { connector ->
                // 启用/禁用久坐提醒，并发送 SEDENTARINESS 给设备。
                mSedentarinessSettings.mEnabled = checked.toInt()
                connector.sendObject(BleKey.SEDENTARINESS, BleKeyFlag.UPDATE, mSedentarinessSettings)
                // Only the switch posts this event; the time, repeat and interval edits send to
                // the device without it.
                EventKeys.postEvent("sedentariness_change")
            }
            if (!success) {
                itemHeader.setChecked(!checked)
            }
        }
        // The last argument is AppConfigHelper.isProfileEnabled(), the same flag passed to
        // TimeRangePopup, so the row and the popup share one time format.
        itemTimeRange.setMRightText(
            BoolTextFormatter.formatTimeRange(
                mSedentarinessSettings.mStartHour,
                mSedentarinessSettings.mStartMinute,
                mSedentarinessSettings.mEndHour,
                mSedentarinessSettings.mEndMinute,
                AppConfigHelper.isProfileEnabled()
            )
        )
        itemRepeat.setMRightText(BoolTextFormatter.formatRepeat(mSedentarinessSettings.mRepeat))
        itemInterval.setMRightText(BoolTextFormatter.formatInterval(mSedentarinessSettings.mInterval))
    }

    override fun layoutId(): Int = R.layout.activity_sedentariness_settings

    override fun onDestroy() {
        super.onDestroy()
        BleConnector.removeHandleCallback(mBleHandleCallback)
    }

    fun onTitleLeftClick(view: View) {
        finish()
    }

    /**
     * The popup is built on first use and then reused. Before each show it is reset to the stored
     * range, so a range picked but not confirmed does not carry over.
     */
    fun onSetTimeRange(view: View) {
        if (mTimeRangePopup == null) {
            mTimeRangePopup = TimeRangePopup(this, AppConfigHelper.isProfileEnabled()).apply {
                setConfirmListener { sh, sm, eh, em ->
                    BleActionGuard.runIfConnected { connector ->
                        // 设置久坐提醒的开始/结束时间，并发送 SEDENTARINESS 给设备。
                        mSedentarinessSettings.mStartHour = sh
                        mSedentarinessSettings.mStartMinute = sm
                        mSedentarinessSettings.mEndHour = eh
                        mSedentarinessSettings.mEndMinute = em
                        // The row text is set only inside the guarded block, so it changes only if
                        // the block runs and the fields are written.
                        itemTimeRange.setMRightText(BoolTextFormatter.formatTimeRange(sh, sm, eh, em, AppConfigHelper.isProfileEnabled()))
                        connector.sendObject(BleKey.SEDENTARINESS, BleKeyFlag.UPDATE, mSedentarinessSettings)
                    }
                }
            }
        }
        mTimeRangePopup?.apply {
            setRange(
                mSedentarinessSettings.mStartHour,
                mSedentarinessSettings.mStartMinute,
                mSedentarinessSettings.mEndHour,
                mSedentarinessSettings.mEndMinute
            )
            show(rootView)
        }
    }

    /**
     * Days are stored as a BleRepeat value. The popup works in weekday indices, converted with
     * BleRepeat.toIndices on open and indicesToRepeat on confirm.
     */
    fun onSetRepeat(view: View) {
        if (mRepeatPopup == null) {
            mRepeatPopup = RepeatPopup(this, R.array.weekdays_s).apply {
                setTitle(R.string.repeat)
                setConfirmListener { days ->
                    BleActionGuard.runIfConnected { connector ->
                        // 设置重复日，并发送 SEDENTARINESS 给设备。
                        mSedentarinessSettings.mRepeat = BleRepeat.indicesToRepeat(days)
                        itemRepeat.setMRightText(BoolTextFormatter.formatRepeat(mSedentarinessSettings.mRepeat))
                        connector.sendObject(BleKey.SEDENTARINESS, BleKeyFlag.UPDATE, mSedentarinessSettings)
                    }
                }
            }
        }
        mRepeatPopup?.apply {
            setSelectedIndices(BleRepeat.toIndices(mSedentarinessSettings.mRepeat))
            show(rootView)
        }
    }

    /**
     * Uses the same build-once pattern as the other popups; the selected index is taken from the
     * stored interval each time it opens.
     */
    fun onSetInterval(view: View) {
        if (mIntervalPopup == null) {
            mIntervalPopup = IntervalPopup(this, R.array.sedentariness_intervals).apply {
                setTitle(R.string.interval)
                setConfirmListener { i ->
                    BleActionGuard.runIfConnected { connector ->
                        // 选择久坐检测间隔（30 分钟乘以 2 的 i 次方），并发送 SEDENTARINESS 给设备。
                        mSedentarinessSettings.mInterval = Math.pow(2.0, i.toDouble()).toInt() * 30
                        itemInterval.setMRightText(BoolTextFormatter.formatInterval(mSedentarinessSettings.mInterval))
                        connector.sendObject(BleKey.SEDENTARINESS, BleKeyFlag.UPDATE, mSedentarinessSettings)
                    }
                }
            }
        }
        mIntervalPopup?.apply {
            // This runs the mapping back. The stored minutes are divided by 30 (120 becomes 4) and
            // that multiple is passed to IntervalIndex.toIndex to pick the entry.
            setSelectedIndex(IntervalIndex.toIndex(mSedentarinessSettings.mInterval / 30))
            show(rootView)
        }
    }
}
