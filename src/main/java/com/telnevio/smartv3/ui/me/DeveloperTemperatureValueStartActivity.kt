/*
 * Writes one typed temperature value to nearby BLE devices, one connection at a time, and keeps
 * track of which devices took it. startSearch checks location permission, Bluetooth and the
 * location service, then scans. ScanCallback lists every device that passes SearchFilter and hands
 * a name match to startTemperatureValue, which connects to the first unhandled candidate.
 * TemperatureBleCallback sends the value once connected; either the device's reply or a timeout
 * closes the connection, records the outcome and calls startSearch again. Successful addresses are
 * kept in preferences as a TemperatureValueRecord, while failed ones live only in failedList for
 * the life of the activity.
 */
package com.telnevio.smartv3.ui.me

import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.RequiresApi
import androidx.appcompat.widget.AppCompatButton
import com.android.mltcode.paycertificationapi.AppPreferences
import com.android.mltcode.paycertificationapi.BleDeviceFilter
import com.android.mltcode.paycertificationapi.BleListener
import com.android.mltcode.paycertificationapi.ConfirmDialog
import com.android.mltcode.paycertificationapi.DeviceFeatures
import com.android.mltcode.paycertificationapi.ListViewHolder
import com.android.mltcode.paycertificationapi.LoadingPopup
import com.android.mltcode.paycertificationapi.ScanFactory
import com.android.mltcode.paycertificationapi.TemperatureValueRecord
import com.android.mltcode.paycertificationapi.launchForResult
import com.android.mltcode.paycertificationapi.requestPermission
import com.brinomex.androidbase.extension.PermissionStatus
import com.brinomex.baseble.scanner.BleDevice
import com.brinomex.baseble.scanner.ScanMode
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.PermissionUtils
import com.blankj.utilcode.util.ThreadUtils
import com.blankj.utilcode.util.ToastUtils
import com.google.gson.Gson
import com.telnevio.smartv3.R
import com.telnevio.smartv3.ui.device.BaseListFunctionActivity
import com.telnevio.smartv3.util.isLocationServiceEnabled
import com.valrevia.smable3.BleKey
import com.valrevia.smable3.BleKeyFlag
import com.valrevia.smable3.component.BleCache
import com.valrevia.smable3.component.BleConnector
import com.valrevia.smable3.component.BleHandleCallback
import kotlin.random.Random

class DeveloperTemperatureValueStartActivity : BaseListFunctionActivity<BleDevice>() {

    /**
     * Created on the first write and reused after that; the reply handler or the timeout dismisses
     * it.
     */
    private var loadingPopup: LoadingPopup? = null
    /**
     * Set when startTemperatureValue picks a device; while it is true, onDeviceFound only lists
     * devices and starts no connection. It is cleared only when no candidate is left or when
     * stopTemperatureValue runs.
     */
    var isAutoTemperatureValue = false

    private val etOldBleName by lazy { findViewById<EditText>(R.id.et_old_ble_name) }
    private val btStartTemperatureValue by lazy { findViewById<AppCompatButton>(R.id.bt_start_temperature_value) }
    private val btStopTemperatureValue by lazy { findViewById<AppCompatButton>(R.id.bt_stop_temperature_value) }
    private val etSignal by lazy { findViewById<EditText>(R.id.et_signal) }
    private val tvSearchNumber by lazy { findViewById<TextView>(R.id.tv_search_number) }
    private val tvAlreadyTemperatureValue by lazy { findViewById<TextView>(R.id.tv_already_temperature_value) }
    private val etTemperatureValue by lazy { findViewById<EditText>(R.id.et_temperature_value) }

    /**
     * Holds addresses that timed out or replied with failure; both matching paths skip them until
     * clearTemperatureValueHistory empties the list.
     */
    private val failedList = mutableListOf<String>()
    /**
     * Holds the address being written now; the delayed timeout compares its captured address with
     * this to see whether its device is still current.
     */
    private var deviceAddress: String = ""
    /**
     * Queues the 3 s send and the 5 s timeout; onDestroy drops anything still pending.
     */
    private val mHandler = Handler()

    /**
     * Built on first use; each scan uses the duration 10, passes devices through SearchFilter and
     * reports them to ScanCallback.
     */
    private val mScanner by lazy {
        ScanFactory.newScanner(scanMode = ScanMode.LOW_LATENCY)
            .setScanDuration(10)
            .setScanFilter(SearchFilter())
            .setBleScanCallback(ScanCallback(this))
    }

    /**
     * Registered in init and removed in onDestroy, so connector events reach this activity only
     * while it exists.
     */
    private val mBleHandleCallback = TemperatureBleCallback()

    /**
     * Builds the confirm dialog once and shows the same instance on later calls; its settings
     * button requests location under request code 3.
     */
    @RequiresApi(Build.VERSION_CODES.Q)
    private fun permissionBackgroundLocationRemind() {
        if (mPermissionBackgroundPopup == null) {
            val dialog = ConfirmDialog(this)
            dialog.setMessage(R.string.background_set_remind)
            dialog.setNegativeButton(R.string.cancel)
            dialog.setPositiveButton(R.string.settings) {
                val permissions = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) arrayOf(android.Manifest.permission.ACCESS_FINE_LOCATION) else arrayOf(
                    android.Manifest.permission.ACCESS_FINE_LOCATION,
                    android.Manifest.permission.ACCESS_BACKGROUND_LOCATION
                )
                mContext.requestPermissions(permissions, 3)
                true
            }
            mPermissionBackgroundPopup = dialog
        }
        mPermissionBackgroundPopup?.show(rootView)
    }

    /**
     * Asks the user to turn Bluetooth on, under request code 1.
     */
    private fun requestEnableBluetooth() {
        launchForResult(BluetoothAdapter.ACTION_REQUEST_ENABLE, 1)
    }

    private fun requestLocationPermission() {
        // On Q and later, a popup explains background location before fine and background location
        // (from Android 11 fine location alone) are requested with code 3.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            permissionBackgroundLocationRemind()
        } else {
            // Below Q the LOCATION group is requested: granted restarts the search, denied asks
            // again at once, and any other status shows permissionRemind.
            val permission = PermissionUtils.permission("LOCATION")
            permission.requestPermission { status ->
                when (status) {
                    PermissionStatus.GRANTED -> startSearch(tvAlreadyTemperatureValue)
                    PermissionStatus.DENIED -> requestLocationPermission()
                    else -> permissionRemind()
                }
            }
        }
    }

    private inner class TemperatureBleCallback : BleHandleCallback {

        /**
         * Timeline per device: 3 s after connecting, the session and value are sent, and 5 s later
         * the timeout check runs, so a device gets about 8 s to reply.
         */
        override fun onDeviceConnected(device: BluetoothDevice) {
            btStopTemperatureValue.visibility = View.VISIBLE
            LogUtils.d("onDeviceConnected -> $device")
            // Captured now, so the timeout judges the device it was scheduled for even if
            // deviceAddress later changes.
            val address = deviceAddress
            mHandler.postDelayed({
                // The session keys go out only when the connector is not bound;
                // startTemperatureValue turns binding off before it connects.
                if (!BleConnector.isBound()) {
                    BleConnector.sendInt32(BleKey.SESSION, BleKeyFlag.CREATE, Random.nextInt())
                    BleConnector.sendInt32(BleKey.SESSION, BleKeyFlag.UPDATE, Random.nextInt())
                }
                // The entry is sent in tenths as a 16-bit value, so "36.5" becomes 365. With no
                // number typed nothing is sent, and the device is skipped when no reply comes.
                val temperature = etTemperatureValue.text.toString().toFloatOrNull()?.times(10)
                if (temperature != null) BleConnector.sendInt16(BleKey.TEMPERATURE_VALUE, BleKeyFlag.UPDATE, temperature.toInt())
                // Without a reply in time the device is skipped and the search goes on
                mHandler.postDelayed({
                    // The record is read again at this point, because onCommandReply may have
                    // saved this address during the 5 s wait.
                    val temperatureValue = Gson().fromJson(
                        AppPreferences.sp().getString(TemperatureValueRecord::class.java.name),
                        TemperatureValueRecord::class.java
                    ) ?: TemperatureValueRecord()
                    // The timeout does nothing when onCommandReply already handled this device or
                    // another device is now in progress.
                    if (temperatureValue.addresses.contains(address) || failedList.contains(address) || address != deviceAddress) {
                        return@postDelayed
                    }
                    loadingPopup?.dismiss()
                    LogUtils.d("force closeConnection")
                    BleConnector.closeConnection(true)
                    BleCache.remove(BleKey.TEMPERATURE_VALUE)
                    // Recording the address makes both matching paths skip this device from now
                    // on.
                    failedList.add(address)
                    ThreadUtils.runOnUiThread {
                        ToastUtils.showLong(R.string.auto_next_temperature_value)
                        // Rescanning clears the list and count before new results arrive.
                        startSearch(etOldBleName)
                    }
                }, 5000L)
            }, 3000L)
        }

        /**
         * Only TEMPERATURE_VALUE replies are handled. Either outcome ends the attempt, and the
         * address then lands in the saved record or in failedList, so the pending timeout returns
         * early.
         */
        override fun onCommandReply(command: BleKey, flag: BleKeyFlag, success: Boolean) {
            if (command == BleKey.TEMPERATURE_VALUE) {
                loadingPopup?.dismiss()
                LogUtils.d("Temperature Value success")
                BleConnector.closeConnection(true)
                BleCache.remove(BleKey.TEMPERATURE_VALUE)
                val temperatureValue = Gson().fromJson(
                    AppPreferences.sp().getString(TemperatureValueRecord::class.java.name),
                    TemperatureValueRecord::class.java
                ) ?: TemperatureValueRecord()
                if (success) temperatureValue.addresses.add(deviceAddress) else failedList.add(deviceAddress)
                AppPreferences.sp()
                    .put(TemperatureValueRecord::class.java.name, Gson().toJson(temperatureValue))
                // The count is read back from preferences after saving; with three stored
                // addresses the label shows "3".
                val savedValue = Gson().fromJson(
                    AppPreferences.sp().getString(TemperatureValueRecord::class.java.name),
                    TemperatureValueRecord::class.java
                ) ?: TemperatureValueRecord()
                tvAlreadyTemperatureValue.text = savedValue.addresses.size.toString()
                ToastUtils.showLong(R.string.auto_next_temperature_value)
                startSearch(etOldBleName)
            }
        }
    }

    // Keeps only devices whose signal reaches the threshold saved by startSearch
    private class SearchFilter : BleDeviceFilter {

        /**
         * The threshold is read on every call: with -60 stored, RSSI -58 passes and -72 is
         * dropped.
         */
        override fun accept(device: BleDevice): Boolean =
            device.mRssi >= AppPreferences.sp().getInt("DEVELOPER_SIGNAL_VALUE")
    }

    /**
     * Holds the activity for as long as the scanner lives; onDestroy calls mScanner.exit().
     */
    private class ScanCallback(private val activity: DeveloperTemperatureValueStartActivity) :
        BleListener {

        override fun onScanStateChanged(isScanning: Boolean) {}

        override fun onConnected() {}

        /**
         * Every device that passes the filter is listed and counted, even while a run is active.
         */
        override fun onDeviceFound(bleDevice: BleDevice) {
            val rssi = bleDevice.mRssi
            LogUtils.d("bleDevice -> " + bleDevice.mBluetoothDevice.name + " ,${bleDevice.mBluetoothDevice.address} ,rssi -> $rssi")
            activity.mList.add(bleDevice)
            activity.mListAdapter.notifyDataSetChanged()
            activity.tvSearchNumber.text =
                activity.getString(R.string.device_found, activity.mList.size)
            if (activity.isAutoTemperatureValue) return
            // The match is a substring test on the formatted name, so an empty name field matches
            // every device.
            if (DeviceFeatures
                    .formatName(bleDevice.mName)
                    .contains(activity.etOldBleName.text.toString())
            ) {
                LogUtils.d("matched bleDevice -> ${bleDevice.mBluetoothDevice.name}\nfail list -> ${activity.failedList}")
                if (activity.failedList.contains(bleDevice.mBluetoothDevice.address)) return
                if (activity.isConfirmed(bleDevice.mBluetoothDevice.address)) return
                activity.startTemperatureValue(activity.btStartTemperatureValue)
            }
        }
    }

    /**
     * Parses the stored JSON on each call; when nothing is stored, an empty TemperatureValueRecord
     * is used, so no address counts as confirmed.
     */
    private fun isConfirmed(address: String): Boolean = (Gson().fromJson(
        AppPreferences.sp().getString(TemperatureValueRecord::class.java.name),
        TemperatureValueRecord::class.java
    ) ?: TemperatureValueRecord()).addresses.contains(address)

    /**
     * Wipes the saved successes and the in-memory failures, resets the count to 0 and rescans, so
     * devices handled earlier become candidates again.
     */
    fun clearTemperatureValueHistory(view: View) {
        AppPreferences.sp().remove(TemperatureValueRecord::class.java.name)
        tvAlreadyTemperatureValue.text = "0"
        startSearch(etOldBleName)
        failedList.clear()
    }

    override fun init(bundle: Bundle?) {
        BleConnector.addHandleCallback(mBleHandleCallback)
    }

    override fun initList(): List<BleDevice> = mutableListOf()

    /**
     * Both buttons stay hidden until a run starts or a device connects. Tapping a listed device
     * copies its formatted name into the filter and rescans.
     */
    override fun initView() {
        super.initView()
        btStartTemperatureValue.visibility = View.GONE
        btStopTemperatureValue.visibility = View.GONE
        mListView.setOnItemClickListener { parent, view, position, id ->
            etOldBleName.setText(DeviceFeatures.formatName(mList[position].mName))
            startSearch(etOldBleName)
        }
        val temperatureValue = Gson().fromJson(
            AppPreferences.sp().getString(TemperatureValueRecord::class.java.name),
            TemperatureValueRecord::class.java
        ) ?: TemperatureValueRecord()
        // Shows how many addresses are already stored when the screen opens.
        tvAlreadyTemperatureValue.text = temperatureValue.addresses.size.toString()
    }

    override fun itemLayoutId(): Int = R.layout.item_device

    override fun layoutId(): Int = R.layout.activity_developer_test_temperature_value_start

    /**
     * The first scan starts when the window attaches, with no button press needed.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        startSearch(etOldBleName)
    }

    /**
     * Restores the connector to binding on and OTA mode off, and removes the callback and queued
     * delays so no timeout touches a finished screen.
     */
    override fun onDestroy() {
        BleConnector.setNeedBind(true)
        BleConnector.setOtaMode(false)
        BleConnector.removeHandleCallback(mBleHandleCallback)
        mHandler.removeCallbacksAndMessages(null)
        super.onDestroy()
        mScanner.exit()
    }

    /**
     * Each failed check starts its own prompt and returns without scanning; they run in order:
     * permission, Bluetooth, location service.
     */
    fun startSearch(view: View) {
        if (!PermissionUtils.isGranted(android.Manifest.permission.ACCESS_FINE_LOCATION)) {
            requestLocationPermission()
        } else if (!BluetoothAdapter.getDefaultAdapter().isEnabled) {
            requestEnableBluetooth()
        } else if (!isLocationServiceEnabled()) {
            locationServerRemind()
        } else {
            ToastUtils.showLong(R.string.search_device_remind)
            // An empty field becomes 60, and the value is stored negated as -60. Text that is not
            // a number, such as "abc", returns before the list is cleared or any scan starts.
            if (etSignal.text.toString().isEmpty()) {
                etSignal.setText("60")
            }
            AppPreferences.sp().put(
                "DEVELOPER_SIGNAL_VALUE", -(etSignal.text.toString().toIntOrNull() ?: return)
            )
            // The name filter is saved under its own key; this screen itself reads the text field,
            // not this key.
            AppPreferences.sp().put(
                "DEVELOPER_UPDATE_BLE_NAME", etOldBleName.text.toString()
            )
            mList.clear()
            mListAdapter.notifyDataSetChanged()
            tvSearchNumber.text = getString(R.string.device_found, mList.size)
            mScanner.scan(true)
        }
    }

    /**
     * Picks the first listed device, in scan order, that has not failed, is not stored and matches
     * the name. Example: with [A failed, B stored, C matching], C is picked.
     */
    fun startTemperatureValue(view: View) {
        LogUtils.d("startTemperatureValue failedList=$failedList")
        if (mList.isEmpty()) {
            ToastUtils.showLong(R.string.no_device_not_temperature_value)
            return
        }
        isAutoTemperatureValue = true
        val device =
            mList.firstOrNull {
                !failedList.contains(it.mBluetoothDevice.address) && !isConfirmed(it.mBluetoothDevice.address) &&
                    DeviceFeatures.formatName(it.mName).contains(etOldBleName.text.toString())
            } ?: run {
                LogUtils.d("no device")
                ToastUtils.showLong(R.string.no_device_to_temperature_value)
                isAutoTemperatureValue = false
                return
            }
        if (loadingPopup == null) {
            loadingPopup = LoadingPopup(mContext)
        }
        loadingPopup?.showAtContent()
        btStopTemperatureValue.visibility = View.VISIBLE
        deviceAddress = device.mBluetoothDevice.address
        // Binding is turned off before connecting, so onDeviceConnected sends the session keys
        // itself; onDestroy turns binding back on.
        BleConnector.setNeedBind(false)
        BleConnector.setBleDevice(device).connect(true)
        LogUtils.d("$isAutoTemperatureValue connect new device -> $device")
    }

    /**
     * Only clears the run flag and hides the button; it does not close an open connection or
     * cancel a pending timeout.
     */
    fun stopTemperatureValue(view: View) {
        ToastUtils.showLong(R.string.close_auto_temperature_value_tip)
        isAutoTemperatureValue = false
        btStopTemperatureValue.visibility = View.GONE
    }

    override fun initItem(holder: ListViewHolder, item: BleDevice, position: Int) {
        holder.setText(R.id.tv_name, item.mName)
        holder.setText(R.id.tv_address, item.mBluetoothDevice.address)
        (holder.getView(R.id.iv_rssi) as ImageView).setImageLevel(-item.mRssi)
    }

}
