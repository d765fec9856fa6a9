/*
 * Shows the do-not-disturb row of the device settings list, with a right-hand text that summarizes
 * the cached settings. initView reads BleNoDisturbSettings from BleCache and shows either the
 * first time range or its enabled state. It runs again when the BLE callback reports an update or
 * read, and when a "no_disturb_change" event arrives. The callback is added in onAttach and
 * removed in onDetach, so BLE updates reach the row only while it is attached.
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
import com.valrevia.smable3.entity.BleNoDisturbSettings

class NoDisturbItem : com.telnevio.smartv3.ui.device.item.BaseDeviceItem() {

    override val initEvent: Boolean = true

    /**
     * Both handlers ignore the settings passed in and re-render from BleCache instead.
     */
    private var mBleHandleCallback = object : BleHandleCallback {
        override fun onNoDisturbUpdate(noDisturbSettings: BleNoDisturbSettings) {
            initView()
        }

        override fun onReadNoDisturb(noDisturbSettings: BleNoDisturbSettings) {
            initView()
        }
    }

    override fun initView() {
        val isHide = if (DeviceFeatures.isNoDisturbSupported()) DeviceFeatures.isNoDisturbSupported() else !BleConnector.isBound()
        itemHidden = isHide
        // With no bound device the text is cleared and the method returns before the cache is
        // read.
        if (BleConnector.isBound().not()) {
            tvRight?.text = ""
            return
        }
        val bleNoDisturbSettings =
            BleCache.getObjectNotNull(BleKey.NO_DISTURB_RANGE, BleNoDisturbSettings::class.java)
        // The start and end times appear only when ranges are supported and range 1 is enabled;
        // every other case shows the enabled text for range 1.
        if (DeviceFeatures.isTimeRangeSupported()) {
            if (bleNoDisturbSettings.mBleTimeRange1.mEnabled.toBoolean()) {
                tvRight?.text = BoolTextFormatter.formatTimeRange(
                    bleNoDisturbSettings.mBleTimeRange1.mStartHour,
                    bleNoDisturbSettings.mBleTimeRange1.mStartMinute,
                    bleNoDisturbSettings.mBleTimeRange1.mEndHour,
                    bleNoDisturbSettings.mBleTimeRange1.mEndMinute,
                    AppConfigHelper.isProfileEnabled()
                )
            } else {
                tvRight?.text =
                    BoolTextFormatter.formatEnabledText(bleNoDisturbSettings.mBleTimeRange1.mEnabled)
            }
        } else {
            tvRight?.text =
                BoolTextFormatter.formatEnabledText(bleNoDisturbSettings.mBleTimeRange1.mEnabled)
        }
    }

    override fun layoutId(): Int = R.layout.device_item_disturb

    override fun onAttach(itemHolder: DslViewHolder, position: Int) {
        super.onAttach(itemHolder, position)
        // If registration throws, the error is only printed, and the row then refreshes only
        // through the event subscription.
        try {
            BleConnector.addHandleCallback(mBleHandleCallback)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onDetach(itemHolder: DslViewHolder, position: Int) {
        super.onDetach(itemHolder, position)
        BleConnector.removeHandleCallback(mBleHandleCallback)
    }

    @EventSubscribe(tag = "no_disturb_change")
    fun onNoDisturbChange(data: Any) {
        initView()
    }
}
