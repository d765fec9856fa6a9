/*
 * Provides one process-wide BLE connector that either runs the inherited connector logic or hands
 * every call to a multi-device connector chosen at runtime. Each override checks the private
 * delegate field. When the field is null the inherited implementation runs; otherwise the delegate
 * gets the same arguments. activateMultiDeviceConnector installs the delegate and points BleCache
 * at the delegate's cache, so commands and cached state switch together. The nested Builder
 * collects feature flags and an MTU and passes them to the inherited init when build is called.
 */
package com.valrevia.smable3.component

import android.annotation.SuppressLint
import android.content.Context
import com.android.mltcode.paycertificationapi.DisplayConfig
import com.brinomex.baseble.data.BleBuffer
import com.valrevia.smable3.BleKey
import com.valrevia.smable3.BleKeyFlag
import java.io.File
import java.io.FileNotFoundException
import java.io.InputStream

/**
 * Lint's static-field-leak warning is silenced for this singleton object, which lives as long as
 * the process.
 */
@SuppressLint("StaticFieldLeak")
object BleConnector : BaseBleConnector() {

    const val SERVICE_MTK = "c6a22905-f821-18bf-9704-0266f20e80fd"
    const val CH_MTK_OTA_META = "c6a22916-f821-18bf-9704-0266f20e80fd"

    // When set, calls are forwarded to this connector instead of the default one.
    private var multiDeviceActiveConnector: BaseBleConnector? = null

    /**
     * The elvis fallback runs super only when the delegate field is null. A non-null delegate
     * returns Unit, which is never null, so the inherited method is skipped rather than run a
     * second time.
     */
    override fun connectClassic() {
        multiDeviceActiveConnector?.connectClassic()
            ?: super.connectClassic()
    }

    override fun connectHID() {
        multiDeviceActiveConnector?.connectHID()
            ?: super.connectHID()
    }

    override fun addHandleCallback(bleHandleCallback: BleHandleCallback) {
        multiDeviceActiveConnector?.addHandleCallback(bleHandleCallback)
            ?: super.addHandleCallback(bleHandleCallback)
    }

    /**
     * The return type is non-null, so with a delegate installed the delegate's cache is returned
     * and the base cache is never consulted.
     */
    override fun getBleCache(): BaseBleCache {
        return multiDeviceActiveConnector?.getBleCache()
            ?: super.getBleCache()
    }

    override fun getCurBleConnector(): BaseBleConnector {
        return multiDeviceActiveConnector?.getCurBleConnector()
            ?: super.getCurBleConnector()
    }

    /**
     * Boolean results are non-null too. If a delegate answers false, false is returned; the
     * inherited check runs only when no delegate is installed.
     */
    override fun isAvailable(): Boolean {
        return multiDeviceActiveConnector?.isAvailable()
            ?: super.isAvailable()
    }

    override fun isBound(): Boolean {
        return multiDeviceActiveConnector?.isBound()
            ?: super.isBound()
    }

    override fun isBoundClassic(): Boolean {
        return multiDeviceActiveConnector?.isBoundClassic()
            ?: super.isBoundClassic()
    }

    override fun removeHandleCallback(bleHandleCallback: BleHandleCallback) {
        multiDeviceActiveConnector?.removeHandleCallback(bleHandleCallback)
            ?: super.removeHandleCallback(bleHandleCallback)
    }

    /**
     * All five arguments, including checkAck and encrypt, pass through unchanged, so a delegate
     * sees exactly what the caller requested. The returned Boolean comes from whichever connector
     * handled the call.
     */
    override fun sendData(
        bleKey: BleKey,
        bleKeyFlag: BleKeyFlag,
        bytes: ByteArray?,
        checkAck: Boolean,
        encrypt: Boolean
    ): Boolean {
        return multiDeviceActiveConnector?.sendData(bleKey, bleKeyFlag, bytes, checkAck, encrypt)
            ?: super.sendData(bleKey, bleKeyFlag, bytes, checkAck, encrypt)
    }

    override fun sendInt8(
        bleKey: BleKey,
        bleKeyFlag: BleKeyFlag,
        value: Int,
        checkAck: Boolean,
        encrypt: Boolean
    ): Boolean {
        return multiDeviceActiveConnector?.sendInt8(bleKey, bleKeyFlag, value, checkAck, encrypt)
            ?: super.sendInt8(bleKey, bleKeyFlag, value, checkAck, encrypt)
    }

    override fun sendList(
        bleKey: BleKey,
        bleKeyFlag: BleKeyFlag,
        list: List<BleBuffer>?,
        checkAck: Boolean,
        encrypt: Boolean
    ): Boolean {
        return multiDeviceActiveConnector?.sendList(bleKey, bleKeyFlag, list, checkAck, encrypt)
            ?: super.sendList(bleKey, bleKeyFlag, list, checkAck, encrypt)
    }

    override fun sendObject(
        bleKey: BleKey,
        bleKeyFlag: BleKeyFlag,
        buffer: BleBuffer?,
        checkAck: Boolean,
        encrypt: Boolean
    ): Boolean {
        return multiDeviceActiveConnector?.sendObject(bleKey, bleKeyFlag, buffer, checkAck, encrypt)
            ?: super.sendObject(bleKey, bleKeyFlag, buffer, checkAck, encrypt)
    }

    /**
     * The annotation declares FileNotFoundException for Java callers. Neither branch here catches
     * it, so it can come from the delegate or from the inherited implementation.
     */
    @Throws(FileNotFoundException::class)
    override fun sendStream(bleKey: BleKey, path: String, offset: Int): Boolean {
        return multiDeviceActiveConnector?.sendStream(bleKey, path, offset)
            ?: super.sendStream(bleKey, path, offset)
    }

    override fun unbind() {
        multiDeviceActiveConnector?.unbind()
            ?: super.unbind()
    }

    override fun unbindClassic(address: String) {
        multiDeviceActiveConnector?.unbindClassic(address)
            ?: super.unbindClassic(address)
    }

    override fun unbindHID(address: String) {
        multiDeviceActiveConnector?.unbindHID(address)
            ?: super.unbindHID(address)
    }

    /**
     * Each sendStream overload forwards to the matching overload on the delegate, so a file,
     * stream, byte array or offset/length request keeps its own source type.
     */
    override fun sendStream(bleKey: BleKey, file: File, offset: Int): Boolean {
        return multiDeviceActiveConnector?.sendStream(bleKey, file, offset)
            ?: super.sendStream(bleKey, file, offset)
    }

    override fun sendStream(bleKey: BleKey, inputStream: InputStream, offset: Int): Boolean {
        return multiDeviceActiveConnector?.sendStream(bleKey, inputStream, offset)
            ?: super.sendStream(bleKey, inputStream, offset)
    }

    override fun sendStream(bleKey: BleKey, bytes: ByteArray, offset: Int): Boolean {
        return multiDeviceActiveConnector?.sendStream(bleKey, bytes, offset)
            ?: super.sendStream(bleKey, bytes, offset)
    }

    override fun sendStream(bleKey: BleKey, offset: Int, length: Int): Boolean {
        return multiDeviceActiveConnector?.sendStream(bleKey, offset, length)
            ?: super.sendStream(bleKey, offset, length)
    }

    /**
     * Order matters here. The field is assigned first, so the !! on the next line reads the
     * connector just passed in. BleCache is then switched to that connector's cache, so later
     * cache reads match the connector receiving commands. Calling this again replaces the previous
     * delegate.
     */
    fun activateMultiDeviceConnector(connector: MultiDeviceBleConnector) {
        multiDeviceActiveConnector = connector
        BleCache.activateMultiDeviceActiveBleCache(multiDeviceActiveConnector!!.getBleCache())
    }

    /**
     * Builder keeps its settings in mutable fields. Each setter returns the same instance so calls
     * can be chained, and build passes the values current at that moment.
     */
    class Builder(private val context: Context) {

        /**
         * Unless setMtu is called, the MTU is whatever DisplayConfig.getDisplayHeight() returns
         * when the Builder is constructed.
         */
        private var mtu: Int = DisplayConfig.getDisplayHeight()
        /**
         * By default, launcher support and empty filtering are on, and all three OTA/DFU paths
         * stay off until enabled.
         */
        private var supportLauncher = true
        private var supportFilterEmpty = true
        private var supportNordicOta = false
        private var supportRealtekDfu = false
        private var supportMtkOta = false

        fun setMtu(mtu: Int): Builder {
            this.mtu = mtu
            return this
        }

        /**
         * Passes the flags to BleConnector.init, the singleton itself, in this order: Nordic OTA,
         * Realtek DFU, MTK OTA, launcher, filter empty, then MTU. Every call invokes init again
         * with the current values.
         */
        fun build(): BaseBleConnector {
            return BleConnector.init(
                context,
                supportNordicOta,
                supportRealtekDfu,
                supportMtkOta,
                supportLauncher,
                supportFilterEmpty,
                mtu
            )
        }

        fun supportFilterEmpty(supportFilterEmpty: Boolean): Builder {
            this.supportFilterEmpty = supportFilterEmpty
            return this
        }

        fun supportLauncher(supportLauncher: Boolean): Builder {
            this.supportLauncher = supportLauncher
            return this
        }

        /**
         * This only stores the flag; it takes effect when build passes it to init.
         */
        fun supportMtkOta(supportMtkOta: Boolean): Builder {
            this.supportMtkOta = supportMtkOta
            return this
        }

        fun supportNordicOta(supportNordicOta: Boolean): Builder {
            this.supportNordicOta = supportNordicOta
            return this
        }

        fun supportRealtekDfu(supportRealtekDfu: Boolean): Builder {
            this.supportRealtekDfu = supportRealtekDfu
            return this
        }
    }
}
