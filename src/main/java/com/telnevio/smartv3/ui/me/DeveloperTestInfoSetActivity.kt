/*
 * Sets test info on nearby BLE devices one after another: it scans, connects to the first listed
 * device not marked as failed, and writes the cached BleTestInfoSet. A success is stored as an
 * address in the DeviceAddressRecord preference, and a new search starts. Control moves through
 * startSet, then BleCommandCallback (connect, a delayed send, then a reply or a timeout), then
 * startSearch again. Handler-posted delays hold the sequence together: 30 s for the whole attempt,
 * 5 s after connecting, 5 s after the write, and 3 s before a retry once every listed device has
 * failed. failedList and mConnectedFailMap live for the whole run, and clearHistory resets them.
 */
package com.telnevio.smartv3.ui.me

import android.Manifest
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
import com.android.mltcode.paycertificationapi.BaseBleLogger
import com.android.mltcode.paycertificationapi.BrowserLauncher
import com.android.mltcode.paycertificationapi.ConfirmDialog
import com.android.mltcode.paycertificationapi.DeviceAddressRecord
import com.android.mltcode.paycertificationapi.DeviceFeatures
import com.android.mltcode.paycertificationapi.ListViewHolder
import com.android.mltcode.paycertificationapi.LoadingPopup
import com.android.mltcode.paycertificationapi.ScanFactory
import com.android.mltcode.paycertificationapi.requestPermission
import com.brinomex.androidbase.extension.PermissionStatus
import com.brinomex.baseble.scanner.BleDevice
import com.brinomex.baseble.scanner.ScanMode
import com.blankj.utilcode.constant.PermissionConstants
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
import com.valrevia.smable3.entity.BleTestInfoSet

import java.util.concurrent.TimeUnit

import kotlin.random.Random

class DeveloperTestInfoSetActivity : BaseListFunctionActivity<BleDevice>() {
    val tvSearchNumber: TextView by lazy { findViewById(R.id.tv_search_number) }
    private val tvTestInfo: TextView by lazy { findViewById(R.id.tv_test_info) }
    val btStartSet: AppCompatButton by lazy { findViewById(R.id.bt_start_set) }
    private val btStopSet: AppCompatButton by lazy { findViewById(R.id.bt_stop_set) }
    val etOldBleName: EditText by lazy { findViewById(R.id.et_old_ble_name) }
    private val etSignal: EditText by lazy { findViewById(R.id.et_signal) }
    private val tvAlreadySet: TextView by lazy { findViewById(R.id.tv_already_set) }
    /**
     * Read once when the activity is built; the same object is shown in tvTestInfo and sent to
     * every device.
     */
    private val mSettings = BleCache.getObjectNotNull(BleKey.TEST_INFO_SET, BleTestInfoSet::class.java)
    private val failedList = mutableListOf<String>()

    private val TAG = "TestInfoSet"
    /**
     * Address of the device being set; only startSet assigns it, and both timeouts compare against
     * it to tell which attempt they belong to.
     */
    var deviceAddress: String = ""
    private var mLoadingPopup: LoadingPopup? = null
    /**
     * Set to true in startSet and false in stopSet; in this class it is read only in startSet's
     * log line.
     */
    var isAutoSet = false

    private val mScanner by lazy {
        ScanFactory.newScanner(scanMode = ScanMode.LOW_LATENCY).setScanDuration(4)
            .setDeviceFoundCallback(DeviceFoundCallback(this))
            .setScanErrorCallback(ScanErrorCallback(this))
    }

    // 用于记录连接失败的设备及失败次数
    val mConnectedFailMap = hashMapOf<String, Int>()

    private val mHandler = Handler()
    /**
     * Posted 30 s after startSet and removed by every startSearch call. It acts only while the
     * loading popup is still showing. It adds 8 to the failure count, so an address with one
     * earlier disconnect goes from 1 to 9.
     */
    private val mConnectedFailRunnable = Runnable {
        BaseBleLogger.debug("$TAG mConnectedFailRunnable $deviceAddress")
        if (mLoadingPopup?.isShowing == true) {
            mConnectedFailMap[deviceAddress] = mConnectedFailMap[deviceAddress]?.plus(8) ?: 8
            mLoadingPopup?.dismiss()
            BaseBleLogger.debug("$TAG ConnectedFailTime $deviceAddress ${mConnectedFailMap[deviceAddress]} -> skip")

            BleConnector.closeConnection(true)
            startSearch(etOldBleName)
        }
    }
    private val mBleHandleCallback = BleCommandCallback()

    inner class BleCommandCallback : BleHandleCallback {
        override fun onCommandReply(bleKey: BleKey, bleKeyFlag: BleKeyFlag, flag: Boolean) {
            when (bleKey) {

                // A TEST_INFO_SET reply counts as success whatever bleKeyFlag and flag hold.
                BleKey.TEST_INFO_SET -> {

                    mLoadingPopup?.dismiss()
                    BaseBleLogger.debug("$TAG info set success $deviceAddress")
                    // Deferred by 100 ms, so closing the connection and restarting the scan happen
                    // outside this reply callback.
                    mHandler.postDelayed({ recordSuccessAndRestart() }, 100)
                }

                else -> {}
            }
        }

        override fun onDeviceConnected(device: BluetoothDevice) {
            btStopSet.visibility = View.VISIBLE
            BaseBleLogger.debug("$TAG onDeviceConnected -> $device")

            // Waits 5 s after the link is up before writing anything.
            mHandler.postDelayed({
                sendTestInfoSet()
            }, 5000)
        }

        private fun sendTestInfoSet() {
            // Two SESSION writes with random values (CREATE, then UPDATE) are sent before the
            // settings object, in this order.
            BleConnector.sendInt32(BleKey.SESSION, BleKeyFlag.CREATE, Random.nextInt())
            BleConnector.sendInt32(BleKey.SESSION, BleKeyFlag.UPDATE, Random.nextInt())
            BleConnector.sendObject(BleKey.TEST_INFO_SET, BleKeyFlag.UPDATE, mSettings)
            // Five seconds after the write, the attempt counts as failed unless
            // recordSuccessAndRestart has already stored this address or the next device is being
            // set.
            val address = deviceAddress
            mHandler.postDelayed({
                if (address == deviceAddress) handleConnectTimeout()
            }, 5000)
        }

        // Does nothing if the address was already stored in the preference, because
        // recordSuccessAndRestart got there first. Otherwise it drops the connection and adds the
        // address to failedList, so startSet skips it in the next round.
        private fun handleConnectTimeout() {
            if ((Gson().fromJson(
                    AppPreferences.spUtils().getString(DeviceAddressRecord::class.java.name),
                    DeviceAddressRecord::class.java
                ) ?: DeviceAddressRecord())
                    .addresses
                    .contains(deviceAddress)
            ) {
                return
            }
            // 超过一定时间，无法获取数据成功，跳过
            mLoadingPopup?.dismiss()
            BaseBleLogger.debug("$TAG force closeConnection $deviceAddress")
            BleConnector.closeConnection(true)
            failedList.add(deviceAddress)

            // startSearch changes list views and the search-count text, so the restart is sent to
            // the UI thread.
            ThreadUtils.runOnUiThread {
                restartSearchWithToast()
            }
        }

        // Closes the link before storing, then loads the record (or an empty one if the preference
        // is absent), appends the address and writes it back as JSON.
        private fun recordSuccessAndRestart() {
            BleConnector.closeConnection(true)
            val al = Gson().fromJson(
                AppPreferences.spUtils().getString(DeviceAddressRecord::class.java.name),
                DeviceAddressRecord::class.java
            ) ?: DeviceAddressRecord()
            al.addresses.add(deviceAddress)
            AppPreferences.spUtils().put(DeviceAddressRecord::class.java.name, Gson().toJson(al))
            // The count shown comes from a second read of the preference, so it matches what was
            // saved.
            tvAlreadySet.setText(
                (Gson().fromJson(
                    AppPreferences.spUtils().getString(DeviceAddressRecord::class.java.name),
                    DeviceAddressRecord::class.java
                ) ?: DeviceAddressRecord())
                    .addresses.size.toString()
            )
            ToastUtils.showLong("自动开始下一次操作，请稍等...")
            mLoadingPopup?.dismiss()
            startSearch(etOldBleName)
        }

        private fun restartSearchWithToast() {
            ToastUtils.showLong("自动开始下一次操作，请稍等...")
            startSearch(etOldBleName)
        }

        override fun onSessionStateChange(connected: Boolean) {
            if (!connected) {
                try {
                    BaseBleLogger.debug("$TAG ConnectedFailTime $deviceAddress -> ${mConnectedFailMap[deviceAddress]}")
                    // Each session drop adds 1 to the address's count; a missing entry starts at
                    // 1.
                    mConnectedFailMap[deviceAddress] = mConnectedFailMap[deviceAddress]?.plus(1) ?: 1
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    /**
     * Reached only when every listed device is in failedList. After 3 s it clears the failure
     * counts and scans again.
     */
    fun autoStart() {
        mHandler.postDelayed({
            BaseBleLogger.debug("$TAG list is empty! ConnectedFailMap clear")
            mConnectedFailMap.clear()
            startSearch(etOldBleName)
        }, 3000)
    }

    override fun layoutId(): Int = R.layout.activity_developer_test_info_set

    override fun itemLayoutId(): Int = R.layout.item_device

    override fun initList(): MutableList<BleDevice> = mutableListOf()

    override fun init(bundle: Bundle?) {
        // The callback stays registered until onDestroy removes it.
        BleConnector.addHandleCallback(mBleHandleCallback)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // A scan starts as soon as the window is attached, with no user action.
        startSearch(etOldBleName)
    }

    /**
     * Restores binding and non-OTA mode, unregisters the callback and drops all pending delays, so
     * no timeout fires after destruction.
     */
    override fun onDestroy() {
        BleConnector.setNeedBind(true)
        BleConnector.setOtaMode(false)
        BleConnector.removeHandleCallback(mBleHandleCallback)
        mHandler.removeCallbacksAndMessages(null)
        super.onDestroy()
        mScanner.exit()
    }

    override fun initView() {
        super.initView()

        BaseBleLogger.debug("$TAG Settings=$mSettings")
        tvTestInfo.text = mSettings.toString()
        // Both buttons start hidden; btStopSet is shown again by startSet and by
        // onDeviceConnected.
        btStartSet.visibility = View.GONE
        btStopSet.visibility = View.GONE

        // Tapping a row puts its formatted name into the name filter and scans again.
        mListView.setOnItemClickListener { _, _, i, _ ->
            val _bleDevice = mList[i]
            etOldBleName.setText(DeviceFeatures.formatBleName(_bleDevice.mName))

            startSearch(etOldBleName)
        }

        tvAlreadySet.setText(
            (Gson().fromJson(
                AppPreferences.spUtils().getString(DeviceAddressRecord::class.java.name),
                DeviceAddressRecord::class.java
            ) ?: DeviceAddressRecord())
                .addresses.size.toString()
        )
    }

    /**
     * On API R and above, only fine location is requested; on Q, background location is requested
     * along with it. Request code 3 is used in both cases.
     */
    @RequiresApi(Build.VERSION_CODES.Q)
    private fun permissionBackgroundLocationRemind() {
        if (mPermissionBackgroundPopup == null) {
            mPermissionBackgroundPopup = ConfirmDialog(this).apply {
                setMessage(R.string.background_set_remind)
                setNegative(R.string.cancel)
                setPositive(R.string.settings) {
                    mContext.requestPermissions(
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) arrayOf(Manifest.permission.ACCESS_FINE_LOCATION) else arrayOf(
                            Manifest.permission.ACCESS_FINE_LOCATION,
                            Manifest.permission.ACCESS_BACKGROUND_LOCATION
                        ),
                        3
                    )
                    true
                }
            }
        }

        mPermissionBackgroundPopup?.show(rootView)
    }

    private fun requestEnableBluetooth() {
        BrowserLauncher.launch(
            this,
            BluetoothAdapter.ACTION_REQUEST_ENABLE,
            1
        )
    }

    /**
     * Below Q, a denial asks again, any other non-granted status shows permissionRemind, and a
     * grant starts a search.
     */
    private fun requestLocationPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            permissionBackgroundLocationRemind()
        } else {
            PermissionUtils.permission(PermissionConstants.LOCATION)
                .requestPermission {
                    when (it) {
                        // startSearch ignores its view argument, so any view works here.
                        PermissionStatus.GRANTED -> startSearch(tvAlreadySet)
                        PermissionStatus.DENIED -> requestLocationPermission()
                        else -> permissionRemind()
                    }
                }
        }
    }

    /**
     * Clears the stored addresses and resets the shown count to 0. failedList and the failure
     * counts are emptied after the new scan has been requested.
     */
    fun clearHistory(view: View) {
        AppPreferences.spUtils().remove(DeviceAddressRecord::class.java.name)

        tvAlreadySet.text = "0"
        startSearch(etOldBleName)

        failedList.clear()
        mConnectedFailMap.clear()
    }

    /**
     * Checks three things in order (fine location, Bluetooth on, location service on). If one
     * fails, it prompts the user and returns without scanning. Each call also cancels the pending
     * 30 s attempt timeout.
     */
    fun startSearch(view: View) {
        // 清除连接失败超时的Runnable
        mHandler.removeCallbacks(mConnectedFailRunnable)

        // LOCATION permission
        if (!PermissionUtils.isGranted(Manifest.permission.ACCESS_FINE_LOCATION)) {
            requestLocationPermission()
            return
        }

        if (!BluetoothAdapter.getDefaultAdapter().isEnabled) {
            requestEnableBluetooth()
            return
        }

        if (!isLocationServiceEnabled()) {
            locationServerRemind()
            return
        }

        ToastUtils.showLong(R.string.search_device_remind)
        // An empty signal field defaults to 100. The value is stored negated, so 100 is saved as
        // -100 under DEVELOPER_SIGNAL_VALUE.
        if (etSignal.text.toString().isEmpty()) {
            etSignal.setText("100")
        }
        AppPreferences.spUtils().put(
            "DEVELOPER_SIGNAL_VALUE",
            -etSignal
                .text
                .toString()
                .toInt()
        )
        // The name filter is saved even when it is empty.
        AppPreferences.spUtils().put(
            "DEVELOPER_UPDATE_BLE_NAME",
            etOldBleName
                .text
                .toString()
        )

        // Empties the list and shows a count of 0 before starting a new scan.
        mList.clear()
        mListAdapter.notifyDataSetChanged()
        tvSearchNumber.text = getString(R.string.device_found, mList.size)
        mScanner.scan(true)
    }

    /**
     * Drops any existing binding, then chooses the first device in scan order whose address is not
     * in failedList. For example, with [A, B] and A already failed, it picks B.
     */
    fun startSet(view: View) {
        BleConnector.unbind()

        BaseBleLogger.debug("$TAG startSet failedList=$failedList")
        BaseBleLogger.debug("$TAG startSet mConnectedFailMap=$mConnectedFailMap")

        if (mList.isEmpty()) {
            ToastUtils.showLong("没有搜索到设备")
            return
        }

        isAutoSet = true

        var newDevice: BleDevice? = null

        // 遍历搜索到的设备列表，选择第一个不在failedList中的设备
        for (device in mList) {
            if (!failedList.contains(device.mBluetoothDevice.address)) {
                newDevice = device
                break
            }
        }
        // When every device has failed, failedList is cleared so the next round can try them all
        // again, and autoStart retries.
        if (null == newDevice) {
            BaseBleLogger.debug("$TAG no device")
            ToastUtils.showLong("没有可用的设备，请检查一下该设备是否支持或者是否已升级到最新固件")
            failedList.clear()
            autoStart()
            return
        }

        // Created on first use and reused after that; the timeouts dismiss it and the 30 s
        // runnable checks whether it is showing.
        if (mLoadingPopup == null) {
            mLoadingPopup = LoadingPopup(mContext)
        }
        mLoadingPopup?.showAtContent()

        // Posted before connecting, so a connect attempt that hangs is still ended after 30 s.
        mHandler.postDelayed(mConnectedFailRunnable, TimeUnit.SECONDS.toMillis(30))
        btStopSet.visibility = View.VISIBLE

        deviceAddress = newDevice!!.mBluetoothDevice.address
        // Connects straight to the chosen device without binding.
        BleConnector.setNeedBind(false)
        BleConnector.setMConnectDirectly(true)
        BleConnector.setBleDevice(newDevice!!).connect(true)

        BaseBleLogger.debug("$TAG $isAutoSet connect new device -> $newDevice")
    }

    /**
     * Only clears the flag and hides the button; no connection or scan state is changed here.
     */
    fun stopSet(view: View) {
        ToastUtils.showLong("已关闭，如果正在搜索设备请等待设备搜索完毕")
        isAutoSet = false
        btStopSet.visibility = View.GONE
    }

    override fun initItem(holder: ListViewHolder, item: BleDevice, position: Int) {
        holder.setText(R.id.tv_name, item.mName)
        holder.setText(R.id.tv_address, item.mBluetoothDevice.address)
        // The RSSI is negated to get the image level, so -60 dBm gives level 60.
        holder.getView<ImageView>(R.id.iv_rssi).setImageLevel(-item.mRssi)
    }
}
