/*
 * Runs a batch Bluetooth renaming loop. It scans for nearby devices, connects to the first listed
 * device whose address is not in failedList, sends the name typed in the bt-name field, then scans
 * again for the next device. Control goes from startBtName through BleConnector.connect to
 * onDeviceConnected, which waits 3 s before sendBtName, and sendBtName arms a 5 s timeout on the
 * shared main-looper handler. A BT_NAME reply stores the address in a persisted BtNameHistory and
 * restarts the search, while a timeout adds the address to failedList so later rounds skip it.
 */
package com.telnevio.smartv3.ui.me

import android.Manifest
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.RequiresApi
import androidx.appcompat.widget.AppCompatButton
import com.android.mltcode.paycertificationapi.AppPreferences
import com.android.mltcode.paycertificationapi.BleScannerController
import com.android.mltcode.paycertificationapi.BtNameHistory
import com.android.mltcode.paycertificationapi.ConfirmDialog
import com.android.mltcode.paycertificationapi.DeviceFeatures
import com.android.mltcode.paycertificationapi.ListViewHolder
import com.android.mltcode.paycertificationapi.LoadingPopup
import com.android.mltcode.paycertificationapi.ScanFactory
import com.android.mltcode.paycertificationapi.launchForResult
import com.android.mltcode.paycertificationapi.requestPermission
import com.brinomex.androidbase.extension.PermissionStatus
import com.brinomex.baseble.scanner.ScanMode
import com.blankj.utilcode.constant.PermissionConstants
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.PermissionUtils
import com.blankj.utilcode.util.ThreadUtils
import com.blankj.utilcode.util.ToastUtils
import com.brinomex.baseble.scanner.BleDevice
import com.google.gson.Gson
import com.telnevio.smartv3.R
import com.telnevio.smartv3.ui.device.BaseListFunctionActivity
import com.telnevio.smartv3.util.isLocationServiceEnabled
import com.valrevia.smable3.BleKey
import com.valrevia.smable3.BleKeyFlag
import com.valrevia.smable3.component.BleCache
import com.valrevia.smable3.component.BleConnector
import com.valrevia.smable3.component.BleHandleCallback
import com.valrevia.smable3.entity.BleBtName
import kotlin.random.Random

/**
 * mList, mListView and mListAdapter are not declared here; they hold and show the BleDevice rows
 * that the scanner finds.
 */
@Suppress("SameParameterValue")
class DeveloperBtNameStartActivity : BaseListFunctionActivity<BleDevice>() {

    /**
     * Created on the first startBtName and reused after that; it is dismissed on a BT_NAME reply
     * or on a timeout that finds the address not yet in history.
     */
    private var mLoadingPopup: LoadingPopup? = null
    internal val etOldBleName: EditText by lazy { findViewById(R.id.et_old_ble_name) }
    internal val btStartBtName: AppCompatButton by lazy { findViewById(R.id.bt_start_bt_name) }
    private val btStopBtName: AppCompatButton by lazy { findViewById(R.id.bt_stop_bt_name) }
    private val etSignal: EditText by lazy { findViewById(R.id.et_signal) }
    internal val tvSearchNumber: TextView by lazy { findViewById(R.id.tv_search_number) }
    private val tvAlreadyBtName: TextView by lazy { findViewById(R.id.tv_already_bt_name) }
    private val etBtName: EditText by lazy { findViewById(R.id.et_bt_name) }

    /**
     * Addresses whose rename timed out. It lives only in memory and is emptied only by
     * clearBtNameHistory, so a restart of the screen forgets it.
     */
    private val failedList: MutableList<String> = mutableListOf()

    /**
     * Both the 3 s send delay and the 5 s timeout are posted here, so the
     * removeCallbacksAndMessages(null) in onDestroy drops both.
     */
    private val mBtNameHandler = Handler(Looper.getMainLooper())

    /**
     * Checks the name, then picks the first row not in failedList. For example, with rows [A, B,
     * C] and failedList [A], it connects to B.
     */
    fun startBtName(view: View) {
        LogUtils.d("startTemperatureValue failedList=$failedList")
        val inputBtName = etBtName.text.toString()
        if (TextUtils.isEmpty(inputBtName)) {
            ToastUtils.showLong("Please enter the bt name")
            return
        }
        if (inputBtName.length < 2 || inputBtName.length > 30) {
            ToastUtils.showLong("请输入2-30长度的蓝牙名")
            return
        }
        if (mList.isEmpty()) {
            ToastUtils.showLong(R.string.no_device_not_bt_name)
            return
        }
        isAutoBtName = true
        val device = mList.firstOrNull { !failedList.contains(it.mBluetoothDevice.address) }
        if (device == null) {
            LogUtils.d("no device")
            ToastUtils.showLong(R.string.no_device_to_bt_name)
            isAutoBtName = false
            return
        }
        if (mLoadingPopup == null) {
            mLoadingPopup = LoadingPopup(mContext)
        }
        mLoadingPopup?.show()
        btStopBtName.visibility = View.VISIBLE
        // Both the reply callback and the timeout read this field to know which device to record.
        deviceAddress = device.mBluetoothDevice.address
        // Set false for this rename connection and set back to true in onDestroy.
        BleConnector.needBind = false
        BleConnector.setBleDevice(device).connect(true)
        LogUtils.d("${isAutoBtName} connect new device -> $device")
    }

    var isAutoBtName = false

    /**
     * Only clears the flag and hides the button; a connection or handler task already under way
     * carries on.
     */
    fun stopBleName(view: View) {
        ToastUtils.showLong(R.string.close_auto_bt_name_tip)
        isAutoBtName = false
        btStopBtName.visibility = View.GONE
    }

    private var deviceAddress = ""

    /**
     * When the connector is not bound, two SESSION commands with random values (CREATE, then
     * UPDATE) are sent before the BT_NAME update.
     */
    private fun sendBtName(activity: DeveloperBtNameStartActivity) {
        if (!BleConnector.isBound()) {
            BleConnector.sendInt32(BleKey.SESSION, BleKeyFlag.CREATE, Random.nextInt())
            BleConnector.sendInt32(BleKey.SESSION, BleKeyFlag.UPDATE, Random.nextInt())
        }

        val btName = activity.etBtName.text.toString()
        // Names shorter than 2 or longer than 30 characters are rejected here.
        if (TextUtils.isEmpty(btName) || btName.length < 2 || btName.length > 30) {
            ToastUtils.showLong("请输入2-30长度的蓝牙名")
            return
        }
        BleConnector.sendObject(BleKey.BT_NAME, BleKeyFlag.UPDATE, BleBtName(btName))
        // Nothing cancels this timeout when a reply arrives, so handleBtNameTimeout always runs 5
        // s after each send.
        mBtNameHandler.postDelayed({
            handleBtNameTimeout(activity)
        }, 5000)
    }

    private fun showNextBtNameAndSearch(activity: DeveloperBtNameStartActivity) {
        ToastUtils.showLong(R.string.auto_next_bt_name)
        startSearch(activity.etOldBleName)
    }

    /**
     * Request code 3. From Android 11 on, only fine location is asked for here.
     */
    @RequiresApi(Build.VERSION_CODES.Q)
    private fun permissionBackgroundLocationRemind() {
        if (mPermissionBackgroundPopup == null) {
            mPermissionBackgroundPopup = ConfirmDialog(this).apply {
                this.setMessage(R.string.background_set_remind)
                this.setNegativeButton(R.string.cancel)
                this.setPositiveButton(R.string.settings) {
                    this@DeveloperBtNameStartActivity.mContext.requestPermissions(
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) arrayOf(Manifest.permission.ACCESS_FINE_LOCATION) else arrayOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_BACKGROUND_LOCATION),
                        3
                    )
                    true
                }
            }
        }
        mPermissionBackgroundPopup?.show(rootView)
    }

    /**
     * Built on first use, with a scan period of 10, the rename device filter, and a listener that
     * holds this activity.
     */
    private val mScanner: BleScannerController by lazy {
        ScanFactory.newScanner(scanMode = ScanMode.LOW_LATENCY)
            .setScanPeriod(10)
            .setBleScanFilter(BtNameDeviceFilter())
            .setBleScanCallback(BtNameScanListener(this))
    }

    /**
     * Because the timeout is never cancelled, this history check is what keeps a device that
     * replied in time from being marked failed.
     */
    private fun handleBtNameTimeout(activity: DeveloperBtNameStartActivity) {
        // A missing preference string makes Gson return null, so an empty BtNameHistory is used.
        val history = Gson().fromJson(AppPreferences.getSpUtils().getString(BtNameHistory::class.java.name), BtNameHistory::class.java) ?: BtNameHistory()
        if (history.getAddresses().contains(deviceAddress)) {
            // already renamed
            return
        }
        mLoadingPopup?.dismiss()
        LogUtils.d("force closeConnection")
        // Drops the connection and the cached BT_NAME entry before the address is marked failed
        // and the search starts again.
        BleConnector.closeConnection(true)
        BleCache.remove(BleKey.BT_NAME)
        failedList.add(deviceAddress)
        ThreadUtils.runOnUiThread {
            showNextBtNameAndSearch(activity)
        }
    }

    private fun requestEnableBluetooth() {
        // Request code 1.
        launchForResult(BluetoothAdapter.ACTION_REQUEST_ENABLE, 1)
    }

    /**
     * Below Android Q, DENIED asks again by calling itself, GRANTED starts a search, and any other
     * status shows permissionRemind.
     */
    private fun requestLocationPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // From Q on, a dialog asks for fine and background location together (from Android 11
            // fine location alone).
            permissionBackgroundLocationRemind()
        } else {
            PermissionUtils.permission(PermissionConstants.LOCATION)
                .requestPermission {
                    when (it) {
                        PermissionStatus.GRANTED -> startSearch(tvAlreadyBtName)
                        PermissionStatus.DENIED -> requestLocationPermission()
                        else -> permissionRemind()
                    }
                }
        }
    }

    private val mBleHandleCallback = object : BleHandleCallback {

        override fun onDeviceConnected(device: BluetoothDevice) {
            btStopBtName.visibility = View.VISIBLE
            LogUtils.d("onDeviceConnected -> $device")
            val mHandler = mBtNameHandler
            // Waits 3 s after connecting before the name is sent.
            mHandler.postDelayed({
                sendBtName(this@DeveloperBtNameStartActivity)
            }, 3000L)
        }

        // Any BT_NAME reply counts as success, whatever its flag value.
        override fun onCommandReply(key: BleKey, keyFlag: BleKeyFlag, flag: Boolean) {
            if (key == BleKey.BT_NAME) {
                mLoadingPopup?.dismiss()
                LogUtils.d("Bt Name success")
                BleConnector.closeConnection(true)
                BleCache.remove(BleKey.BT_NAME)
                // Read, append the current address, write back, then read again so the shown count
                // matches what was stored.
                val history = Gson().fromJson(AppPreferences.getSpUtils().getString(BtNameHistory::class.java.name), BtNameHistory::class.java) ?: BtNameHistory()
                history.getAddresses().add(deviceAddress)
                AppPreferences.getSpUtils().put(BtNameHistory::class.java.name, Gson().toJson(history))
                val storedHistory = Gson().fromJson(AppPreferences.getSpUtils().getString(BtNameHistory::class.java.name), BtNameHistory::class.java) ?: BtNameHistory()
                tvAlreadyBtName.text = storedHistory.getAddresses().size.toString()
                showNextBtNameAndSearch(this@DeveloperBtNameStartActivity)
            }
        }

    }

    /**
     * Registers the callback that drives the connect, send and reply steps; onDestroy removes it.
     */
    public override fun init(bundle: Bundle?) {
        BleConnector.addHandleCallback(mBleHandleCallback)
    }

    /**
     * Restores the connector flags, unregisters the callback and clears pending delays before the
     * scanner is told to exit.
     */
    override fun onDestroy() {
        BleConnector.needBind = true
        BleConnector.otaMode = false
        BleConnector.removeHandleCallback(mBleHandleCallback)
        mBtNameHandler.removeCallbacksAndMessages(null)
        super.onDestroy()
        mScanner.exit()
    }

    public override fun initList(): List<BleDevice> = mutableListOf()

    public override fun initView() {
        super.initView()
        btStartBtName.visibility = View.GONE
        btStopBtName.visibility = View.GONE

        // Tapping a row copies its formatted name into the old-name field and starts a new search.
        mListView.setOnItemClickListener { _, _, position, _ ->
            etOldBleName.setText(DeviceFeatures.formatName(mList[position].mName))
            startSearch(etOldBleName)
        }
        val history = Gson().fromJson(AppPreferences.getSpUtils().getString(BtNameHistory::class.java.name), BtNameHistory::class.java) ?: BtNameHistory()
        // Shows how many addresses are stored in history.
        tvAlreadyBtName.text = history.getAddresses().size.toString()
    }

    override fun itemLayoutId(): Int = R.layout.item_device

    override fun initItem(holder: ListViewHolder, item: BleDevice, position: Int) {
        holder.setText(R.id.tv_name, item.mName)
        holder.setText(R.id.tv_address, item.mBluetoothDevice.address)
        // rssi
        (holder.getView(R.id.iv_rssi) as ImageView).setImageLevel(-item.mRssi)
    }

    override fun layoutId(): Int {
        return R.layout.activity_developer_test_bt_name_start
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Starts a search as soon as the window is attached.
        startSearch(etOldBleName)
    }

    /**
     * Checks fine location permission, then whether Bluetooth is enabled, then whether location
     * services are on, in that order. The first check that fails sends its own request and no scan
     * happens.
     */
    fun startSearch(view: View) {
        if (!PermissionUtils.isGranted(Manifest.permission.ACCESS_FINE_LOCATION)) {
            requestLocationPermission()
        } else if (!BluetoothAdapter.getDefaultAdapter().isEnabled) {
            requestEnableBluetooth()
        } else if (!isLocationServiceEnabled()) {
            locationServerRemind()
        } else {
            ToastUtils.showLong(R.string.search_device_remind)
            if (etSignal.text.toString().isEmpty()) {
                // An empty signal field defaults to 60, which is stored as -60.
                etSignal.setText("60")
            }
            AppPreferences.let {
                // The signal is stored negated, e.g. "60" is saved as -60. Text that is not an
                // integer stops the search.
                it.getSpUtils().put("DEVELOPER_SIGNAL_VALUE", -(etSignal.text.toString().toIntOrNull() ?: return))
                // The old-name text is saved along with the signal before every scan.
                it.getSpUtils().put("DEVELOPER_UPDATE_BLE_NAME", etOldBleName.text.toString())
            }
            // Clears the old results so the count shows 0 until new devices arrive.
            mList.clear()
            mListAdapter.notifyDataSetChanged()
            tvSearchNumber.text = getString(R.string.device_found, mList.size)
            mScanner.scan(true)
        }
    }

    /**
     * Clears the persisted history and the shown count and starts a search; failedList is emptied
     * only after that call returns.
     */
    fun clearBtNameHistory(view: View) {
        AppPreferences.getSpUtils().remove(BtNameHistory::class.java.name)
        tvAlreadyBtName.text = "0"
        startSearch(etOldBleName)
        failedList.clear()
    }

}
