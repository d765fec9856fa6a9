/*
 * Shows and edits the watch's do-not-disturb settings: a master switch, one time range with its
 * own switch, and the range's start and end times. All three controls read and change the same
 * cached BleNoDisturbSettings object. Each user edit changes it in place, sends the whole object
 * with BleKeyFlag.UPDATE only if the connection guard runs the block, and posts
 * "no_disturb_change". When the device reports new settings through the registered callback, the
 * cached object is replaced and updateUI rebuilds every row.
 */
package com.telnevio.smartv3.ui.device

import android.os.Bundle
import android.view.View
import android.widget.TextView

import com.android.mltcode.paycertificationapi.AppConfigHelper
import com.android.mltcode.paycertificationapi.BleActionGuard
import com.android.mltcode.paycertificationapi.BoolTextFormatter
import com.android.mltcode.paycertificationapi.TimeRangePopup
import com.android.mltcode.paycertificationapi.postEvent
import com.android.mltcode.paycertificationapi.toBoolean
import com.android.mltcode.paycertificationapi.toInt
import com.brinomex.androidbase.base.BaseActivity
import com.telnevio.smartv3.R
import com.telnevio.smartv3.util.applyDisabledStyle
import com.telnevio.smartv3.view.AbhSettingsHeader
import com.telnevio.smartv3.view.AbhSettingsItem
import com.valrevia.smable3.BleKey
import com.valrevia.smable3.BleKeyFlag
import com.valrevia.smable3.component.BleCache
import com.valrevia.smable3.component.BleConnector
import com.valrevia.smable3.component.BleHandleCallback
import com.valrevia.smable3.entity.BleNoDisturbSettings

class NoDisturbSettings2Activity : BaseActivity() {
    // view
    private val rootView by lazy { findViewById<View>(R.id.root) }
    private val item_all_header by lazy { findViewById<AbhSettingsHeader>(R.id.item_all_header) }
    private val itemHeader by lazy { findViewById<AbhSettingsHeader>(R.id.item_header) }
    private val itemTimeRange by lazy { findViewById<AbhSettingsItem>(R.id.item_time_range) }


    /**
     * Shared state for all rows. Listeners change fields in place, and onNoDisturbUpdate swaps in
     * a whole new object.
     */
    private var mNoDisturbSettings = BleCache.getObjectNotNull(BleKey.NO_DISTURB_RANGE, BleNoDisturbSettings::class.java)
    private var mTimeRangePopup: TimeRangePopup? = null

    override fun layoutId(): Int = R.layout.activity_nodisturb_settings2

    override fun init(savedInstanceState: Bundle?) {
        // Paired with the removal in onDestroy, so device updates only reach this screen while it
        // exists.
        BleConnector.addHandleCallback(mBleHandleCallback)
    }

    override fun initView() {
        findViewById<TextView>(R.id.abh_title_center).setText(R.string.do_not_disturb)

        updateUI()
    }

    private fun updateUI() {
        // ------------ total switch
        item_all_header.setMListener(null)
        // The listener is cleared before this call and attached again after it, so showing the
        // stored value does not count as a user change and resend the settings.
        item_all_header.setChecked(mNoDisturbSettings.mEnabled.toBoolean())
        item_all_header.setMListener { newVal ->
            if (!BleActionGuard.runIfConnected { connector ->
                    changeTimeRangeEnable(newVal)
                    // save
                    mNoDisturbSettings.mEnabled = newVal.toInt()
                    // The full object is sent, so the time range's current state travels with the
                    // master flag.
                    connector.sendObject(BleKey.NO_DISTURB_RANGE, BleKeyFlag.UPDATE, mNoDisturbSettings)
                    postEvent("no_disturb_change")
                }) {
                // If the guard did not run the block, the switch is flipped back so it matches the
                // settings, which were not changed.
                item_all_header.setChecked(!newVal)
            }
        }

        // ------------ time range
        itemHeader.setMListener(null)
        // Same clear-set-attach order as the master switch, but this writes only
        // mBleTimeRange1.mEnabled.
        itemHeader.setChecked(mNoDisturbSettings.mBleTimeRange1.mEnabled.toBoolean())
        itemHeader.setMListener { newVal ->
            if (!BleActionGuard.runIfConnected { connector ->
                    // save
                    mNoDisturbSettings.mBleTimeRange1.mEnabled = newVal.toInt()
                    connector.sendObject(BleKey.NO_DISTURB_RANGE, BleKeyFlag.UPDATE, mNoDisturbSettings)
                    postEvent("no_disturb_change")
                }) {
                itemHeader.setChecked(!newVal)
            }
        }

        itemTimeRange.setMRightText(
                BoolTextFormatter.formatTimeRange(
                        mNoDisturbSettings.mBleTimeRange1.mStartHour, mNoDisturbSettings.mBleTimeRange1.mStartMinute,
                        mNoDisturbSettings.mBleTimeRange1.mEndHour, mNoDisturbSettings.mBleTimeRange1.mEndMinute,
                        AppConfigHelper.isProfileEnabled()))

        // Runs after both switches are set, so the greyed state follows the stored master flag.
        changeTimeRangeEnable(mNoDisturbSettings.mEnabled.toBoolean())
    }

    private fun changeTimeRangeEnable(enable: Boolean) {
        // sifli 平台设置成灰色背景 表示不可用
        if (BleCache.mPlatform != "SIFLI") {
            return
        }

        // The logic is inverted: turning the master switch on disables the per-range header and
        // time row. For example, mEnabled = 1 greys both out; mEnabled = 0 enables them again.
        if (enable) {
            itemHeader.isEnabled = false
            itemHeader.tvTitle.isEnabled = false
            applyDisabledStyle(itemHeader, true)
            itemTimeRange.isEnabled = false
        } else {
            itemHeader.isEnabled = true
            itemHeader.tvTitle.isEnabled = true
            applyDisabledStyle(itemHeader, false)
            itemTimeRange.isEnabled = true
        }
    }

    fun onTitleLeftClick(view: View) {
        finish()
    }

    fun onSetTimeRange(view: View) {
        // The popup and its confirm listener are built once and reused. The listener reads
        // mNoDisturbSettings when it fires, so it writes into whatever object is current then.
        if (mTimeRangePopup == null)
            mTimeRangePopup = TimeRangePopup(this, AppConfigHelper.isProfileEnabled()).apply {
                // If the guard does not run the block, the chosen times are dropped and the label
                // keeps its old text.
                setConfirmListener { startHour, startMinute, endHour, endMinute ->
                    BleActionGuard.runIfConnected { connector ->
                        // save
                        mNoDisturbSettings.mBleTimeRange1.mStartHour = startHour
                        mNoDisturbSettings.mBleTimeRange1.mStartMinute = startMinute
                        mNoDisturbSettings.mBleTimeRange1.mEndHour = endHour
                        mNoDisturbSettings.mBleTimeRange1.mEndMinute = endMinute
                        connector.sendObject(BleKey.NO_DISTURB_RANGE, BleKeyFlag.UPDATE, mNoDisturbSettings)

                        // ui
                        itemTimeRange.setMRightText(BoolTextFormatter.formatTimeRange(startHour, startMinute, endHour, endMinute, AppConfigHelper.isProfileEnabled()))
                        postEvent("no_disturb_change")
                    }
                }
            }

        mTimeRangePopup?.apply {
            // Reset on every open, so the picker shows the latest values, including ones just
            // received from the device.
            setRange(
                    mNoDisturbSettings.mBleTimeRange1.mStartHour, mNoDisturbSettings.mBleTimeRange1.mStartMinute,
                    mNoDisturbSettings.mBleTimeRange1.mEndHour, mNoDisturbSettings.mBleTimeRange1.mEndMinute)
            show(rootView)
        }
    }

    private val mBleHandleCallback = object : BleHandleCallback {
        override fun onNoDisturbUpdate(noDisturbSettings: BleNoDisturbSettings) {
            // Replaces the object rather than merging it, so any edit not yet confirmed by the
            // device is overwritten by the reported state.
            mNoDisturbSettings = noDisturbSettings
            updateUI()
        }
    }

    override fun onDestroy() {
        // Unregistered before the base teardown, so no callback reaches views that are being
        // destroyed.
        BleConnector.removeHandleCallback(mBleHandleCallback)
        super.onDestroy()
    }
}
