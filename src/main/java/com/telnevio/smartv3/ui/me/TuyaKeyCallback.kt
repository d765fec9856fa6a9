/*
 * Writes a received Tuya key into the activity's text field as uuid, key and mac joined, the order
 * onSend splits.
 */
package com.telnevio.smartv3.ui.me

import com.valrevia.smable3.component.BleHandleCallback
import com.valrevia.smable3.entity.BleTuyaKey

class TuyaKeyCallback(private val activity: DeveloperTuyaKeyTestActivity) : BleHandleCallback {
    override fun onReadTuyaKey(tuyaKey: BleTuyaKey) {
        activity.mEtContent.setText(tuyaKey.mUuid + tuyaKey.mKey + tuyaKey.mMac)
    }
}
