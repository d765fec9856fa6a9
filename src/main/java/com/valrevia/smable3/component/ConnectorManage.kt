/*
 * Keeps one MultiDeviceBleConnector per MAC address, each with its own cache from
 * BaseBleCache.create. Finding or creating a connector makes it active by handing it and its
 * bleCache to BleConnector and BleCache. init must run before any connector is created, because
 * new connectors are initialised with the stored Application. Deleting the last connector also
 * clears BleCache.
 */
package com.valrevia.smable3.component

import android.app.Application

/**
 *  Function  : 管理多设备蓝牙连接
 *  Details   : 根据cache、connector保存到列表里
 */
object ConnectorManage {
    private val mBleConnectors: MutableList<MultiDeviceBleConnector> = mutableListOf()

    private lateinit var mApp: Application
    var isMultiDevice: Boolean = false

    fun init(app: Application){
        // Later calls are ignored, so the first Application passed is the one kept.
        if (::mApp.isInitialized) return
        mApp = app
    }

    /**
     * Reuses the listed connector for mac, or creates, registers and initialises a new one; either
     * way the result becomes active.
     */
    fun newBleConnector(mac:String)=
        mBleConnectors.find { it.address == mac }?.also {
            BleConnector.activateMultiDeviceConnector(it)
            BleCache.activateMultiDeviceActiveBleCache(it.bleCache)
        } ?:
        MultiDeviceBleConnector().apply {
            init(mApp, cache = BaseBleCache.create(mac))
            mBleConnectors.add(this)
            refreshDeviceInfo = false
            BleConnector.activateMultiDeviceConnector(this)
            BleCache.activateMultiDeviceActiveBleCache(bleCache)
        }

    fun buildBleConnector(mac:String)=
        mBleConnectors.find { it.address == mac }?.also {
            BleConnector.activateMultiDeviceConnector(it)
            BleCache.activateMultiDeviceActiveBleCache(it.bleCache)
        } ?:
        MultiDeviceBleConnector().apply {
            init(mApp, cache = BaseBleCache.create(mac))
            mBleConnectors.add(this)
            refreshDeviceInfo = false
            BleConnector.activateMultiDeviceConnector(this)
            BleCache.activateMultiDeviceActiveBleCache(bleCache)
        }

    /**
     * Returns the result of remove, or false when no connector matches mac.
     */
    fun deleteMultiDeviceBleConnector(mac:String)=
        (mBleConnectors.find { it.address == mac })?.run {
            bleCache.clear()
            removeCallbacksAndMessages()
            mBleConnectors.remove(this).also {
                if (mBleConnectors.isEmpty()) {
                    BleCache.clear()
                }
            }
        } ?: false

    /**
     * Returns the internal list itself, so callers see and can change it.
     */
    fun getMultiDeviceList() = mBleConnectors

    fun getCurDeviceBleConnector(mac:String) = mBleConnectors.find { it.address == mac }

    /**
     * A null lookup result activates nothing.
     */
    fun getMultiDeviceBleConnector(mac:String)=
        getCurDeviceBleConnector(mac).also {
            if (it != null) {
                BleCache.activateMultiDeviceActiveBleCache(it.bleCache)
                BleConnector.activateMultiDeviceConnector(it)
            }
        }

    /**
     * Runs method on each connector in list order, with the connector as receiver.
     */
    fun forConnector(method: MultiDeviceBleConnector.() -> Unit) {
        forEachConnector(mBleConnectors) { method() }
    }

    private fun forEachConnector(list: MutableList<MultiDeviceBleConnector>, method: MultiDeviceBleConnector.() -> Unit) {
        list.forEach(method)
    }
}
