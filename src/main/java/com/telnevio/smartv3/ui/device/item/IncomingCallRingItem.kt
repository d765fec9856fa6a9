/*
 * Shows the device's incoming call ring setting as text in a device list row, and hides the row
 * when the device lacks the feature. While the row is attached, a BLE callback re-runs initView on
 * each read or update from the device, and initView shows the cached value.
 */
package com.telnevio.smartv3.ui.device.item

import com.android.mltcode.paycertificationapi.BoolTextFormatter
import com.android.mltcode.paycertificationapi.DeviceFeatures
import com.angcyo.dsladapter.DslViewHolder
import com.telnevio.smartv3.R
import com.valrevia.smable3.BleKey
import com.valrevia.smable3.component.BleCache
import com.valrevia.smable3.component.BleConnector

class IncomingCallRingItem : BaseDeviceItem() {

    /**
     * One instance is kept so the same object is added on attach and removed on detach.
     */
    private val mBleHandleCallback = IncomingCallRingHandleCallback(this)

    override fun layoutId(): Int {
        return R.layout.device_item_incoming_call_ring
    }

    override fun onAttach(itemHolder: DslViewHolder, position: Int) {
        super.onAttach(itemHolder, position)
        BleConnector.addHandleCallback(mBleHandleCallback)
    }

    override fun onDetach(itemHolder: DslViewHolder, position: Int) {
        BleConnector.removeHandleCallback(mBleHandleCallback)
        super.onDetach(itemHolder, position)
    }

    override fun initView() {
        itemHidden = !DeviceFeatures.isSupportIncomingCallRing()
        // When no device is bound, the text is cleared instead of showing the cached value.
        if (BleConnector.isBound()) {
            tvRight?.text = BoolTextFormatter.format(BleCache.getInt(BleKey.INCOMING_CALL_RING))
        } else {
            tvRight?.text = ""
        }
    }

}
