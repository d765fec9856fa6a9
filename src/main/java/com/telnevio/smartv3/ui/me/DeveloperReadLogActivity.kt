package com.telnevio.smartv3.ui.me

import android.bluetooth.BluetoothDevice
import android.os.Bundle
import android.os.Handler
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import com.android.mltcode.paycertificationapi.AlreadyReadLogDeviceList
import com.android.mltcode.paycertificationapi.AppPreferences
import com.android.mltcode.paycertificationapi.BleDeviceFilter
import com.android.mltcode.paycertificationapi.BleListener
import com.android.mltcode.paycertificationapi.DeviceFeatures
import com.android.mltcode.paycertificationapi.ListViewHolder
import com.android.mltcode.paycertificationapi.LoadingPopup
import com.android.mltcode.paycertificationapi.PathType
import com.android.mltcode.paycertificationapi.PathUtils2
import com.android.mltcode.paycertificationapi.ScanFactory
import com.brinomex.baseble.scanner.BleDevice
import com.brinomex.baseble.scanner.ScanMode
import com.blankj.utilcode.util.PermissionUtils
import com.blankj.utilcode.util.ToastUtils
import com.google.gson.Gson
import com.telnevio.smartv3.R
import com.telnevio.smartv3.ui.device.BaseListFunctionActivity
import com.telnevio.smartv3.util.getDeviceFileIndex
import com.telnevio.smartv3.util.handleDeviceFile
import com.telnevio.smartv3.util.prepareDeviceFile
import com.valrevia.smable3.BleKey
import com.valrevia.smable3.BleKeyFlag
import com.valrevia.smable3.component.BleConnector
import com.valrevia.smable3.component.BleHandleCallback
import com.valrevia.smable3.entity.BleDeviceFile
import kotlin.random.Random

/**
 * Developer tool that reads the log of watches one after another: it scans for the watches within
 * the signal and name typed, connects to the strongest one whose log it has not read, reads the
 * watch's log file (the device file the log upload reads) into the log folder under the watch's
 * address, records the watch, then searches again.
 */
class DeveloperReadLogActivity : BaseListFunctionActivity<BleDevice>() {
    val btStartReadLog: AppCompatButton by lazy { findViewById(R.id.bt_start_readLog) }
    private val btStopReadLog: AppCompatButton by lazy { findViewById(R.id.bt_stop_readLog) }
    val etOldBleName: EditText by lazy { findViewById(R.id.et_old_ble_name) }
    private val etSignal: EditText by lazy { findViewById(R.id.et_signal) }
    val tvSearchNumber: TextView by lazy { findViewById(R.id.tv_search_number) }
    private val tvAlreadyReadLog: TextView by lazy { findViewById(R.id.tv_already_readLog) }

    var isAutoReadLog = false
    private var deviceAddress = ""
    private var mLoadingPopup: LoadingPopup? = null

    private val mScanner by lazy {
        ScanFactory.newScanner(scanMode = ScanMode.LOW_LATENCY).setScanDuration(10)
            .setFilter(DeviceFilter())
            .setCallback(ScanListener(this))
    }

    private val mBleHandleCallback = object : BleHandleCallback {
        override fun onDeviceConnected(device: BluetoothDevice) {
            // The watch is given 3 s after connecting; an unbound one takes commands in a session.
            Handler().postDelayed({
                if (!BleConnector.isBound()) {
                    BleConnector.sendInt32(BleKey.SESSION, BleKeyFlag.CREATE, Random.nextInt())
                }
                prepareDeviceFile(1)
                BleConnector.sendInt8(BleKey.DEVICE_FILE, BleKeyFlag.READ, getDeviceFileIndex())
            }, 3000)
        }

        override fun onReadDeviceFile(deviceFile: BleDeviceFile) {
            val file = PathUtils2.getFile(PathType.LOG, deviceAddress.replace(":", "") + ".log")
            if (!handleDeviceFile(deviceFile, file)) return
            mLoadingPopup?.dismiss()
            BleConnector.closeConnection(true)
            val done = alreadyReadLog()
            done.list.add(deviceAddress)
            AppPreferences.spUtils().put(AlreadyReadLogDeviceList::class.java.name, Gson().toJson(done))
            tvAlreadyReadLog.text = alreadyReadLog().list.size.toString()
            startSearch(etOldBleName)
        }
    }

    private fun alreadyReadLog() = Gson().fromJson(
        AppPreferences.spUtils().getString(AlreadyReadLogDeviceList::class.java.name),
        AlreadyReadLogDeviceList::class.java
    ) ?: AlreadyReadLogDeviceList()

    override fun layoutId(): Int = R.layout.activity_developer_test_readlog_start

    override fun itemLayoutId(): Int = R.layout.item_device

    override fun initList(): MutableList<BleDevice> = mutableListOf()

    override fun init(bundle: Bundle?) {
        BleConnector.addHandleCallback(mBleHandleCallback)
    }

    override fun initView() {
        super.initView()
        btStartReadLog.visibility = View.GONE
        btStopReadLog.visibility = View.GONE
        btStartReadLog.setOnClickListener { startReadLog(it) }
        btStopReadLog.setOnClickListener {
            isAutoReadLog = false
            btStopReadLog.visibility = View.GONE
        }
        findViewById<View>(R.id.bt_clear_readLog_history).setOnClickListener {
            AppPreferences.spUtils().remove(AlreadyReadLogDeviceList::class.java.name)
            tvAlreadyReadLog.text = "0"
            startSearch(etOldBleName)
        }
        mListView.setOnItemClickListener { _, _, i, _ ->
            etOldBleName.setText(DeviceFeatures.normalizeName(mList[i].mName))
            startSearch(etOldBleName)
        }
        tvAlreadyReadLog.text = alreadyReadLog().list.size.toString()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        startSearch(etOldBleName)
    }

    override fun onDestroy() {
        BleConnector.setNeedBind(true)
        BleConnector.removeHandleCallback(mBleHandleCallback)
        super.onDestroy()
        mScanner.exit()
    }

    fun startSearch(view: View) {
        if (!PermissionUtils.isGranted(android.Manifest.permission.ACCESS_FINE_LOCATION)) {
            permissionRemind()
            return
        }
        if (etSignal.text.toString().isEmpty()) {
            etSignal.setText("60")
        }
        AppPreferences.spUtils().put("DEVELOPER_SIGNAL_VALUE", -(etSignal.text.toString().toIntOrNull() ?: return))
        AppPreferences.spUtils().put("DEVELOPER_UPDATE_BLE_NAME", etOldBleName.text.toString())
        mList.clear()
        mListAdapter.notifyDataSetChanged()
        tvSearchNumber.text = getString(R.string.device_found, mList.size)
        mScanner.scan(true)
    }

    fun startReadLog(view: View) {
        if (mList.isEmpty()) {
            ToastUtils.showLong("没有搜索到设备")
            return
        }
        isAutoReadLog = true
        btStopReadLog.visibility = View.VISIBLE
        if (mLoadingPopup == null) {
            mLoadingPopup = LoadingPopup(mContext)
        }
        mLoadingPopup?.showAtContent()
        val device = mList[0]
        deviceAddress = device.mBluetoothDevice.address
        BleConnector.setNeedBind(false)
        BleConnector.setBleDevice(device).connect(true)
    }

    override fun initItem(holder: ListViewHolder, item: BleDevice, position: Int) {
        holder.setText(R.id.tv_name, item.mName)
        holder.setText(R.id.tv_address, item.mBluetoothDevice.address)
        holder.getView<ImageView>(R.id.iv_rssi).setImageLevel(-item.mRssi)
    }

    class ScanListener(private val activity: DeveloperReadLogActivity) : BleListener {

        companion object {

            fun restartSearch(activity: DeveloperReadLogActivity) {
                activity.startSearch(activity.etOldBleName)
            }
        }

        override fun onConnected() {

        }

        /**
         * The start button stays hidden while scanning and reappears after the scan only in manual
         * mode.
         */
        override fun onScanStateChanged(scanning: Boolean) {

            if (scanning) {

                activity!!.btStartReadLog.visibility = View.GONE

            } else {

                // 如果开启扫描后自动开始读取日志
                if (activity.isAutoReadLog) {

                    activity!!.btStartReadLog.visibility = View.GONE

                    // In auto mode an empty result retries the search every 2000 ms until a device
                    // appears.
                    if (activity!!.mList.isEmpty()) {

                        Handler().postDelayed({ restartSearch(activity!!) }, 2000)

                    } else {
                        activity!!.startReadLog(activity!!.etOldBleName)
                    }

                } else {

                    activity!!.btStartReadLog.visibility = View.VISIBLE

                }

            }
        }

        override fun onDeviceFound(device: BleDevice) {

            if (!activity!!.mList.contains(device)) {

                // With no stored list, Gson returns null and an empty list is used, so no address
                // is excluded.
                val alreadyReadLogDeviceList = Gson().fromJson(
                        AppPreferences.spUtils.getString(AlreadyReadLogDeviceList::class.java.name),
                        AlreadyReadLogDeviceList::class.java
                ) ?: AlreadyReadLogDeviceList()

                if (!alreadyReadLogDeviceList.list.contains(device.mBluetoothDevice.address)) {

                    activity!!.mList.add(device)
                    // Keeps the strongest device first: -50 before -80.
                    activity!!.mList.sortBy { -it.mRssi }

                    activity!!.tvSearchNumber.text = activity!!.getString(R.string.device_found,
                            activity!!.mList.size)

                    activity!!.mListAdapter.notifyDataSetChanged()
                }
            }
        }
    }

    class DeviceFilter : BleDeviceFilter {

        override fun accept(device: BleDevice): Boolean {

            return if (AppPreferences.spUtils.getString("DEVELOPER_UPDATE_BLE_NAME", "").isEmpty()) {

                // Passing needs RSSI above the threshold, not equal: at the default -60, -60 is
                // rejected and -59 accepted.
                device.mRssi > AppPreferences.spUtils.getInt("DEVELOPER_SIGNAL_VALUE", -60)

            } else {

                // A set name must match the normalized device name exactly; there is no isOTA
                // fallback here.
                device.mRssi > AppPreferences.spUtils.getInt("DEVELOPER_SIGNAL_VALUE", -60) &&
                        (DeviceFeatures.normalizeName(device.mName) == AppPreferences.spUtils.getString("DEVELOPER_UPDATE_BLE_NAME", ""))

            }
        }
    }
}
