/*
 * Shows a device-settings row for the second gesture-wake feature: the row is hidden when the
 * feature is unsupported, and its right-hand label comes from the cached device setting. initView
 * rebuilds that label. It runs when the device reports a read or an update through a callback that
 * is registered only while the row is attached, and when a "sedentariness_change" event is posted.
 */
package com.telnevio.smartv3.ui.device.item

import com.android.mltcode.paycertificationapi.AppConfigHelper
import com.android.mltcode.paycertificationapi.BoolTextFormatter
import com.android.mltcode.paycertificationapi.DeviceFeatures
import com.android.mltcode.paycertificationapi.EventSubscribe
import com.android.mltcode.paycertificationapi.toBoolean
import com.angcyo.dsladapter.DslViewHolder
import com.telnevio.smartv3.R
import com.valrevia.smable3.BleKey
import com.valrevia.smable3.component.BleCache
import com.valrevia.smable3.component.BleConnector
import com.valrevia.smable3.component.BleHandleCallback
import com.valrevia.smable3.entity.BleGestureWake2

class GestureWake2Item : BaseDeviceItem() {
    override val initEvent: Boolean = true

    override fun initView() {
        itemHidden = !DeviceFeatures.isGestureWake2Supported()
        if (BleConnector.isBound()) {
            val gestureWake2: BleGestureWake2 = BleCache.getObjectNotNull(BleKey.GESTURE_WAKE2, BleGestureWake2::class.java)
            // The overall switch comes first: when it is on, the label shows that state.
            // Otherwise, if the first time range is enabled, its start and end times are shown
            // (e.g. overall off and range on gives a time-range label), and if not, its off state
            // is shown.
            if (gestureWake2.mEnabled.toBoolean()) {
                tvRight?.text = BoolTextFormatter.formatSwitchState(gestureWake2.mEnabled)
            } else {
                if (gestureWake2.mBleTimeRange1.mEnabled.toBoolean()) {
                    tvRight?.text =
                        BoolTextFormatter.formatTimeRange(gestureWake2.mBleTimeRange1.mStartHour,
                            gestureWake2.mBleTimeRange1.mStartMinute,
                            gestureWake2.mBleTimeRange1.mEndHour,
                            gestureWake2.mBleTimeRange1.mEndMinute,
                            AppConfigHelper.isProfileEnabled())
                } else {
                    tvRight?.text = BoolTextFormatter.formatSwitchState(gestureWake2.mBleTimeRange1.mEnabled)
                }
            }
        } else {
            // With no bound device the label is cleared.
            tvRight?.text = ""
        }
    }

    override fun layoutId(): Int = R.layout.device_item_gesture_wake

    override fun onAttach(itemHolder: DslViewHolder, position: Int) {
        super.onAttach(itemHolder, position)
        // The callback is removed again in onDetach, so a recycled row stops refreshing.
        // Registration errors are printed, not rethrown.
        try {
            BleConnector.addHandleCallback(mBleHandleCallback)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onDetach(itemHolder: DslViewHolder, position: Int) {
        BleConnector.removeHandleCallback(mBleHandleCallback)
        super.onDetach(itemHolder, position)
    }

    // Refreshes the item whenever the device reports or updates its gesture wake settings
    private var mBleHandleCallback = object : BleHandleCallback {
        // Both callbacks ignore their argument. initView reads the setting from BleCache instead.
        override fun onGestureWake2Update(gestureWake2: BleGestureWake2) {
            initView()
        }

        override fun onReadGestureWake2(gestureWake2: BleGestureWake2) {
            initView()
        }
    }

    /**
     * The payload is ignored, and the label is simply rebuilt from the cache.
     */
    @EventSubscribe(tag = "sedentariness_change")
    fun onGestureWakeChange(data: Any) {
        initView()
    }
}
