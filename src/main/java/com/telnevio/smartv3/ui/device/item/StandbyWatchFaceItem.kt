/*
 * Shows a device settings row for the standby watch face, hidden when the device lacks the
 * feature, whose right-hand text shows the cached enable flag while a device is bound. initView
 * reruns on the app event and on the BLE read and update callbacks, which are registered in
 * onAttach and removed in onDetach.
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
import com.valrevia.smable3.entity.BleStandbyWatchFaceSet

class StandbyWatchFaceItem : BaseDeviceItem() {
    override val initEvent: Boolean get() = true
    override fun initView() {
        itemHidden = !DeviceFeatures.supportsStandbyWatchFace()
        if (BleConnector.isBound()) {
            val standbyWatchFaceSet = BleCache.getObjectNotNull(BleKey.STANDBY_WATCH_FACE_SET, BleStandbyWatchFaceSet::class.java)
            tvRight?.text = BoolTextFormatter.format(standbyWatchFaceSet.mStandbyEnable)
        } else {
            // With no bound device the text is cleared, so no cached value is shown.
            tvRight?.text = ""
        }
    }

    override fun layoutId() = R.layout.device_item_standby_watchface
    override fun onAttach(itemHolder: DslViewHolder, position: Int) {
        super.onAttach(itemHolder, position)
        try {
          BleConnector.addHandleCallback(mBleHandleCallback)
        }catch (e :Exception){
            e.printStackTrace()
        }
    }

    override fun onDetach(itemHolder: DslViewHolder, position: Int) {
       // Pairs with the registration in onAttach, so a detached row stops getting BLE callbacks.
       BleConnector.removeHandleCallback(mBleHandleCallback)
        super.onDetach(itemHolder, position)
    }

    // Refreshes the item when the standby watch face setting is changed elsewhere in the app.
    @EventSubscribe(tag = "standby_watchface_change")
    fun onStandbyWatchFaceChange(data: Any) {
        // The event payload is ignored; the row is rebuilt from the BLE cache.
        initView()
    }

    /**
     * Both callbacks ignore the object they receive and refresh through initView, which reads the
     * cache.
     */
    private var mBleHandleCallback: BleHandleCallback = object : BleHandleCallback {
        override fun onReadStandbyWatchFaceSet(standbyWatchFaceSet: BleStandbyWatchFaceSet) {
            initView()
        }

        override	fun onStandbyWatchFaceSetUpdate(standbyWatchFaceSet: BleStandbyWatchFaceSet) {
            initView()
        }
    }

}
