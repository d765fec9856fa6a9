/*
 * Shows whether the watch password is enabled, as a device settings list item. initView sets the
 * item's visibility from device feature support and fills the right-hand text from the cached
 * watch-password setting. The item is refreshed by BLE callbacks while it is attached, and by the
 * "watch_password_change" event.
 */
package com.telnevio.smartv3.ui.device.item

import com.android.mltcode.paycertificationapi.BoolTextFormatter
import com.android.mltcode.paycertificationapi.DeviceFeatures
import com.android.mltcode.paycertificationapi.EventSubscribe
import com.angcyo.dsladapter.DslViewHolder
import com.telnevio.smartv3.R
import com.valrevia.smable3.BleKey
import com.valrevia.smable3.component.BleCache
import com.valrevia.smable3.component.BleConnector
import com.valrevia.smable3.component.BleHandleCallback
import com.valrevia.smable3.entity.BleNoDisturbSettings
import com.valrevia.smable3.entity.BleSettingWatchPassword

class WatchPasswordItem : BaseDeviceItem() {
    override val initEvent: Boolean
        get() = true

    /**
     * Added in onAttach and removed in onDetach, so BLE updates refresh the item only while it is
     * attached; a no-disturb read also triggers a refresh.
     */
    private var mBleHandleCallback = object : BleHandleCallback {
        override fun onReadNoDisturb(noDisturbSettings: BleNoDisturbSettings) {
            initView()
        }

        override fun onWatchPasswordUpdate(watchPassword: BleSettingWatchPassword) {
            initView()
        }
    }

    override fun layoutId(): Int {
        return R.layout.device_item_watch_password
    }

    override fun initView() {
        // Only the visibility flag depends on support; the text below is still filled when the
        // item is hidden.
        itemHidden = !DeviceFeatures.IntIntMapTypeToken.isWatchPasswordSupported()
        if (BleConnector.isBound()) {
            val mWatchPassword = BleCache.getObjectNotNull(
                BleKey.SET_WATCH_PASSWORD,
                BleSettingWatchPassword::class.java
            )
            tvRight?.text =
                BoolTextFormatter.format(mWatchPassword.mEnabled) //获取的是否开启
        } else {
            // Cleared while unbound, so a cached value is shown only with a bound device.
            tvRight?.text = ""
        }
    }

    override fun onAttach(itemHolder: DslViewHolder, position: Int) {
        super.onAttach(itemHolder, position)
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

    @EventSubscribe(tag = "watch_password_change")
    fun onWatchPasswordChange(data: Any) {
        initView()
    }
}
