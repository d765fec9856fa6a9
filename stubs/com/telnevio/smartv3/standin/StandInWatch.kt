// Stand-in for the smart watch (a device, not rebuilt): answers the app's BLE protocol over Robolectric's Bluetooth shadows.
package com.telnevio.smartv3.standin

import android.annotation.SuppressLint
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattCallback
import android.bluetooth.BluetoothGattCharacteristic
import android.bluetooth.BluetoothGattDescriptor
import android.bluetooth.BluetoothGattService
import android.bluetooth.le.ScanResult
import android.os.Handler
import android.os.Looper
import com.valrevia.smable3.BleKey
import com.valrevia.smable3.BleKeyFlag
import com.valrevia.smable3.component.BleProtocol
import com.valrevia.smable3.entity.BleActivity
import com.valrevia.smable3.entity.BleAppInfo
import com.valrevia.smable3.entity.BleAppInfoList
import com.valrevia.smable3.entity.BleAppOp
import com.valrevia.smable3.entity.BleBacCalibration
import com.valrevia.smable3.entity.BleNotification
import com.valrevia.smable3.entity.BleOptionalMapAuthInfo
import com.valrevia.smable3.entity.BleUserProfile
import com.valrevia.smable3.entity.BleChatApp
import com.valrevia.smable3.entity.BleChatMessage
import com.valrevia.smable3.entity.BleChatVoice
import com.valrevia.smable3.entity.BleTemperature
import com.valrevia.smable3.entity.BleTime
import com.valrevia.smable3.entity.BleWorkout2
import com.valrevia.smable3.entity.BleWorkout3
import com.valrevia.smable3.entity.BleWorkout4
import com.brinomex.baseble.data.BleReadable
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowBluetoothAdapter
import org.robolectric.shadows.ShadowBluetoothDevice
import org.robolectric.shadows.ShadowBluetoothGatt
import org.robolectric.shadows.ShadowBluetoothLeScanner
import java.io.ByteArrayOutputStream
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.util.TimeZone

/**
 * A watch that advertises itself, accepts GATT connections and answers each command packet the
 * way the app expects a watch to: settings are kept and acknowledged, reads are answered from what
 * it keeps or from what it measures (power, heart rate, sleep), and IDENTITY CREATE binds it.
 *
 * Start it once the app runs under Robolectric: `StandInWatch.start()`; the app's scan then finds it.
 */
@SuppressLint("MissingPermission")
object StandInWatch {
    const val ADDRESS = "D4:3A:2C:00:10:01"
    const val NAME = "Stand-in Watch"
    const val FIRMWARE_VERSION = "1.2.0"

    /** The heart rate the watch reads when the phone starts a measurement. */
    const val LIVE_BPM = 76

    var power = 87

    /** The heart rate of the watch's ECG, and its samples a second. */
    const val ECG_BPM = 72
    private const val ECG_RATE = 180

    /** The data packets of a PPG measurement. */
    const val PPG_PACKETS = 30
    /** The chip platform the watch reports in its device info. */
    var platform = "Nordic"

    /** The A-GPS type the watch reports in its device info (0: none). */
    var agpsType = 0

    /** The prototype the watch reports in its device info. */
    var prototype = "StandIn"

    /** Keys that may be used before binding (the factory's file system image too). */
    private val OPEN_KEYS = setOf(BleKey.IDENTITY.mKey, BleKey.SESSION.mKey, BleKey.FAT_BIN_FILE.mKey)

    private val handler = Handler(Looper.getMainLooper())
    private val stored = mutableMapOf<Int, ByteArray>()

    /** Entities the watch keeps as lists addressed by id (the first byte of each entry). */
    private val LIST_KEYS = setOf(BleKey.ALARM, BleKey.MEDICATION_ALARM, BleKey.WORLD_CLOCK, BleKey.COACHING, BleKey.SCHEDULE)
    private val lists = mutableMapOf<BleKey, MutableList<ByteArray>>()

    /** The watch's id at the offline map service, which an OPTIONAL_MAP_AUTH_INFO read answers. */
    const val MAP_UUID = "SI-MAP-0000000001"

    /** The offline maps the watch holds: the directories under /map. */
    val maps = mutableSetOf<String>()

    /** Every command the watch received, in order: key and flag. */
    val received = mutableListOf<Pair<BleKey, BleKeyFlag>>()

    /** The phone notifications the watch showed, in order. */
    val notifications = mutableListOf<BleNotification>()

    /** The voice texts the watch showed (AUDIO_TEXT), in order: type (0 the wearer's words, 1 the answer) and text. */
    val voices = mutableListOf<Pair<Int, String>>()

    var bound = false

    /** The wearer's profile as the phone last sent it (USER_PROFILE), or null. */
    val userProfile: BleUserProfile?
        get() = stored[BleKey.USER_PROFILE.mKey]?.let { BleReadable.ofObject(it, BleUserProfile::class.java) }

    /** The faces in the watch's slots, by id (0: an empty slot); WATCHFACE_ID reads them. */
    val watchFaces = MutableList(SLOTS) { 0 }
    const val SLOTS = 4

    /** The id the phone named (WATCHFACE_ID UPDATE) for the face it sends next. */
    private var nextFaceId = 0

    /** The QR codes the watch shows, by stream type (1 receipt codes, 2 card codes): name and text. */
    val qrcodes = mutableMapOf<Int, List<Pair<String, String>>>()

    /** The single QR code the watch shows (QRCODE), as the phone sent it. */
    var qrcode: ByteArray? = null

    /** The recordings made on the watch: when (epoch millis, whole seconds) and the audio file. */
    val recordings = mutableListOf<Pair<Long, ByteArray>>()

    /** The watch's storage in KB; what is free is what the recordings leave. */
    var storageKb = 4 * 1024 * 1024

    /** The apps installed on the watch, which an APP_OP read answers. */
    val apps = mutableListOf<BleAppInfo>()

    /** The app interface version the watch runs, which it lists with each app it installs. */
    const val APP_API_VERSION = "1.0.0.0"

    /** The stream coming in: its key, type and bytes so far. */
    private var stream: Triple<BleKey, Int, ByteArray>? = null

    /** Which recording and where in it the next DEVICE_FILE read goes on from. */
    private var fileCursor = 0 to 0

    /** A factory session (SESSION CREATE) lets an unbound watch take commands too. */
    private var session = false
        private set

    /** Whether the watch is ringing because the phone looks for it. */
    var ringing = false
        private set

    private var link: Link? = null

    /** Turns the radio on, makes the watch visible to scans and ready for connections. */
    @JvmStatic
    fun start(): BluetoothDevice {
        val adapter = BluetoothAdapter.getDefaultAdapter()
        Shadow.extract<ShadowBluetoothAdapter>(adapter).setEnabled(true)
        val device = adapter.getRemoteDevice(ADDRESS)
        val shadowDevice = Shadow.extract<ShadowBluetoothDevice>(device)
        shadowDevice.setName(NAME)
        shadowDevice.setType(BluetoothDevice.DEVICE_TYPE_LE)
        shadowDevice.setGattConnectionInterceptor { gatt -> accept(gatt) }
        val scanner = adapter.bluetoothLeScanner
        Shadow.extract<ShadowBluetoothLeScanner>(scanner).addScanResult(ScanResult(device, null, -52, System.nanoTime()))
        return device
    }

    /** Forgets the binding and everything kept, as after a factory reset. */
    @JvmStatic
    fun reset() {
        ringing = false
        platform = "Nordic"
        prototype = "StandIn"
        bound = false
        session = false
        stored.clear()
        lists.clear()
        maps.clear()
        received.clear()
        notifications.clear()
        voices.clear()
        qrcodes.clear()
        qrcode = null
        watchFaces.fill(0)
        nextFaceId = 0
        recordings.clear()
        apps.clear()
        stream = null
        chatApps.clear()
        chatMessages.clear()
        languages.clear()
        power = 87
    }

    private fun accept(gatt: BluetoothGatt) {
        session = false
        val shadow = Shadow.extract<ShadowBluetoothGatt>(gatt)
        val app = shadow.gattCallback
        val service = BluetoothGattService(BleProtocol.SERVICE_UUID, BluetoothGattService.SERVICE_TYPE_PRIMARY)
        val write = BluetoothGattCharacteristic(
            BleProtocol.CH_WRITE,
            BluetoothGattCharacteristic.PROPERTY_WRITE or BluetoothGattCharacteristic.PROPERTY_WRITE_NO_RESPONSE,
            BluetoothGattCharacteristic.PERMISSION_WRITE
        )
        val notify = BluetoothGattCharacteristic(
            BleProtocol.CH_NOTIFY, BluetoothGattCharacteristic.PROPERTY_NOTIFY, BluetoothGattCharacteristic.PERMISSION_READ
        )
        notify.addDescriptor(BluetoothGattDescriptor(BleProtocol.CCCD, BluetoothGattDescriptor.PERMISSION_WRITE))
        service.addCharacteristic(write)
        service.addCharacteristic(notify)
        shadow.addDiscoverableService(service)
        shadow.allowCharacteristicNotification(notify)
        val link = Link(gatt, app, notify)
        this.link = link
        shadow.setGattCallback(link)
        handler.post { shadow.notifyConnection(ADDRESS) }
    }

    /** Sits between the phone's GATT calls and its callback: what the phone writes comes here. */
    private class Link(
        val gatt: BluetoothGatt,
        val app: BluetoothGattCallback,
        val notify: BluetoothGattCharacteristic
    ) : BluetoothGattCallback() {
        private val incoming = ByteArrayOutputStream()

        override fun onConnectionStateChange(gatt: BluetoothGatt, status: Int, newState: Int) =
            app.onConnectionStateChange(gatt, status, newState)

        override fun onServicesDiscovered(gatt: BluetoothGatt, status: Int) = app.onServicesDiscovered(gatt, status)

        override fun onMtuChanged(gatt: BluetoothGatt, mtu: Int, status: Int) = app.onMtuChanged(gatt, mtu, status)

        override fun onDescriptorWrite(gatt: BluetoothGatt, descriptor: BluetoothGattDescriptor, status: Int) =
            app.onDescriptorWrite(gatt, descriptor, status)

        @Deprecated("Deprecated in Java")
        override fun onCharacteristicWrite(gatt: BluetoothGatt, characteristic: BluetoothGattCharacteristic, status: Int) {
            app.onCharacteristicWrite(gatt, characteristic, status)
            @Suppress("DEPRECATION")
            val value = characteristic.value ?: return
            incoming.write(value)
            // Whole packets only: the length in the header says where one ends
            while (true) {
                val bytes = incoming.toByteArray()
                if (bytes.size < 6 || bytes[0] != 0xAB.toByte()) {
                    if (bytes.isNotEmpty() && bytes[0] != 0xAB.toByte()) incoming.reset()
                    return
                }
                val total = 6 + (((bytes[2].toInt() and 0xFF) shl 8) or (bytes[3].toInt() and 0xFF))
                if (bytes.size < total) return
                incoming.reset()
                incoming.write(bytes, total, bytes.size - total)
                val packet = bytes.copyOfRange(0, total)
                handler.post { answer(packet) }
            }
        }

        fun send(key: Int, flag: Int, data: ByteArray, flags: Int = 0) {
            val packet = frame(key, flag, data, flags)
            // Notifications are as long as the link allows
            var start = 0
            do {
                val chunk = packet.copyOfRange(start, minOf(start + 180, packet.size))
                app.onCharacteristicChanged(gatt, notify, chunk)
                start += 180
            } while (start < packet.size)
        }

        fun answer(packet: ByteArray) {
            val content = packet.copyOfRange(6, packet.size)
            if (crc16(content) != (((packet[4].toInt() and 0xFF) shl 8) or (packet[5].toInt() and 0xFF))) return
            if (packet[1].toInt() and 0x10 != 0) return // the phone acknowledging something the watch sent
            val key = ((content[0].toInt() and 0xFF) shl 8) or (content[1].toInt() and 0xFF)
            val flag = content[2].toInt() and 0xFF
            val data = content.copyOfRange(3, content.size)
            received.add(BleKey.fromValue(key) to BleKeyFlag.fromValue(flag))
            if (key == BleKey.AUDIO_TEXT.mKey && data.size >= 13) {
                val length = ((data[12].toInt() and 0xFF) shl 8) or (data[11].toInt() and 0xFF)
                voices.add((data[0].toInt() and 0xFF) to String(data, 13, minOf(length, data.size - 13)))
            }
            if (key == BleKey.SESSION.mKey && flag == BleKeyFlag.CREATE.mBleKeyFlag) session = true
            if (!bound && !session && key !in OPEN_KEYS) {
                send(key, flag, ByteArray(0), 0x10 or 0x20)
                return
            }
            val reply = reply(key, flag, data)
            if (reply == null) send(key, flag, ByteArray(0), 0x10) else send(key, flag, reply)
            if (key == BleKey.REALTIME_MEASUREMENT.mKey) measure(data)
            if (key == BleKey.ECG_REALTIME.mKey && data.isNotEmpty() && data[0].toInt() == 0) ecgLive()
            if (key == BleKey.MEASUREMENT.mKey && data.size >= 2 && data[1].toInt() == 0) ppgMeasure(data[0].toInt())
        }
    }

    /** The wearer stops the ringing on the watch; the watch tells the phone. */
    @JvmStatic
    fun stopRinging() {
        if (!ringing) return
        ringing = false
        link?.send(BleKey.FIND_WATCH.mKey, BleKeyFlag.UPDATE.mBleKeyFlag, byteArrayOf(0))
    }

    /**
     * The wearer speaks into the watch in [mode] (0 chat with the phone, 10 AI chat, ...): the watch sends
     * the recording's start, its [audio] in pieces, and its end.
     */
    @JvmStatic
    fun speak(mode: Int, audio: ByteArray, aiMode: Int = 0) {
        fun packet(status: Int, bytes: ByteArray) =
            byteArrayOf(status.toByte(), mode.toByte(), aiMode.toByte(), 0, 0) + bytes
        val pieces = audio.toList().chunked(160).map { it.toByteArray() }
        link?.send(BleKey.RECORD_PACKET.mKey, BleKeyFlag.UPDATE.mBleKeyFlag, packet(0, pieces.firstOrNull() ?: ByteArray(0)))
        pieces.drop(1).forEach { link?.send(BleKey.RECORD_PACKET.mKey, BleKeyFlag.UPDATE.mBleKeyFlag, packet(1, it)) }
        link?.send(BleKey.RECORD_PACKET.mKey, BleKeyFlag.UPDATE.mBleKeyFlag, packet(2, ByteArray(0)))
    }

    /** The watch writes a line to its running log, which it sends to the phone at once. */
    @JvmStatic
    fun log(line: String) {
        link?.send(BleKey.LOG.mKey, BleKeyFlag.UPDATE.mBleKeyFlag, line.toByteArray())
    }

    /** The wearer uses the watch's camera control: 2 takes a picture, 3 switches the camera, 0 leaves. */
    @JvmStatic
    fun cameraAction(state: Int) {
        link?.send(BleKey.CAMERA.mKey, BleKeyFlag.UPDATE.mBleKeyFlag, byteArrayOf(state.toByte()))
    }

    /**
     * A measurement started from the phone (state 2): a heart-rate measurement sends a live reading
     * first; then the watch reports the measurement done (state 0) with the same switches.
     */
    private fun Link.measure(data: ByteArray) {
        if (data.size < 7 || data[6].toInt() != 2) return
        if (data[0].toInt() == 1) {
            val reading = ByteBuffer.allocate(8).putInt(watchTime(System.currentTimeMillis())).put(LIVE_BPM.toByte())
            send(BleKey.HEART_RATE.mKey, BleKeyFlag.UPDATE.mBleKeyFlag, reading.array())
        }
        send(BleKey.REALTIME_MEASUREMENT.mKey, BleKeyFlag.UPDATE.mBleKeyFlag, data.copyOf(6) + byteArrayOf(0))
    }

    /**
     * A live ECG started from the phone: five one-second packets of a regular trace at [ECG_BPM]
     * (read as a sinus rhythm, type 0), the last one reporting the measurement done.
     */
    private fun Link.ecgLive() {
        val perBeat = ECG_RATE * 60 / ECG_BPM
        for (second in 0 until 5) {
            val buffer = ByteBuffer.allocate(4 + 2 + 3 + ECG_RATE * 4 + 8)
            buffer.putInt(watchTime(System.currentTimeMillis()))
            buffer.putShort((ECG_RATE + 1).toShort())
            buffer.put(ECG_BPM.toByte()).put(0).put((if (second == 4) 1 else 0).toByte())
            buffer.order(java.nio.ByteOrder.LITTLE_ENDIAN)
            for (i in 0 until ECG_RATE) {
                // P wave, QRS spike and T wave of each beat, around a resting level
                val phase = ((second * ECG_RATE + i) % perBeat).toDouble()
                fun bump(at: Double, width: Double, height: Double) = height * Math.exp(-(phase - at) * (phase - at) / (2 * width * width))
                buffer.putInt((2000 + bump(20.0, 6.0, 120.0) + bump(50.0, 2.5, 1500.0) - bump(56.0, 2.0, 300.0) + bump(95.0, 10.0, 300.0)).toInt())
            }
            send(BleKey.ECG_REALTIME.mKey, BleKeyFlag.UPDATE.mBleKeyFlag, buffer.array())
        }
    }

    /**
     * A PPG measurement started from the phone: [PPG_PACKETS] packets of 50 samples of a pulse
     * wave (state 1, with the time of each), then the measurement done (state 2).
     */
    private fun Link.ppgMeasure(type: Int) {
        val start = java.util.Calendar.getInstance()
        for (n in 0 until PPG_PACKETS) {
            val at = (start.clone() as java.util.Calendar).apply { add(java.util.Calendar.MILLISECOND, n * 200) }
            val buffer = ByteBuffer.allocate(7 + 50 * 2)
            buffer.put(type.toByte()).put(1)
            buffer.put(at.get(java.util.Calendar.HOUR_OF_DAY).toByte()).put(at.get(java.util.Calendar.MINUTE).toByte())
                .put(at.get(java.util.Calendar.SECOND).toByte()).putShort(at.get(java.util.Calendar.MILLISECOND).toShort())
            for (i in 0 until 50) buffer.putShort((1000 * Math.sin((n * 50 + i) * 2 * Math.PI / 60)).toInt().toShort())
            send(BleKey.MEASUREMENT.mKey, BleKeyFlag.UPDATE.mBleKeyFlag, buffer.array())
        }
        send(BleKey.MEASUREMENT.mKey, BleKeyFlag.UPDATE.mBleKeyFlag, byteArrayOf(type.toByte(), 2))
    }

    /** Six ECG heart rates over the last hour, or over today's part of it just after midnight. */
    private fun ecgPoints(): ByteArray {
        val now = System.currentTimeMillis()
        val today = java.util.Calendar.getInstance().apply {
            set(java.util.Calendar.HOUR_OF_DAY, 0); set(java.util.Calendar.MINUTE, 0); set(java.util.Calendar.SECOND, 0)
        }.timeInMillis
        val span = minOf(3_600_000L, now - today)
        val buffer = ByteBuffer.allocate(6 * 6)
        for (i in 6 downTo 1) {
            buffer.putInt(watchTime(now - i * span / 6))
            buffer.put((ECG_BPM - 3 + i).toByte())
            buffer.put(0)
        }
        return buffer.array()
    }

    /** What the watch answers with, or null when an acknowledgement is all. */
    private fun reply(key: Int, flag: Int, data: ByteArray): ByteArray? {
        val bleKey = BleKey.fromValue(key)
        val bleFlag = BleKeyFlag.fromValue(flag)
        return when (bleKey) {
            BleKey.IDENTITY -> when (bleFlag) {
                BleKeyFlag.CREATE -> {
                    bound = true
                    deviceInfo()
                }
                BleKeyFlag.DELETE -> {
                    bound = false
                    stored.clear()
                    lists.clear()
                    null
                }
                else -> null
            }
            BleKey.DEVICE_INFO -> deviceInfo()
            BleKey.FIRMWARE_VERSION -> FIRMWARE_VERSION.toByteArray()
            BleKey.POWER -> byteArrayOf(power.toByte())
            BleKey.FIND_WATCH -> {
                ringing = data.isNotEmpty() && data[0].toInt() != 0
                null
            }
            in LIST_KEYS -> {
                val list = lists.getOrPut(bleKey) { mutableListOf() }
                when (bleFlag) {
                    // Coachings are read as their ids: a count, then one byte each
                    BleKeyFlag.READ -> return if (bleKey == BleKey.COACHING) {
                        byteArrayOf(list.size.toByte()) + ByteArray(list.size) { list[it][0] }
                    } else list.fold(ByteArray(0)) { all, entry -> all + entry }
                    BleKeyFlag.CREATE -> list.add(data)
                    BleKeyFlag.UPDATE -> list.replaceAll { if (it[0] == data[0]) data else it }
                    BleKeyFlag.DELETE -> list.removeAll { data[0] == 0xFF.toByte() || it[0] == data[0] }
                    else -> {}
                }
                null
            }
            BleKey.NOTIFICATION -> {
                BleReadable.ofObject(data, BleNotification::class.java)?.let { notifications += it }
                null
            }
            BleKey.MULTIPLE_FILES_CONTROLLER -> files(bleFlag, data)
            // A face's id comes first, then its file as a stream whose type is the slot it goes to
            BleKey.WATCHFACE_ID -> if (bleFlag == BleKeyFlag.READ) {
                watchFaces.fold(ByteArray(0)) { all, id -> all + ByteBuffer.allocate(4).putInt(id).array() }
            } else {
                if (data.size >= 4) nextFaceId = ByteBuffer.wrap(data).int
                null
            }
            BleKey.WATCH_FACE -> {
                receiveStream(bleKey, data)
                null
            }
            BleKey.QRCODE, BleKey.QRCODE2 -> {
                if (bleFlag == BleKeyFlag.DELETE) qrcodes.remove(data.firstOrNull()?.toInt() ?: 0)
                if (bleFlag == BleKeyFlag.UPDATE) receiveStream(bleKey, data)
                null
            }
            BleKey.DEVICE_FILE -> nextFilePiece(bleFlag)
            BleKey.BAC_CALIBRATION -> bacCalibration(bleFlag, data)
            BleKey.APP_OP -> if (bleFlag == BleKeyFlag.READ) BleAppInfoList(apps.toMutableList()).toByteArray() else null
            BleKey.FILE_TRANSFER -> {
                receiveStream(bleKey, data)
                null
            }
            BleKey.SDCARD_INFO -> ByteBuffer.allocate(8).putInt(storageKb)
                .putInt(storageKb - recordings.sumOf { it.second.size } / 1024).array()
            // A factory test runs on the watch and answers with its type and result; leaving test mode answers nothing.
            BleKey.FACTORY_TEST -> if (data.isNotEmpty() && data[0].toInt() != 0) byteArrayOf(data[0]) + "OK".toByteArray() else null
            BleKey.HEART_RATE -> heartRates()
            BleKey.SLEEP -> sleep()
            BleKey.ACTIVITY -> activities()
            BleKey.TEMPERATURE -> temperatures()
            BleKey.RRI -> rri()
            BleKey.ECG -> if (bleFlag == BleKeyFlag.READ) ecgPoints() else null
            BleKey.WORKOUT3 -> workouts()
            BleKey.WORKOUT4 -> rides()
            BleKey.WORKOUT2 -> walkRecords()
            BleKey.CHAT_APP -> {
                BleReadable.ofObject(data, BleChatApp::class.java)?.let { chatApps += it }
                null
            }
            BleKey.CHAT_MESSAGE -> {
                BleReadable.ofObject(data, BleChatMessage::class.java)?.let { chatMessages += it }
                null
            }
            BleKey.OTA -> {
                if (bleFlag == BleKeyFlag.UPDATE) dfuMode()
                null
            }
            BleKey.DEVICE_LANGUAGES2, BleKey.LANGUAGE_FILE -> languages(bleKey, bleFlag, data)
            // Its map service id, without a sign-in code until the phone sends one (UPDATE, kept: value(key))
            BleKey.OPTIONAL_MAP_AUTH_INFO -> if (bleFlag == BleKeyFlag.READ) stored[key] ?: BleOptionalMapAuthInfo(MAP_UUID).toByteArray() else {
                stored[key] = data
                null
            }
            else -> when (bleFlag) {
                BleKeyFlag.READ, BleKeyFlag.READ_CONTINUE -> stored[key] ?: ByteArray(0)
                BleKeyFlag.DELETE, BleKeyFlag.RESET -> {
                    stored.remove(key)
                    null
                }
                else -> {
                    if (bleKey.isStream) null else {
                        stored[key] = data
                        null
                    }
                }
            }
        }
    }

    /**
     * Sending files into a directory: CREATE opens the transfer (/map/<name>, total size), each
     * UPDATE announces one file (/map/<name>/<file>) whose bytes follow as a FILE_TRANSFER stream;
     * both answer 0 (go on). RESET searches /map and answers the directories; DELETE removes one.
     */
    private fun files(flag: BleKeyFlag, data: ByteArray): ByteArray {
        fun name(at: Int) = String(data, at + 1, data[at].toInt() and 0xFF)
        return when (flag) {
            BleKeyFlag.CREATE -> byteArrayOf(0)
            BleKeyFlag.UPDATE -> {
                name(6).split('/').getOrNull(2)?.let { maps += it }
                byteArrayOf(0)
            }
            BleKeyFlag.RESET -> maps.fold(byteArrayOf(maps.size.toByte())) { all, map ->
                all + byteArrayOf(map.toByteArray().size.toByte()) + map.toByteArray()
            }
            BleKeyFlag.DELETE -> byteArrayOf(if (maps.remove(name(4).removePrefix("/map/"))) 0 else 1)
            else -> byteArrayOf(0)
        }
    }

    /** A stream packet: key (2), type (1), total size (4), offset (4), the bytes; a whole stream is taken in. */
    private fun receiveStream(key: BleKey, packet: ByteArray) {
        val buffer = ByteBuffer.wrap(packet)
        buffer.short
        val type = buffer.get().toInt()
        val size = buffer.int
        val offset = buffer.int
        val bytes = packet.copyOfRange(11, packet.size)
        val sofar = if (offset == 0) ByteArray(0) else stream?.takeIf { it.first == key }?.third ?: return
        if (sofar.size != offset) return
        val all = sofar + bytes
        stream = Triple(key, type, all)
        if (all.size < size) return
        stream = null
        if (key == BleKey.WATCH_FACE) {
            if (type in watchFaces.indices) watchFaces[type] = nextFaceId
            return
        }
        if (key == BleKey.QRCODE) {
            qrcode = all
            return
        }
        if (key == BleKey.LANGUAGE_FILE) {
            languageFile = all
            return
        }
        if (key == BleKey.FILE_TRANSFER) {
            installApp(all)
            return
        }
        // QRCODE2: a count, then each code's name and text, each a 2-byte length and UTF-8
        val list = ByteBuffer.wrap(all)
        fun text() = ByteArray(list.short.toInt() and 0xFFFF).also { list.get(it) }.toString(Charsets.UTF_8)
        qrcodes[type] = List(list.get().toInt() and 0xFF) { text() to text() }
    }

    /**
     * A file that is an app (here text: its package, name, version and the game flag the watch lists, a line each)
     * is installed in place of the same package and reported (APP_OP UPDATE): the file taken in (1), then the
     * watch's apps changed (2). Other files (a map's) are not apps.
     */
    private fun installApp(file: ByteArray) {
        val lines = String(file, Charsets.UTF_8).lines()
        val isGame = lines.getOrNull(3)?.toIntOrNull() ?: return
        apps.removeAll { it.mPackage == lines[0] }
        apps += BleAppInfo(lines[0], lines[1], file.size, 0, isGame, lines[2], APP_API_VERSION)
        handler.post {
            for (status in 1..2) link?.send(BleKey.APP_OP.mKey, BleKeyFlag.UPDATE.mBleKeyFlag, BleAppOp(lines[0], status).toByteArray())
        }
    }

    /**
     * The next piece of the recordings: READ starts again at the first. A piece is the recording's
     * time (seconds since 2000-01-01, local), its size, the piece's offset, then up to 1 KB of it;
     * after the last one a piece of size 0.
     */
    private fun nextFilePiece(flag: BleKeyFlag): ByteArray {
        if (flag == BleKeyFlag.READ) fileCursor = 0 to 0
        val (index, offset) = fileCursor
        val (time, file) = recordings.getOrNull(index) ?: return ByteArray(12)
        val piece = file.copyOfRange(offset, minOf(offset + 1024, file.size))
        fileCursor = if (offset + piece.size >= file.size) index + 1 to 0 else index to offset + piece.size
        return ByteBuffer.allocate(12).putInt(watchTime(time)).putInt(file.size).putInt(offset).array() + piece
    }

    private fun deviceInfo(): ByteArray {
        val buffer = ByteBuffer.allocate(512)
        buffer.putInt(0x5101)
        val dataKeys = listOf(BleKey.HEART_RATE, BleKey.SLEEP, BleKey.RRI, BleKey.ECG, BleKey.WORKOUT2, BleKey.WORKOUT3, BleKey.WORKOUT4,
            BleKey.ACTIVITY, BleKey.TEMPERATURE, BleKey.BLOOD_GLUCOSE)
        buffer.put(dataKeys.size.toByte())
        dataKeys.forEach { buffer.putShort(it.mKey.toShort()) }
        fun text(value: String, length: Int) = buffer.put(value.toByteArray().copyOf(length))
        text(NAME, 32)
        text(ADDRESS, 17)
        text("", 32) // custom name
        text("", 17) // classic address
        text("SI01", 16) // firmware flag
        text(platform, 16) // platform
        text(prototype, 16) // prototype
        text("SI0000000001", 32) // serial number
        buffer.put(agpsType.toByte()) // A-GPS type, 0: none
        buffer.putInt(4096) // IO buffer
        // Capabilities: the watch has every feature at its first level
        buffer.put(200.toByte())
        repeat(200) { buffer.put(1) }
        return buffer.array().copyOf(buffer.position())
    }

    /** Seconds since 2000-01-01, local time, as the watch counts. */
    private fun watchTime(millis: Long): Int =
        ((millis + TimeZone.getDefault().getOffset(millis)) / 1000 - 946684800L).toInt()

    /** The last six hours, one reading each half hour. */
    private fun heartRates(): ByteArray {
        val now = System.currentTimeMillis()
        val buffer = ByteBuffer.allocate(12 * 8)
        for (i in 12 downTo 1) {
            val time = now - i * 30 * 60_000L
            buffer.putInt(watchTime(time))
            buffer.put((62 + (i * 7) % 25).toByte())
            buffer.put(ByteArray(3))
        }
        return buffer.array()
    }

    /**
     * The day so far, a record each half hour back from now to midnight: the day's steps until then (one each six seconds),
     * their calories (0.04 kcal a step) and distance (0.7 m a step), both in ten-thousandths as the app reads them.
     */
    private fun activities(): ByteArray {
        val now = watchTime(System.currentTimeMillis())
        return (now % 86_400 / 1800 downTo 0).fold(ByteArray(0)) { all, i ->
            val steps = (now % 86_400 - i * 1800) / 6
            all + BleActivity(mTime = now - i * 1800, mStep = steps, mCalorie = steps * 400, mDistance = steps * 7000).toByteArray()
        }
    }

    /** The last six hours up to now, a body temperature each half hour, 36.2 to 37.0 °C (in tenths). */
    private fun temperatures(): ByteArray {
        val now = System.currentTimeMillis()
        return (11 downTo 0).fold(ByteArray(0)) { all, i ->
            all + BleTemperature(watchTime(now - i * 30 * 60_000L), 362 + i * 5 % 9).toByteArray()
        }
    }

    /** Last night: light and deep sleep from 23:00 to 07:00 in two-hour turns. */
    private fun sleep(): ByteArray {
        val now = System.currentTimeMillis()
        val start = now - now % 86_400_000L - 3_600_000L
        val buffer = ByteBuffer.allocate(5 * 8)
        for (i in 0..4) {
            buffer.putInt(watchTime(start + i * 2 * 3_600_000L))
            buffer.put((if (i == 4) 3 else 1 + i % 2).toByte())
            buffer.put((10 - i).toByte())
            buffer.put(i.toByte())
            buffer.put(0)
        }
        return buffer.array()
    }

    /** A run (mode 9) that ended an hour ago: 30 minutes, 4,500 steps, 4,200 m, 280 kcal (sent in calories, as the app reads them). */
    private fun workouts(): ByteArray {
        val end = watchTime(System.currentTimeMillis() - 3_600_000L)
        return BleWorkout3(mStart = end - 1800, mEnd = end, mDuration = 1800, mMode = 9, mStep = 4500, mDistance = 4200,
            mCalorie = 280_000, mSpm = 150, mPace = 428, mAvgBpm = 142, mMaxBpm = 171).toByteArray()
    }

    /**
     * A ride (mode 10) that ended two hours ago, as a WORKOUT4 record: start, duration (ms), the record's size,
     * child count and mode, then type/length entries for distance (15 km), calories (410 kcal) and the heart
     * rate's samples and their sum (an average of 131), ended by type 0.
     */
    private fun rides(): ByteArray {
        val end = watchTime(System.currentTimeMillis() - 7_200_000L)
        val entries = listOf(BleWorkout4.Companion.DataType.WORKOUT_DATA_KEY_DISTANCE to 15_000,
            BleWorkout4.Companion.DataType.WORKOUT_DATA_KEY_CALORIE to 410,
            BleWorkout4.Companion.DataType.WORKOUT_DATA_KEY_BPM_COUNT to 2700, BleWorkout4.Companion.DataType.WORKOUT_DATA_KEY_BPM_TOTAL to 2700 * 131)
        val size = 12 + entries.size * 8 + 2
        val buffer = ByteBuffer.allocate(size).order(ByteOrder.LITTLE_ENDIAN)
        buffer.putInt(end - 2700).putInt(2_700_000).putShort(size.toShort()).put(0).put(10)
        entries.forEach { (type, value) -> buffer.putShort(type.ordinal.toShort()).putShort(4).putInt(value) }
        return buffer.putShort(0).array()
    }

    /** The last minute's RR intervals, one a second, in seconds since 1970-01-01 local time. */
    private fun rri(): ByteArray {
        val now = System.currentTimeMillis()
        val buffer = ByteBuffer.allocate(60 * 8)
        for (i in 60 downTo 1) {
            val time = now - i * 1000L
            buffer.putInt(((time + TimeZone.getDefault().getOffset(time)) / 1000).toInt())
            buffer.putShort((800 + i % 7 * 10).toShort())
            buffer.putShort((810 + i % 5 * 10).toShort())
        }
        return buffer.array()
    }

    private fun frame(key: Int, flag: Int, data: ByteArray, flags: Int): ByteArray {
        val content = byteArrayOf((key shr 8).toByte(), key.toByte(), flag.toByte()) + data
        val crc = crc16(content)
        return byteArrayOf(0xAB.toByte(), flags.toByte(), (content.size shr 8).toByte(), content.size.toByte(), (crc shr 8).toByte(), crc.toByte()) + content
    }

    private fun crc16(bytes: ByteArray): Int {
        var crc = 0xFFFF
        for (b in bytes) {
            crc = crc xor ((b.toInt() and 0xFF) shl 8)
            repeat(8) { crc = if (crc and 0x8000 != 0) (crc shl 1) xor 0x1021 else crc shl 1 }
        }
        return crc and 0xFFFF
    }

    // ---- The watch's chat app (CHAT_APP, CHAT_MESSAGE) ----

    /** What the phone told the watch's chat app (login code, logging in, success, failure, ...), in order. */
    val chatApps = mutableListOf<BleChatApp>()

    /** The chat messages the phone sent the watch, in order. */
    val chatMessages = mutableListOf<BleChatMessage>()

    /** The wearer works the chat app of [type] (15 WeChat, 6 WhatsApp): [command] is a BleChatApp command. */
    @JvmStatic
    fun chatApp(type: Int, command: Int) {
        link?.send(BleKey.CHAT_APP.mKey, BleKeyFlag.UPDATE.mBleKeyFlag, BleChatApp(type, command).toByteArray())
    }

    /** The wearer answers [toUserId] with [text] in the chat app of [type]. */
    @JvmStatic
    fun chatReply(type: Int, toUserId: String, text: String) {
        val message = BleChatMessage(type, BleChatMessage.MESSAGE_TYPE_TEXT, mToUserId = toUserId, mTime = System.currentTimeMillis(), mContent = text)
        link?.send(BleKey.CHAT_MESSAGE.mKey, BleKeyFlag.UPDATE.mBleKeyFlag, message.toByteArray())
    }

    /**
     * The wearer records a voice reply to [toUserId] in the chat app of [type] ([mode] 1: to be sent
     * as text): the recording's start, its [audio] in pieces and its end, each after the voice header.
     */
    @JvmStatic
    fun chatVoice(type: Int, toUserId: String, mode: Int, audio: ByteArray) {
        fun packet(status: Int, bytes: ByteArray): ByteArray {
            val head = ByteBuffer.allocate(164).order(ByteOrder.LITTLE_ENDIAN)
            head.put(BleTime.ofLocal(System.currentTimeMillis()).toByteArray())
            head.putShort(bytes.size.toShort())
            head.put(byteArrayOf(status.toByte(), mode.toByte(), type.toByte(), 0))
            head.put(ByteArray(24 + 36)) // from: the wearer
            head.put(toUserId.toByteArray().copyOf(24))
            return head.array() + bytes
        }
        val pieces = audio.toList().chunked(160).map { it.toByteArray() }
        link?.send(BleKey.CHAT_VOICE.mKey, BleKeyFlag.UPDATE.mBleKeyFlag, packet(BleChatVoice.TRANSFER_STATUS_START, pieces.firstOrNull() ?: ByteArray(0)))
        pieces.drop(1).forEach { link?.send(BleKey.CHAT_VOICE.mKey, BleKeyFlag.UPDATE.mBleKeyFlag, packet(BleChatVoice.TRANSFER_STATUS_GO_ON, it)) }
        link?.send(BleKey.CHAT_VOICE.mKey, BleKeyFlag.UPDATE.mBleKeyFlag, packet(BleChatVoice.TRANSFER_STATUS_END, ByteArray(0)))
    }

    /** The watch's address in its DFU mode: its own plus one. */
    val DFU_ADDRESS: String = String.format("%012X", ADDRESS.replace(":", "").toLong(16) + 1).chunked(2).joinToString(":")

    /** Asked to upgrade, the watch restarts into its DFU mode: it is also found under its DFU address. */
    private fun dfuMode() {
        val adapter = BluetoothAdapter.getDefaultAdapter()
        val device = adapter.getRemoteDevice(DFU_ADDRESS)
        Shadow.extract<ShadowBluetoothDevice>(device).apply {
            setName("DfuTarg")
            setType(BluetoothDevice.DEVICE_TYPE_LE)
        }
        val scanner = Shadow.extract<ShadowBluetoothLeScanner>(adapter.bluetoothLeScanner)
        val result = ScanResult(device, null, -50, System.nanoTime())
        scanner.addScanResult(result)
        // Scans running now hear it too
        scanner.scanCallbacks.toList().forEach { it.onScanResult(android.bluetooth.le.ScanSettings.CALLBACK_TYPE_ALL_MATCHES, result) }
    }

    /** The wearer changes a goal ([key]: STEP_GOAL, CALORIES_GOAL, DISTANCE_GOAL) on the watch: kept, and told to the phone. */
    @JvmStatic
    fun changeGoal(key: BleKey, value: Int) {
        val data = ByteBuffer.allocate(4).putInt(value).array()
        stored[key.mKey] = data
        link?.send(key.mKey, BleKeyFlag.UPDATE.mBleKeyFlag, data)
    }

    /** The setting the watch keeps under [key] (the data of its last UPDATE), or null. */
    @JvmStatic
    fun value(key: BleKey): ByteArray? = stored[key.mKey]

    /**
     * Walks (mode 5) kept as WORKOUT2 records, none unless a test adds them: each one's end (ms) and
     * distance (m); a walk lasts half an hour at a step each 0.7 m.
     */
    @JvmStatic
    val walks = mutableListOf<Pair<Long, Int>>()

    private fun walkRecords(): ByteArray = walks.fold(ByteArray(0)) { all, (endMillis, distance) ->
        val end = watchTime(endMillis)
        all + BleWorkout2(mStart = end - 1800, mEnd = end, mDuration = 1800, mMode = 5, mStep = distance * 10 / 7,
            mDistance = distance, mCalorie = distance * 50).toByteArray()
    }

    /**
     * Breath-alcohol calibration: a start from the phone (value1 1, value2 the point, 1 or 2, value3
     * its concentration) is reported as warming up, collecting and done; the watch keeps each
     * point's value and its sensor's voltage (100 per unit of concentration), which a READ answers.
     */
    private fun bacCalibration(flag: BleKeyFlag, data: ByteArray): ByteArray? {
        val key = BleKey.BAC_CALIBRATION.mKey
        if (flag == BleKeyFlag.READ) return stored[key] ?: BleBacCalibration().toByteArray()
        val start = BleReadable.ofObject(data, BleBacCalibration::class.java) ?: return null
        if (start.value1 != 1 || start.value2 !in 1..2) return null
        val result = stored[key]?.let { BleReadable.ofObject(it, BleBacCalibration::class.java) } ?: BleBacCalibration()
        if (start.value2 == 1) {
            result.value2 = start.value3
            result.value3 = start.value3 * 100
        } else {
            result.value4 = start.value3
            result.value5 = start.value3 * 100
        }
        stored[key] = result.toByteArray()
        Handler(Looper.getMainLooper()).post {
            for (state in 1..3) link?.send(key, BleKeyFlag.UPDATE.mBleKeyFlag, BleBacCalibration(state).toByteArray())
        }
        return null
    }

    // ---- Languages (DEVICE_LANGUAGES2, LANGUAGE_FILE) ----

    /** How many languages the watch can hold. */
    @JvmStatic
    var languageSlots = 3

    /** The languages on the watch: code to pack version, the first the one in use. */
    @JvmField
    val languages = linkedMapOf<Int, String>()

    /** The language pack last streamed in; a pack here is text whose first line is its version. */
    private var languageFile: ByteArray? = null

    /**
     * A read answers the slots, the count and each language (code, version length, version); a
     * LANGUAGE_FILE stream brings a pack, UPDATE with a language code installs it, DELETE removes one.
     */
    private fun languages(key: BleKey, flag: BleKeyFlag, data: ByteArray): ByteArray? {
        if (key == BleKey.DEVICE_LANGUAGES2) {
            return languages.entries.fold(byteArrayOf(languageSlots.toByte(), languages.size.toByte())) { all, (code, version) ->
                all + byteArrayOf(code.toByte(), version.toByteArray().size.toByte()) + version.toByteArray()
            }
        }
        when {
            flag == BleKeyFlag.UPDATE && data.size > 1 -> receiveStream(key, data)
            flag == BleKeyFlag.UPDATE && data.isNotEmpty() -> languageFile?.let {
                languages[data[0].toInt() and 0xFF] = String(it).lineSequence().first().trim()
                languageFile = null
            }
            flag == BleKeyFlag.DELETE && data.isNotEmpty() -> languages.remove(data[0].toInt() and 0xFF)
        }
        return null
    }

    /** The wearer moves the ring while the phone runs a game or its calibration: the motion (state 1, x, y, z) goes to the phone as a GAME_CONTROL update. */
    @JvmStatic
    fun gameMotion(x: Int, y: Int, z: Int) {
        link?.send(BleKey.GAME_CONTROL.mKey, BleKeyFlag.UPDATE.mBleKeyFlag,
            ByteBuffer.allocate(7).put(1).putShort(x.toShort()).putShort(y.toShort()).putShort(z.toShort()).array())
    }
}
