/*
 * Drives a bench routine that scans for BLE devices, connects to the first result, and writes an
 * IMEI or serial-number value into the device's unique-data slot, then verifies it by reading it
 * back. After connecting, onDeviceConnected reads the current value.
 * onReadDeviceUniqueDataSettings then accepts it, writes the typed id, or asks the server for a
 * value via getIMEIInfo, and onCommandReply schedules the verification read. Each verified device
 * has its address appended to a JSON list in AppPreferences and is told to shut down. Every
 * outcome ends in reStart, which unbinds and runs startSearch again, while a 30-second runnable on
 * mHandler abandons an attempt that is still showing the loading popup.
 */
package com.telnevio.smartv3.ui.me

import android.Manifest
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.EditText
import android.widget.ImageView
import android.widget.Spinner
import android.widget.TextView

import androidx.annotation.RequiresApi
import androidx.appcompat.widget.AppCompatButton

import com.android.mltcode.paycertificationapi.AlreadyIMEISetDeviceList
import com.android.mltcode.paycertificationapi.AppPreferences
import com.android.mltcode.paycertificationapi.BaseBleLogger
import com.android.mltcode.paycertificationapi.BrowserLauncher
import com.android.mltcode.paycertificationapi.ConfirmDialog
import com.android.mltcode.paycertificationapi.DeviceFeatures
import com.android.mltcode.paycertificationapi.ImeiCheckResult
import com.android.mltcode.paycertificationapi.ListViewHolder
import com.android.mltcode.paycertificationapi.LoadingPopup
import com.android.mltcode.paycertificationapi.ResponseHandler
import com.android.mltcode.paycertificationapi.ScanFactory
import com.android.mltcode.paycertificationapi.requestPermission
import com.brinomex.androidbase.extension.PermissionStatus
import com.brinomex.baseble.scanner.BleDevice
import com.brinomex.baseble.scanner.ScanMode
import com.blankj.utilcode.util.PermissionUtils
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.ToastUtils
import com.google.gson.Gson
import com.telnevio.smartv3.R
import com.telnevio.smartv3.network.NetWorkUtils
import com.telnevio.smartv3.ui.device.BaseListFunctionActivity
import com.telnevio.smartv3.util.isLocationEnabled
import com.valrevia.smable3.BleKey
import com.valrevia.smable3.BleKeyFlag
import com.valrevia.smable3.component.BleConnector
import com.valrevia.smable3.component.BleHandleCallback
import com.valrevia.smable3.entity.BleDeviceUniqueDataSettings

import java.util.concurrent.TimeUnit

import kotlin.random.Random

/**
 * Activity whose list rows are scanned BleDevice entries; mList and mListAdapter come from
 * BaseListFunctionActivity, and the non-private fields such as rssi, filterName, isAutoSet and
 * tvSearchNumber can be reached by any code handed this activity, including RssiFilter and
 * ScanCallback.
 */
class DeveloperIMEISetStartActivity : BaseListFunctionActivity<BleDevice>() {
    val TAG = "IMEISet"
    private val etId by lazy { findViewById<EditText>(R.id.et_id) }
    private val spinnerWriteType by lazy { findViewById<Spinner>(R.id.spinner_write_type) }
    /**
     * Id typed into etId, captured by startSet; when non-empty it is written as-is and also counts
     * as a match on read-back, so the server is not consulted.
     */
    private var toId: String = ""
    val etOldBleName by lazy { findViewById<EditText>(R.id.et_old_ble_name) }
    val btStartSet by lazy { findViewById<AppCompatButton>(R.id.bt_start_set) }
    private val btStopSet by lazy { findViewById<AppCompatButton>(R.id.bt_stop_set) }
    private val etSignal by lazy { findViewById<EditText>(R.id.et_signal) }
    val tvSearchNumber by lazy { findViewById<TextView>(R.id.tv_search_number) }
    private val tvValue by lazy { findViewById<TextView>(R.id.tv_value) }
    private var deviceAddress = ""
    private var deviceName = ""
    /**
     * Signal threshold taken from etSignal by startSearch; 100 is also the value an empty field is
     * reset to.
     */
    var rssi = 100
    var filterName = ""
    /**
     * Set two seconds after a successful write, so the next read is treated as verification; a
     * mismatch then marks the device with 10 and restarts. Reset by startSearch.
     */
    private var isReadAgain = false
    /**
     * Limits a failed write to one retry per search cycle; startSearch resets it.
     */
    private var isWriteAgain = false
    /**
     * Last server answer from getIMEIInfo; when no id is typed, a read-back must equal its imei.
     * Cleared on network error and by reStart.
     */
    private var mCurIMEICheckAvailableData: ImeiCheckResult? = null
    /**
     * Spinner position: 0 for the prompt entry, 1 for imei, 2 for sn. It is sent as the type byte
     * in reads and writes, and as the type parameter to the server.
     */
    private var mWriteType = 0
    var isAutoSet = false

    private val mScanner by lazy {
        // Low-latency scanner with a scan duration of 10; the filter and the callback both receive
        // this activity.
        ScanFactory.newScanner(scanMode = ScanMode.LOW_LATENCY).setScanDuration(10)
            .setFilter(RssiFilter(this))
            .setCallback(ScanCallback(this))
    }

    private var mLoadingPopup: LoadingPopup? = null

    override fun layoutId(): Int {
        return R.layout.activity_developer_test_imei_set_start
    }

    override fun itemLayoutId(): Int {
        return R.layout.item_device
    }

    override fun init(bundle: Bundle?) {
        // Registered here and removed in onDestroy, so BLE events reach this activity only while
        // it exists.
        BleConnector.addHandleCallback(mBleHandleCallback)
    }

    override fun initList(): List<BleDevice> {
        return ArrayList()
    }

    override fun initView() {
        super.initView()
        btStartSet.visibility = View.GONE
        btStopSet.visibility = View.GONE
        // Position 0 is a prompt entry, which startSet rejects, so a type must be chosen before
        // writing.
        spinnerWriteType.adapter =
            ArrayAdapter(
                this,
                android.R.layout.simple_spinner_item,
                listOf("请选择写入类型", "imei", "sn")
            ).apply {
                this.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
            }
        spinnerWriteType.onItemSelectedListener =
            object : AdapterView.OnItemSelectedListener {
                override fun onNothingSelected(parent: AdapterView<*>?) {
                }

                override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                    mWriteType = position
                }
            }
        // Tapping a row copies its formatted name into the name filter and restarts the search
        // with it.
        mListView.setOnItemClickListener { _, _, position, _ ->
            etOldBleName.setText(DeviceFeatures.formatBleName(mList[position].mName))
            startSearch(etOldBleName)
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Starts the first search as soon as the window is attached, subject to the permission,
        // Bluetooth and location checks.
        startSearch(etOldBleName)
    }

    override fun onDestroy() {
        // Restores the binding and OTA defaults and drops the pending failure timeout before the
        // activity goes away; startSet had switched binding off.
        BleConnector.setNeedBind(true)
        BleConnector.setOtaMode(false)
        BleConnector.removeHandleCallback(mBleHandleCallback)
        mHandler.removeCallbacks(mConnectedFailRunnable)
        super.onDestroy()
        mScanner.stopScan()
    }

    /**
     * Checks permission, then Bluetooth, then location service, and stops at the first unmet one;
     * every restart path in the activity comes through here.
     */
    fun startSearch(view: View) {
        // Cancels any pending 30-second failure timeout, so an old timeout cannot fire against the
        // next device.
        mHandler.removeCallbacks(mConnectedFailRunnable)
        if (!PermissionUtils.isGranted(Manifest.permission.ACCESS_FINE_LOCATION)) {
            requestLocationPermission()
            return
        }
        if (!BluetoothAdapter.getDefaultAdapter().isEnabled) {
            requestEnableBluetooth()
            return
        }
        if (!isLocationEnabled()) {
            locationServerRemind()
            return
        }
        ToastUtils.showLong(R.string.search_device_remind)
        // Empty input falls back to 100. Text that is not an integer stops the search.
        if (etSignal.text.toString().isEmpty()) {
            etSignal.setText("100")
        }
        // Non-integer text returns here before the list is cleared, so old results stay on screen
        // and no scan starts; for example "70" gives rssi 70.
        rssi = etSignal.text.toString().toIntOrNull() ?: return
        filterName = etOldBleName.text.toString()
        mList.clear()
        mListAdapter.notifyDataSetChanged()
        tvSearchNumber.text = getString(R.string.device_found, mList.size)
        mScanner.setScanning(true)
        BaseBleLogger.debug("$TAG start scan s: $filterName, $rssi, $isReadAgain")
        // Clears the verification and retry flags so the next device starts fresh.
        isReadAgain = false
        isWriteAgain = false
        val sp: SPUtils = AppPreferences.getInstance()
        val defaultList = AlreadyIMEISetDeviceList()
        // When nothing is stored, Gson returns null for the null string and the empty default is
        // used, so the counter shows 0.
        val appSp: AlreadyIMEISetDeviceList = Gson().fromJson(
            sp.getString(AlreadyIMEISetDeviceList::class.java.name),
            AlreadyIMEISetDeviceList::class.java
        ) ?: defaultList
        tvValue.text = appSp.items.size.toString()
    }

    /**
     * Removes the stored list of finished addresses and the failure counts, resets the counter to
     * 0 and rescans.
     */
    fun clearHistory(view: View) {
        BaseBleLogger.debug("$TAG clearHistory")
        AppPreferences.getInstance().remove(AlreadyIMEISetDeviceList::class.java.name)
        tvValue.text = "0"
        startSearch(etOldBleName)
        mConnectedFailMap.clear()
    }

    /**
     * Works on mList[0] only, after checking that a write type is chosen and the list is
     * non-empty; the typed id is captured before those checks.
     */
    fun startSet(view: View) {
        toId = etId.text.toString()
        if (mWriteType == 0) {
            ToastUtils.showLong("请选择写入类型")
            return
        }
        if (mList.isEmpty()) {
            ToastUtils.showLong("No device!")
            return
        }
        showLoadPopup()
        // If the popup is still showing after 30 seconds, mConnectedFailRunnable gives up on this
        // device; reStart hides the popup, and startSearch cancels this post.
        mHandler.postDelayed(mConnectedFailRunnable, TimeUnit.SECONDS.toMillis(30))
        isAutoSet = true
        val device = mList[0]
        btStopSet.visibility = View.VISIBLE
        deviceAddress = device.mBluetoothDevice.address
        deviceName = device.mName
        // Connects directly without binding; onDestroy sets needBind back to true.
        BleConnector.setNeedBind(false)
        BleConnector.setMConnectDirectly(true)
        BleConnector.setBleDevice(device).connect(true)
        BaseBleLogger.debug("$TAG $isAutoSet connect new device -> ${device.mName} $device")
    }

    /**
     * Only clears isAutoSet and hides the button; a connection or write already under way
     * continues.
     */
    fun stopSet(view: View) {
        isAutoSet = false
        btStopSet.visibility = View.GONE
    }

    override fun initItem(holder: ListViewHolder, item: BleDevice, position: Int) {
        holder.setText(R.id.tv_name, item.mName)
        holder.setText(R.id.tv_address, item.mBluetoothDevice.address)
        (holder.getView(R.id.iv_rssi) as ImageView).setImageLevel(-item.mRssi)
    }

    private fun showLoadPopup() {
        // Created once and reused; a popup that is already showing is left as it is, and
        // mConnectedFailRunnable relies on that showing state.
        if (mLoadingPopup == null) mLoadingPopup = LoadingPopup(mContext)
        if (mLoadingPopup?.isShowing == true) return
        mLoadingPopup?.showAtContent()
    }

    private fun dismissLoadPopup() {
        // Posted to the UI thread so the dismissal happens there whichever thread reStart is
        // called from.
        runOnUiThread { mLoadingPopup?.dismiss() }
    }

    // Failed attempts per device address
    val mConnectedFailMap = HashMap<String, Int>()

    private val mHandler = Handler()

    /**
     * Acts only while the loading popup is showing, so an attempt that already ended through
     * reStart is left alone. Otherwise it adds 8 to the address's count, closes the connection and
     * rescans.
     */
    private val mConnectedFailRunnable = Runnable {
        BaseBleLogger.debug("$TAG mConnectedFailRunnable $deviceAddress")
        if (mLoadingPopup?.isShowing == true) {
            mConnectedFailMap[deviceAddress] = (mConnectedFailMap[deviceAddress]
                ?: 0) + 8
            mLoadingPopup?.dismiss()
            BaseBleLogger.debug("$TAG ConnectedFailTime $deviceAddress ${mConnectedFailMap[deviceAddress].toString()} -> skip")
            BleConnector.closeConnection(true)
            startSearch(etOldBleName)
        }
    }

    @RequiresApi(Build.VERSION_CODES.Q)
    private fun permissionBackgroundLocationRemind() {
        // On Q and later, fine and background location are requested together with request code 3;
        // from Android 11, which refuses the two together, fine location alone.
        if (mPermissionBackgroundPopup == null) {
            // The dialog is built on first use and shown again on each later call.
            mPermissionBackgroundPopup = ConfirmDialog(this).apply {
                setMessage(R.string.background_set_remind)
                setNegativeButton(R.string.cancel)
                setPositiveButton(R.string.settings) {
                    this@DeveloperIMEISetStartActivity.mContext.requestPermissions(
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) arrayOf(Manifest.permission.ACCESS_FINE_LOCATION) else arrayOf(
                            Manifest.permission.ACCESS_FINE_LOCATION,
                            Manifest.permission.ACCESS_BACKGROUND_LOCATION
                        ), 3
                    )
                    true
                }
            }
        }
        mPermissionBackgroundPopup?.showAtBottom(rootView)
    }

    private fun requestLocationPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            permissionBackgroundLocationRemind()
        } else {
            // Below Q, a grant restarts the search, a plain denial asks again, and any other
            // status shows permissionRemind.
            PermissionUtils.permission("LOCATION").requestPermission { status ->
                when (status) {
                    PermissionStatus.GRANTED -> {
                        startSearch(etOldBleName)
                    }
                    PermissionStatus.DENIED -> {
                        requestLocationPermission()
                    }
                    else -> {
                        permissionRemind()
                    }
                }
            }
        }
    }

    private fun requestEnableBluetooth() {
        // Passes the system enable-Bluetooth action with request code 1; startSearch has already
        // returned at this point without scanning.
        BrowserLauncher.launch(
            this,
            BluetoothAdapter.ACTION_REQUEST_ENABLE,
            1
        )
    }

    private val mBleHandleCallback = object : BleHandleCallback {

        override fun onCommandReply(bleKey: BleKey, bleKeyFlag: BleKeyFlag, status: Boolean) {
            // Only replies to the unique-data write are handled. On success the value is read back
            // after two seconds with isReadAgain set, so onReadDeviceUniqueDataSettings treats the
            // result as verification.
            if (bleKey == BleKey.DEVICE_UNIQUE_DATA_SET) {
                if (status) {
                    BaseBleLogger.debug("$TAG onCommandReply -> The code has been written, and the status needs to be read again!")
                    Handler().postDelayed({
                        BleConnector.sendData(BleKey.DEVICE_UNIQUE_DATA_SET, BleKeyFlag.READ)
                        isReadAgain = true
                    }, 2000)
                    return
                }
                BaseBleLogger.debug("$TAG onCommandReply -> needs to be write again!")
                // After a failed write, the server value is sent once more after two seconds, but
                // only when a server value exists and no retry has happened this cycle.
                Handler().postDelayed({
                    if (!isWriteAgain && mCurIMEICheckAvailableData != null) {
                        sendIMEI(mCurIMEICheckAvailableData!!.imei)
                        isWriteAgain = true
                    }
                }, 2000)
            }
        }

        override fun onCommandSendTimeout(bleKey: BleKey, bleKeyFlag: BleKeyFlag) {
            // A timed-out unique-data command abandons the device and rescans.
            if (bleKey == BleKey.DEVICE_UNIQUE_DATA_SET) {
                reStart()
            }
        }

        override fun onDeviceConnected(device: BluetoothDevice) {
            btStopSet.visibility = View.VISIBLE
            // Waits five seconds, then, only when not bound, opens a session with random CREATE
            // and UPDATE values and reads the current value for the chosen type.
            Handler().postDelayed({
                if (!BleConnector.isBound()) {
                    BleConnector.sendInt32(BleKey.SESSION, BleKeyFlag.CREATE, Random.nextInt())
                    BleConnector.sendInt32(BleKey.SESSION, BleKeyFlag.UPDATE, Random.nextInt())
                    BleConnector.sendInt8(BleKey.DEVICE_UNIQUE_DATA_SET, BleKeyFlag.READ, mWriteType)
                    BaseBleLogger.debug("$TAG onDeviceConnected -> read DEVICE_UNIQUE_DATA_SET")
                }
            }, 5000)
        }

        override fun onReadDeviceUniqueDataSettings(deviceUniqueDataSettings: BleDeviceUniqueDataSettings) {
            // The device counts as done if the value equals the server imei, or equals a non-empty
            // typed id. Example: toId "A1" and a read of "A1" give done. With toId empty and no
            // server result yet, any value is a mismatch and leads to getIMEIInfo.
            val value = String(deviceUniqueDataSettings.mData, Charsets.UTF_8)
            if (value != mCurIMEICheckAvailableData?.imei && (TextUtils.isEmpty(toId) || value != toId)) {
                // A mismatch on the verification read marks the address with 10 and gives up on
                // that device.
                if (isReadAgain) {
                    BaseBleLogger.debug("$TAG onReadDeviceUniqueDataSettings -> imei failed!")
                    mConnectedFailMap[deviceAddress] = 10
                    reStart()
                    return
                }
                // A typed id is written without asking the server.
                if (!TextUtils.isEmpty(toId)) {
                    BaseBleLogger.debug("$TAG onReadDeviceUniqueDataSettings -> 直接写入")
                    sendIMEI(toId)
                    return
                }
                BaseBleLogger.debug("$TAG onReadDeviceUniqueDataSettings -> getIMEIInfo")
                getIMEIInfo(deviceName, deviceAddress, value)
                return
            }
            BaseBleLogger.debug("$TAG onReadDeviceUniqueDataSettings -> done! $deviceAddress -> $value")
            // Appends this address to the stored list, rewrites the JSON and updates the counter,
            // then sends shutdown and restarts two seconds later.
            val sp: SPUtils = AppPreferences.getInstance()
            val defaultList = AlreadyIMEISetDeviceList()
            val deviceList: AlreadyIMEISetDeviceList = Gson().fromJson(
                sp.getString(AlreadyIMEISetDeviceList::class.java.name),
                AlreadyIMEISetDeviceList::class.java
            ) ?: defaultList
            deviceList.items.add(deviceAddress)
            AppPreferences.getInstance().put(AlreadyIMEISetDeviceList::class.java.name, Gson().toJson(deviceList))
            tvValue.text = deviceList.items.size.toString()
            BleConnector.sendInt8(BleKey.SHUTDOWN, BleKeyFlag.UPDATE, 0)
            Handler().postDelayed({
                BaseBleLogger.debug("$TAG onReadDeviceUniqueDataSettings Shutdown success! Force closeConnection!")
                reStart()
            }, 2000)
        }

        override fun onSessionStateChange(flag: Boolean) {
            // Each lost session adds 1 to the current address's count.
            if (!flag) {
                try {
                    mConnectedFailMap[deviceAddress] = (mConnectedFailMap[deviceAddress]
                        ?: 0) + 1
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    /**
     * Writes the value as UTF-8 bytes tagged with mWriteType; the result arrives in
     * onCommandReply, or in onCommandSendTimeout.
     */
    private fun sendIMEI(toIMEI: String) {
        BaseBleLogger.debug("$TAG sendIMEI -> $toIMEI")
        BleConnector.sendObject(
            BleKey.DEVICE_UNIQUE_DATA_SET,
            BleKeyFlag.UPDATE,
            BleDeviceUniqueDataSettings(mWriteType, toIMEI.toByteArray())
        )
    }

    /**
     * Asks the server which value to write, sending the value the device currently holds. For
     * example, mac "AA:BB:CC:DD:EE:FF" is sent as "AABBCCDDEEFF", and type is "1" for imei or "2"
     * for sn.
     */
    fun getIMEIInfo(name: String, mac: String, imei: String) {
        val param = HashMap<String, String>().apply {
            put("bleName", name)
            put("mac", mac.replace(":", ""))
            put("imei", imei)
            put("type", mWriteType.toString())
        }
        val handler: ResponseHandler<ImeiCheckResult> =
            object : ResponseHandler<ImeiCheckResult> {

                override fun handleError(error: String) {
                    // Any network error drops the device and rescans.
                    mCurIMEICheckAvailableData = null
                    BaseBleLogger.debug("getIMEIInfo -> error! $error")
                    reStart()
                }

                override fun handleResponse(response: ImeiCheckResult?) {
                    mCurIMEICheckAvailableData = response
                    BaseBleLogger.debug("$TAG getIMEIInfo handleResponse -> $response")
                    // With no usable value, the device is dropped and the search restarts. If the
                    // server value equals what the device already holds, the write is skipped; the
                    // device is shut down and the search restarts after two seconds, without the
                    // address being stored as finished. Otherwise the server value is written.
                    if (response == null || TextUtils.isEmpty(response.imei)) {
                        ToastUtils.showLong("没有可用的IMEI!...")
                        BaseBleLogger.debug("$TAG getIMEIInfo handleResponse -> no IMEI")
                        reStart()
                    } else {
                        if (response.imei == imei) {
                            BaseBleLogger.debug("$TAG getIMEIInfo handleResponse -> Shutdown directly")
                            BleConnector.sendInt8(BleKey.SHUTDOWN, BleKeyFlag.UPDATE, 0)
                            Handler().postDelayed({
                                BaseBleLogger.debug("$TAG Shutdown success! Force closeConnection!")
                                reStart()
                            }, 2000)
                        } else {
                            sendIMEI(response.imei)
                        }
                    }
                }
            }
        NetWorkUtils.post("/imei/checkAvailable", param, handler, NetWorkUtils.loadPopup(null, null))
    }

    /**
     * Common end of every attempt: forgets the server answer, hides the popup, unbinds and
     * rescans; startSearch also cancels the pending timeout and resets the retry flags.
     */
    private fun reStart() {
        mCurIMEICheckAvailableData = null
        BaseBleLogger.debug("$TAG reStart")
        dismissLoadPopup()
        BleConnector.unbind()
        startSearch(etOldBleName)
    }
}
