package com.telnevio.smartv3.ui.me

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import com.android.mltcode.paycertificationapi.AppPreferences
import com.android.mltcode.paycertificationapi.BleDeviceFilter
import com.android.mltcode.paycertificationapi.BleListener
import com.android.mltcode.paycertificationapi.DeviceFeatures
import com.android.mltcode.paycertificationapi.ListViewHolder
import com.android.mltcode.paycertificationapi.ScanFactory
import com.android.mltcode.paycertificationapi.UpdatedDeviceList
import com.brinomex.baseble.scanner.BleDevice
import com.brinomex.baseble.scanner.ScanMode
import com.blankj.utilcode.util.PermissionUtils
import com.blankj.utilcode.util.ToastUtils
import com.google.gson.Gson
import com.telnevio.smartv3.R
import com.telnevio.smartv3.model.ExtraPackVersions
import com.telnevio.smartv3.model.FirmwareVersion
import com.telnevio.smartv3.ui.device.BaseListFunctionActivity

/**
 * Last step of the developer OTA: it scans for the watches within the signal and name typed (or in
 * their upgrade mode), saves the strongest one not yet upgraded as the upgrade's target and opens
 * the developer upgrade tool chosen in the developer menu, else that of the platform chosen for the
 * test; each watch that screen upgrades is recorded, and with auto update on the search starts
 * again when it closes.
 */
class DeveloperOtaStartActivity : BaseListFunctionActivity<BleDevice>() {
    val btStartOta: AppCompatButton by lazy { findViewById(R.id.bt_start_ota) }
    private val btStopOta: AppCompatButton by lazy { findViewById(R.id.bt_stop_ota) }
    private val cbOtaFile: CheckBox by lazy { findViewById(R.id.cb_ota_file) }
    private val cbShutdown: CheckBox by lazy { findViewById(R.id.cb_shutdown) }
    private val etBufferSize: EditText by lazy { findViewById(R.id.et_buffer_size) }
    val etOldBleName: EditText by lazy { findViewById(R.id.et_old_ble_name) }
    private val etSignal: EditText by lazy { findViewById(R.id.et_signal) }
    private val tvAlreadyOta: TextView by lazy { findViewById(R.id.tv_already_ota) }
    val tvSearchNumber: TextView by lazy { findViewById(R.id.tv_search_number) }
    private val tvVersionInfo: TextView by lazy { findViewById(R.id.tv_version_info) }
    private val retryHandler = Handler()

    private val mScanner by lazy {
        ScanFactory.newScanner(scanMode = ScanMode.LOW_LATENCY).setScanDuration(10)
            .setFilter(DeviceFilter(this))
            .setCallback(ScanListener(this))
    }

    override fun layoutId(): Int = R.layout.activity_developer_test_ota_start

    override fun itemLayoutId(): Int = R.layout.item_device

    override fun initList(): MutableList<BleDevice> = mutableListOf()

    override fun init(bundle: Bundle?) {
        // Auto update starts only from this screen's start button.
        AppPreferences.spUtils.put("DEVELOPER_AUTO_UPDATE", false)
    }

    override fun initView() {
        super.initView()
        btStartOta.visibility = View.GONE
        btStopOta.visibility = View.GONE
        btStartOta.setOnClickListener { startOta(it) }
        btStopOta.setOnClickListener {
            AppPreferences.spUtils.put("DEVELOPER_AUTO_UPDATE", false)
            btStopOta.visibility = View.GONE
        }
        findViewById<View>(R.id.bt_clear_ota_history).setOnClickListener {
            AppPreferences.spUtils.remove(UpdatedDeviceList::class.java.name)
            tvAlreadyOta.text = "0"
            startSearch(etOldBleName)
        }
        mListView.setOnItemClickListener { _, _, i, _ ->
            etOldBleName.setText(DeviceFeatures.normalizeName(mList[i].mName))
            startSearch(etOldBleName)
        }
        cbShutdown.isChecked = AppPreferences.spUtils.getBoolean("DEVELOPER_AUTO_SHUTDOWN", false)
        cbOtaFile.isChecked = AppPreferences.spUtils.getBoolean("DEVELOPER_OTA_FILE", false)
        etBufferSize.setText(AppPreferences.spUtils.getLong("DEVELOPER_BUFFER_SIZE", 1018L).toString())
        val firmware = Gson().fromJson(AppPreferences.spUtils.getString(FirmwareVersion::class.java.name), FirmwareVersion::class.java)
        val packs = Gson().fromJson(AppPreferences.spUtils.getString(ExtraPackVersions::class.java.name), ExtraPackVersions::class.java)
        tvVersionInfo.text = "platform:${AppPreferences.spUtils.getString("TEST_MODE_SELECT_PLATFORM")}" +
                "\nfirmware:${firmware?.version ?: ""}" +
                "\nlanguage:${packs?.languagePackVersion?.version ?: ""}" +
                "\nbrand:${packs?.brandPackVersion?.version ?: ""}" +
                "\nfont:${packs?.fontPackVersion?.version ?: ""}" +
                "\ndial:${packs?.dialPackVersion?.version ?: ""}"
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        startSearch(etOldBleName)
    }

    override fun onResume() {
        super.onResume()
        tvAlreadyOta.text = alreadyOta().getDeviceAddresses().size.toString()
        // Back from an upgrade screen with auto update on: the next watch is searched for.
        if (AppPreferences.spUtils.getBoolean("DEVELOPER_AUTO_UPDATE", false)) {
            startSearch(etOldBleName)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        mScanner.exit()
        retryHandler.removeCallbacksAndMessages(null)
    }

    private fun alreadyOta() = Gson().fromJson(
        AppPreferences.spUtils.getString(UpdatedDeviceList::class.java.name),
        UpdatedDeviceList::class.java
    ) ?: UpdatedDeviceList()

    fun startSearch(view: View) {
        if (!PermissionUtils.isGranted(android.Manifest.permission.ACCESS_FINE_LOCATION)) {
            permissionRemind()
            return
        }
        if (etSignal.text.toString().isEmpty()) {
            etSignal.setText("60")
        }
        AppPreferences.spUtils.put("DEVELOPER_SIGNAL_VALUE", -(etSignal.text.toString().toIntOrNull() ?: return))
        AppPreferences.spUtils.put("DEVELOPER_UPDATE_BLE_NAME", etOldBleName.text.toString())
        mList.clear()
        mListAdapter.notifyDataSetChanged()
        tvSearchNumber.text = getString(R.string.device_found, mList.size)
        mScanner.scan(true)
    }

    /** The upgrade tool the developer menu chose, else that of the platform chosen for the test; null for a platform without one. */
    @Suppress("UNCHECKED_CAST")
    private fun upgradeScreen(): Class<out Activity>? = mArg3 as Class<out Activity>? ?:
        when (AppPreferences.spUtils.getString("TEST_MODE_SELECT_PLATFORM")) {
            "SIFLI" -> DeveloperUpgradeSActivity::class.java
            "Goodix" -> DeveloperUpgradeGActivity::class.java
            "Nordic" -> DeveloperUpgradeNActivity::class.java
            "JL", "JL707", "JL707Lite" -> DeveloperUpgradeJSmaActivity::class.java
            else -> null
        }

    fun startOta(view: View) {
        if (mList.isEmpty()) {
            ToastUtils.showLong("没有搜索到设备")
            return
        }
        val screen = upgradeScreen() ?: return
        AppPreferences.spUtils.put("DEVELOPER_AUTO_UPDATE", true)
        AppPreferences.spUtils.put("DEVELOPER_AUTO_SHUTDOWN", cbShutdown.isChecked)
        AppPreferences.spUtils.put("DEVELOPER_OTA_FILE", cbOtaFile.isChecked)
        etBufferSize.text.toString().toLongOrNull()?.let { AppPreferences.spUtils.put("DEVELOPER_BUFFER_SIZE", it) }
        AppPreferences.spUtils.put("TEST_MODE_OTA_DEVICE_ADDRESS", mList[0].mBluetoothDevice.address)
        btStopOta.visibility = View.VISIBLE
        startActivity(Intent(this, screen))
    }

    /** A watch in its upgrade mode advertises a name with "OTA" in it. */
    fun isOTA(name: String?): Boolean = name?.contains("OTA", ignoreCase = true) == true

    override fun initItem(holder: ListViewHolder, item: BleDevice, position: Int) {
        holder.setText(R.id.tv_name, item.mName)
        holder.setText(R.id.tv_address, item.mBluetoothDevice.address)
        holder.getView<ImageView>(R.id.iv_rssi).setImageLevel(-item.mRssi)
    }

    class ScanListener(private val activity: DeveloperOtaStartActivity) : BleListener {

        companion object {

            private fun restartSearch(activity: DeveloperOtaStartActivity) {
                activity.startSearch(activity.etOldBleName)
            }
        }

        override fun onConnected() {

        }

        override fun onScanStateChanged(scanning: Boolean) {

            if (scanning) {

                activity.btStartOta.visibility = View.GONE

            } else {

                // When auto update is on and the scan found nothing, the search restarts after
                // 2000 ms and keeps retrying; otherwise OTA starts on the collected list.
                if (AppPreferences.spUtils.getBoolean("DEVELOPER_AUTO_UPDATE", false)) {

                    activity.btStartOta.visibility = View.GONE

                    if (activity.mList.isEmpty()) {

                        ToastUtils.showLong("没有搜到设备，正在重试...")

                        activity.retryHandler.postDelayed({ restartSearch(activity) }, 2000)

                    } else {
                        activity.startOta(activity.etOldBleName)
                    }

                } else {

                    activity.btStartOta.visibility = View.VISIBLE

                }

            }
        }

        override fun onDeviceFound(device: BleDevice) {

            if (!activity.mList.contains(device)) {

                // Read from preferences for each new device; with nothing stored Gson yields null,
                // so an empty list is used and no device is skipped.
                val alreadyOtaDeviceList = Gson().fromJson(
                        AppPreferences.spUtils.getString(UpdatedDeviceList::class.java.name),
                        UpdatedDeviceList::class.java
                ) ?: UpdatedDeviceList()

                if (!alreadyOtaDeviceList.getDeviceAddresses().contains(device.mBluetoothDevice.address)) {

                    activity.mList.add(device)
                    // Strongest signal first: -45 sorts before -70.
                    activity.mList.sortBy { -it.mRssi }

                    activity.tvSearchNumber.text = activity.getString(R.string.device_found,
                            activity.mList.size)

                    activity.mListAdapter.notifyDataSetChanged()
                }
            }
        }
    }

    class DeviceFilter(private val activity: DeveloperOtaStartActivity) : BleDeviceFilter {

        override fun accept(device: BleDevice): Boolean {

            return if (AppPreferences.spUtils.getString("DEVELOPER_UPDATE_BLE_NAME", "").isEmpty()) {

                // RSSI must be strictly above the threshold (default -60): -60 fails, -59 passes.
                // With no name set, signal alone decides.
                device.mRssi > AppPreferences.spUtils.getInt("DEVELOPER_SIGNAL_VALUE", -60)

            } else {

                // With a name set, the normalized name must equal it or isOTA must accept the raw
                // name.
                device.mRssi > AppPreferences.spUtils.getInt("DEVELOPER_SIGNAL_VALUE", -60) &&
                        (DeviceFeatures.normalizeName(device.mName) == AppPreferences.spUtils.getString("DEVELOPER_UPDATE_BLE_NAME", "") ||
                                activity.isOTA(device.mName))

            }
        }
    }
}
