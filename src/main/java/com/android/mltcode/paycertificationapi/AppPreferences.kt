package com.android.mltcode.paycertificationapi

import com.blankj.utilcode.util.SPUtils

/**
 * The app's settings store. The callers reach the one key-value file under several names; each
 * name returns the same [SPUtils], so a value put under one name is read back under any other.
 */
object AppPreferences {

    private fun store(): SPUtils = SPUtils.getInstance()

    @get:JvmName("instanceValue")
    val instance: AppPreferences
        get() = this

    fun getInstance(): SPUtils = store()

    @get:JvmName("spUtilsValue")
    val spUtils: SPUtils
        get() = store()

    fun spUtils(): SPUtils = store()
    fun getSpUtils(): SPUtils = store()
    fun getSPUtils(): SPUtils = store()
    fun sp(): SPUtils = store()
    fun getSp(): SPUtils = store()
    fun getSP(): SPUtils = store()
    fun getUtils(): SPUtils = store()
    fun sharedPrefs(): SPUtils = store()
    fun edit(): SPUtils = store()
    fun memoryCache(): SPUtils = store()

    @get:JvmName("preferencesValue")
    val preferences: SPUtils
        get() = store()

    fun preferences(): SPUtils = store()
    fun getPreferences(): SPUtils = store()

    @get:JvmName("prefsValue")
    val prefs: SPUtils
        get() = store()

    fun prefs(): SPUtils = store()
    fun getPrefs(): SPUtils = store()

    @get:JvmName("userPrefsValue")
    val userPrefs: SPUtils
        get() = store()

    fun userPrefs(): SPUtils = store()
    fun getUserPrefs(): SPUtils = store()
    fun userPreferences(): SPUtils = store()

    @get:JvmName("userSpValue")
    val userSp: SPUtils
        get() = store()

    fun userSp(): SPUtils = store()
    fun getUserSp(): SPUtils = store()
    fun getNoLoginSpUtils(): SPUtils = store()

    @get:JvmName("defaultPrefsValue")
    val defaultPrefs: SPUtils
        get() = store()

    fun defaultPrefs(): SPUtils = store()
    fun defaultSp(): SPUtils = store()

    @get:JvmName("appSpValue")
    val appSp: SPUtils
        get() = store()

    fun appSp(): SPUtils = store()
    fun getAppPrefs(): SPUtils = store()

    fun devicePrefs(): SPUtils = store()
    fun getDevicePrefs(): SPUtils = store()
    fun devicePreferences(): SPUtils = store()
    fun getDeviceSp(): SPUtils = store()

    fun dataPrefs(): SPUtils = store()
    fun settingsPrefs(): SPUtils = store()
    fun getSettingsPrefs(): SPUtils = store()
    fun languagePrefs(): SPUtils = store()
    fun getTranslationSp(): SPUtils = store()
    fun getConfigSp(): SPUtils = store()
    fun getFlagSp(): SPUtils = store()

    val store: SPUtils
        get() = store()

    val cacheSpUtils: SPUtils
        get() = store()
}
