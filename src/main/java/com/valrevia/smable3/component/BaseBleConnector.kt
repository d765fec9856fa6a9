package com.valrevia.smable3.component

import android.annotation.SuppressLint
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattCallback
import android.bluetooth.BluetoothGattCharacteristic
import android.bluetooth.BluetoothGattDescriptor
import android.bluetooth.BluetoothProfile
import android.content.Context
import android.os.Build
import android.os.Handler
import android.os.Looper
import com.android.mltcode.paycertificationapi.BaseBleLogger
import com.android.mltcode.paycertificationapi.BleCallbackFunction
import com.android.mltcode.paycertificationapi.BleCallbackInvoker
import com.android.mltcode.paycertificationapi.ConnectCommandFunction
import com.android.mltcode.paycertificationapi.WriteMessage
import com.brinomex.baseble.data.BleBuffer
import com.brinomex.baseble.data.BleReadable
import com.brinomex.baseble.data.mHexString
import com.brinomex.baseble.scanner.BleDevice
import com.valrevia.smable3.BleCommand
import com.valrevia.smable3.BleKey
import com.valrevia.smable3.BleKeyFlag
import com.valrevia.smable3.entity.BleBacCalibration
import com.valrevia.smable3.entity.BleChatApp
import com.valrevia.smable3.entity.BleDeviceLanguages2
import com.valrevia.smable3.entity.BleChatMessage
import com.valrevia.smable3.entity.BleChatVoice
import com.valrevia.smable3.entity.BleOptionalMapAuthInfo
import com.valrevia.smable3.entity.BleDeviceFile
import com.valrevia.smable3.entity.BleSDCardInfo
import com.valrevia.smable3.entity.BleAppInfoList
import com.valrevia.smable3.entity.BleAppOp
import com.valrevia.smable3.entity.BleEarphoneKey
import com.valrevia.smable3.entity.BleGameControl
import com.valrevia.smable3.entity.BleEarphoneSoundEffectsSettings
import com.valrevia.smable3.entity.BleMapFileList
import com.valrevia.smable3.entity.BleAlipaySettings
import com.valrevia.smable3.entity.BleRecordPacket
import com.valrevia.smable3.entity.BleThirdPartyData
import com.valrevia.smable3.entity.BleWatchFaceId
import com.valrevia.smable3.entity.BleNoDisturbSettings
import com.valrevia.smable3.entity.BleSedentarinessSettings
import com.valrevia.smable3.entity.BleGestureWake
import com.valrevia.smable3.entity.BleGestureWake2
import com.valrevia.smable3.entity.BleDrinkWaterSettings
import com.valrevia.smable3.entity.BleDoubleScreenSettings
import com.valrevia.smable3.entity.BleSOSSettings
import com.valrevia.smable3.entity.BleStandbyWatchFaceSet
import com.valrevia.smable3.entity.BleRingVibrationSettings
import com.valrevia.smable3.entity.BleSettingWatchPassword
import com.valrevia.smable3.entity.BleWatchFaceMaxSize
import com.valrevia.smable3.entity.BlePackageStatus
import com.valrevia.smable3.entity.BleTuyaKey
import com.valrevia.smable3.entity.BleFactoryTest
import com.valrevia.smable3.entity.BleRealtimeLog
import com.valrevia.smable3.entity.BleDeviceUniqueDataSettings
import com.valrevia.smable3.entity.BleWechatPaySettings
import com.valrevia.smable3.entity.BleEcg
import com.valrevia.smable3.entity.BleECGRealtime
import com.valrevia.smable3.entity.BleMeasurement
import com.valrevia.smable3.entity.BleActivity
import com.valrevia.smable3.entity.BleWorkout
import com.valrevia.smable3.entity.BleWorkout2
import com.valrevia.smable3.entity.BleWorkout3
import com.valrevia.smable3.entity.BleWorkout4
import com.valrevia.smable3.entity.BleAlarm
import com.valrevia.smable3.entity.BleCoachingIds
import com.valrevia.smable3.entity.BleIdObject
import com.valrevia.smable3.entity.BleMedicationAlarm
import com.valrevia.smable3.entity.BleWorldClock
import com.valrevia.smable3.entity.BleBloodOxygen
import com.valrevia.smable3.entity.BleBloodPressure
import com.valrevia.smable3.entity.BleDeviceInfo
import com.valrevia.smable3.entity.BleLocation
import com.valrevia.smable3.entity.BleMatchRecord
import com.valrevia.smable3.entity.BleMatchRecord2
import com.valrevia.smable3.entity.BleMatchRecord3
import com.valrevia.smable3.entity.BlePressure
import com.valrevia.smable3.entity.BleRespiratoryRate
import com.valrevia.smable3.entity.BleTemperature
import com.valrevia.smable3.entity.BleHeartRate
import com.valrevia.smable3.entity.BleRri
import com.valrevia.smable3.entity.BleSleep
import com.valrevia.smable3.entity.BleStreamPacket
import java.io.File
import java.io.FileInputStream
import java.io.InputStream
import java.util.concurrent.CopyOnWriteArrayList

/**
 * Connects to one device over GATT, sends it commands ([BleProtocol] packets) and hands what it
 * answers to the registered [BleHandleCallback]s.
 *
 * The device is bound when it has accepted IDENTITY CREATE: its [BleDeviceInfo] is then kept in the
 * cache under IDENTITY, and a later connection to the same address opens the session directly.
 * Everything runs on the main looper.
 */
@SuppressLint("MissingPermission")
open class BaseBleConnector {
    val TAG: String get() = javaClass.simpleName

    private val handlers = CopyOnWriteArrayList<BleHandleCallback>()
    private val mHandler = Handler(Looper.getMainLooper())

    internal var mBleStream: BleStream? = null
    internal val mBleParser = BleParser()
    internal val mBleMessenger: BleMessenger by lazy {
        BleMessenger({ write(it.data) }, BaseBleConnectorMessengerCallback(this))
    }

    protected lateinit var mContext: Context
    private var mBleCache: BaseBleCache = BleCache
    private var mMtu = 23
    private var mRequestMtu = 23

    private var mAddress: String = ""
    private var mGatt: BluetoothGatt? = null
    private var mWriteCharacteristic: BluetoothGattCharacteristic? = null

    /** 0 idle, 1 connecting, 2 connected, 3 ready to send, 4 session open. */
    private var mState = 0
    private var mReconnect = false
    private var mBindOnReady = false

    var needBind: Boolean = true
    var otaMode: Boolean = false
    var mConnectDirectly: Boolean = false
    var disableStreamLog: Boolean = false
    var refreshDeviceInfo: Boolean = true

    val address: String get() = mAddress
    @get:JvmName("bleCacheValue")
    val bleCache: BaseBleCache get() = mBleCache

    @JvmName("updateNeedBind")
    fun setNeedBind(value: Boolean) {
        needBind = value
    }

    @JvmName("updateOtaMode")
    fun setOtaMode(value: Boolean) {
        otaMode = value
    }

    @JvmName("updateConnectDirectly")
    fun setMConnectDirectly(value: Boolean) {
        mConnectDirectly = value
    }

    @JvmName("updateDisableStreamLog")
    fun setDisableStreamLog(value: Boolean) {
        disableStreamLog = value
    }

    @JvmName("updateRefreshDeviceInfo")
    fun setRefreshDeviceInfo(value: Boolean) {
        refreshDeviceInfo = value
    }

    open fun init(
        context: Context,
        supportNordicOta: Boolean = false,
        supportRealtekDfu: Boolean = false,
        supportMtkOta: Boolean = false,
        supportLauncher: Boolean = true,
        supportFilterEmpty: Boolean = true,
        mtu: Int = 23,
        cache: BaseBleCache? = null
    ): BaseBleConnector {
        mContext = context.applicationContext
        mMtu = mtu.coerceIn(23, 517)
        mRequestMtu = mMtu
        if (cache != null) {
            mBleCache = cache
            mAddress = cache.mDeviceAddress
        }
        mBleCache.getObject(BleKey.IDENTITY, BleDeviceInfo::class.java)?.let { mBleCache.mDeviceInfo = it }
        BaseBleLogger.debug("$TAG init -> mtu=$mMtu, bound=${isBound()}")
        return this
    }

    // ---- callbacks ----

    open fun addHandleCallback(bleHandleCallback: BleHandleCallback) {
        if (!handlers.contains(bleHandleCallback)) handlers.add(bleHandleCallback)
    }

    open fun removeHandleCallback(bleHandleCallback: BleHandleCallback) {
        handlers.remove(bleHandleCallback)
    }

    fun notifyHandlers(action: (BleHandleCallback) -> Unit) {
        handlers.forEach {
            try {
                action(it)
            } catch (e: Exception) {
                BaseBleLogger.error("$TAG handler failed -> $e")
            }
        }
    }

    fun removeCallbacksAndMessages() {
        mHandler.removeCallbacksAndMessages(null)
        mBleMessenger.reset()
    }

    // ---- state ----

    open fun getBleCache(): BaseBleCache = mBleCache

    open fun getCurBleConnector(): BaseBleConnector = this

    /** Commands can be sent: the session is open, or the link is ready and no bind is wanted. */
    open fun isAvailable(): Boolean = mState == 4 || (mState == 3 && !needBind)

    open fun isBound(): Boolean = mBleCache.getObject(BleKey.IDENTITY, BleDeviceInfo::class.java) != null

    open fun isBoundClassic(): Boolean {
        val classic = mBleCache.mClassicAddress
        if (!BluetoothAdapter.checkBluetoothAddress(classic)) return false
        return BluetoothAdapter.getDefaultAdapter()?.bondedDevices?.any { it.address == classic } == true
    }

    val isConnected: Boolean get() = mState >= 3

    // ---- connecting ----

    fun setAddress(address: String): BaseBleConnector {
        if (address != mAddress) closeConnection(true)
        mAddress = address
        return this
    }

    fun setBleDevice(bleDevice: BleDevice): BaseBleConnector = setAddress(bleDevice.mAddress)

    /** connect(true) connects to the set address and keeps reconnecting; connect(false) closes. */
    fun connect(connect: Boolean) {
        if (!connect) {
            closeConnection(true)
            return
        }
        mReconnect = true
        if (mState != 0) return
        val adapter = BluetoothAdapter.getDefaultAdapter()
        if (adapter == null || !adapter.isEnabled || !BluetoothAdapter.checkBluetoothAddress(mAddress)) {
            BaseBleLogger.warn("$TAG connect -> bluetooth off or bad address '$mAddress'")
            return
        }
        val device = adapter.getRemoteDevice(mAddress)
        mState = 1
        BaseBleLogger.debug("$TAG connect -> $mAddress")
        notifyHandlers { it.onDeviceConnecting(true) }
        mGatt = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            device.connectGatt(mContext, false, mGattCallback, BluetoothDevice.TRANSPORT_LE)
        } else {
            device.connectGatt(mContext, false, mGattCallback)
        }
    }

    /** Connects again to the bound device, if there is one. */
    fun launch() {
        if (!isBound()) return
        val address = mBleCache.mBleAddress
        if (address.isNotEmpty() && address != mAddress) mAddress = address
        connect(true)
    }

    /** Drops the link; with stopReconnect the connector does not connect again by itself. */
    fun closeConnection(stopReconnect: Boolean) {
        if (stopReconnect) {
            mReconnect = false
            mBindOnReady = false
        }
        val wasOpen = mState == 4
        mGatt?.let {
            it.disconnect()
            it.close()
        }
        mGatt = null
        mWriteCharacteristic = null
        mChunks.clear()
        mWriting = false
        mBleMessenger.reset()
        mBleParser.reset()
        mBleStream = null
        if (mState != 0) {
            mState = 0
            notifyHandlers { it.onDeviceConnecting(false) }
            if (wasOpen) notifyHandlers { it.onSessionStateChange(false) }
        }
    }

    open fun connectClassic() {
        val classic = mBleCache.mClassicAddress
        if (!BluetoothAdapter.checkBluetoothAddress(classic)) return
        BluetoothAdapter.getDefaultAdapter()?.getRemoteDevice(classic)?.createBond()
    }

    open fun connectHID() {
        sendData(BleKey.HID, BleKeyFlag.UPDATE)
    }

    /** Binds the device without asking the wearer: IDENTITY CREATE now, or once the link is ready. */
    open fun bind() {
        if (isConnected) sendData(BleKey.IDENTITY, BleKeyFlag.CREATE) else mBindOnReady = true
    }

    // ---- unbinding ----

    /** Tells the device to forget the phone, then forgets the device (at once when no link is open). */
    open fun unbind() {
        if (!isConnected) return forgetDevice()
        sendData(BleKey.IDENTITY, BleKeyFlag.DELETE)
        mHandler.postDelayed({ forgetDevice() }, 200)
    }

    private fun forgetDevice() {
        closeConnection(true)
        mBleCache.clear()
        mBleCache.mDeviceInfo = null
    }

    open fun unbindClassic(address: String) = removeBond(address)

    open fun unbindHID(address: String) = removeBond(address)

    private fun removeBond(address: String) {
        if (!BluetoothAdapter.checkBluetoothAddress(address)) return
        val device = BluetoothAdapter.getDefaultAdapter()?.getRemoteDevice(address) ?: return
        try {
            device.javaClass.getMethod("removeBond").invoke(device)
        } catch (e: Exception) {
            BaseBleLogger.error("$TAG removeBond -> $e")
        }
    }

    // ---- sending ----

    @JvmOverloads
    open fun sendData(
        bleKey: BleKey,
        bleKeyFlag: BleKeyFlag,
        bytes: ByteArray? = null,
        checkAck: Boolean = true,
        encrypt: Boolean = false
    ): Boolean {
        // Only binding may go out before the session is open
        val allowed = isAvailable() || (isConnected && (bleKey == BleKey.IDENTITY || bleKey == BleKey.SESSION))
        if (!allowed) {
            BaseBleLogger.debug("$TAG sendData $bleKey $bleKeyFlag -> not available")
            return false
        }
        val packet = BleProtocol.build(bleKey, bleKeyFlag, bytes)
        mPendingData[bleKey] = bleKeyFlag to bytes
        mBleMessenger.enqueue(WriteMessage(packet, checkAck))
        return true
    }

    private val mPendingData = mutableMapOf<BleKey, Pair<BleKeyFlag, ByteArray?>>()

    @JvmOverloads
    open fun sendInt8(bleKey: BleKey, bleKeyFlag: BleKeyFlag, value: Int, checkAck: Boolean = true, encrypt: Boolean = false): Boolean {
        if (bleKey in ID_OBJECT_KEYS && bleKeyFlag == BleKeyFlag.DELETE && isAvailable()) editIdObjects(bleKey, bleKeyFlag, null, value and 0xFF)
        return sendData(bleKey, bleKeyFlag, byteArrayOf(value.toByte()), checkAck, encrypt)
    }

    @JvmOverloads
    open fun sendInt16(bleKey: BleKey, bleKeyFlag: BleKeyFlag, value: Int, checkAck: Boolean = true, encrypt: Boolean = false): Boolean =
        sendData(bleKey, bleKeyFlag, byteArrayOf((value shr 8).toByte(), value.toByte()), checkAck, encrypt)

    @JvmOverloads
    open fun sendInt32(bleKey: BleKey, bleKeyFlag: BleKeyFlag, value: Int, checkAck: Boolean = true, encrypt: Boolean = false): Boolean =
        sendData(
            bleKey, bleKeyFlag,
            byteArrayOf((value shr 24).toByte(), (value shr 16).toByte(), (value shr 8).toByte(), value.toByte()),
            checkAck, encrypt
        )

    @JvmOverloads
    open fun sendObject(bleKey: BleKey, bleKeyFlag: BleKeyFlag, buffer: BleBuffer?, checkAck: Boolean = true, encrypt: Boolean = false): Boolean {
        if (buffer is BleIdObject && bleKey in ID_OBJECT_KEYS) {
            if (!isAvailable()) return false
            editIdObjects(bleKey, bleKeyFlag, buffer, buffer.mId)
        } else if (buffer != null) mSentObjects[bleKey] = buffer
        return sendData(bleKey, bleKeyFlag, buffer?.toByteArray(), checkAck, encrypt)
    }

    /**
     * The cached list of an id-keyed entity (alarms, world clocks, coachings, ...) follows each
     * change as it is sent: CREATE gives the new entry the lowest free id and adds it, UPDATE
     * replaces the entry with the same id, DELETE removes the id (0xFF: all).
     */
    private fun editIdObjects(bleKey: BleKey, bleKeyFlag: BleKeyFlag, item: BleIdObject?, id: Int) {
        val list = mBleCache.getIdObjects(bleKey).toMutableList()
        when (bleKeyFlag) {
            BleKeyFlag.CREATE -> if (item != null) {
                val used = list.map { it.mId }.toSet()
                item.mId = (0 until 0xFF).first { it !in used }
                list.add(item)
            }
            BleKeyFlag.UPDATE -> if (item != null) list.replaceAll { if (it.mId == id) item else it }
            BleKeyFlag.DELETE -> list.removeAll { id == 0xFF || it.mId == id }
            else -> return
        }
        mBleCache.putList(bleKey, list)
    }

    private val mSentObjects = mutableMapOf<BleKey, BleBuffer>()

    @JvmOverloads
    open fun sendList(bleKey: BleKey, bleKeyFlag: BleKeyFlag, list: List<BleBuffer>?, checkAck: Boolean = true, encrypt: Boolean = false): Boolean {
        val bytes = list?.fold(ByteArray(0)) { acc, item -> acc + item.toByteArray() }
        if (list != null) mSentLists[bleKey] = list
        return sendData(bleKey, bleKeyFlag, bytes, checkAck, encrypt)
    }

    private val mSentLists = mutableMapOf<BleKey, List<BleBuffer>>()

    // ---- streams ----

    /** [type] tells the device what the data is for where one key carries several kinds (0 for most). */
    @JvmOverloads
    open fun sendStream(bleKey: BleKey, bytes: ByteArray, type: Int = 0): Boolean {
        if (!isAvailable() || mBleStream != null) return false
        val stream = BleStream(bleKey, bytes, 0, (mMtu - 3 - BleProtocol.HEADER_LENGTH - 3 - BleStreamPacket.HEADER_LENGTH).coerceAtLeast(16), type)
        mBleStream = stream
        if (!disableStreamLog) BaseBleLogger.debug("$TAG sendStream $bleKey size=${bytes.size} type=$type")
        sendNextStreamPacket(stream)
        return true
    }

    @JvmOverloads
    open fun sendStream(bleKey: BleKey, file: File, type: Int = 0): Boolean =
        if (file.isFile) sendStream(bleKey, file.readBytes(), type) else false

    @JvmOverloads
    open fun sendStream(bleKey: BleKey, path: String, type: Int = 0): Boolean =
        sendStream(bleKey, FileInputStream(path), type)

    @JvmOverloads
    open fun sendStream(bleKey: BleKey, inputStream: InputStream, type: Int = 0): Boolean =
        sendStream(bleKey, inputStream.use { it.readBytes() }, type)

    /** Sends length bytes of the stream already set, from offset: a resend asked for by the device. */
    open fun sendStream(bleKey: BleKey, offset: Int, length: Int): Boolean {
        val stream = mBleStream ?: return false
        if (stream.mBleKey != bleKey) return false
        stream.mOffset = offset.coerceIn(0, stream.mBytes.size)
        sendNextStreamPacket(stream)
        return true
    }

    fun stopStream() {
        mBleStream = null
    }

    private fun sendNextStreamPacket(stream: BleStream) {
        val packet = BleStreamPacket(stream.mBleKey, stream.mBytes.size, stream.mOffset, stream.nextPacket(), stream.mType)
        mBleMessenger.enqueue(WriteMessage(BleProtocol.build(stream.mBleKey, BleKeyFlag.UPDATE, packet.toByteArray()), true))
    }

    private fun onStreamReply(packet: BleProtocol.Packet) {
        val stream = mBleStream ?: return
        if (packet.isError) {
            mBleStream = null
            notifyHandlers { it.onStreamProgress(false, 1, stream.mBytes.size, stream.mOffset, stream.mBleKey) }
            return
        }
        stream.mOffset = minOf(stream.mOffset + stream.mPacketSize, stream.mBytes.size)
        val elapsed = (System.currentTimeMillis() - stream.mStart).coerceAtLeast(1)
        notifyHandlers { it.onStreamProgress(true, 0, stream.mBytes.size, stream.mOffset, stream.mBleKey) }
        if (stream.isDone) {
            if (!disableStreamLog) BaseBleLogger.debug("$TAG stream ${stream.mBleKey} done in ${elapsed}ms")
            mBleStream = null
        } else {
            sendNextStreamPacket(stream)
        }
    }

    // ---- GATT ----

    /** Asks the watch for the value of a characteristic outside the command channel. */
    fun read(serviceUuid: String, characteristicUuid: String): Boolean {
        val gatt = mGatt ?: return false
        val characteristic = gatt.getService(java.util.UUID.fromString(serviceUuid))
            ?.getCharacteristic(java.util.UUID.fromString(characteristicUuid)) ?: return false
        return gatt.readCharacteristic(characteristic)
    }

    private val mChunks = java.util.ArrayDeque<ByteArray>()
    private var mWriting = false

    private fun write(bytes: ByteArray): Boolean {
        mGatt ?: return false
        mWriteCharacteristic ?: return false
        val size = (mMtu - 3).coerceAtLeast(20)
        var start = 0
        while (start < bytes.size) {
            mChunks.add(bytes.copyOfRange(start, minOf(start + size, bytes.size)))
            start += size
        }
        if (!disableStreamLog) BaseBleLogger.verbose("$TAG write -> ${bytes.mHexString}")
        return mWriting || writeNextChunk()
    }

    /** Writes the next queued chunk; the one after it waits for onCharacteristicWrite. */
    private fun writeNextChunk(): Boolean {
        val gatt = mGatt ?: return false
        val characteristic = mWriteCharacteristic ?: return false
        val chunk = mChunks.poll()
        if (chunk == null) {
            mWriting = false
            return true
        }
        run {
            val ok = if (Build.VERSION.SDK_INT >= 33) {
                gatt.writeCharacteristic(characteristic, chunk, BluetoothGattCharacteristic.WRITE_TYPE_NO_RESPONSE) == BluetoothGatt.GATT_SUCCESS
            } else {
                @Suppress("DEPRECATION")
                characteristic.value = chunk
                characteristic.writeType = BluetoothGattCharacteristic.WRITE_TYPE_NO_RESPONSE
                @Suppress("DEPRECATION")
                gatt.writeCharacteristic(characteristic)
            }
            mWriting = ok
            if (!ok) mChunks.clear()
            return ok
        }
    }

    private val mGattCallback = object : BluetoothGattCallback() {
        override fun onConnectionStateChange(gatt: BluetoothGatt, status: Int, newState: Int) {
            mHandler.post {
                if (gatt != mGatt) return@post
                if (newState == BluetoothProfile.STATE_CONNECTED && status == BluetoothGatt.GATT_SUCCESS) {
                    mState = 2
                    notifyHandlers { it.onDeviceConnected(gatt.device) }
                    gatt.requestMtu(mRequestMtu)
                    gatt.discoverServices()
                } else if (newState == BluetoothProfile.STATE_DISCONNECTED) {
                    val reconnect = mReconnect
                    closeConnection(false)
                    if (reconnect) mHandler.postDelayed({ if (mState == 0 && mReconnect) connect(true) }, 3000)
                }
            }
        }

        override fun onMtuChanged(gatt: BluetoothGatt, mtu: Int, status: Int) {
            mHandler.post { mMtu = if (status == BluetoothGatt.GATT_SUCCESS) mtu else 23 }
        }

        override fun onCharacteristicWrite(gatt: BluetoothGatt, characteristic: BluetoothGattCharacteristic, status: Int) {
            mHandler.post {
                if (gatt != mGatt || characteristic.uuid != BleProtocol.CH_WRITE) return@post
                if (status == BluetoothGatt.GATT_SUCCESS) {
                    writeNextChunk()
                } else {
                    mChunks.clear()
                    mWriting = false
                }
            }
        }

        override fun onDescriptorWrite(gatt: BluetoothGatt, descriptor: BluetoothGattDescriptor, status: Int) {
            mHandler.post {
                if (gatt == mGatt && mState == 2 && descriptor.uuid == BleProtocol.CCCD) onReady()
            }
        }

        override fun onServicesDiscovered(gatt: BluetoothGatt, status: Int) {
            mHandler.post {
                if (gatt != mGatt || mState != 2) return@post
                val service = gatt.getService(BleProtocol.SERVICE_UUID)
                val write = service?.getCharacteristic(BleProtocol.CH_WRITE)
                val notify = service?.getCharacteristic(BleProtocol.CH_NOTIFY)
                if (write == null || notify == null) {
                    BaseBleLogger.error("$TAG onServicesDiscovered -> no protocol service")
                    closeConnection(false)
                    return@post
                }
                mWriteCharacteristic = write
                gatt.setCharacteristicNotification(notify, true)
                val pending = notify.getDescriptor(BleProtocol.CCCD)?.let {
                    if (Build.VERSION.SDK_INT >= 33) {
                        gatt.writeDescriptor(it, BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE) == BluetoothGatt.GATT_SUCCESS
                    } else {
                        @Suppress("DEPRECATION")
                        it.value = BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE
                        @Suppress("DEPRECATION")
                        gatt.writeDescriptor(it)
                    }
                } == true
                if (!pending) onReady()
            }
        }

        @Deprecated("Deprecated in Java")
        override fun onCharacteristicChanged(gatt: BluetoothGatt, characteristic: BluetoothGattCharacteristic) {
            @Suppress("DEPRECATION")
            val value = characteristic.value ?: return
            onNotify(gatt, characteristic, value)
        }

        override fun onCharacteristicChanged(gatt: BluetoothGatt, characteristic: BluetoothGattCharacteristic, value: ByteArray) {
            onNotify(gatt, characteristic, value)
        }

        private fun onNotify(gatt: BluetoothGatt, characteristic: BluetoothGattCharacteristic, value: ByteArray) {
            if (characteristic.uuid != BleProtocol.CH_NOTIFY) return
            val copy = value.copyOf()
            mHandler.post {
                if (gatt != mGatt) return@post
                mBleParser.parse(copy).forEach { onPacket(BleProtocol.Packet(it)) }
            }
        }
    }

    private fun onReady() {
        mState = 3
        val info = mBleCache.getObject(BleKey.IDENTITY, BleDeviceInfo::class.java)
        if (info != null && info.mBleAddress.equals(mAddress, true)) {
            // Bound before: open the session
            mState = 4
            mBleCache.mDeviceInfo = info
            notifyHandlers { it.onSessionStateChange(true) }
        } else if (!needBind) {
            notifyHandlers { it.onSessionStateChange(true) }
        } else if (mBindOnReady) {
            mBindOnReady = false
            sendData(BleKey.IDENTITY, BleKeyFlag.CREATE)
        }
    }

    // ---- what the device says ----

    private fun onPacket(packet: BleProtocol.Packet) {
        if (!packet.valid) {
            BaseBleLogger.error("$TAG onPacket -> bad crc")
            return
        }
        val replied = mBleMessenger.onReply(packet.key.mKey)
        // While a stream is sent, its key's replies are the stream's (QRCODE2 streams outside the IO keys)
        if (mBleStream?.mBleKey == packet.key) {
            onStreamReply(packet)
            return
        }
        if (!replied && !packet.isAck) {
            // Sent by the device on its own: acknowledge it
            write(BleProtocol.build(packet.key, packet.keyFlag, null, BleProtocol.FLAG_ACK))
        }
        val sent = mPendingData.remove(packet.key)
        if (packet.isAck) {
            onAck(packet, sent)
        } else {
            handleData(packet.key, packet.keyFlag, packet.data)
        }
    }

    private fun onAck(packet: BleProtocol.Packet, sent: Pair<BleKeyFlag, ByteArray?>?) {
        val key = packet.key
        val flag = packet.keyFlag
        val success = !packet.isError
        if (success && sent != null && key !in ID_OBJECT_KEYS && mBleCache.requireCache(key, flag)) {
            val sentObject = mSentObjects.remove(key)
            val list = mSentLists.remove(key)
            val data = sent.second
            when {
                flag == BleKeyFlag.DELETE || flag == BleKeyFlag.RESET -> mBleCache.remove(key)
                list != null -> mBleCache.putList(key, list)
                sentObject != null -> mBleCache.putObject(key, sentObject)
                data != null && data.size == 1 -> mBleCache.putInt(key, data[0].toInt() and 0xFF)
                data != null && data.size == 2 -> mBleCache.putInt(key, ((data[0].toInt() and 0xFF) shl 8) or (data[1].toInt() and 0xFF))
                data != null && data.size == 4 -> mBleCache.putInt(key, BleReadable.ofObject(data, IntReader::class.java)?.value ?: 0)
            }
        }
        when (key) {
            BleKey.IDENTITY -> when (flag) {
                BleKeyFlag.CREATE -> onIdentityCreated(null, false)
                BleKeyFlag.DELETE -> {
                    notifyHandlers { it.onIdentityDelete(success) }
                }
                else -> {}
            }
            BleKey.WATCHFACE_ID -> if (flag == BleKeyFlag.UPDATE) notifyHandlers { it.onWatchFaceIdUpdate(success) }
            BleKey.OTA -> if (flag == BleKeyFlag.UPDATE) notifyHandlers { it.onOTA(success) }
            else -> {}
        }
        notifyHandlers { it.onCommandReply(key, flag, success) }
    }

    private fun onIdentityCreated(info: BleDeviceInfo?, ok: Boolean) {
        if (ok && info != null) {
            if (info.mBleAddress.isEmpty()) info.mBleAddress = mAddress
            if (needBind) mBleCache.putObject(BleKey.IDENTITY, info)
            mBleCache.mDeviceInfo = info
            mState = 4
            BaseBleLogger.debug("$TAG bound -> ${info.mBleName} ${info.mBleAddress}")
        }
        notifyHandlers { it.onIdentityCreate(ok, info) }
        if (ok) notifyHandlers { it.onSessionStateChange(true) }
    }

    /** Turns the data of a reply or of a device message into its entity and the matching callback. */
    protected open fun handleData(key: BleKey, flag: BleKeyFlag, data: ByteArray) {
        BaseBleLogger.debug("$TAG handleData $key $flag ${data.size}B")
        when (key) {
            BleKey.IDENTITY -> when (flag) {
                BleKeyFlag.CREATE -> {
                    val info = BleReadable.ofObject(data, BleDeviceInfo::class.java)
                    onIdentityCreated(info, info != null && data.isNotEmpty())
                }
                BleKeyFlag.DELETE -> {
                    forgetDevice()
                    notifyHandlers { it.onIdentityDeleteByDevice(true) }
                }
                else -> {}
            }
            BleKey.SESSION -> notifyHandlers { it.onSessionStateChange(data.isNotEmpty() && data[0].toInt() != 0) }
            BleKey.DEVICE_INFO -> {
                val info = BleReadable.ofObject(data, BleDeviceInfo::class.java)
                if (info != null) {
                    if (info.mBleAddress.isEmpty()) info.mBleAddress = mAddress
                    mBleCache.mDeviceInfo = info
                    if (isBound()) mBleCache.putObject(BleKey.IDENTITY, info)
                }
                notifyHandlers { it.onReadDeviceInfo(info) }
            }
            BleKey.FIRMWARE_VERSION -> readString(key, data).let { v -> notifyHandlers { it.onReadFirmwareVersion(v) } }
            BleKey.UI_PACK_VERSION -> readString(key, data).let { v -> notifyHandlers { it.onReadUiPackVersion(v) } }
            BleKey.NETWORK_FIRMWARE_VERSION -> readString(key, data).let { v -> notifyHandlers { it.onReadNetworkFirmwareVersion(v) } }
            BleKey.GPS_FIRMWARE_VERSION -> readString(key, data).let { v -> notifyHandlers { it.onReadGpsFirmwareVersion(v) } }
            BleKey.BLE_ADDRESS -> readString(key, data).let { v -> notifyHandlers { it.onReadBleAddress(v) } }
            BleKey.POWER -> readInt(key, data).let { v -> notifyHandlers { it.onReadPower(v) } }
            BleKey.BACK_LIGHT -> readInt(key, data).let { v -> notifyHandlers { if (flag == BleKeyFlag.READ) it.onReadBacklight(v) else it.onBacklightUpdate(v) } }
            BleKey.STEP_GOAL -> readInt(key, data).let { v -> notifyHandlers { if (flag == BleKeyFlag.READ) it.onReadStepGoal(v) else it.onStepGoalUpdate(v) } }
            BleKey.CALORIES_GOAL -> readInt(key, data).let { v -> notifyHandlers { if (flag == BleKeyFlag.READ) it.onReadCaloriesGoal(v) else it.onCaloriesGoalUpdate(v) } }
            BleKey.DISTANCE_GOAL -> readInt(key, data).let { v ->
                val action: Function1<*, *> = if (flag == BleKeyFlag.READ) BleCallbackFunction(v) else ConnectCommandFunction(v)
                @Suppress("UNCHECKED_CAST")
                notifyHandlers(action as (BleHandleCallback) -> Unit)
            }
            BleKey.VIBRATION -> readInt(key, data).let { v -> notifyHandlers { it.onVibrationUpdate(v) } }
            BleKey.VIBRATION_V2 -> readInt(key, data).let { v -> notifyHandlers { it.onVibrationUpdateV2(v) } }
            BleKey.LANGUAGE -> readInt(key, data).let { v -> notifyHandlers { it.onReadLanguage(v) } }
            BleKey.DATE_FORMAT -> readInt(key, data).let { v -> notifyHandlers { it.onReadDateFormat(v) } }
            BleKey.HOUR_SYSTEM -> readInt(key, data).let { v -> notifyHandlers { if (flag == BleKeyFlag.READ) it.onReadHourSystem(v) else it.onHourSystemUpdate(v) } }
            BleKey.TEMPERATURE_UNIT -> readInt(key, data).let { v -> notifyHandlers { it.onReadTemperatureUnit(v) } }
            BleKey.VOICE_CONTROL -> readInt(key, data).let { v -> notifyHandlers { it.onReadVoiceControl(v) } }
            BleKey.SLEEP_SET -> readInt(key, data).let { v -> notifyHandlers { it.onReadSleepSet(v) } }
            BleKey.WEAR_WAY -> readInt(key, data).let { v -> notifyHandlers { if (flag == BleKeyFlag.READ) it.onReadWearWayState(v) else it.onWearWayUpdate(v) } }
            BleKey.FALL_SET -> readInt(key, data).let { v -> notifyHandlers { if (flag == BleKeyFlag.READ) it.onReadFallSet(v) else it.onFallSetUpdate(v) } }
            BleKey.FIND_WATCH -> readInt(key, data).let { v -> notifyHandlers { it.onFindWatchUpdate(v) } }
            BleKey.FIND_PHONE -> readInt(key, data).let { v -> notifyHandlers { it.onFindPhone(v != 0) } }
            BleKey.CAMERA -> readInt(key, data).let { v -> notifyHandlers { it.onCameraStateChange(v) } }
            BleKey.CHAT_APP -> BleReadable.ofObject(data, BleChatApp::class.java)?.let { v ->
                notifyHandlers { if (flag == BleKeyFlag.READ) it.onReadChatApp(v) else it.onChatAppUpdate(v) }
            }
            BleKey.CHAT_MESSAGE -> BleReadable.ofObject(data, BleChatMessage::class.java)?.let { v -> notifyHandlers { it.onChatMessageUpdate(v) } }
            BleKey.CHAT_VOICE -> BleReadable.ofObject(data, BleChatVoice::class.java)?.let { v -> notifyHandlers { it.onChatVoiceUpdate(v) } }
            BleKey.REQUEST_LOCATION -> readInt(key, data).let { v -> notifyHandlers { it.onRequestLocation(v) } }
            BleKey.INCOMING_CALL -> readInt(key, data).let { v -> notifyHandlers { it.onIncomingCallStatus(v) } }
            BleKey.HID -> readInt(key, data).let { v -> notifyHandlers { it.onHIDState(v) } }
            BleKey.POWER_SAVE_MODE -> readInt(key, data).let { v ->
                if (flag == BleKeyFlag.READ) notifyHandlers(BleCallbackInvoker(v)) else notifyHandlers { it.onPowerSaveModeStateChange(v) }
            }
            BleKey.GAME_CONTROL -> BleReadable.ofObject(data, BleGameControl::class.java)?.let { v -> notifyHandlers { it.onGameControlUpdate(v) } }
            BleKey.TIME -> notifyHandlers { it.onTimeUpdate() }
            BleKey.ALIPAY_SET -> BleReadable.ofObject(data, BleAlipaySettings::class.java)?.let { v -> notifyHandlers { it.onReadAlipaySettings(v) } }
            BleKey.WECHAT_PAY_SET -> BleReadable.ofObject(data, BleWechatPaySettings::class.java)?.let { v ->
                mBleCache.putObject(key, v)
                notifyHandlers { it.onReadWechatPaySettings(v) }
            }
            BleKey.RECORD_PACKET -> BleReadable.ofObject(data, BleRecordPacket::class.java)?.let { v -> notifyHandlers { it.onReceiveRecordPacket(v) } }
            BleKey.THIRD_PARTY_DATA -> BleReadable.ofObject(data, BleThirdPartyData::class.java)?.let { v -> notifyHandlers { it.onBleThirdPartyDataUpdate(v) } }
            BleKey.EARPHONE_KEY -> BleReadable.ofObject(data, BleEarphoneKey::class.java)?.let { v ->
                mBleCache.putObject(key, v)
                notifyHandlers { if (flag == BleKeyFlag.READ) it.onReadEarphoneKey(v) else it.onEarphoneKeyUpdate(v) }
            }
            BleKey.MULTIPLE_FILES_CONTROLLER -> when (flag) {
                // RESET is the search: the directories found
                BleKeyFlag.RESET -> BleReadable.ofObject(data, BleMapFileList::class.java)?.let { v -> notifyHandlers { it.onReadMultiFileTransfer(v) } }
                BleKeyFlag.DELETE -> readInt(key, data).let { v -> notifyHandlers { it.onDeleteFileResponse(v) } }
                else -> readInt(key, data).let { v -> notifyHandlers { it.onMultiFileTransferResponse(v) } }
            }
            BleKey.EARPHONE_SOUND_EFFECTS_SET -> BleReadable.ofObject(data, BleEarphoneSoundEffectsSettings::class.java)?.let { v ->
                mBleCache.putObject(key, v)
                notifyHandlers { if (flag == BleKeyFlag.READ) it.onReadEarphoneSoundEffectsSettings(v) else it.onEarphoneSoundEffectsSettingsUpdate(v) }
            }
            BleKey.WATCHFACE_ID -> BleReadable.ofObject(data, BleWatchFaceId::class.java)?.let { v -> notifyHandlers { it.onReadWatchFaceId(v) } }
            BleKey.DEVICE_FILE -> BleReadable.ofObject(data, BleDeviceFile::class.java)?.let { v ->
                notifyHandlers { if (flag == BleKeyFlag.UPDATE) it.onDeviceFileUpdate(v) else it.onReadDeviceFile(v) }
            }
            // The watch's apps (read), or its report on an operation on one of them (update)
            BleKey.APP_OP -> if (flag == BleKeyFlag.UPDATE) {
                BleReadable.ofObject(data, BleAppOp::class.java)?.let { v -> notifyHandlers { it.onAppOpUpdate(v) } }
            } else BleReadable.ofObject(data, BleAppInfoList::class.java)?.let { v ->
                mBleCache.putObject(key, v)
                notifyHandlers { it.onReadAppInfoList(v) }
            }
            BleKey.SDCARD_INFO -> BleReadable.ofObject(data, BleSDCardInfo::class.java)?.let { v ->
                mBleCache.putObject(key, v)
                notifyHandlers { if (flag == BleKeyFlag.UPDATE) it.onSDCardInfoUpdate(v) else it.onReadSDCardInfo(v) }
            }
            BleKey.DEVICE_LANGUAGES2 -> BleReadable.ofObject(data, BleDeviceLanguages2::class.java)?.let { v ->
                notifyHandlers { if (flag == BleKeyFlag.READ) it.onReadDeviceLanguages2(v) else it.onDeviceLanguages2Update(v) }
            }
            BleKey.PACKAGE_STATUS -> BleReadable.ofObject(data, BlePackageStatus::class.java)?.let { v -> notifyHandlers { it.onReadPackageStatus(v) } }
            BleKey.DEVICE_UNIQUE_DATA_SET -> BleReadable.ofObject(data, BleDeviceUniqueDataSettings::class.java)?.let { v -> notifyHandlers { it.onReadDeviceUniqueDataSettings(v) } }
            BleKey.TUYA_KEY_SET -> BleReadable.ofObject(data, BleTuyaKey::class.java)?.let { v -> notifyHandlers { it.onReadTuyaKey(v) } }
            BleKey.OPTIONAL_MAP_AUTH_INFO -> BleReadable.ofObject(data, BleOptionalMapAuthInfo::class.java)?.let { v -> notifyHandlers { it.onReadOptionalMapAuthInfo(v) } }
            BleKey.BAC_CALIBRATION -> if (data.isNotEmpty()) BleReadable.ofObject(data, BleBacCalibration::class.java)?.let { v -> notifyHandlers { it.onReadBacCalibration(v, flag) } }
            BleKey.FACTORY_TEST -> if (data.isNotEmpty()) BleReadable.ofObject(data, BleFactoryTest::class.java)?.let { v -> notifyHandlers { it.onFactoryTestUpdate(v) } }
            BleKey.LOG -> if (flag == BleKeyFlag.UPDATE) BleReadable.ofObject(data, BleRealtimeLog::class.java)?.let { v -> notifyHandlers { it.onReceiveRealtimeLog(v) } }
            BleKey.HEART_RATE -> if (flag == BleKeyFlag.UPDATE) {
                BleReadable.ofObject(data, BleHeartRate::class.java)?.let { v -> notifyHandlers { it.onUpdateHeartRate(v) } }
            } else {
                records(key, data, BleHeartRate.ITEM_LENGTH, BleHeartRate::class.java) { h, l -> h.onReadHeartRate(l) }
            }
            BleKey.BLOOD_PRESSURE -> if (flag == BleKeyFlag.UPDATE) {
                BleReadable.ofObject(data, BleBloodPressure::class.java)?.let { v -> notifyHandlers { it.onUpdateBloodPressure(v) } }
            } else {
                records(key, data, BleBloodPressure.ITEM_LENGTH, BleBloodPressure::class.java) { h, l -> h.onReadBloodPressure(l) }
            }
            BleKey.SLEEP -> records(key, data, BleSleep.ITEM_LENGTH, BleSleep::class.java) { h, l -> h.onReadSleep(l) }
            BleKey.ACTIVITY -> records(key, data, BleActivity.ITEM_LENGTH, BleActivity::class.java) { h, l -> h.onReadActivity(l) }
            BleKey.WORKOUT -> records(key, data, BleWorkout.ITEM_LENGTH, BleWorkout::class.java) { h, l -> h.onReadWorkout(l) }
            BleKey.WORKOUT2 -> records(key, data, BleWorkout2.ITEM_LENGTH, BleWorkout2::class.java) { h, l -> h.onReadWorkout2(l) }
            BleKey.WORKOUT3 -> records(key, data, BleWorkout3.ITEM_LENGTH, BleWorkout3::class.java) { h, l -> h.onReadWorkout3(l) }
            BleKey.WORKOUT4 -> {
                // Records of their own lengths, one after the other: each says its size in bytes
                val list = mutableListOf<BleWorkout4>()
                var start = 0
                while (start < data.size) {
                    val workout = BleReadable.ofObject(data, BleWorkout4::class.java, start) ?: break
                    list.add(workout)
                    if (workout.getMSize() <= 0) break
                    start += workout.getMSize()
                }
                notifyHandlers { it.onReadWorkout4(list) }
                notifyHandlers { it.onSyncData(SYNC_DONE, key) }
            }
            BleKey.BLOOD_OXYGEN -> records(key, data, BleBloodOxygen.ITEM_LENGTH, BleBloodOxygen::class.java) { h, l -> h.onReadBloodOxygen(l) }
            BleKey.TEMPERATURE -> records(key, data, BleTemperature.ITEM_LENGTH, BleTemperature::class.java) { h, l -> h.onReadTemperature(l) }
            BleKey.PRESSURE -> records(key, data, BlePressure.ITEM_LENGTH, BlePressure::class.java) { h, l -> h.onReadPressure(l) }
            BleKey.LOCATION -> records(key, data, BleLocation.ITEM_LENGTH, BleLocation::class.java) { h, l -> h.onReadLocation(l) }
            BleKey.RESPIRATORY_RATE -> records(key, data, BleRespiratoryRate.ITEM_LENGTH, BleRespiratoryRate::class.java) { h, l -> h.onReadRespiratoryRate(l) }
            BleKey.MATCH_RECORD -> records(key, data, BleMatchRecord.ITEM_LENGTH, BleMatchRecord::class.java) { h, l -> h.onReadMatchRecord(l) }
            BleKey.MATCH_RECORD2 -> records(key, data, BleMatchRecord2.ITEM_LENGTH, BleMatchRecord2::class.java) { h, l -> h.onReadMatchRecord2(l) }
            BleKey.MATCH_RECORD3 -> records(key, data, BleMatchRecord3.ITEM_LENGTH, BleMatchRecord3::class.java) { h, l -> h.onReadMatchRecord3(l) }
            BleKey.RRI -> records(key, data, BleRri.ITEM_LENGTH, BleRri::class.java) { h, l -> h.onReadRri(l) }
            BleKey.ALARM -> when (flag) {
                BleKeyFlag.CREATE -> BleReadable.ofObject(data, BleAlarm::class.java)?.let { v -> notifyHandlers { it.onAlarmAdd(v) } }
                BleKeyFlag.UPDATE -> BleReadable.ofObject(data, BleAlarm::class.java)?.let { v -> notifyHandlers { it.onAlarmUpdate(v) } }
                BleKeyFlag.DELETE -> readInt(key, data).let { v -> notifyHandlers { it.onAlarmDelete(v) } }
                else -> idObjects(key, data, BleAlarm.ITEM_LENGTH, BleAlarm::class.java) { h, l -> h.onReadAlarm(l) }
            }
            BleKey.COACHING -> BleReadable.ofObject(data, BleCoachingIds::class.java)?.let { v -> notifyHandlers { it.onReadCoachingIds(v) } }
            BleKey.WORLD_CLOCK -> if (flag == BleKeyFlag.DELETE) {
                readInt(key, data).let { v -> notifyHandlers { it.onWorldClockDelete(v) } }
            } else {
                idObjects(key, data, BleWorldClock.ITEM_LENGTH, BleWorldClock::class.java) { h, l -> h.onReadWorldClock(l) }
            }
            BleKey.MEDICATION_ALARM -> when (flag) {
                BleKeyFlag.CREATE -> BleReadable.ofObject(data, BleMedicationAlarm::class.java)?.let { v -> notifyHandlers { it.onMedicationAlarmAdd(v) } }
                BleKeyFlag.UPDATE -> BleReadable.ofObject(data, BleMedicationAlarm::class.java)?.let { v -> notifyHandlers { it.onMedicationAlarmUpdate(v) } }
                BleKeyFlag.DELETE -> readInt(key, data).let { v -> notifyHandlers { it.onMedicationAlarmDelete(v) } }
                else -> idObjects(key, data, BleMedicationAlarm.ITEM_LENGTH, BleMedicationAlarm::class.java) { h, l -> h.onReadMedicationAlarm(l) }
            }
            BleKey.NO_DISTURB_RANGE -> setting(key, flag, data, BleNoDisturbSettings::class.java, { h, v -> h.onReadNoDisturb(v) }) { h, v -> h.onNoDisturbUpdate(v) }
            BleKey.SEDENTARINESS -> setting(key, flag, data, BleSedentarinessSettings::class.java, { h, v -> h.onReadSedentariness(v) }) { _, _ -> }
            BleKey.GESTURE_WAKE -> setting(key, flag, data, BleGestureWake::class.java, { h, v -> h.onReadGestureWake(v) }) { h, v -> h.onGestureWakeUpdate(v) }
            BleKey.GESTURE_WAKE2 -> setting(key, flag, data, BleGestureWake2::class.java, { h, v -> h.onReadGestureWake2(v) }) { h, v -> h.onGestureWake2Update(v) }
            BleKey.DRINK_WATER -> setting(key, flag, data, BleDrinkWaterSettings::class.java, { h, v -> h.onReadDrinkWater(v) }) { h, v -> h.onDrinkWaterUpdate(v) }
            BleKey.DOUBLE_SCREEN -> setting(key, flag, data, BleDoubleScreenSettings::class.java, { h, v -> h.onReadDoubleScreenSettings(v) }) { h, v -> h.onDoubleScreenSettingsUpdate(v) }
            BleKey.SOS_SET -> setting(key, flag, data, BleSOSSettings::class.java, { h, v -> h.onReadSOSSettings(v) }) { h, v -> h.onSOSSettingsUpdate(v) }
            BleKey.STANDBY_WATCH_FACE_SET -> setting(key, flag, data, BleStandbyWatchFaceSet::class.java, { h, v -> h.onReadStandbyWatchFaceSet(v) }) { h, v -> h.onStandbyWatchFaceSetUpdate(v) }
            BleKey.RING_VIBRATION_SET -> setting(key, flag, data, BleRingVibrationSettings::class.java, { h, v -> h.onReadRingVibrationSet(v) }) { h, v -> h.onRingVibrationSetUpdate(v) }
            BleKey.SET_WATCH_PASSWORD -> setting(key, flag, data, BleSettingWatchPassword::class.java, { h, v -> h.onReadWatchPassword(v) }) { h, v -> h.onWatchPasswordUpdate(v) }
            BleKey.GET_WATCH_FACE_MAX_SIZE -> BleReadable.ofObject(data, BleWatchFaceMaxSize::class.java)?.let { v -> notifyHandlers { it.onReadWatchFaceMaxSize(v) } }
            BleKey.INCOMING_CALL_RING -> readInt(key, data).let { v -> notifyHandlers { if (flag == BleKeyFlag.READ) it.onReadIncomingCallRing(v) else it.onIncomingCallRingUpdate(v) } }
            BleKey.ACTIVITY_RECOGNIYION -> readInt(key, data).let { v -> notifyHandlers { it.onActivityRecognitionUpdate(v) } }
            BleKey.ECG -> records(key, data, BleEcg.ITEM_LENGTH, BleEcg::class.java) { h, l -> h.onReadEcg(l) }
            BleKey.ECG_REALTIME -> if (data.isNotEmpty()) {
                BleReadable.ofObject(data, BleECGRealtime::class.java)?.let { v -> notifyHandlers { it.onReadECGRealtime(v) } }
            }
            BleKey.MEASUREMENT -> if (data.isNotEmpty()) {
                BleReadable.ofObject(data, BleMeasurement::class.java)?.let { v -> notifyHandlers { it.onMeasurementUpdate(v) } }
            }
            BleKey.REALTIME_MEASUREMENT -> if (data.isNotEmpty()) {
                BleReadable.ofObject(data, com.valrevia.smable3.entity.BleRealTimeMeasurement::class.java)?.let { v -> notifyHandlers { it.onRealTimeMeasurement(v) } }
            }
            else -> {
                if (key.mBleCommand == BleCommand.DATA) notifyHandlers { it.onSyncData(SYNC_DONE, key) }
            }
        }
        if (flag != BleKeyFlag.READ) notifyHandlers { it.onCommandReply(key, flag, true) }
    }

    /** A key's records, packed one after the other, handed on; then the key's sync is done. */
    private fun <T : BleReadable> records(
        key: BleKey, data: ByteArray, itemLength: Int, clazz: Class<T>, deliver: (BleHandleCallback, MutableList<T>) -> Unit
    ) {
        val list = BleReadable.ofList(data, itemLength, clazz)
        notifyHandlers { deliver(it, list) }
        notifyHandlers { it.onSyncData(SYNC_DONE, key) }
    }

    /** A setting the watch answers a read with, or changed on its own: it is cached and handed on. */
    private fun <T : BleReadable> setting(
        key: BleKey, flag: BleKeyFlag, data: ByteArray, clazz: Class<T>,
        read: (BleHandleCallback, T) -> Unit, update: (BleHandleCallback, T) -> Unit
    ) {
        // A watch that keeps none answers nothing: the app keeps what it has
        if (data.isEmpty()) return
        val value = BleReadable.ofObject(data, clazz) ?: return
        mBleCache.putObject(key, value)
        notifyHandlers { if (flag == BleKeyFlag.READ) read(it, value) else update(it, value) }
    }

    /** The watch's whole list of an id-keyed entity: it replaces the cached list and is handed on. */
    private fun <T : BleReadable> idObjects(
        key: BleKey, data: ByteArray, itemLength: Int, clazz: Class<T>, deliver: (BleHandleCallback, MutableList<T>) -> Unit
    ) {
        val list = BleReadable.ofList(data, itemLength, clazz)
        mBleCache.putList(key, list)
        notifyHandlers { deliver(it, list) }
    }

    private fun readString(key: BleKey, data: ByteArray): String {
        val value = String(data, Charsets.UTF_8).trimEnd('\u0000')
        mBleCache.putString(key, value)
        return value
    }

    private fun readInt(key: BleKey, data: ByteArray): Int {
        val value = when (data.size) {
            0 -> 0
            1 -> data[0].toInt() and 0xFF
            2 -> ((data[0].toInt() and 0xFF) shl 8) or (data[1].toInt() and 0xFF)
            else -> BleReadable.ofObject(data, IntReader::class.java)?.value ?: 0
        }
        mBleCache.putInt(key, value)
        return value
    }

    /** Four bytes read as one number. */
    class IntReader : BleReadable() {
        var value = 0
        override fun decode() {
            super.decode()
            value = readInt32()
        }
    }

    companion object {
        /** onSyncData's value when a key's records have all arrived: 0, one of the ends (-2, -1, 0) the handlers look for. */
        const val SYNC_DONE = 0

        /** The distance goal read from the watch, handed to one callback. */
        @JvmStatic
        fun notifyDistanceGoalRead(value: Int, callback: BleHandleCallback): Any {
            callback.onReadDistanceGoal(value)
            return Unit
        }

        /** The distance goal the watch changed, handed to one callback. */
        @JvmStatic
        fun notifyDistanceGoalUpdate(value: Int, callback: BleHandleCallback): Any {
            callback.onDistanceGoalUpdate(value)
            return Unit
        }

        /** Keys whose entities the watch keeps as a list addressed by id (those the cache lists by id). */
        val ID_OBJECT_KEYS = setOf(
            BleKey.ALARM, BleKey.SCHEDULE, BleKey.COACHING, BleKey.WORLD_CLOCK, BleKey.SMS_QUICK_REPLY_CONTENT,
            BleKey.LOVE_TAP_USER, BleKey.MEDICATION_REMINDER, BleKey.MEDICATION_ALARM
        )
    }
}
