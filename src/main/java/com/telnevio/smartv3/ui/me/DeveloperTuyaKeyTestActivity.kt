/*
 * Developer screen that reads and writes a Tuya key record over BLE. The callback is registered in
 * init and removed in onDestroy. onRead asks the device for the key, and the reply reaches
 * TuyaKeyCallback, which fills the text field. onSend splits the typed text and sends it as an
 * update.
 */
package com.telnevio.smartv3.ui.me

import android.os.Bundle
import android.view.View
import android.widget.EditText
import com.brinomex.androidbase.base.BaseActivity
import com.blankj.utilcode.util.ToastUtils
import com.telnevio.smartv3.R
import com.valrevia.smable3.BleKey
import com.valrevia.smable3.BleKeyFlag
import com.valrevia.smable3.component.BleConnector
import com.valrevia.smable3.entity.BleTuyaKey

class DeveloperTuyaKeyTestActivity : BaseActivity() {
    val mEtContent by lazy { findViewById<EditText>(R.id.et_content) }

    private val mBleHandleCallback by lazy { TuyaKeyCallback(this) }

    override fun layoutId() = R.layout.activity_developer_tuya_key_test

    override fun init(savedInstanceState: Bundle?) {
        BleConnector.addHandleCallback(mBleHandleCallback)
    }

    override fun initView() {}

    override fun onDestroy() {
        super.onDestroy()
        BleConnector.removeHandleCallback(mBleHandleCallback)
    }

    fun onRead(v: View) {
        BleConnector.sendData(BleKey.TUYA_KEY_SET, BleKeyFlag.READ)
    }

    fun onSend(v: View) {
        val data = mEtContent.text.toString()
        // The input is uuid (16 chars) + key (32 chars) + mac (12 chars)
        if (data.length == 60) {
            // Substring ends are exclusive, so indices 0–15, 16–47 and 48–59 give exactly 16, 32
            // and 12 characters.
            BleConnector.sendObject(
                BleKey.TUYA_KEY_SET,
                BleKeyFlag.UPDATE,
                BleTuyaKey(
                    mUuid = data.substring(0, 16),
                    mKey = data.substring(16, 48),
                    mMac = data.substring(48, 60)
                )
            )
        } else {
            // Any other length is rejected and its count is shown, for example 59 when one
            // character is missing.
            ToastUtils.showLong("length:${data.length}")
        }
    }
}
