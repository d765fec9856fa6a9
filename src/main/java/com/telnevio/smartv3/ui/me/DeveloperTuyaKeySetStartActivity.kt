/*
 * Repeatedly scans for BLE devices, connects to one, asks a server for a Tuya key for it, writes
 * that key to the device, then starts over. startSearch checks permissions, Bluetooth and location
 * service, reads the name and signal fields, and starts the scanner. startSet connects to the
 * first listed device and arms a 30 second failure timer. Once connected, mBleHandleCallback waits
 * 4 seconds, opens a session if the connector is unbound, and calls tuyaKeyCheckAvailable, whose
 * reply either restarts, shuts the device down or sends the key. reStart, reached from replies,
 * timeouts and errors, cancels requests, hides the popup, unbinds and searches again, while
 * mConnectedFailMap keeps per-address failure counts across rounds.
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
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import androidx.annotation.RequiresApi
import androidx.appcompat.widget.AppCompatButton

import com.android.mltcode.paycertificationapi.AppPreferences
import com.android.mltcode.paycertificationapi.BaseBleLogger
import com.android.mltcode.paycertificationapi.BleScannerController
import com.android.mltcode.paycertificationapi.BrowserLauncher
import com.android.mltcode.paycertificationapi.ConfirmDialog
import com.android.mltcode.paycertificationapi.DeviceFeatures
import com.android.mltcode.paycertificationapi.ListViewHolder
import com.android.mltcode.paycertificationapi.LoadingPopup
import com.android.mltcode.paycertificationapi.PermissionRequester
import com.android.mltcode.paycertificationapi.ResponseHandler
import com.android.mltcode.paycertificationapi.ScanFactory
import com.android.mltcode.paycertificationapi.TuyaKeyInfo
import com.android.mltcode.paycertificationapi.TuyaKeySetHistory
import com.androidnetworking.AndroidNetworking
import com.brinomex.androidbase.extension.PermissionStatus
import com.brinomex.baseble.scanner.BleDevice
import com.brinomex.baseble.scanner.ScanMode
import com.blankj.utilcode.util.PermissionUtils
import com.blankj.utilcode.util.ToastUtils
import com.google.gson.Gson
import com.telnevio.smartv3.R
import com.telnevio.smartv3.network.NetWorkUtils
import com.telnevio.smartv3.ui.device.BaseListFunctionActivity
import com.telnevio.smartv3.util.isLocationServiceEnabled
import com.valrevia.smable3.BleKey
import com.valrevia.smable3.BleKeyFlag
import com.valrevia.smable3.component.BleConnector
import com.valrevia.smable3.component.BleHandleCallback
import com.valrevia.smable3.entity.BleTuyaKey

import java.util.ArrayList
import java.util.HashMap
import java.util.concurrent.TimeUnit

import kotlin.random.Random

/**
 * The list holds scan results as BleDevice entries; the callback, handler tasks and scanner set up
 * here are all released in onDestroy.
 */
class DeveloperTuyaKeySetStartActivity : BaseListFunctionActivity<BleDevice>() {

    /**
     * Created on the first showLoadPopup and reused; while it is showing, mConnectedFailRunnable
     * treats a connection attempt as still pending.
     */
    private var mLoadingPopup: LoadingPopup? = null

    override fun layoutId(): Int {
        return R.layout.activity_developer_test_tuyakey_set_start
    }

    /**
     * Set true by startSet and false by stopSet.
     */
    var isAutoSet = false

    val TAG = "TuyaKeySet"

    override fun init(savedInstanceState: Bundle?) {

        // Registered here and removed in onDestroy, so connector events reach this screen while it
        // exists.
        BleConnector.addHandleCallback(mBleHandleCallback)
    }

    val etOldBleName: EditText by lazy { findViewById(R.id.et_old_ble_name) }
    val btStartSet: AppCompatButton by lazy { findViewById(R.id.bt_start_set) }
    private val btStopSet: AppCompatButton by lazy { findViewById(R.id.bt_stop_set) }
    private val etSignal: EditText by lazy { findViewById(R.id.et_signal) }
    val tvSearchNumber: TextView by lazy { findViewById(R.id.tv_search_number) }

    private val tvValue: TextView by lazy { findViewById(R.id.tv_value) }
    private var deviceAddress: String = ""
    private var deviceName: String = ""

    /**
     * Filled by startSearch from the signal field, which is set to 100 when left empty.
     */
    var rssi = 100
    /**
     * Name typed in etOldBleName at the last search; onDeviceConnected sends it as bleName to the
     * server rather than the connected device's own name.
     */
    var filterName: String = ""

    override fun initList(): MutableList<BleDevice> {
        return ArrayList()
    }

    override fun itemLayoutId(): Int {
        return R.layout.item_device
    }

    override fun initView() {
        super.initView()

        btStartSet.visibility = View.GONE
        btStopSet.visibility = View.GONE

        // Tapping a result copies its formatted name into the name field and restarts the search
        // with that name as filter.
        mListView.setOnItemClickListener { _, _, position, _ ->
            etOldBleName.setText(DeviceFeatures.formatName(mList[position].mName))
            startSearch(etOldBleName)
        }

        val utils = AppPreferences.getSpUtils()
        val defaultConfig = TuyaKeySetHistory()
        // History is stored as JSON under the class name; when nothing usable is stored, fromJson
        // yields null and the empty default is used, so the count shows 0.
        val json = utils.getString(TuyaKeySetHistory::class.java.name)
        val config = Gson().fromJson(json, TuyaKeySetHistory::class.java) ?: defaultConfig
        tvValue.text = config.records.size.toString()

    }

    override fun initItem(holder: ListViewHolder, item: BleDevice, position: Int) {
        // Shows name and address; the RSSI icon level is the negated signal, e.g. -60 dBm gives
        // level 60.
        holder.setText(R.id.tv_name, item.mName)
        holder.setText(R.id.tv_address, item.mBluetoothDevice.address)
        (holder.getView(R.id.iv_rssi) as ImageView).setImageLevel(-item.mRssi)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        // Starts searching once the window is attached, using the current name field as filter.
        startSearch(etOldBleName)
    }

    override fun onDestroy() {

        // Restores needBind, which startSet turns off, and clears otaMode before leaving.
        BleConnector.needBind = true
        BleConnector.otaMode = false

        BleConnector.removeHandleCallback(mBleHandleCallback)
        // Drops pending shutdown restarts, delayed connect steps and the 30 second failure timer
        // so none fire after destroy.
        mHandler.removeCallbacksAndMessages(null)

        super.onDestroy()

        mScanner.release()
    }

    @RequiresApi(Build.VERSION_CODES.Q)
    private fun permissionBackgroundLocationRemind() {
        // The dialog is built once and reused on later calls.
        if (mPermissionBackgroundPopup == null) {
            mPermissionBackgroundPopup = ConfirmDialog(this).apply {
                setMessage(R.string.background_set_remind)
                setNegativeButton(R.string.cancel)
                setPositiveButton(R.string.settings) {
                    this@DeveloperTuyaKeySetStartActivity.mContext.requestPermissions(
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
        mPermissionBackgroundPopup?.showAt(rootView)
    }

    /**
     * Returns to scanning after any outcome: cancels all pending AndroidNetworking requests, hides
     * the popup, unbinds the connector, and startSearch then cancels the failure timer.
     */
    private fun reStart() {

        BaseBleLogger.debug("$TAG reStart")

        AndroidNetworking.cancelAll()

        dismissLoadPopup()

        BleConnector.unbind()

        startSearch(etOldBleName)
    }

    private fun dismissLoadPopup() {

        // Posted to the UI thread so it works whatever thread the caller runs on.
        runOnUiThread {
            mLoadingPopup?.dismiss()
        }
    }

    private fun requestEnableBluetooth() {
        // Uses request code 1; startSearch keeps returning without scanning until Bluetooth is
        // enabled.
        BrowserLauncher.launch(this, BluetoothAdapter.ACTION_REQUEST_ENABLE, 1)
    }

    private fun requestLocationPermission() {
        // From Android Q a dialog asks for fine and background location together (request code 3),
        // from Android 11 for fine location alone.
        // Older versions use the LOCATION group.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            permissionBackgroundLocationRemind()
        } else {
            val permissionUtils = PermissionUtils.permission("LOCATION")
            PermissionRequester.request(permissionUtils) {
                // DENIED asks again, so the prompt repeats until the user grants or another status
                // arrives, which goes to permissionRemind.
                when (it) {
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

    /**
     * Failure count per device address: the 30 second timer adds 1 per missed connection, a
     * TUYA_KEY_SET timeout sets it straight to 10, and clearHistory empties it.
     */
    val mConnectedFailMap: HashMap<String, Int> = HashMap<String, Int>()
    /**
     * Runs the failure timer and delayed BLE steps; all its callbacks are removed in onDestroy.
     */
    private val mHandler = Handler()
    /**
     * Fires 30 seconds after startSet. The showing popup marks an attempt still in progress;
     * reStart hides it, so a finished round does nothing here. Example: the first failure for an
     * address stores 0 + 1 = 1, the next 2.
     */
    private val mConnectedFailRunnable: Runnable = Runnable {

        BaseBleLogger.debug("$TAG mConnectedFailRunnable $deviceAddress")

        if (mLoadingPopup != null && mLoadingPopup?.isShowing == true) {

            // 连接失败, 直接跳过这个设备
            mConnectedFailMap[deviceAddress] = (mConnectedFailMap[deviceAddress] ?: 0) + 1


            mLoadingPopup?.dismiss()

            BaseBleLogger.debug("$TAG ConnectedFailTime $deviceAddress ${mConnectedFailMap[deviceAddress]} -> skip")

            // Closes the stalled connection before the new search begins.
            BleConnector.closeConnection(true)

            startSearch(etOldBleName)
        }
    }


    private fun showLoadPopup() {
        // Created lazily; a second call while it is shown returns early so the popup is not shown
        // twice.
        if (mLoadingPopup == null) {
            mLoadingPopup = LoadingPopup(mContext)
        }

        if (mLoadingPopup?.isShowing == true) {
            return
        }

        mLoadingPopup?.show()

    }

    /**
     * Asks the server about this name and colon-free MAC; the reply picks one of three branches.
     * The no-key and shutdown branches end in reStart, while the key branch waits for
     * onCommandReply or onCommandSendTimeout to restart.
     */
    private fun tuyaKeyCheckAvailable(bleName: String, mac: String) {

        BaseBleLogger.debug("$TAG tuyaKeyCheckAvailable -> $bleName, $mac")

        val map = HashMap<String, Any>()
        map["bleName"] = bleName
        map["mac"] = mac

        NetWorkUtils.post("/tuya/checkAvailable", map,
            object : ResponseHandler<TuyaKeyInfo> {
                override fun handleResponse(response: TuyaKeyInfo?) {
                    BaseBleLogger.debug("$TAG tuyaKeyCheckAvailable handleResponse -> $response")

                    // A null reply and a blank mac both count as no key.
                    if (response == null || TextUtils.isEmpty(response.mac)) {
                        // 没有可用的KEY, 重新开始搜索
                        ToastUtils.showLong("没有可用的KEY...")

                        BaseBleLogger.debug("$TAG tuyaKeyCheckAvailable handleResponse -> no key")

                        reStart()
                        return
                    }

                    // Compared with the colon-free form that was sent, e.g. AABBCCDDEEFF, so a
                    // server mac written with colons would never match.
                    if (response.mac == mac){
                        // 直接关机
                        BaseBleLogger.debug("$TAG tuyaKeyCheckAvailable handleResponse -> Shutdown directly")
                        BleConnector.sendInt8(BleKey.SHUTDOWN, BleKeyFlag.UPDATE, 0)
                        // Restarts 2 seconds after sending SHUTDOWN rather than waiting for a
                        // reply.
                        mHandler.postDelayed({
                            BaseBleLogger.debug("$TAG Shutdown success! Force closeConnection!")
                            reStart()
                        }, 2000)

                        return

                    } else {

                        // Builds the key from the reply's uuid, authKey and mac; the device's
                        // answer comes back through mBleHandleCallback.
                        val bleTuyaKey = BleTuyaKey(
                            mUuid = response.uuid,
                            mKey = response.authKey,
                            mMac = response.mac
                        )

                        BaseBleLogger.debug("$TAG tuyaKeyCheckAvailable handleResponse -> $bleTuyaKey")

                        BleConnector.sendObject(
                            BleKey.TUYA_KEY_SET,
                            BleKeyFlag.UPDATE,
                            bleTuyaKey)
                    }
                }

                override fun handleError(error: String) {
                    BaseBleLogger.debug("$TAG tuyaKeyCheckAvailable handleError -> $error")
                    ToastUtils.showLong("error")

                    // Any request error also ends the round and searches again.
                    reStart()
                }
            })
    }

    /**
     * Drives the connected half of the loop; registered in init and removed in onDestroy.
     */
    private val mBleHandleCallback: BleHandleCallback = object : BleHandleCallback {

        override fun onCommandReply(key: BleKey, flag: BleKeyFlag, value: Boolean) {
            // Any reply to TUYA_KEY_SET, whatever its value, ends the round.
            if (key == BleKey.TUYA_KEY_SET){
                BaseBleLogger.debug("$TAG tuyaKey settings! Force closeConnection!")
                reStart()
            }
        }

        override fun onCommandSendTimeout(key: BleKey, flag: BleKeyFlag) {
            when(key){
                BleKey.TUYA_KEY_SET -> {
                    BaseBleLogger.debug("$TAG tuyaKey settings time out! Force closeConnection!")

                    // Sets the count straight to 10 instead of adding 1.
                    mConnectedFailMap[deviceAddress] = 10
                    reStart()
                }
                else -> {}
            }
        }

        override fun onDeviceConnected(bluetoothDevice: BluetoothDevice) {
            btStopSet.visibility = View.VISIBLE
            // Waits 4 seconds after connecting before talking to the device; if the connector is
            // not bound, a session is first created and then updated with random numbers.
            mHandler.postDelayed({
                if (!BleConnector.isBound()) {
                    BleConnector.sendInt32(BleKey.SESSION, BleKeyFlag.CREATE, Random.nextInt())
                    BleConnector.sendInt32(BleKey.SESSION, BleKeyFlag.UPDATE, Random.nextInt())
                }

                // Sends the typed filter name and the MAC without colons, e.g. AA:BB:CC:DD:EE:FF
                // becomes AABBCCDDEEFF.
                tuyaKeyCheckAvailable(filterName, bluetoothDevice.address.replace(":",
                ""
                ))

            }, 4000)
        }
    }

    /**
     * Takes a View so it can act as a click handler; the view is not used. Wipes stored history,
     * shows 0, searches again and forgets all failure counts.
     */
    fun clearHistory(view: View) {
        BaseBleLogger.debug("$TAG clearHistory")
        AppPreferences.getSpUtils().remove(TuyaKeySetHistory::class.java.name)
        tvValue.text = "0"
        startSearch(etOldBleName)
        mConnectedFailMap.clear()

    }


    /**
     * Cancels the failure timer first so a stale one cannot fire during the new scan. Checks run
     * in order: fine location, Bluetooth, location service; each failing check prompts and returns
     * without scanning.
     */
    fun startSearch(view: View) {
        mHandler.removeCallbacks(mConnectedFailRunnable)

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

        if (etSignal.text.toString().isEmpty()) {
            etSignal.setText("100")
        }
        // A non-numeric signal value returns here without scanning.
        rssi = etSignal.text.toString().toIntOrNull() ?: return
        filterName = etOldBleName.text.toString()

        // Empties the old results and shows a count of 0 before the new scan fills the list.
        mList.clear()
        mListAdapter.notifyDataSetChanged()
        tvSearchNumber.text = getString(R.string.device_found, mList.size)
        mScanner.scan(true)

        BaseBleLogger.debug("$TAG start scan s: $filterName, $rssi")
    }

    /**
     * Needs at least one scan result and always takes mList[0], so the list order decides which
     * device is set next.
     */
    fun startSet(view: View) {

        if (mList.isEmpty()) {
            ToastUtils.showLong("No device!")
            return
        }

        showLoadPopup()

        // Arms the 30000 ms failure timer; startSearch cancels it when the round ends normally.
        mHandler.postDelayed(mConnectedFailRunnable, TimeUnit.SECONDS.toMillis(30))


        isAutoSet = true

        val bleDevice = mList[0]

        btStopSet.visibility = View.VISIBLE
        deviceAddress = bleDevice.mBluetoothDevice.address
        deviceName = bleDevice.mName
        // Turns off binding and connects directly; onDestroy sets needBind back to true.
        BleConnector.needBind = false
        BleConnector.mConnectDirectly = true
        BleConnector.setBleDevice(bleDevice).connect(true)

        BaseBleLogger.debug("$TAG $isAutoSet connect new device -> ${bleDevice.mName} $bleDevice")
    }

    /**
     * Only clears the flag and hides the stop button; it does not disconnect or cancel a running
     * round.
     */
    fun stopSet(view: View) {
        isAutoSet = false
        btStopSet.visibility = View.GONE

    }

    /**
     * Built on first use with low-latency mode, scan period 10, and a filter and a callback that
     * are both given this activity; released in onDestroy.
     */
    private val mScanner: BleScannerController by lazy {
        ScanFactory.newScanner(scanMode = ScanMode.LOW_LATENCY)
        .setScanPeriod(10)
        .setScanFilter(RssiFilter(this))
        .setScanCallback(RetrySearch(this))
    }

}
