package com.telnevio.smartv3.ui.me

import android.os.Handler
import android.bluetooth.BluetoothDevice
import android.os.Bundle
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import com.android.mltcode.paycertificationapi.ListViewHolder
import com.android.mltcode.paycertificationapi.LoadingPopup
import com.android.mltcode.paycertificationapi.ScanFactory
import com.blankj.utilcode.util.PermissionUtils
import com.blankj.utilcode.util.ToastUtils
import com.brinomex.baseble.scanner.ScanMode
import com.telnevio.smartv3.ui.device.BaseListFunctionActivity
import com.valrevia.smable3.BleKey
import com.valrevia.smable3.BleKeyFlag
import com.valrevia.smable3.component.BleConnector
import com.valrevia.smable3.component.BleHandleCallback
import kotlin.random.Random
import android.view.View
import com.android.mltcode.paycertificationapi.AlreadyShutdownDeviceList
import com.android.mltcode.paycertificationapi.AppPreferences
import com.android.mltcode.paycertificationapi.BleDeviceFilter
import com.android.mltcode.paycertificationapi.BleListener
import com.android.mltcode.paycertificationapi.DeviceFeatures
import com.brinomex.baseble.scanner.BleDevice
import com.google.gson.Gson
import com.telnevio.smartv3.R

/**
 * Developer tool that shuts watches down one after another: it scans for the watches within the signal and name typed,
 * connects to the strongest one not yet shut down, tells it to shut down and records it, then searches again.
 */
class DeveloperShutdownStartActivity : BaseListFunctionActivity<BleDevice>() {
    val btStartShutdown: AppCompatButton by lazy { findViewById(R.id.bt_start_shutdown) }
    private val btStopShutdown: AppCompatButton by lazy { findViewById(R.id.bt_stop_shutdown) }
    val etOldBleName: EditText by lazy { findViewById(R.id.et_old_ble_name) }
    private val etSignal: EditText by lazy { findViewById(R.id.et_signal) }
    val tvSearchNumber: TextView by lazy { findViewById(R.id.tv_search_number) }
    private val tvAlreadyShutdown: TextView by lazy { findViewById(R.id.tv_already_shutdown) }

    var isAutoShutdown = false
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
                BleConnector.sendInt8(BleKey.SHUTDOWN, BleKeyFlag.UPDATE, 0)
            }, 3000)
        }

        override fun onCommandReply(bleKey: BleKey, bleKeyFlag: BleKeyFlag, status: Boolean) {
            if (bleKey != BleKey.SHUTDOWN) return
            mLoadingPopup?.dismiss()
            BleConnector.closeConnection(true)
            val done = alreadyShutdown()
            done.items.add(deviceAddress)
            AppPreferences.spUtils().put(AlreadyShutdownDeviceList::class.java.name, Gson().toJson(done))
            tvAlreadyShutdown.text = alreadyShutdown().items.size.toString()
            startSearch(etOldBleName)
        }
    }

    private fun alreadyShutdown() = Gson().fromJson(
        AppPreferences.spUtils().getString(AlreadyShutdownDeviceList::class.java.name),
        AlreadyShutdownDeviceList::class.java
    ) ?: AlreadyShutdownDeviceList()

    override fun layoutId(): Int = R.layout.activity_developer_test_shutdown_start

    override fun itemLayoutId(): Int = R.layout.item_device

    override fun initList(): MutableList<BleDevice> = mutableListOf()

    override fun init(bundle: Bundle?) {
        BleConnector.addHandleCallback(mBleHandleCallback)
    }

    override fun initView() {
        super.initView()
        btStartShutdown.visibility = View.GONE
        btStopShutdown.visibility = View.GONE
        btStartShutdown.setOnClickListener { startShutdown(it) }
        btStopShutdown.setOnClickListener {
            isAutoShutdown = false
            btStopShutdown.visibility = View.GONE
        }
        findViewById<View>(R.id.bt_clear_shutdown_history).setOnClickListener {
            AppPreferences.spUtils().remove(AlreadyShutdownDeviceList::class.java.name)
            tvAlreadyShutdown.text = "0"
            startSearch(etOldBleName)
        }
        mListView.setOnItemClickListener { _, _, i, _ ->
            etOldBleName.setText(DeviceFeatures.normalizeName(mList[i].mName))
            startSearch(etOldBleName)
        }
        tvAlreadyShutdown.text = alreadyShutdown().items.size.toString()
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

    fun startShutdown(view: View) {
        if (mList.isEmpty()) {
            ToastUtils.showLong("没有搜索到设备")
            return
        }
        isAutoShutdown = true
        btStopShutdown.visibility = View.VISIBLE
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


    class ScanListener(private val activity: DeveloperShutdownStartActivity) : BleListener {

        companion object {

            private fun restartSearch(activity: DeveloperShutdownStartActivity) {
                activity.startSearch(activity.etOldBleName)
            }
        }

        override fun onConnected() {

        }

        /**
         * Scanning hides the start button; it returns after the scan only when auto shutdown is
         * off.
         */
        override fun onScanStateChanged(scanning: Boolean) {

            if (scanning) {

                activity!!.btStartShutdown.visibility = View.GONE

            } else {

                if (activity.isAutoShutdown) {

                    activity!!.btStartShutdown.visibility = View.GONE

                    // An empty result under auto shutdown retries the search after 2000 ms,
                    // repeating until something is found.
                    if (activity!!.mList.isEmpty()) {

                        Handler().postDelayed({ restartSearch(activity!!) }, 2000)

                    } else {
                        activity!!.startShutdown(activity!!.etOldBleName)
                    }

                } else {

                    activity.btStartShutdown.visibility = View.VISIBLE
                }

            }
        }

        override fun onDeviceFound(device: BleDevice) {

            if (!activity.mList.contains(device)) {

                // Addresses already shut down are skipped; if nothing is stored, Gson yields null
                // and an empty list stands in.
                val alreadyShutdownDeviceList = Gson().fromJson(
                        AppPreferences.spUtils().getString(AlreadyShutdownDeviceList::class.java.name),
                        AlreadyShutdownDeviceList::class.java
                ) ?: AlreadyShutdownDeviceList()

                if (!alreadyShutdownDeviceList.items.contains(device.mBluetoothDevice.address)) {

                    activity.mList.add(device)
                    // Orders by descending RSSI, so -40 precedes -75.
                    activity.mList.sortBy { -it.mRssi }

                    activity.tvSearchNumber.text = activity.getString(R.string.device_found,
                            activity.mList.size)

                    activity.mListAdapter.notifyDataSetChanged()
                }
            }
        }
    }

    class DeviceFilter : BleDeviceFilter {

        override fun accept(device: BleDevice): Boolean {

            return if (AppPreferences.spUtils().getString("DEVELOPER_UPDATE_BLE_NAME", "").isEmpty()) {

                // Threshold is exclusive, default -60: -60 fails, -59 passes. An empty name
                // setting filters by signal only.
                device.mRssi > AppPreferences.spUtils().getInt("DEVELOPER_SIGNAL_VALUE", -60)

            } else {

                // Otherwise the normalized name must equal the setting exactly.
                device.mRssi > AppPreferences.spUtils().getInt("DEVELOPER_SIGNAL_VALUE", -60) &&
                        (DeviceFeatures.normalizeName(device.mName) == AppPreferences.spUtils().getString("DEVELOPER_UPDATE_BLE_NAME", ""))

            }
        }
    }
}
