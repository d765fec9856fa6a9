/*
 * Pushes the watch face picked by position to the connected device, keeping both the position and
 * the derived id on the activity.
 */
package com.telnevio.smartv3.ui.device.dial

import com.android.mltcode.paycertificationapi.OnDevicePositionSelectedListener
import com.valrevia.smable3.BleKey
import com.valrevia.smable3.BleKeyFlag
import com.valrevia.smable3.component.BleConnector

class DialSyncListener(private val activity: BaseDialCustomizeActivity) : OnDevicePositionSelectedListener {
    // 同步选中的表盘到设备
    override fun onPositionSelected(position: Int) {
        activity.mCurSyncDevicePosition = position
        // The id is the position offset by 10000000, e.g. position 3 sends 10000003.
        activity.mCurSyncDialId = activity.mCurSyncDevicePosition + 10000000
        BleConnector.sendInt32(BleKey.WATCHFACE_ID, BleKeyFlag.UPDATE, activity.mCurSyncDialId)
    }
}
