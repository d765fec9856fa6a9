/*
 * Scans for nearby BLE devices stronger than a user-set signal threshold, lists them strongest
 * first, and when a device is tapped after a file is chosen, connects to it and then opens
 * DeveloperFontRepairRSmaActivity with that file name. startSearch runs the permission, Bluetooth
 * and location checks, stores the threshold, clears mList and starts mScanner. ScanListener adds
 * each new device to mList and re-sorts it. A tap stops the scan and connects through
 * BleConnector, and HandleCallbackImpl opens the repair screen after the connection. The file name
 * lives only in tvFile, filled by onActivityResult from either picker.
 */
package com.telnevio.smartv3.ui.me

import android.Manifest
import android.app.Activity
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.view.View
import android.widget.AdapterView
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import com.android.mltcode.paycertificationapi.AppPreferences
import com.android.mltcode.paycertificationapi.BleListener
import com.android.mltcode.paycertificationapi.BleDeviceFilter
import com.android.mltcode.paycertificationapi.BleScannerController
import com.android.mltcode.paycertificationapi.LoadingPopup
import com.android.mltcode.paycertificationapi.ListViewHolder
import com.android.mltcode.paycertificationapi.ScanFactory
import com.android.mltcode.paycertificationapi.requestPermission
import com.android.mltcode.paycertificationapi.launchForResult
import com.brinomex.androidbase.extension.PermissionStatus
import com.brinomex.baseble.scanner.BleDevice
import com.brinomex.baseble.scanner.ScanMode
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.PermissionUtils
import com.blankj.utilcode.util.ToastUtils
import com.telnevio.smartv3.R
import com.telnevio.smartv3.ui.device.BaseListFunctionActivity
import com.telnevio.smartv3.util.isLocationEnabled
import com.valrevia.smable3.component.BleConnector
import com.valrevia.smable3.component.BleHandleCallback

import java.util.ArrayList

class DeveloperFontRepairStartActivity : BaseListFunctionActivity<BleDevice>() {
    private val tvFile: TextView by lazy { findViewById(R.id.tv_file) }
    private val etSignal: EditText by lazy { findViewById(R.id.et_signal) }
    private val mScanner: BleScannerController by lazy { ScanFactory.newScanner(scanMode = ScanMode.LOW_LATENCY).setScanPeriod(10).setScanFilter(SignalStrengthFilter()).setScanCallback(ScanListener(this)) }
    private var mLoadingPopup: LoadingPopup? = null
    private val mHandler = Handler()



    /**
     * Reads the threshold on every call, so a value saved by startSearch applies to the next scan.
     * The comparison is strict: with -60, a device at -55 passes and one at exactly -60 is
     * dropped.
     */
    class SignalStrengthFilter : BleDeviceFilter {
        override fun accept(device: BleDevice): Boolean {
            return device.mRssi > AppPreferences.getPreferences().getInt("DEVELOPER_SIGNAL_VALUE", -60)
        }
    }

    class ScanListener(private val activity: DeveloperFontRepairStartActivity) : BleListener {
        override fun onConnected() {
        }

        override fun onScanStateChanged(isScanning: Boolean) {
        }

        override fun onDeviceFound(device: BleDevice) {
            // contains relies on BleDevice equality, so a device reported again during a scan is
            // not added twice.
            if (activity.mList.contains(device)) {
                return
            }
            activity.mList.add(device)
            if (activity.mList.size > 1) {
                activity.mList.sortWith(RssiComparator<Any?>())
            }
            activity.mListAdapter.notifyDataSetChanged()
        }

        private class RssiComparator<T> : Comparator<T> {
            override fun compare(a: T, b: T): Int {
                // Negating turns the ascending comparison into strongest-first order: -40 becomes
                // 40 and -70 becomes 70, so the -40 device sorts ahead.
                return compareValues(-(a as BleDevice).mRssi, -(b as BleDevice).mRssi)
            }
        }
    }

    override fun init(bundle: Bundle?) {

        // 监听连接与连接状态变化
        BleConnector.addHandleCallback(mBleHandleCallback)
    }

    override fun initList(): MutableList<BleDevice> {
        return ArrayList()
    }

    override fun initView() {
        super.initView()
        // The field shows the stored negative threshold as a positive number, so -60 appears as
        // 60. startSearch negates it back.
        etSignal.setText((-AppPreferences.getPreferences().getInt("DEVELOPER_SIGNAL_VALUE", -60)).toString())
        mListView.onItemClickListener = AdapterView.OnItemClickListener { parent, view, position, id ->
            val filename = tvFile.text.toString()
            // A device can only be connected once a file is chosen, because the repair screen
            // receives only the file name.
            if (TextUtils.isEmpty(filename)) {
                ToastUtils.showLong("Choose a file")
            } else {
                if (mLoadingPopup == null) {
                    mLoadingPopup = LoadingPopup(mContext)
                }
                mLoadingPopup?.showAtContent()
                val device = mList[position]
                // Scanning stops before connecting. setNeedBind(false) stays in effect until
                // onDestroy sets it back to true.
                mScanner.scan(false)
                BleConnector.setNeedBind(false)
                BleConnector.setBleDevice(device).connect(true)
                LogUtils.d("connect new device -> $device")
            }
        }
        startSearch(mListView)

    }

    override fun itemLayoutId(): Int {
        return R.layout.item_device
    }

    override fun layoutId(): Int {
        return R.layout.activity_developer_test_fontrepair_start
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Both pickers use request code 123 and the code is not checked, so any OK result is
        // handled here. The "text" extra from the asset list wins, otherwise the picked content
        // Uri is shown as a string.
        if (resultCode != Activity.RESULT_OK) {
            return
        }
        val text = data?.getStringExtra("text")
        if (!TextUtils.isEmpty(text)) {
            tvFile.text = text
            return
        }

        if (data != null) {
            val uri: Uri? = data.data
            if (uri != null) {
                tvFile.text = uri.toString()
            }
        }
    }

    fun chooseFile(view: View) {
        val chooseFile = Intent(Intent.ACTION_GET_CONTENT)
        chooseFile.addCategory(Intent.CATEGORY_OPENABLE)
        chooseFile.type = "*/*"
        val intent = Intent.createChooser(chooseFile, "Choose a file")
        startActivityForResult(intent, 123)
    }

    fun chooseAssetFile(view: View) {
        val bundle = Bundle()
        bundle.putString("mArg0", "firmware_font")
        bundle.putParcelable("mArg2", null)
        bundle.putSerializable("mArg3", null)
        val intent = Intent(this, DeveloperAssetFilesActivity::class.java)
        intent.putExtras(bundle)
        startActivityForResult(intent, 123)
    }

    override fun onDestroy() {
        // Removing the callback and clearing mHandler keeps a pending two-second post from opening
        // the repair screen after this screen is gone.
        BleConnector.setNeedBind(true)
        BleConnector.removeHandleCallback(mBleHandleCallback)
        mHandler.removeCallbacksAndMessages(null)
        super.onDestroy()
        mScanner.exit()
    }

    fun startSearch(view: View) {
        // Each failed check starts its own prompt and returns, so the user must start the search
        // again. The one exception is a granted location permission, which calls startSearch
        // itself.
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
        // Input that is not an integer stops the search without a message. An entry of 70 stores
        // -70, so the filter then keeps devices at -69 and stronger.
        val value = etSignal.text.toString().toIntOrNull() ?: return
        AppPreferences.getPreferences().put("DEVELOPER_SIGNAL_VALUE", -value)
        // Clears the old results so a new threshold is not mixed with devices found under the
        // previous one.
        mList.clear()
        mListAdapter.notifyDataSetChanged()

        mScanner.scan(true)
    }

    override fun initItem(holder: ListViewHolder, item: BleDevice, position: Int) {
        holder.setText(R.id.tv_name, item.mName)
        holder.setText(R.id.tv_address, item.mBluetoothDevice.address)
        // The negated RSSI picks the icon level, so -65 becomes level 65.
        holder.getView<ImageView>(R.id.iv_rssi).setImageLevel(-item.mRssi)
    }

    private fun requestEnableBluetooth() {
        launchForResult(
            BluetoothAdapter.ACTION_REQUEST_ENABLE,
            1,
        )
    }

    private fun requestLocationPermission() {
        val permission = PermissionUtils.permission("LOCATION")
        permission.requestPermission { status ->
            when (status) {
                PermissionStatus.GRANTED -> startSearch(mListView)
                // A denial asks again right away, so this repeats until the status is granted or
                // some other value, which shows permissionRemind.
                PermissionStatus.DENIED -> requestLocationPermission()
                else -> permissionRemind()
            }
        }
    }

    inner class HandleCallbackImpl : BleHandleCallback {
        override fun onDeviceConnected(device: BluetoothDevice) {
            LogUtils.d("onDeviceConnected -> $device")
            // The repair screen opens two seconds after the connection. Posting through mHandler
            // lets onDestroy cancel it.
            mHandler.postDelayed({
                                      // 跳转字库
                openRepairActivity(this@DeveloperFontRepairStartActivity)
                                  }, 2000
            )
        }

        private fun openRepairActivity(activity: DeveloperFontRepairStartActivity){
            // Closes the loading popup shown at tap time, then passes tvFile's text as mArg0. This
            // may be a content Uri string or the text returned by the asset list.
            mLoadingPopup?.dismiss()
            val filename = activity.tvFile.text.toString()
            val bundle = Bundle()
            bundle.putString("mArg0", filename)
            bundle.putParcelable("mArg2", null)
            bundle.putSerializable("mArg3", null)
            val intent: Intent = Intent(activity, DeveloperFontRepairRSmaActivity::class.java)
            intent.putExtras(bundle)
            startActivity(intent)
        }
    }

    /**
     * A single instance is kept so the same reference is both added and removed.
     */
    private val mBleHandleCallback = HandleCallbackImpl()

}
