/*
 * Handles clicks on a device row. Delete asks for confirmation, then removes the device, unbinds
 * its classic link (and its HID link when supported) and redraws the list. Reconnect passes the
 * row's device to the activity's check-Bluetooth-then-connect path.
 */
package com.telnevio.smartv3.ui.device

import android.view.View
import com.android.mltcode.paycertificationapi.ConfirmDialog
import com.android.mltcode.paycertificationapi.DeviceManager
import com.telnevio.smartv3.R
import com.telnevio.smartv3.ui.device.item.MultiDeviceInfoItem.OnItemActionListener
import com.valrevia.smable3.component.BleConnector
import com.valrevia.smable3.entity.BleDeviceInfo

class DeviceActionListener(val activity: MultiDeviceManagerActivity, val info: BleDeviceInfo): OnItemActionListener {

    companion object {
        /**
         * Removal runs before the list is redrawn from DeviceManager.getDevices(). The HID unbind
         * happens only when mSupportHID equals 1. The result is always true.
         */
        fun removeDevice(info: BleDeviceInfo, activity: MultiDeviceManagerActivity): Boolean {
            DeviceManager.removeDeviceInfo(info)
            BleConnector.unbindClassic(info.mClassicAddress)
            if (info.mSupportHID == 1) {
                BleConnector.unbindHID(info.mBleAddress)
            }
            activity.showList(DeviceManager.getDevices())

            return true
        }
    }

    override fun onClick(view: View) {
        // Clicks on any other view id are ignored.
        when (view.id) {
            R.id.btn_delete -> {
                val dialog = ConfirmDialog(activity.mContext)
                dialog.setTitle(R.string.delete_device)
                dialog.setMessage(R.string.whether_delete_device)
                dialog.setCancel(R.string.cancel)
                // Removal happens only in the confirm callback, so cancelling keeps the device.
                dialog.setConfirm(R.string.confirm) {
                    removeDevice(info, activity)
                }
                dialog.show()
            }
            R.id.tv_reconnect -> {
                activity.checkBluetoothIsOpenThenConnect(info)
            }
        }
    }
}
