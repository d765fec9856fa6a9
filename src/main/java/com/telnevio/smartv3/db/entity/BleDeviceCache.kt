/*
 * Stores BLE device records through DeviceInfoDao and keeps an in-memory copy of the active device
 * in mDeviceInfo. The DAO is built lazily from MyDb.mDatabase on first use, so the database must
 * be ready before any call. Only setActiveDeviceInfo and updateDeviceInfo write mDeviceInfo; the
 * getters read straight from the database.
 */
package com.telnevio.smartv3.db.entity

import com.android.mltcode.paycertificationapi.BaseBleLogger
import com.telnevio.smartv3.db.MyDb
import com.telnevio.smartv3.db.dao.DeviceInfoDao

object BleDeviceCache {
    private const val TAG = "BleDeviceCache"
    //缓存的Device Info
    var mDeviceInfo: RecordDeviceInfo? = null
    private val mDeviceInfoDao: DeviceInfoDao by lazy { MyDb.mDatabase.deviceInfoDao() }

    fun addDeviceInfo(deviceInfo: RecordDeviceInfo) {
        BaseBleLogger.debug("BleDeviceCache addDeviceInfo: $deviceInfo")
        mDeviceInfoDao.insertOrUpdate(deviceInfo)
    }

    fun getActiveDeviceInfo(): RecordDeviceInfo? {
        return mDeviceInfoDao.getActiveDevice()
    }

    fun getDeviceInfo(mac: String): RecordDeviceInfo? {
        return mDeviceInfoDao.getDeviceByMac(mac)
    }

    fun getDeviceInfos(): List<RecordDeviceInfo> {
        return mDeviceInfoDao.getAllDevices()
    }

    /**
     * 移除连接过的设备信息
     */
    fun removeDeviceInfo(deviceInfo: RecordDeviceInfo) {
        BaseBleLogger.debug("BleDeviceCache removeDeviceInfo: $deviceInfo")
        // Deletion is keyed by mMac alone, so the stored record with that MAC goes whatever its
        // other fields hold.
        mDeviceInfoDao.deleteByMac(deviceInfo.mMac)
    }

    /**
     * @param deviceInfo 设置成当前活动设备
     */
    fun setActiveDeviceInfo(deviceInfo: RecordDeviceInfo) {
        mDeviceInfo = deviceInfo
        // Sets the flag on the caller's own object, so their instance also reads isActive true.
        mDeviceInfo?.isActive = true

        BaseBleLogger.debug("BleDeviceCache setActiveDeviceInfo: $deviceInfo")
        mDeviceInfoDao.setActiveDevice(deviceInfo.mMac)
    }

    /**
     * 更新连接过的设备信息
     */
    fun updateDeviceInfo(deviceInfo: RecordDeviceInfo) {
        // Inactive records are still saved below but leave the cached active device unchanged.
        if (deviceInfo.isActive) {
            mDeviceInfo = deviceInfo
        }

        BaseBleLogger.debug("BleDeviceCache updateDeviceInfo: $deviceInfo")
        mDeviceInfoDao.insertOrUpdate(deviceInfo)
    }

}
