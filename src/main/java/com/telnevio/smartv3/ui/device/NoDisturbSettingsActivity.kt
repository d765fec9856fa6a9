/*
 * Shows and edits the device's do-not-disturb window: one on/off switch and one time range, both
 * kept in a single BleNoDisturbSettings object loaded from BleCache. Each user edit changes that
 * shared object in place and sends the whole object with BleKey.NO_DISTURB_RANGE and
 * BleKeyFlag.UPDATE through the connector that BleActionGuard.runIfConnected hands over, then
 * posts a "no_disturb_change" event. Updates pushed by the device arrive through a handler
 * callback that replaces the object and redraws. The callback is registered in init and removed in
 * onDestroy.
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
import com.valrevia.smable3.entity.BleNoDisturbSettings

class NoDisturbSettingsActivity : BaseActivity() {
    
    private val rootView: View by lazy { findViewById(R.id.root) }
    private val itemHeader: AbhSettingsHeader by lazy { findViewById(R.id.item_header) }
    private val itemTimeRange: AbhSettingsItem by lazy { findViewById(R.id.item_time_range) }
    
    private var mTimeRangePopup: TimeRangePopup? = null
    
    /**
     * Both edit paths change mBleTimeRange1 here and resend the full object, so the switch state
     * and the range always travel together in one send.
     */
    private var mNoDisturbSettings: BleNoDisturbSettings = BleCache.getObjectNotNull(
        BleKey.NO_DISTURB_RANGE,
        BleNoDisturbSettings::class.java
    )
    
    /**
     * Swaps in the device's settings object rather than copying fields, so later edits start from
     * the values the device reported.
     */
    private val mBleHandleCallback = object : BleHandleCallback {
        override fun onNoDisturbUpdate(noDisturbSettings: BleNoDisturbSettings) {
            this@NoDisturbSettingsActivity.mNoDisturbSettings = noDisturbSettings
            updateUI()
        }
    }
    
    private fun updateUI() {
        // Detach the listener so restoring the state does not send a command
        itemHeader.mListener = null
        itemHeader.setChecked(
            BoolConverter.toBoolean(
                mNoDisturbSettings.mBleTimeRange1.mEnabled
            )
        )
        
        // The enabled flag is stored as an int through BoolConverter. When runIfConnected returns
        // false, nothing is changed or sent, and the switch is flipped back to match the unchanged
        // settings.
        itemHeader.mListener = { checked ->
            if (!BleActionGuard.runIfConnected {
                    mNoDisturbSettings.mBleTimeRange1.mEnabled =
                        BoolConverter.toInt(checked)
                    it.sendObject(
                        BleKey.NO_DISTURB_RANGE,
                        BleKeyFlag.UPDATE,
                        mNoDisturbSettings
                    )
                    EventKeys.postEvent("no_disturb_change")
                }) {
                // Restore the previous state if the action was not run
                itemHeader.setChecked(!checked)
            }
        }
        
        // The label format depends on AppConfigHelper.isProfileEnabled(), the same flag given to
        // the popup, so the label and the picker use one time style.
        itemTimeRange.mRightText =
            BoolTextFormatter.formatTimeRange(
                mNoDisturbSettings.mBleTimeRange1.mStartHour,
                mNoDisturbSettings.mBleTimeRange1.mStartMinute,
                mNoDisturbSettings.mBleTimeRange1.mEndHour,
                mNoDisturbSettings.mBleTimeRange1.mEndMinute,
                AppConfigHelper.isProfileEnabled()
            )
    }
    
    override fun init(bundle: Bundle?) {
        // Paired with the removal in onDestroy; without it the connector would keep calling into
        // this finished activity.
        BleConnector.addHandleCallback(mBleHandleCallback)
    }
    
    override fun initView() {
        findViewById<TextView>(R.id.abh_title_center).setText(R.string.do_not_disturb)
        updateUI()
    }
    
    override fun layoutId(): Int = R.layout.activity_nodisturb_settings
    
    override fun onDestroy() {
        BleConnector.removeHandleCallback(mBleHandleCallback)
        super.onDestroy()
    }
    
    @Suppress("UNUSED_PARAMETER")
    fun onTitleLeftClick(view: View) {
        finish()
    }
    
    @Suppress("UNUSED_PARAMETER")
    fun onSetTimeRange(view: View) {
        // The popup is built once and reused. Its listener reads the mNoDisturbSettings property
        // each time it runs, so it sees objects swapped in by the callback.
        if (mTimeRangePopup == null) {
            mTimeRangePopup = TimeRangePopup(this, AppConfigHelper.isProfileEnabled())
            mTimeRangePopup?.setConfirmListener { startHour, startMinute, endHour, endMinute ->
                BleActionGuard.runIfConnected {
                    mNoDisturbSettings.mBleTimeRange1.let {
                        it.mStartHour = startHour
                        it.mStartMinute = startMinute
                        it.mEndHour = endHour
                        it.mEndMinute = endMinute
                    }
                    it.sendObject(
                        BleKey.NO_DISTURB_RANGE,
                        BleKeyFlag.UPDATE,
                        mNoDisturbSettings
                    )
                    itemTimeRange.mRightText =
                        BoolTextFormatter.formatTimeRange(
                            startHour, startMinute, endHour, endMinute,
                            AppConfigHelper.isProfileEnabled()
                        )
                    EventKeys.postEvent("no_disturb_change")
                }
            }
        }
        // The range is loaded before every show, so the picker opens on the current values,
        // including any the device pushed since the last opening.
        mTimeRangePopup?.let {
            it.setRange(
                mNoDisturbSettings.mBleTimeRange1.mStartHour,
                mNoDisturbSettings.mBleTimeRange1.mStartMinute,
                mNoDisturbSettings.mBleTimeRange1.mEndHour,
                mNoDisturbSettings.mBleTimeRange1.mEndMinute
            )
            it.show(rootView)
        }
    }
}
