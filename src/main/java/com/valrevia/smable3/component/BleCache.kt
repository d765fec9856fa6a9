/*
 * Singleton cache that sends every read, write and clear to a per-device cache once
 * activateMultiDeviceActiveBleCache has supplied one. Until then it uses the storage inherited
 * from BaseBleCache. mDeviceInfo is routed through its own field, _delegateCache, which that same
 * method sets. Both fields are private and only that method assigns them, always with a non-null
 * cache. So once a delegate is set it can be swapped for another but never cleared.
 */
package com.valrevia.smable3.component

import com.android.mltcode.paycertificationapi.BaseBleLogger
import com.valrevia.smable3.BleKey
import com.valrevia.smable3.BleKeyFlag
import com.valrevia.smable3.entity.BleDeviceInfo
import com.valrevia.smable3.entity.BleIdObject

/**
 * 蓝牙设备缓存
 *
 */
object BleCache : BaseBleCache() {
    /**
     * Only mDeviceInfo reads or writes this field, and it always holds the same cache as
     * multiDeviceActiveBleCache.
     */
    private var _delegateCache: BaseBleCache? = null

    /**
     * Each get, put and clear below checks this first. When it is set, the call returns right
     * after delegating, so the inherited storage is never reached.
     */
    private var multiDeviceActiveBleCache: BaseBleCache? = null

    /**
     * Calling again swaps in the new cache. Values already in the inherited storage or in an
     * earlier delegate are not copied over.
     */
    fun activateMultiDeviceActiveBleCache(bleCache: BaseBleCache) {
        this._delegateCache = bleCache
        this.multiDeviceActiveBleCache = bleCache
    }

    override fun clear() {
        // The return inside also exits clear() itself, so super.clear() runs only with no
        // delegate. After activation the inherited storage keeps its contents.
        multiDeviceActiveBleCache?.also {
            it.clear()
            return
        }
        super.clear()
    }

    override fun getBoolean(
        bleKey: BleKey,
        def: Boolean,
        flag: BleKeyFlag?
    ): Boolean {
        multiDeviceActiveBleCache?.also {
            // The delegate gets def and flag unchanged and its result is returned directly. getInt
            // and getLong follow the same pattern.
            return it.getBoolean(bleKey, def, flag)
        }
        return super.getBoolean(bleKey, def, flag)
    }

    override fun getIdObjects(bleKey: BleKey): List<BleIdObject> {
        multiDeviceActiveBleCache?.also {
            return it.getIdObjects(bleKey) ?: super.getIdObjects(bleKey)
        }
        return super.getIdObjects(bleKey)
    }


    override fun getInt(bleKey: BleKey, def: Int, flag: BleKeyFlag?): Int {
        multiDeviceActiveBleCache?.also {
            return it.getInt(bleKey, def, flag)
        }
        return super.getInt(bleKey, def, flag)
    }

    override fun <T> getList(bleKey: BleKey, clazz: Class<T>, flag: BleKeyFlag?): MutableList<T> {
        multiDeviceActiveBleCache?.also {
            return it.getList(bleKey, clazz, flag) ?: super.getList(bleKey, clazz,flag)
        }
        return super.getList(bleKey, clazz,flag)
    }

    override fun getLong(bleKey: BleKey, def: Long, flag: BleKeyFlag?): Long {
        multiDeviceActiveBleCache?.also {
            return it.getLong(bleKey, def, flag)
        }
        return super.getLong(bleKey, def, flag)
    }

    /**
     * Goes to the delegate once one is active; before that, to this object's own field.
     */
    override var mDeviceInfo: BleDeviceInfo?
        get() {
            // Once a delegate is active its value is returned even when it is null. Until then,
            // every read logs a debug line and falls back to the inherited field.
            _delegateCache?.also {
                return it.mDeviceInfo
            } ?: let {
                BaseBleLogger.instance.debug("BleCache  get: delegate cache is not initialized")
            }
            return super.mDeviceInfo
        }
        set(value) {
            // After activation only the delegate is written, so any value set on the inherited
            // field before activation stays there but is no longer read.
            _delegateCache?.also {
                it.mDeviceInfo = value
            } ?: let {
                BaseBleLogger.instance.debug("BleCache  set: delegate cache is not initialized")
                super.mDeviceInfo = value
            }
        }

    override fun <T> getObject(bleKey: BleKey, clazz: Class<T>, flag: BleKeyFlag?): T? {
        multiDeviceActiveBleCache?.also { bleCache ->
            return bleCache.getObject(bleKey, clazz, flag) ?: super.getObject(bleKey, clazz, flag)
        }
        return super.getObject(bleKey, clazz,flag)
    }

    override fun <T> getObjectNotNull(bleKey: BleKey, clazz: Class<T>, default: T?, flag: BleKeyFlag?): T {
        multiDeviceActiveBleCache?.also { bleCache ->
            return bleCache.getObjectNotNull(bleKey, clazz, default,flag) ?: super.getObjectNotNull(
                bleKey, clazz, default,flag
            )
        }
        return super.getObjectNotNull(bleKey, clazz, default, flag)
    }

    override fun getString(bleKey: BleKey, def: String, flag: BleKeyFlag?): String {
        multiDeviceActiveBleCache?.also {
            return it.getString(bleKey, def, flag) ?: super.getString(bleKey, def, flag)
        }
        return super.getString(bleKey, def, flag)
    }

    override fun putBoolean(
        bleKey: BleKey,
        value: Boolean,
        flag: BleKeyFlag?
    ) {
        // Writes never reach both stores. Before activation they land in the inherited storage,
        // and after it only in the delegate. The other put methods work the same way.
        multiDeviceActiveBleCache?.also {
            it.putBoolean(bleKey, value, flag)
            return
        }
        super.putBoolean(bleKey, value, flag)
    }

    override fun putInt(bleKey: BleKey, value: Int, flag: BleKeyFlag?) {
        multiDeviceActiveBleCache?.also {
            it.putInt(bleKey, value, flag)
            return
        }
        super.putInt(bleKey, value, flag)
    }

    override fun <T> putList(bleKey: BleKey, list: List<T>?, flag: BleKeyFlag?) {
        multiDeviceActiveBleCache?.also {
            it.putList(bleKey, list, flag)
            return
        }
        super.putList(bleKey, list, flag)
    }

    override fun putLong(bleKey: BleKey, value: Long, flag: BleKeyFlag?) {
        multiDeviceActiveBleCache?.also {
            it.putLong(bleKey, value, flag)
            return
        }
        super.putLong(bleKey, value, flag)
    }

    override fun <T> putObject(
        bleKey: BleKey,
        value: T?,
        flag: BleKeyFlag?
    ) {
        multiDeviceActiveBleCache?.also {
            it.putObject(bleKey, value, flag)
            return
        }
        super.putObject(bleKey, value, flag)
    }

    override fun putString(bleKey: BleKey, value: String, flag: BleKeyFlag?) {
        multiDeviceActiveBleCache?.also {
            it.putString(bleKey, value, flag)
            return
        }
        super.putString(bleKey, value, flag)
    }
}
