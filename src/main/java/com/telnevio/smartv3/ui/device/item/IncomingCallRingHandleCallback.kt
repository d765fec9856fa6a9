package com.telnevio.smartv3.ui.device.item

import com.valrevia.smable3.component.BleHandleCallback

// Refreshes the item whenever the device reports its incoming call ring setting;
// every other callback keeps the interface's default behaviour.
internal class IncomingCallRingHandleCallback(
    item: IncomingCallRingItem
) : BleHandleCallback {

    private val item = item

    /**
     * Both callbacks ignore value and re-run initView, which reads the setting from BleCache
     * instead.
     */
    override fun onReadIncomingCallRing(value: Int) {
        item.initView()
    }

    override fun onIncomingCallRingUpdate(value: Int) {
        item.initView()
    }
}
