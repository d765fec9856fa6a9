/*
 * Scans for nearby BLE devices, lists them strongest signal first, and exports the list as an .xls
 * sheet that it then shares. startSearch checks permission, Bluetooth and location, stores the
 * signal threshold and the typed name in AppPreferences, clears the list and starts mScanner.
 * DeviceFilter reads those same preference keys for every device, and ScanListener adds the
 * survivors to mList and restarts the scan whenever it stops, so scanning runs on until 2000
 * devices or onDestroy. Tapping a row narrows the search to that row's model name and reveals the
 * export button, which leads to startBtNameLog and createExcel.
 */
package com.telnevio.smartv3.ui.me

import android.Manifest
import android.bluetooth.BluetoothAdapter
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.RequiresApi
import androidx.appcompat.widget.AppCompatButton
import com.android.mltcode.paycertificationapi.AppPreferences
import jxl.format.Colour
import com.android.mltcode.paycertificationapi.BleDeviceFilter
import com.android.mltcode.paycertificationapi.BleListener
import jxl.format.Border
import com.android.mltcode.paycertificationapi.BrowserLauncher
import jxl.write.WritableFont
import jxl.write.WritableCellFormat
import com.android.mltcode.paycertificationapi.ConfirmDialog
import com.android.mltcode.paycertificationapi.DeviceFeatures
import jxl.format.Alignment
import jxl.format.BorderLineStyle
import com.android.mltcode.paycertificationapi.BtNameHistory
import com.android.mltcode.paycertificationapi.LogService
import com.android.mltcode.paycertificationapi.ListViewHolder
import com.android.mltcode.paycertificationapi.PathType
import com.android.mltcode.paycertificationapi.StorageDirs
import com.android.mltcode.paycertificationapi.PermissionRequester
import com.android.mltcode.paycertificationapi.ScanFactory
import jxl.Workbook
import jxl.write.Label
import jxl.format.VerticalAlignment
import com.brinomex.androidbase.extension.PermissionStatus
import com.brinomex.androidbase.io.Location
import com.brinomex.baseble.scanner.BleDevice
import com.brinomex.baseble.scanner.ScanMode
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.PermissionUtils
import com.blankj.utilcode.util.ToastUtils
import com.google.gson.Gson
import com.telnevio.smartv3.R
import com.telnevio.smartv3.ui.device.BaseListFunctionActivity
import com.telnevio.smartv3.util.isLocationEnabled
import java.io.File
import java.io.FileOutputStream

class DeveloperBtNameSearchActivity : BaseListFunctionActivity<BleDevice>() {
    internal val etOldBleName by lazy { findViewById<EditText>(R.id.et_old_ble_name) }

    /**
     * Hidden in initView and shown only after a list row is tapped, so export is offered once a
     * name filter is set.
     */
    private val btStartBtName by lazy { findViewById<AppCompatButton>(R.id.bt_start_bt_name) }

    private val etSignal by lazy { findViewById<EditText>(R.id.et_signal) }

    internal val tvSearchNumber by lazy { findViewById<TextView>(R.id.tv_search_number) }

    /**
     * Shows how many addresses the BtNameHistory stored in preferences holds.
     */
    private val tvAlreadyBtName by lazy { findViewById<TextView>(R.id.tv_already_bt_name) }

    /**
     * Shared by startSearch and by ScanListener, which calls it again each time a scan ends.
     */
    fun gotoSearch() {
        mScanner.scan(true)
    }

    override fun initView() {
        super.initView()
        btStartBtName.visibility = View.GONE
        // A tap copies the row's model name into the name field and restarts the search filtered
        // to it.
        mListView.setOnItemClickListener { _, _, position, _ ->
            etOldBleName.setText(DeviceFeatures.matchKnownModel(mList[position].mName))
            startSearch(etOldBleName)
            btStartBtName.visibility = View.VISIBLE
        }
        val prefs = AppPreferences.getPrefs()
        val defaultManager = BtNameHistory()
        // If the Gson parse yields null, the empty default history is counted, showing 0.
        val savedManager = Gson().fromJson(prefs.getString(BtNameHistory::class.java.name), BtNameHistory::class.java)
        tvAlreadyBtName.text = (savedManager ?: defaultManager).getAddresses().size.toString()
    }

    override fun layoutId(): Int = R.layout.activity_developer_test_bt_name_search

    override fun init(savedInstanceState: Bundle?) {
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // The first search starts when the window attaches, not in init, which is empty.
        startSearch(etOldBleName)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops scanning so that ScanListener's restart in onScanStateChanged no longer fires.
        mScanner.scan(false)
    }

    fun startBtNameLog(view: View) {
        LogUtils.d("startTemperatureValue ")

        val blEName = etOldBleName.text.toString().trim()

        if (mList == null || mList!!.size == 0) {
            ToastUtils.showLong("暂无数据")
            return

        }
        // Scanning is stopped first so mList does not change while createExcel writes its rows.
        mScanner.scan(false)

        // 标题
        val title = arrayOf("蓝牙名", "蓝牙地址", "信号值")

        // The file name is the trimmed typed name followed by the current milliseconds, so an
        // empty name gives just the number plus .xls.
        createExcel(
            LogService.getPath(Location.EXTERNAL, StorageDirs.getInstance().getSubDir("share")).absolutePath, blEName + System.currentTimeMillis() + ".xls",
            title, "工作表1"
        )
    }

    fun startSearch(view: View) {
        if (!PermissionUtils.isGranted(Manifest.permission.ACCESS_FINE_LOCATION)) {
            requestLocationPermission()
            return
        }
        if (!BluetoothAdapter.getDefaultAdapter().isEnabled) {
            requestEnableBluetooth()
            return
        }
        if (!mContext.isLocationEnabled()) {
            locationServerRemind()
            return
        }

        ToastUtils.showLong("搜索中...,请耐心等候搜索完毕")


        // An empty field falls back to 60.
        if (etSignal.text.toString().length == 0) {
            etSignal.setText("60")
        }
        // The value is stored negated: 60 becomes -60, and DeviceFilter keeps mRssi > -60, so -59
        // passes and -60 does not. Non-numeric text returns here, so nothing is stored and no scan
        // starts.
        AppPreferences.getPrefs().put("DEVELOPER_SIGNAL_VALUE", -(etSignal.getText().toString().toIntOrNull() ?: return))

        // Stored untrimmed; DeviceFilter compares against this exact text.
        AppPreferences.getPrefs().put("DEVELOPER_UPDATE_BLE_NAME", etOldBleName.getText().toString())

        // Old results are dropped and the counter reset before the new scan fills the list.
        mList.clear()
        mListAdapter.notifyDataSetChanged()
        tvSearchNumber.text = getString(R.string.device_found, mList.size)
        gotoSearch()
    }

    override fun initList(): List<BleDevice> {
        return arrayListOf()
    }

    override fun itemLayoutId(): Int = R.layout.item_device

    override fun initItem(holder: ListViewHolder, item: BleDevice, position: Int) {
        holder.setText(R.id.tv_name, item.mName)
        holder.setText(R.id.tv_address, item.mBluetoothDevice.address)
        // The image level is the RSSI negated, so -55 gives level 55.
        holder.getView<ImageView>(R.id.iv_rssi).setImageLevel(-item.mRssi)
    }

    private fun requestLocationPermission() {
        // From API 29 a confirm dialog asks for the permission; older versions use the location
        // permission group directly.
        if (Build.VERSION.SDK_INT >= 29) {
            permissionBackgroundLocationRemind()
        } else {
            PermissionRequester.request(PermissionUtils.permission("LOCATION"), doOnFinish = { status ->
                when (status) {
                    // On grant the search is retried; the view argument is unused by startSearch,
                    // so any view works.
                    PermissionStatus.GRANTED -> startSearch(tvAlreadyBtName)
                    PermissionStatus.DENIED -> requestLocationPermission()
                    else -> permissionRemind()
                }
            })
        }
    }

    @RequiresApi(29)
    private fun permissionBackgroundLocationRemind() {
        // The dialog is built once and reused on later calls.
        if (mPermissionBackgroundPopup == null) {
            mPermissionBackgroundPopup = ConfirmDialog(this).apply {
                setMessage(R.string.background_set_remind)
                setNegativeButton(R.string.cancel)
                setPositiveButton(R.string.settings) {
                    // On API 30 and up only fine location is requested; on 29 background location
                    // is asked for too. Request code 3.
                    mContext.requestPermissions(
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) arrayOf(Manifest.permission.ACCESS_FINE_LOCATION) else arrayOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_BACKGROUND_LOCATION), 3
                    )
                    true
                }
            }
        }
        mPermissionBackgroundPopup?.show(rootView)
    }

    private fun requestEnableBluetooth() {
        BrowserLauncher.launch(this, BluetoothAdapter.ACTION_REQUEST_ENABLE, 1)
    }

    private class ScanListener(private val activity: DeveloperBtNameSearchActivity) : BleListener {
        private class RssiComparator() : Comparator<BleDevice?> {
            override fun compare(a: BleDevice?, b: BleDevice?): Int {
                // Negating makes stronger signals sort first: -40 and -70 compare as 40 and 70, so
                // -40 comes first.
                return (-a!!.mRssi).compareTo(-b!!.mRssi)
            }
        }

        override fun onDeviceFound(bleDevice: BleDevice) {
            // A device already in the list, by equals, is skipped.
            if (activity.mList.contains(bleDevice)) {
                return
            }
            // With a name typed, only devices whose name, after matchKnownModel, equals the trimmed
            // text are kept. An empty field accepts every device the filter passed.
            if (!(activity.etOldBleName.text.toString().length == 0) && !(DeviceFeatures.matchKnownModel(bleDevice.mName) == activity.etOldBleName.text.toString().trim())) {
                return
            }

            // The list is capped at 2000; later devices are neither added nor counted.
            if (activity.mList.size < 2000) {

                activity.mList.add(bleDevice)
                activity.tvSearchNumber.text = activity.getString(R.string.device_found, activity.mList.size)
            }
            // The list is re-sorted and the adapter notified only with no name typed or under 100
            // rows; with a name and 100 or more rows, the counter still rises but the shown list
            // is not refreshed here.
            if (activity.etOldBleName.text.toString().length == 0 || activity.mList.size < 100) {
                val list = activity.mList
                if (list.size > 1) list.sortWith(RssiComparator())
                activity.mListAdapter.notifyDataSetChanged()
            }

        }

        override fun onConnected() {
        }

        override fun onScanStateChanged(scanning: Boolean) {
            // Each time a scan stops while under the cap, a new one starts, making the search
            // continuous.
            if (!scanning && activity.mList.size < 2000) {
                activity.gotoSearch()
            }
        }
    }


    //筛选规则
    class DeviceFilter() : BleDeviceFilter {
        /**
         * Preferences are read on every call, so values saved by startSearch apply to the next
         * device seen.
         */
        override fun accept(bleDevice: BleDevice): Boolean {
            val bleName = AppPreferences.getPrefs().getString("DEVELOPER_UPDATE_BLE_NAME", "")
            if (bleName.length == 0 ) {
                // With no name stored, only the RSSI threshold applies; -60 is used when no
                // threshold was saved.
                return bleDevice.mRssi > AppPreferences.getPrefs().getInt("DEVELOPER_SIGNAL_VALUE",-60)
            }
            // With a name stored, the device must pass the threshold and its matchKnownModel
            // result must equal the stored name exactly.
            return (bleDevice.mRssi > AppPreferences.getPrefs().getInt("DEVELOPER_SIGNAL_VALUE",-60)) && (DeviceFeatures.matchKnownModel(
                bleDevice.mName
            )
                    == AppPreferences.getPrefs().getString(
                "DEVELOPER_UPDATE_BLE_NAME",
                ""
            ))
        }
    }

    private val mScanner by lazy {
        // Built lazily on first use with low-latency mode, a timeout of 30, DeviceFilter and
        // ScanListener.
        ScanFactory.newScanner(scanMode = ScanMode.LOW_LATENCY).setTimeout(30).setFilter(DeviceFilter())
            .setCallback(ScanListener(this))
    }
    private fun createExcel(dir: String, fileName: String, title: Array<String>, sheetName: String) {
        var out: FileOutputStream? = null
        try {
            //生成可写的报表文件
            out = FileOutputStream(dir + File.separator + fileName)
            var workbook = Workbook.createWorkbook(out)
            //设置表格(sheetName为工作表名)
            val sheet = workbook.createSheet(sheetName, 0)

            val format = WritableCellFormat()
            //设置对齐方式
            format.setAlignment(Alignment.CENTRE)
            //设置边框
            format.setBorder(Border.ALL, BorderLineStyle.THIN, Colour.BLACK)

            //新增 标题
            for (i in title.indices) {
                // Row 0 holds the titles in the bold header format; data starts at row 1.
                sheet.addCell(Label(i, 0, title[i], setHeader()))
            }

            //开始新增数据

            for (i in 0 until mList.size) {
                sheet.addCell(Label(0, i + 1, mList.get(i).mName, format))
                // Colons are removed from the address, so AA:BB:CC:DD:EE:FF is written as
                // AABBCCDDEEFF.
                sheet.addCell(Label(1, i + 1, mList.get(i).mAddress.replace(":", ""), format))
                sheet.addCell(
                    Label(
                        2, i + 1, mList.get(i).mRssi.toString(),
                        format
                    )
                )
                // Widths are set again on every row, so the last row's name length plus 8 decides
                // column 0, and its address length with colons plus 8 decides column 1, 25 for a
                // 17-character address.
                sheet.setColumnView(0, mList.get(i).mName.length + 8)
                sheet.setColumnView(1, mList.get(i).mAddress.length + 8)
            }

            // write must come before close for the cells to reach the stream.
            workbook.write() //从内存中写入文件中
            workbook.close() //关闭资源

            //分享excel
            val intent =
                Intent(Intent.ACTION_SEND)
            intent.putExtra(Intent.EXTRA_TEXT, fileName)
            // The shared file is rebuilt through PathType from the external share subfolder and
            // the same file name.
            val shareFile = PathType.buildFile(Location.EXTERNAL, StorageDirs.getInstance().getSubDir("share"), fileName)
            val uri = PathType.getUri(shareFile)
            intent.putExtra(Intent.EXTRA_STREAM, uri)
            intent.setType("*/*")
            startActivity(
                Intent.createChooser(intent, fileName)
            )
        } catch (e: Exception) {
            // Any failure is only printed; no message reaches the user.
            e.printStackTrace()
        } finally {
            try {
                // The stream is closed here whether or not the workbook step failed.
                out?.close()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    // 设置头样式
    fun setHeader(): WritableCellFormat? {
        //设置字体样式
        val font: WritableFont = WritableFont(
            WritableFont.ARIAL, 10, WritableFont.BOLD)
        try {
            font.setColour(Colour.BLACK)// 设置字体颜色
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }

        // Each call builds a new bold Arial 10 format, centred both ways with thin black borders,
        // and createExcel calls it once per title cell.
        val format = WritableCellFormat(font)
        try {
            format.setAlignment(Alignment.CENTRE)// 设置对齐方式
            format.setVerticalAlignment(VerticalAlignment.CENTRE) // 设置垂直对齐

            format.setBorder(Border.ALL, BorderLineStyle.THIN, Colour.BLACK) // 设置边框

        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }

        return  format
    }

}
