/*
 * Shows a shutdown row for tracker devices. Visibility follows DeviceFeatures.isTrackerDevice(),
 * and tapping the row opens a confirmation dialog. Choosing confirm sends the shutdown command
 * over BLE, while cancel sends nothing.
 */
package com.telnevio.smartv3.ui.device.item

import com.android.mltcode.paycertificationapi.ConfirmDialog
import com.android.mltcode.paycertificationapi.DeviceFeatures
import com.angcyo.dsladapter.DslViewHolder
import com.brinomex.androidbase.dsl.BaseDslItem
import com.telnevio.smartv3.R
import com.valrevia.smable3.BleKey
import com.valrevia.smable3.BleKeyFlag
import com.valrevia.smable3.component.BleConnector

class ShutdownItem : BaseDslItem() {

    override fun layoutId() = R.layout.device_item_shutdown

    override fun initView() {
        itemHidden = !DeviceFeatures.isTrackerDevice()
    }

    override fun bindView(itemHolder: DslViewHolder) {
        // On B10 or B11 prototypes the icon is swapped for the second shutdown drawable. Other
        // devices keep the icon from the layout.
        if (DeviceFeatures.isPrototypeB10OrB11()) {
            itemHolder.img(R.id.iv)?.setImageResource(R.drawable.icon_shutdown_2)
        }
        itemHolder.clickItem { view ->
            ConfirmDialog(view.context as android.app.Activity).apply {
                setTitle(R.string.shutdown)
                setMessage(R.string.whether_shutdown_watch)
                setNegativeButton(R.string.cancel)
                setPositiveButton(R.string.confirm) {
                    // Sends BleKey.SHUTDOWN with the UPDATE flag and a single int8 value of 0.
                    BleConnector.sendInt8(BleKey.SHUTDOWN, BleKeyFlag.UPDATE, 0)
                    true
                }
            }.show()
        }
    }
}
