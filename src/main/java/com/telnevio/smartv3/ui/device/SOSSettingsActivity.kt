/*
 * Shows and edits a connected BLE device's SOS settings: an on/off switch, an emergency number
 * split into a country-code label and a number field, and a fall-detection switch when the device
 * supports it. Values start from BleCache and are refreshed by the registered BleHandleCallback
 * whenever the device reports SOS or fall settings. Switch changes stay local until onSaveClick
 * joins code and number, checks the byte length and sends both settings through BleActionGuard.
 * The contact picker and the country-code selector only fill the input fields. The callback is
 * added in init and removed in onDestroy.
 */
package com.telnevio.smartv3.ui.device

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.android.mltcode.paycertificationapi.EventKeys
import com.android.mltcode.paycertificationapi.ConfirmDialog
import com.android.mltcode.paycertificationapi.DeviceFeatures
import com.android.mltcode.paycertificationapi.PermissionRequester
import com.android.mltcode.paycertificationapi.BleActionGuard
import com.android.mltcode.paycertificationapi.toBoolean
import com.android.mltcode.paycertificationapi.toInt
import com.brinomex.androidbase.base.BaseActivity
import com.brinomex.androidbase.extension.PermissionStatus
import com.blankj.utilcode.util.PermissionUtils
import com.blankj.utilcode.util.ToastUtils
import com.google.android.material.textfield.TextInputEditText
import com.telnevio.smartv3.R
import com.telnevio.smartv3.ui.contactpicker.ContactPicker
import com.telnevio.smartv3.ui.contactpicker.ContactResult
import com.telnevio.smartv3.ui.contactpicker.LimitColumn
import com.telnevio.smartv3.view.AbhSettingsHeader
import com.valrevia.smable3.BleKey
import com.valrevia.smable3.BleKeyFlag
import com.valrevia.smable3.component.BleCache
import com.valrevia.smable3.component.BleConnector
import com.valrevia.smable3.component.BleHandleCallback
import com.valrevia.smable3.entity.BleSOSSettings

import me.galnetra.countrycodeselector.CountryCodeSelectorFragment

class SOSSettingsActivity : BaseActivity() {

    private val itemHeader by lazy { findViewById<AbhSettingsHeader>(R.id.item_header) }
    private val rootView by lazy { findViewById<View>(R.id.root) }
    private val tvLabel by lazy { findViewById<TextView>(R.id.tv_label) }
    private val etPhone by lazy { findViewById<TextInputEditText>(R.id.et_phone_value) }
    private val tvCode by lazy { findViewById<TextView>(R.id.tv_code) }
    private val fallDetectionHeader by lazy { findViewById<AbhSettingsHeader>(R.id.fall_detection_header) }

    /**
     * Holds the SOS settings shown on screen. It is seeded from the cache so the last known values
     * appear before the device answers, and each read or update reported by the device replaces
     * it.
     */
    private var mBleSOSSettings = BleCache.getObjectNotNull(BleKey.SOS_SET, BleSOSSettings::class.java)

    /**
     * Both SOS callbacks replace the held settings and redraw the whole screen. Both fall
     * callbacks only redraw the fall switch, which reads its value from BleCache rather than from
     * the callback argument.
     */
    private val mBleHandleCallback = object : BleHandleCallback {
        override fun onReadSOSSettings(bleSOSSettings: BleSOSSettings) {
            mBleSOSSettings = bleSOSSettings
            updateUI()
            EventKeys.postEvent("sos_screen")
        }

        override fun onFallSetUpdate(value: Int) {
            super.onFallSetUpdate(value)
            upFallDetection()
        }

        override fun onReadFallSet(value: Int) {
            super.onReadFallSet(value)
            upFallDetection()
        }

        override fun onSOSSettingsUpdate(bleSOSSettings: BleSOSSettings) {
            mBleSOSSettings = bleSOSSettings
            updateUI()
        }
    }

    private var mPermissionPopup: ConfirmDialog? = null

    /**
     * The dialog is built on the first denial and kept, so later denials show the same instance
     * instead of creating a new one.
     */
    private fun noPermissionRemind() {
        if (mPermissionPopup == null) {
            mPermissionPopup = ConfirmDialog(this).also {
                it.setMessage(R.string.permission_set_remind)
                it.setNegativeButton(R.string.cancel)
                it.setPositiveButton(R.string.settings) {
                    PermissionUtils.launchAppDetailsSettings()
                    true
                }
            }
        }
        mPermissionPopup?.show(rootView)
    }

    private fun updateUI() {
        tvLabel.isEnabled = mBleSOSSettings.mEnabled.toBoolean()
        // The listener is detached while the device value is applied and reattached afterwards, so
        // a value coming from the device does not run the user handler.
        itemHeader.mListener = null
        itemHeader.isChecked = mBleSOSSettings.mEnabled.toBoolean()
        // A user toggle only updates the switch and the enabled look of the label; nothing is sent
        // until Save.
        itemHeader.mListener = {
            itemHeader.isChecked = it
            tvLabel.isEnabled = it
        }
        itemHeader.mDescription = getString(if (DeviceFeatures.supportsFallDetection()) R.string.sos_tip_v2 else R.string.sos_tip)
        upFallDetection()
        setViewPhone(mBleSOSSettings.mPhone)
    }

    private fun upFallDetection() {
        fallDetectionHeader.visibility = if (DeviceFeatures.supportsFallDetection()) View.VISIBLE else View.GONE
        fallDetectionHeader.mListener = null
        // The switch is set from the cached FALL_SET value even when the row is hidden, so saving
        // on a supported device always sends what the switch shows.
        fallDetectionHeader.isChecked = BleCache.getInt(BleKey.FALL_SET).toBoolean()
        fallDetectionHeader.mListener = {
            fallDetectionHeader.isChecked = it
        }
    }

    override fun init(bundle: Bundle?) {
        BleConnector.addHandleCallback(mBleHandleCallback)
        if (DeviceFeatures.supportsFallDetection()) {
            // Requests the current fall setting; the reply arrives through onReadFallSet, which
            // redraws the switch.
            BleConnector.sendInt8(BleKey.FALL_SET, BleKeyFlag.READ, 0xFF)
        }
    }

    override fun initView() {
        findViewById<TextView>(R.id.abh_title_center).setText(R.string.sos_manager)
        // Draws the cached settings right away, before any reply from the device.
        updateUI()
    }

    override fun layoutId(): Int = R.layout.activity_sos_settings

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            // 991 is the request code used when opening the contact picker
            if (requestCode == 991 && data != null) {
                // Takes the first selected contact and its first number. The picker is opened with
                // request code 991 and a limit of one selection.
                val contactResult = obtainResult(data)?.get(0)!!
                val phoneNumber = contactResult.phoneNumbers[0]
                setViewPhone(phoneNumber.number)
            }
        }
    }

    /**
     * Reads the contact picker's selection list from the result intent.
     */
    fun obtainResult(data: Intent): ArrayList<ContactResult>? {
        return data.getParcelableArrayListExtra("extra_result_selection")
    }

    fun onCountryCode(view: View) {
        val intent = Intent()
        intent.putExtra("me.galnetra.countrycodeselector.extra.Type", 1)
        intent.putExtra("me.galnetra.countrycodeselector.extra.ThemeColor", ContextCompat.getColor(mContext, R.color.colorPrimary))
        val countryCodeSelectorFragment = CountryCodeSelectorFragment.newInstance(intent)
        countryCodeSelectorFragment.show(supportFragmentManager, "CountryCodeSelector")
        // An empty code clears the label, so a later save sends the number without a prefix.
        countryCodeSelectorFragment.setOnCountrySelectListener {
            if (it.code.isNotEmpty()) {
                tvCode.text = "+" + it.code
            } else {
                tvCode.text = ""
            }
            countryCodeSelectorFragment.dismiss()
        }
    }

    override fun onDestroy() {
        // Stops device events from reaching this screen once it is destroyed.
        BleConnector.removeHandleCallback(mBleHandleCallback)
        super.onDestroy()
    }

    fun onSaveClick(view: View) {

        val number: String = etPhone.text.toString()

        if (number.isEmpty()) {
            ToastUtils.showShort(R.string.input_phone_num_tip)
            return
        }
        // With label "+44" and number "7700900", this gives "+44-7700900". With an empty label it
        // gives "7700900".
        val phone: String = if (tvCode.text.toString().isNotEmpty()) {
            tvCode.text.toString() + "-" + number
        } else {
            number
        }
        // The device accepts at most 18 bytes for the SOS number
        if (phone.toByteArray().size > 18) {
            ToastUtils.showShort(getString(R.string.phone_number) + getString(R.string.conten_too_long))
            return
        }
        // Both sends run inside runIfConnected. The success toast and the event are posted only
        // when it returns true.
        val success = BleActionGuard.runIfConnected {
            it.sendObject(BleKey.SOS_SET, BleKeyFlag.UPDATE, BleSOSSettings(itemHeader.isChecked.toInt(), phone))
            if (DeviceFeatures.supportsFallDetection()) {
                // Fall detection is saved together with SOS in the same connected action, and only
                // on devices that report support.
                it.sendInt8(BleKey.FALL_SET, BleKeyFlag.UPDATE, fallDetectionHeader.isChecked.toInt())
            }
        }
        if (success) {
            ToastUtils.showLong(R.string.success_save)
            EventKeys.postEvent("sos_screen")
        }
    }

    fun onTitleLeftClick(view: View) {
        finish()
    }

    fun pickContact(view: View) {
        // Requests the contacts permission group. A denial opens the reminder dialog, which offers
        // the app's system settings page.
        val permissionUtils = PermissionUtils.permission("CONTACTS")
        PermissionRequester.request(permissionUtils) {
            if (it == PermissionStatus.GRANTED) {
                // Single-choice picker limited to phone columns. Its result comes back to
                // onActivityResult under 991.
                ContactPicker.Builder(this)
                    .hideScrollbar(false)
                    .setMaxSelectCount(1)
                    .showTrack(true)
                    .searchIconColor(-0x1)
                    .setChoiceMode(1)
                    .bubbleTextColor(-0x1)
                    .setTitleText(getString(R.string.picker_title))
                    .setLoadingType(1)
                    .limitToColumn(LimitColumn.PHONE)
                    .showPickerForResult(991)
            } else {
                noPermissionRemind()
            }
        }
    }

    fun setViewPhone(phone: String) {
        // All view updates are posted to the UI thread, so the method can be called from any
        // thread.
        runOnUiThread {
            // A stored number has the form "<country code>-<number>" when a code was chosen
            if (phone.startsWith("+") && phone.contains("-")) {
                val split = phone.split("-", limit = 2)
                tvCode.text = split[0]
                etPhone.setText(split[1].replace("-", ""))
            } else {
                etPhone.setText(phone.replace("-", ""))
            }
        }
    }
}
