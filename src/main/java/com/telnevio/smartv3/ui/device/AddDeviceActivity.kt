/*
 * Lets the user pick a BLE device from bonded devices, a live scan or a QR code, then connects to
 * it and binds it. scan() checks permissions, Bluetooth and location services, fills mList with
 * bonded devices, then starts the scanner. Found devices go through addBleDevice into
 * mCacheSortByList, and the list refreshes at most once per interval. A tap or a decoded QR code
 * leads to conntectDevice, which connects and shows PairConfirmDialog; confirming sends the
 * identity commands. mBleHandleCallback, registered in init and removed in onDestroy, handles
 * identity creation and the firmware version, which ends in bindDone.
 */
package com.telnevio.smartv3.ui.device

import android.Manifest
import android.app.Activity
import android.bluetooth.BluetoothAdapter
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.View
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation
import android.widget.AdapterView
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider

import com.android.mltcode.paycertificationapi.AppConfigHelper
import com.android.mltcode.paycertificationapi.AppPreferences
import com.android.mltcode.paycertificationapi.BaseBleLogger
import com.android.mltcode.paycertificationapi.BleScannerController
import com.android.mltcode.paycertificationapi.BrowserLauncher
import com.android.mltcode.paycertificationapi.ConfirmDialog
import com.android.mltcode.paycertificationapi.DeviceConfigManager
import com.android.mltcode.paycertificationapi.DeviceFeatures
import com.android.mltcode.paycertificationapi.EventKeys
import com.android.mltcode.paycertificationapi.ListSorter
import com.android.mltcode.paycertificationapi.ListViewHolder
import com.android.mltcode.paycertificationapi.PairConfirmDialog
import com.android.mltcode.paycertificationapi.PermissionHelper
import com.android.mltcode.paycertificationapi.PermissionRequester
import com.android.mltcode.paycertificationapi.QrScanner
import com.android.mltcode.paycertificationapi.ScanFactory
import com.android.mltcode.paycertificationapi.ThemeManager
import com.brinomex.androidbase.extension.PermissionStatus
import com.brinomex.baseble.scanner.BleDevice
import com.brinomex.baseble.scanner.ScanMode
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.PermissionUtils
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.gif.GifDrawable
import com.google.gson.Gson
import com.telnevio.smartv3.R
import com.telnevio.smartv3.biz.DeviceInfoChecker
import com.telnevio.smartv3.biz.LocationBiz
import com.telnevio.smartv3.biz.fitness_site.hyky.HykyManager
import com.telnevio.smartv3.initializer.AGPSInitializer
import com.telnevio.smartv3.model.DeviceLaseRecord
import com.telnevio.smartv3.model.LanguageTranslationData
import com.telnevio.smartv3.ui.device.model.AddDeviceViewModel
import com.telnevio.smartv3.util.isLocationEnabled
import com.telnevio.smartv3.view.PagerIndicator
import com.telnevio.smartv3.view.text.PFMedium
import com.valrevia.smable3.BleKey
import com.valrevia.smable3.BleKeyFlag
import com.valrevia.smable3.component.BleCache
import com.valrevia.smable3.component.BleConnector
import com.valrevia.smable3.component.BleHandleCallback
import com.valrevia.smable3.entity.BleDeviceInfo

import java.util.Timer
import java.util.TimerTask

/**
 * 设备扫描与绑定页面。
 * 负责：扫描 BLE 设备、展示设备列表、连接设备并完成绑定流程。
 */
class AddDeviceActivity : BaseListFunctionActivity<BleDevice>() {


    /**
     * These views are found lazily on first use, so nothing may touch them before the layout from
     * layoutId() is set.
     */
    private val pagerIndicator: PagerIndicator by lazy { findViewById(R.id.pager_indicator) }
    private val tvSearchState: TextView by lazy { findViewById(R.id.tv_minute) }
    private val tvSearchTip: TextView by lazy { findViewById(R.id.tv2) }
    private val tvBottom2: TextView by lazy { findViewById(R.id.tv_bottom2) }
    private val empty: PFMedium by lazy { findViewById(R.id.empty) }
    private val ivScanBg: ImageView by lazy { findViewById(R.id.iv_scan_bg) }
    /**
     * Created directly by the factory rather than through a provider tied to this activity, so
     * each activity instance gets its own object; init uses it for one of the two online-device
     * lookups.
     */
    private val viewModel = ViewModelProvider.NewInstanceFactory().create(AddDeviceViewModel::class.java)
    /**
     * Set only by conntectDevice. The BLE callbacks and onDestroy dismiss it, and
     * onHandleBackPressed hands back presses to it while it is showing.
     */
    private var mConfirmPopup: PairConfirmDialog? = null

    /**
     * Main-looper handler for the delayed list refresh, so updateRunnable changes the adapter on
     * the UI thread.
     */
    private val handler = Handler(Looper.getMainLooper())
    private var lastUpdateTime = 0L // 上次更新列表的时间戳
    private val DEVICE_UPDATE_INTERVAL = 100L // 100ms 内最多刷新一次

    //新版设备从后台获取的在线设备列表
    var mOnlineDeviceList = DeviceFeatures.getOnlineDevices()

    /**
     * Holds devices found by the current scan, kept apart from the bonded entries that scan()
     * adds. scan() clears it before scanning starts, and addBleDevice checks it together with
     * mList to drop repeats.
     */
    private val mCacheSortByList: MutableList<BleDevice> = ArrayList()

    /**
     * Built on first access with low-latency mode and a timeout of 30, and the filter and error
     * handler receive this activity. onDestroy releases it, which also creates it if no scan ever
     * ran.
     */
    private val mScanner: BleScannerController by lazy {
        ScanFactory.newScanner(scanMode = ScanMode.LOW_LATENCY)
            .setTimeout(30)
            .setFilter(ScanResultFilter(this))
            .setErrorHandler(ScanErrorHandler(this))
    }

    override fun layoutId(): Int = R.layout.activity_add_device

    override fun itemLayoutId(): Int = R.layout.item_device

    /**
     * The list starts empty; scan() fills it.
     */
    override fun initList(): List<BleDevice> = ArrayList()

    /**
     * Registers the BLE callback before anything else, so binding events reach this page. It then
     * refreshes mOnlineDeviceList from the view model or DeviceInfoChecker, depending on
     * isSecureDisplayEnabled. The list is re-read only when that lookup reports completion; until
     * then scan() filters against the value taken at construction.
     */
    override fun init(savedInstanceState: Bundle?) {
        BleConnector.addHandleCallback(mBleHandleCallback)
        if (AppConfigHelper.isSecureDisplayEnabled) {
            viewModel.getNewDeviceListObject { idEnd ->
                if (idEnd) {
                    mOnlineDeviceList = DeviceFeatures.getOnlineDevices()
                }
            }
        } else {
            //获取后台在线设备列表
            DeviceInfoChecker.check { isEnd ->
                if (isEnd) {
                    mOnlineDeviceList = DeviceFeatures.getOnlineDevices()
                }
            }
        }
    }

    override fun initView() {
        super.initView()
        findViewById<TextView>(R.id.abh_title_center).setText(R.string.add_device)
        findViewById<ImageView>(R.id.abh_title_right).apply {
            setImageResource(R.drawable.ic_scan)
            // The QR-code entry in the title bar shows only when isAutoDetectSupported is true.
            isVisible = AppConfigHelper.isAutoDetectSupported
            imageTintList = ThemeManager.getTintList(this@AddDeviceActivity, R.color.text_color)
        }
        // A tap stops the scan, saves the tapped name and address as JSON under a key built from
        // the record class name, and then connects to that device.
        mListView.setOnItemClickListener { parent: AdapterView<*>?, view: View?, position: Int, id: Long ->
            mScanner.setScanning(false)
            val deviceSp = AppPreferences.getDeviceSp()
            val deviceLaseRecord = DeviceLaseRecord()
            deviceLaseRecord.bleName = mList[position].mName
            deviceLaseRecord.mac = mList[position].mBluetoothDevice.address
            deviceSp.put("LAST_CLICK_DEVICE_DATA_" + DeviceLaseRecord::class.java.name, Gson().toJson(deviceLaseRecord), false)
            conntectDevice(mList[position].mName, mList[position].mBluetoothDevice.address)
        }

        // The scan background skips both Glide caches. onScanStarted and onScanStopped control it
        // only after it has loaded as a GifDrawable.
        Glide.with(this@AddDeviceActivity).load(R.drawable.bg_scan).skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.NONE).into(ivScanBg)
    }

    /**
     * Fills a row with the name, the address and a signal icon whose level is the negated RSSI. An
     * RSSI of -65 gives level 65, and bonded entries created with RSSI 0 give level 0.
     */
    override fun initItem(holder: ListViewHolder, item: BleDevice, position: Int) {
        holder.setText(R.id.tv_name, item.mName)
        holder.setText(R.id.tv_address, item.mBluetoothDevice.address)
        (holder.getView(R.id.iv_rssi) as ImageView).setImageLevel(-item.mRssi)
    }

    /**
     * 添加蓝牙设备到列表
     */
    fun addBleDevice(bluetoothDot: BleDevice) {
        // Skips a device already listed or waiting in the cache, judged by BleDevice's own
        // equality, so repeated results never add a second row.
        if (mList.contains(bluetoothDot) || mCacheSortByList.contains(bluetoothDot)) {
            return
        }

        mCacheSortByList.add(bluetoothDot)

        // 使用时间戳控制刷新频率
        val currentTime = System.currentTimeMillis()
        // lastUpdateTime starts at 0, so the first device refreshes at once. Example: after a
        // refresh at 1000 ms, a device at 1040 ms schedules a refresh for 1140 ms. A device at
        // 1060 ms replaces that with 1160 ms. Only immediate refreshes move lastUpdateTime.
        if (currentTime - lastUpdateTime >= DEVICE_UPDATE_INTERVAL) {
            updateDeviceList()
            lastUpdateTime = currentTime
        } else {
            // 重置定时器，延迟刷新
            handler.removeCallbacks(updateRunnable)
            // Removing first keeps at most one pending refresh, so a burst of devices ends in a
            // single refresh 100 ms after the last one.
            handler.postDelayed(updateRunnable, DEVICE_UPDATE_INTERVAL)
        }
    }

    /**
     * 更新数据
     */
    private val updateRunnable = Runnable { updateDeviceList() }

    /**
     * 刷新设备列表
     */
    private fun updateDeviceList() {
        // 排序
        if (mCacheSortByList.size > 1) {
            // Sorts only the cache. The scanned entries in mList are then replaced by it, after
            // the bonded devices already listed.
            ListSorter.sort(mCacheSortByList, AddDeviceRssiComparator())
        }

        // 更新数据源
        mList.removeAll(mCacheSortByList)
        mList.addAll(mCacheSortByList)

        // 只更新一次适配器
        mListAdapter!!.notifyDataSetChanged()
    }

    fun helpBindClick(view: View) {
        AppConfigHelper.openHelp(mContext)
    }

    /**
     * The title back button and the bottom-left button both close with RESULT_CANCELED; only a
     * finished bind can set RESULT_OK.
     */
    fun onTitleLeftClick(view: View) {
        setResult(Activity.RESULT_CANCELED)
        finish()
    }

    /**
     * Asks for camera permission with an explanation, then scans a QR code. A decoded string goes
     * to doScanResult and a null result shows a failure toast. A denied permission does nothing.
     */
    fun onTitleRightClick(view: View) {
        val explainTitle = getString(R.string.camera_explain_title)
        val explainContent = getString(R.string.camera_explain_content)

        PermissionRequester.request(
            PermissionUtils.permission("CAMERA"),
            explainTitle,
            explainContent
        ) {
            if (it == PermissionStatus.GRANTED) {
                QrScanner.scan(this, false) {
                    if (it != null) {
                        doScanResult(it)
                    } else
                        ToastUtils.showLong(R.string.qrcode_failed)
                }
            }

        }

    }

    /**
     * Shows the searching state. It makes the list visible again even if the previous scan ended
     * with the empty view.
     */
    fun onScanStarted() {
        pagerIndicator.setAnimating(true)
        tvSearchState.setText(R.string.searching)
        tvSearchTip.setText(R.string.close_device_to_your_phone)
        tvBottom2.visibility = View.GONE
        empty.visibility = View.GONE
        mListView.visibility = View.VISIBLE
        val drawable = ivScanBg.drawable
        if (drawable is GifDrawable) {
            val gifDrawable = drawable
            gifDrawable.start()
        }
    }

    /**
     * The empty view replaces the list only when no bonded or scanned device was listed.
     */
    fun onScanStopped() {
        pagerIndicator.setAnimating(false)
        tvSearchState.setText(R.string.search_complete)
        tvSearchTip.text = ""
        tvBottom2.visibility = View.VISIBLE
        if (mList.isEmpty()) {
            empty.visibility = View.VISIBLE
            mListView.visibility = View.GONE
        }
        val drawable = ivScanBg.drawable
        if (drawable is GifDrawable) {
            val gifDrawable = drawable
            if (gifDrawable.isRunning) {
                gifDrawable.stop()
            }
        }
    }

    fun onBottomLeftClick(view: View) {
        setResult(Activity.RESULT_CANCELED)
        finish()
    }

    /**
     * Calls scan() directly and skips the background-location branch of onPermissionScan.
     */
    fun onBottomRightClick(view: View) {
        scan()
    }

    /**
     * Starts the permission-and-scan flow each time the window is attached, not from init.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        onPermissionScan()
    }

    /**
     * 添加设备权限
     */
    private fun onPermissionScan() {
        //如果是安卓10及以上版本，需要先申请这个权限
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && !PermissionUtils.isGranted(Manifest.permission.ACCESS_BACKGROUND_LOCATION) && AppConfigHelper.isLogEnabled) {
            //申请定位权限
            requestLocationPermission()
        } else
            scan()
    }

    /**
     * 申请定位权限，通过后开始搜索
     */
    private fun requestLocationPermission() {
        // On grant, scan() runs again and repeats all its checks. On denial the page stays idle
        // without scanning.
        PermissionHelper.requestPermission(this) { isGranted ->
            if (isGranted) {
                scan()
            }
        }
    }

    /**
     * Checks run in order, and any failed check returns early: location permission, the scan
     * permission on Android 12 and later, Bluetooth on, and location services on. Only when all
     * pass is the list rebuilt and the scan started.
     */
    private fun scan() {
        if (!PermissionUtils.isGranted("LOCATION")) {
            // 需要请求权限
            requestLocationPermission()
            return
        }

        // Android 12+ 需要请求BLUETOOTH_SCAN权限
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            // The grant callback calls scan() again, so every check restarts from the top.
            if (!PermissionHelper.hasScanPermission(this)) {
                PermissionHelper.requestScanPermission(this) { isGranted ->
                    if (isGranted) {
                        // 权限通过后再次调用scan
                        scan()
                    }
                }
                return
            }
        }

        // If Bluetooth is off, the enable request runs. Its result returns through
        // onActivityResult with request code 1, and RESULT_OK restarts scan().
        if (!BluetoothAdapter.getDefaultAdapter().isEnabled) {
            requestEnableBluetooth()
        } else if (!isLocationEnabled()) {
            locationServerRemind()
        } else {
            // Clears the list before adding bonded devices, so a rescan never keeps rows from an
            // earlier one.
            mList.clear()
            //使用系统方法先查一遍已配对过的设备
            val devices = BluetoothAdapter.getDefaultAdapter().bondedDevices
            for (device in devices) {
                // Bonded devices without a name are skipped. Named ones get RSSI 0 because no
                // signal was measured.
                if (device != null && !TextUtils.isEmpty(device.name)) {
                    val bleDevice = BleDevice(device, 0, null, device.name, device.type, device.address)
                    BaseBleLogger.getInstance().debug("onDeviceFound -> from system bonded $bleDevice")
                    //校验设备名是否在在线设备列表中
                    var isInOnlineList = true
                    // A bonded device stays if its name is in getOnlineNames(), or else if
                    // mOnlineDeviceList has an entry with the same bleName. If neither holds the
                    // name, the device is left out.
                    if (!DeviceFeatures.getOnlineNames().contains(bleDevice.mName)){
                        val findDevice = mOnlineDeviceList.find { it.bleName == bleDevice.mName }
                        isInOnlineList = findDevice != null
                    }
                    if (isInOnlineList)
                        mList.add(bleDevice)
                }
            }
            // The cache is cleared only now, so scan results are compared against the fresh bonded
            // list.
            mCacheSortByList.clear()
            mListAdapter!!.notifyDataSetChanged()
            mScanner.setScanning(true)
        }
    }

    private fun requestEnableBluetooth() {
        try {
            // Sends the enable-Bluetooth request with request code 1, which onActivityResult
            // matches. If the launch throws, a toast asks the user to turn Bluetooth on and the
            // error is logged.
            BrowserLauncher.launch(this, BluetoothAdapter.ACTION_REQUEST_ENABLE, 1)
        } catch (e: Exception) {
            ToastUtils.showLong("Please turn on bluetooth")
            BaseBleLogger.getInstance().error("requestEnableBluetooth -> " + e.message)
        }
    }

    /**
     * Follows the binding steps after the user confirms the popup. A created identity leads to the
     * initial commands, and a read firmware version completes the bind.
     */
    private val mBleHandleCallback: BleHandleCallback = object : BleHandleCallback {

        override fun onReadFirmwareVersion(version: String) {
            if (mConfirmPopup != null) {
                mConfirmPopup!!.dismiss()
            }
            // Clears the CHECK_FIRMWARE_VERSION flag before bindDone runs.
            AppPreferences.getFlagSp().put("CHECK_FIRMWARE_VERSION", false)
            // Opens a classic connection only when the device supports it and isScheduleSupported
            // is false.
            if (DeviceFeatures.isClassicSupported() && !AppConfigHelper.isScheduleSupported) {
                BleConnector.connectClassic() //连接蓝牙
            }
            bindDone()
        }

        override fun onIdentityCreate(ok: Boolean, bleDeviceInfo: BleDeviceInfo) {
            // Success sends the initial device commands. Failure dismisses the popup and closes
            // the connection.
            if (ok) {
                //初始化设备数据
                DeviceConfigManager.sendInitialCommands()
            } else {
                if (mConfirmPopup != null) {
                    mConfirmPopup!!.dismiss()
                }
                BleConnector.closeConnection(true)
            }

        }

        override fun onSessionStateChange(status: Boolean) {
            // A lost session dismisses the pairing popup; a restored session changes nothing here.
            if (!status) {
                if (mConfirmPopup != null) {
                    mConfirmPopup!!.dismiss()
                }
            }
        }

    }

    override fun onDestroy() {
        super.onDestroy()
        // Dismisses any popup, releases the scanner and removes the callback, so later BLE events
        // no longer reach this page.
        if (mConfirmPopup != null) {
            mConfirmPopup!!.dismiss()
        }
        mScanner.release()
        BleConnector.removeHandleCallback(mBleHandleCallback)
    }

    override fun onHandleBackPressed() {
        // While the pairing popup is showing, it takes the back press and the page stays open.
        if (mConfirmPopup != null && mConfirmPopup!!.isShowing) {
            mConfirmPopup?.onBackPressed()
            return
        }
        super.onHandleBackPressed()
    }

    /**
     * 连接设备
     * @param bleName 蓝牙设备名称
     * @param bleAddress 蓝牙mac地址
     */
    private fun conntectDevice(bleName: String?, bleAddress: String) {
        LogUtils.d("conntectDevice -> $bleName, $bleAddress")

        // A blocked name gets a non-cancelable dialog showing the name and a tip instead of a
        // connection. Confirming runs onCreateNoOp and returns true.
        if (AppConfigHelper.isBlockedPackage(bleName)) {
            val dialog = ConfirmDialog(this)
            dialog.setCancelable(false)
            dialog.setMessage(bleName!!)
            dialog.setMessageRes(AppConfigHelper.getThirdPartyTipRes())
            dialog.setNegativeButton(R.string.cancel)
            dialog.setPositiveButton(R.string.confirm) {
                AppConfigHelper.onCreateNoOp(this@AddDeviceActivity)
                true
            }
            dialog.show()
            return
        } else {
            // When isHrvSupported is true, the connector is told to refresh device info for this
            // connection.
            if (AppConfigHelper.isHrvSupported) {
                BleConnector.setRefreshDeviceInfo(true)
            }
            //判断是否需要自动绑定
            if (DeviceFeatures.needsAutoBind(bleName)) {
                // Devices that need auto-bind go to AutoBindActivity with the address under mArg0
                // and null mArg2 and mArg3. This page shows no popup and stays open behind it.
                val bundle = Bundle()
                bundle.putString("mArg0", bleAddress)
                bundle.putParcelable("mArg2", null)
                bundle.putSerializable("mArg3", null)
                val intent = Intent(this, AutoBindActivity::class.java)
                intent.putExtras(bundle)
                startActivity(intent)//蓝牙自动配对的页面
                return
            } else {
                // Other devices connect here, and the popup waits for the user to confirm.
                BleConnector.setAddress(bleAddress).connect(true)
            }

            mConfirmPopup = PairConfirmDialog(this).apply {
                isTipShown = DeviceFeatures.getConnectTipNames().contains(bleName)
                // Confirming sends IDENTITY UPDATE with the value 16. After 200 ms, on a Timer
                // thread, IdentityRequestTask runs and the timer cancels itself.
                onConfirm = {
                    dismiss()
                    BleConnector.sendInt8(BleKey.IDENTITY, BleKeyFlag.UPDATE, 16)
                    val timer = Timer()
                    timer.schedule(object : TimerTask() {
                        override fun run() {
                            IdentityRequestTask().run()
                            timer.cancel()
                        }
                    }, 200)
                }
                // A spinning loader replaces the device icon when the name is not in
                // getOnlineNames(), or when isSmartWatchOnly, isRingVariant or isDebugVariant is
                // true. Each turn takes 1800 ms, runs from 360 to 0 degrees around the icon's
                // centre and repeats without end.
                if (!DeviceFeatures.getOnlineNames().contains(bleName) || DeviceFeatures.isSmartWatchOnly() || DeviceFeatures.isRingVariant() || DeviceFeatures.isDebugVariant()){
                    icon.setImageResource(R.drawable.pair_loading)
                    icon.imageTintList = ThemeManager.getTintList(this@AddDeviceActivity, R.color.text_color)
                    val anim = RotateAnimation(360f, 0f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f)
                    anim.repeatCount = Animation.INFINITE
                    anim.duration = 1800
                    anim.interpolator = LinearInterpolator()
                    icon.startAnimation(anim)
                }else
                    icon.setImageResource(DeviceFeatures.getIconRes(bleName))
            }
            // Shows the configured popup over rootView.
            mConfirmPopup!!.showAt(rootView)
        }
    }

    /**
     * 二维码解析
     */
    private fun doScanResult(scanResult: String) {
        // The whole parse is inside try. An opaque URI makes getQueryParameter throw, and any
        // exception ends in the failure toast.
        try {
            val uri = Uri.parse(scanResult)
            val bleName = uri.getQueryParameter("name")
            // The address comes from mac, or from MAC when mac is missing or empty.
            var bleAddress = uri.getQueryParameter("mac")
            if (TextUtils.isEmpty(bleAddress)) {
                bleAddress = uri.getQueryParameter("MAC")
            }
            LogUtils.d("doScanResult -> $bleName , $bleAddress")
            // Fails only when both values are empty. If a device is bound and its address equals
            // the scanned one, a toast refuses the connection.
            if (TextUtils.isEmpty(bleName) && TextUtils.isEmpty(bleAddress)) {
                Toast.makeText(this, R.string.qrcode_failed, Toast.LENGTH_LONG).show()
            } else if (BleConnector.isBound() && bleAddress == BleCache.mBleAddress) {
                BaseBleLogger.getInstance().debug("doScanResult , " + BleConnector.isBound().toString() + " -> " + BleCache.mBleAddress + " = " + bleAddress)
                Toast.makeText(this, R.string.qrcode_failed_connected, Toast.LENGTH_LONG).show()
            } else {
                // Reached with at least one value. With a name but no address, the !! throws and
                // the catch shows the failure toast.
                conntectDevice(bleName, bleAddress!!)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            Toast.makeText(this, R.string.qrcode_failed, Toast.LENGTH_LONG).show()
        }
    }


    /**
     * 完成绑定配对
     */
    private fun bindDone() {
        // Runs from onReadFirmwareVersion. It saves the bound device's name, firmware flag,
        // firmware version and address from BleCache as JSON under the LAST_BIND key, then closes
        // the page.
        BaseBleLogger.getInstance().debug("AddDeviceActivity bindDone")
        // Syncs AGPS only when the device needs it.
        if (DeviceFeatures.needsAgpsSync()) {
            AGPSInitializer.syncAGPS(false)
        }
        //将当前绑定的设备保存到本地
        val deviceSp = AppPreferences.getDeviceSp()
        val deviceLaseRecord = DeviceLaseRecord()
        deviceLaseRecord.bleName = BleCache.mBleName
        deviceLaseRecord.flag = BleCache.mFirmwareFlag
        deviceLaseRecord.bleVersion = BleCache.getString(BleKey.FIRMWARE_VERSION)
        deviceLaseRecord.mac = BleCache.mBleAddress
        deviceSp.put("LAST_BIND_DEVICE_DATA_" + DeviceLaseRecord::class.java.name, Gson().toJson(deviceLaseRecord), false)
        // For classic or BLE pairing the activity finishes after 300 ms from a Timer thread,
        // without setting RESULT_OK. BindDoneTask rebuilds the open main screen at 1000 ms.
        if (DeviceFeatures.isClassicPairing() || DeviceFeatures.isBlePairing()) {
            BaseBleLogger.getInstance().debug(
                "addDeviceActivity " + DeviceFeatures.isClassicPairing() + " " + DeviceFeatures.isBlePairing() + " "
            )
            // The 1000 ms task only writes a log line. Each Timer cancels itself after its single
            // run.
            val timer = Timer()
            timer.schedule(object : TimerTask() {
                override fun run() {
                    com.telnevio.smartv3.ui.device.BindDoneTask().run()
                    timer.cancel()
                }
            }, 1000)
            val timer1 = Timer()
            // After 300 ms, posts the code_pair_change event and calls finish() from the Timer
            // thread.
            timer1.schedule(object : TimerTask() {
                override fun run() {
                    EventKeys.postEvent("code_pair_change")
                    finish()
                    timer1.cancel()
                }
            }, 300)
        } else {
            // finish() does not end this method. In both branches the lines below still run,
            // either while the activity is finishing or before the timers fire.
            setResult(RESULT_OK)
            finish()
        }
        // Removes the saved left and right AI translation languages, so the new device starts
        // without them.
        AppPreferences.getTranslationSp()
            .remove("AI_TRANSLATION_LEFT_LANGUAGE_" + LanguageTranslationData::class.java.name,false)
        AppPreferences.getTranslationSp()
            .remove("AI_TRANSLATION_RIGHT_LANGUAGE_" + LanguageTranslationData::class.java.name,false)
        // Starts location updates only when the device needs them and fine location is already
        // granted. No permission is requested here.
        if (DeviceFeatures.needsLocationPermission() && ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.ACCESS_FINE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            LocationBiz.getInstance().start()
            LocationBiz.getInstance().requestLocation(0, 0)
        }
        // Uploads device info and checks authorization through HykyManager as the last steps.
        HykyManager.instance.uploadDeviceInfo()
        HykyManager.instance.checkAuthStatus(this)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Request code 1 matches requestEnableBluetooth. A granted enable restarts scan(); a
        // refusal leaves the page idle.
        if (requestCode == 1 && resultCode == RESULT_OK) {
            scan()
        }
    }

    /**
     * Scheduled by bindDone at 1000 ms; its run only logs.
     */
    internal class BindDoneTask : TimerTask() {
        override fun run() {
            BaseBleLogger.getInstance().debug("bindDone BindDoneTask")
        }
    }

    /**
     * Runs 200 ms after IDENTITY UPDATE is sent and sends IDENTITY CREATE.
     */
    internal class IdentityRequestTask : TimerTask() {
        override fun run() {
            BleConnector.sendData(BleKey.IDENTITY, BleKeyFlag.CREATE)
        }
    }

}
