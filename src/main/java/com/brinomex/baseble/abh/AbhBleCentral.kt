/*
 * Keeps a registry of BLE peripherals keyed by address and, while the Bluetooth adapter is on,
 * runs a retry loop that reconnects the auto-reconnect ones. Adding or removing a peripheral,
 * peripheral state changes and adapter broadcasts all lead to refreshScanState, which starts or
 * stops that loop. The loop is ScanTask reposting itself on a main-thread handler and alternating
 * a direct connect attempt with a filtered scan whose callback connects each device it finds.
 * ScanTask and the synchronized methods share the object's monitor. init must run before anything
 * connects, since the connect paths read mContext.
 */
package com.brinomex.baseble.abh

import android.annotation.SuppressLint
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import androidx.core.content.ContextCompat
import com.android.mltcode.paycertificationapi.BaseBleLogger
import com.android.mltcode.paycertificationapi.BleConfig
import com.android.mltcode.paycertificationapi.BleListener
import com.android.mltcode.paycertificationapi.BlePeripheral
import com.android.mltcode.paycertificationapi.BleScannerController
import com.android.mltcode.paycertificationapi.ScanFactory
import com.android.mltcode.paycertificationapi.WriteMessage
import com.brinomex.baseble.connector.AbsBleConnector
import com.brinomex.baseble.scanner.BleDevice
import java.util.concurrent.ConcurrentHashMap

@SuppressLint("StaticFieldLeak")
object AbhBleCentral {
    private val TAG = javaClass.simpleName

    private val bluetoothAdapter: BluetoothAdapter = BluetoothAdapter.getDefaultAdapter()

    private lateinit var mContext: Context

    private val receiver: StateReceiver by lazy { StateReceiver() }

    /**
     * 添加/删除过设备时或BluetoothAdapter打开时，都要更新一下
     */
    @Synchronized
    private fun refreshScanState() {
        // 需要自动重连且尚未连接（状态4）的设备
        val peripherals = peripherals.values.filter { it.isAutoReconnect && it.state != 4 }
        // An empty list stops the loop; otherwise startScan ignores the call while a loop is
        // already running, so repeated refreshes do not restart it.
        if (peripherals.isEmpty()) {
            stopScan()
        } else {
            startScan(peripherals)
        }
    }

    private val handler = Handler(Looper.getMainLooper())

    fun onPeripheralStateChanged(peripheral: BlePeripheral) {
        // Only a change into state 4 or 0 triggers a refresh, and posting runs it on the main
        // thread, where ScanTask also runs.
        if (peripheral.state == 4 || peripheral.state == 0) {
            handler.post { refreshScanState() }
        }
    }

    private val peripherals: ConcurrentHashMap<String, BlePeripheral> by lazy { ConcurrentHashMap() }

    fun getPeripheral(address: String): BlePeripheral? {
        return peripherals[address]
    }

    /**
     * This is the map's live values view, so it reflects later adds and removals.
     */
    fun getAllPeripherals(): MutableCollection<BlePeripheral> {
        return peripherals.values
    }

    // 每次重试增加的扫描窗口（秒）
    private var scanWindowStep: Int = 5

    // 最大的扫描窗口是30秒
    private var maxScanWindow: Int = 30

    // 单次扫描时长上限（秒）
    private var maxScanDuration: Int = 12

    /**
     * 扫描状态。0：空闲；1：下一轮直接连接；2：下一轮扫描
     */
    private var scanState: Int = 0

    // 重试次数
    private var retryCount: Int = 0

    // 扫描任务
    private val scanTask = ScanTask()

    /**
     * Each run first disconnects every auto-reconnect peripheral not in state 4. With the adapter
     * on it then scans or connects and reposts itself; with it off it sets scanState to 0 and does
     * not repost, which ends the loop.
     */
    class ScanTask : Runnable {
        override fun run() {
            synchronized(AbhBleCentral) {
                val peripherals = peripherals.values.filter { it.isAutoReconnect && it.state != 4 }
                peripherals.forEach { it.disconnect() }
                if (canConnect()) {
                    // startScan resets retryCount to 0, so the first run uses a count of 1.
                    retryCount++
                    if (retryCount < 1) {
                        retryCount = 1
                    }
                    // The window grows by scanWindowStep per run: 5, 10, up to 30 seconds. At
                    // retryCount 7 it would be 35, so it wraps back to 5.
                    var currentScanWindow = retryCount * scanWindowStep
                    if (currentScanWindow > maxScanWindow) {
                        retryCount = 1
                        currentScanWindow = retryCount * scanWindowStep
                    }
                    // startScan sets scanState to 1, so the first run connects directly, the
                    // second scans, and the two then alternate.
                    if (scanState == 2) {
                        // Scans for three quarters of the window, capped at maxScanDuration. A 5 s
                        // window gives 3 s; a 30 s window gives 22, capped to 12.
                        var scanDuration = currentScanWindow * 3 / 4
                        if (scanDuration > maxScanDuration) {
                            scanDuration = maxScanDuration
                        }
                        BaseBleLogger.debug("$TAG connect scan $maxScanDuration $maxScanWindow $retryCount $currentScanWindow $scanDuration")
                        scanner.setScanWindow(scanDuration)
                        scanner.setScanning(true)
                        // The next run waits for the whole window, so a capped scan leaves an idle
                        // gap: a 20 s window scans for 12 s and then waits 8 s.
                        handler.postDelayed(this, (currentScanWindow * 1000L))
                        scanState = 1
                    } else {
                        BaseBleLogger.debug("$TAG connect directly $retryCount ")
                        peripherals.forEach { peripheral ->
                            val bluetoothDevice: BluetoothDevice = bluetoothAdapter.getRemoteDevice(peripheral.address)
                            peripheral.connect(mContext, bluetoothDevice)
                        }
                        // Direct attempts get a fixed 16 s before the next run.
                        handler.postDelayed(this, 16000L)
                        scanState = 2
                    }
                } else {
                    scanState = 0
                }
            }
        }
    }

    private fun canConnect(): Boolean {
        val state = bluetoothAdapter.isEnabled
        BaseBleLogger.debug("$TAG canConnect -> $state, BluetoothAdapter isEnabled: ${bluetoothAdapter.isEnabled}")
        return state
    }

    private val config: BleConfig by lazy { BleConfig() }

    private val scanner: BleScannerController by lazy {
        ScanFactory.newScanner()
            .setConfig(config)
            .setAllowDuplicates(false)
            .setCallback(ScanCallback())
    }

    class ScanCallback : BleListener {
        override fun onConnected() {
        }

        override fun onScanStateChanged(scanning: Boolean) {
            BaseBleLogger.debug("$TAG onScan -> $scanning")
        }

        override fun onDeviceFound(device: BleDevice) {
            BaseBleLogger.debug("$TAG onDeviceFound -> $device")
            // The found peripheral is connected, and scanning goes on while any auto-reconnect
            // peripheral still has no bluetoothDevice; the scan stops only when none is left.
            peripherals[device.mAddress]?.connect(mContext, device.mBluetoothDevice)
            val peripherals = peripherals.values
            if (peripherals.isNotEmpty()) {
                for (peripheral in peripherals) {
                    if (peripheral.isAutoReconnect && peripheral.bluetoothDevice == null) {
                        return
                    }
                }
            }
            scanner.setScanning(false)
        }
    }

    /**
     * 后台会不停的尝试连接上蓝牙。
     * 调用[removePeripheral]即可停止连接设备。[addPeripheral]时后台就开始连接了
     */
    @Synchronized
    fun startScan(peripherals: List<BlePeripheral>) {
        // With the adapter off nothing is scheduled; the STATE_ON broadcast calls refreshScanState
        // again later.
        if (!canConnect()) {
            return
        }
        if (scanState != 0) {
            return
        }
        peripherals.forEach { it.setState(1) }
        scanState = 1
        retryCount = 0
        handler.post(scanTask)
    }

    @Synchronized
    fun stopScan() {
        if (scanState == 0) {
            return
        }
        scanState = 0
        // Removing the pending callback ends the loop even if ScanTask has already reposted
        // itself.
        handler.removeCallbacks(scanTask)
        scanner.setScanning(false)
    }

    fun addPeripheral(peripheral: BlePeripheral) {
        // Removing first closes any peripheral already registered under the same address, so a
        // second add replaces the first.
        removePeripheral(peripheral.address)

        peripherals[peripheral.address] = peripheral.apply { prepare() }
        retryCount = 0
        config.addAddress(peripheral.address)

        refreshScanState()
    }

    fun removePeripheral(address: String) {
        peripherals.remove(address)?.close()
        config.removeAddress(address)
        refreshScanState()
    }

    fun setAutoReconnect(address: String, autoReconnect: Boolean) {
        peripherals[address]?.setAutoReconnect(autoReconnect)
    }

    fun connect(address: String) {
        peripherals[address]?.connect()
    }

    fun writeMessage(address: String, writeMessage: WriteMessage) {
        peripherals[address]?.write(writeMessage)
    }

    @SuppressLint("WrongConstant")
    fun init(context: Context) {
        // The application context is stored rather than the caller's, since this singleton holds
        // it for its whole life.
        mContext = context.applicationContext

        ContextCompat.registerReceiver(mContext, receiver, IntentFilter(BluetoothAdapter.ACTION_STATE_CHANGED), ContextCompat.RECEIVER_EXPORTED)
    }

    private class StateReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            if (!TextUtils.equals(intent.action, BluetoothAdapter.ACTION_STATE_CHANGED)) {
                return
            }
            val state = intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, -1)
            BaseBleLogger.info("$TAG BluetoothAdapter.ACTION_STATE_CHANGED -> ${AbsBleConnector.stateName(state)}")
            when (state) {
                BluetoothAdapter.STATE_ON -> {
                    refreshScanState()
                }

                BluetoothAdapter.STATE_OFF -> {
                    // Resetting the auto-reconnect peripherals to state 0 makes the refresh select
                    // them, but startScan returns because the adapter is off, and a pending
                    // ScanTask run then finds the adapter off and ends the loop on its own.
                    peripherals.values.filter { it.isAutoReconnect }.forEach {
                        it.disconnect()
                        it.setState(0)
                    }
                    refreshScanState()
                }
            }
        }
    }
}
