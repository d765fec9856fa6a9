package com.android.mltcode.paycertificationapi

import com.google.gson.Gson
import com.jieli.jl_rcsp.model.device.EqInfo
import com.jieli.jl_rcsp.model.device.EqPresetInfo

/**
 * The earbuds' equaliser kept on the phone: the setting in use and the presets of the modes
 * (0 normal ... 5 country, 6 custom), ten bands from 31 Hz to 16 kHz with gains of -12 to +12 dB.
 */
object EqCacheUtil {
    private const val KEY_EQ = "EQ_INFO"
    private const val KEY_PRESETS = "EQ_PRESET_INFO"
    private val FREQS = intArrayOf(31, 62, 125, 250, 500, 1000, 2000, 4000, 8000, 16000)
    private val GAINS = arrayOf(
        intArrayOf(0, 0, 0, 0, 0, 0, 0, 0, 0, 0),
        intArrayOf(5, 4, 3, 1, -1, -1, 1, 3, 4, 5),
        intArrayOf(-1, 1, 3, 4, 3, 1, 0, -1, -1, -1),
        intArrayOf(4, 3, 2, 1, 0, 0, 1, 2, 3, 4),
        intArrayOf(3, 2, 1, 2, -1, -1, 0, 1, 2, 3),
        intArrayOf(2, 2, 1, 0, 1, 2, 2, 1, 1, 0),
        intArrayOf(0, 0, 0, 0, 0, 0, 0, 0, 0, 0),
    )

    @JvmStatic
    fun getEqPresetInfo(): EqPresetInfo =
        Gson().fromJson(AppPreferences.getDevicePrefs().getString(KEY_PRESETS), EqPresetInfo::class.java)
            ?: EqPresetInfo(GAINS.mapIndexed { mode, gains ->
                EqInfo().apply {
                    this.mode = mode
                    value = ByteArray(gains.size) { gains[it].toByte() }
                    freqs = FREQS.copyOf()
                    count = FREQS.size
                }
            })

    @JvmStatic
    fun saveEqPresetInfo(info: EqPresetInfo) = AppPreferences.getDevicePrefs().put(KEY_PRESETS, Gson().toJson(info))

    /** The setting in use: the last one saved, else the normal preset. */
    @JvmStatic
    fun getCurrentCacheEqInfo(): EqInfo =
        Gson().fromJson(AppPreferences.getDevicePrefs().getString(KEY_EQ), EqInfo::class.java) ?: getEqPresetInfo().eqInfos[0].copy()

    @JvmStatic
    fun saveEqInfo(info: EqInfo) = AppPreferences.getDevicePrefs().put(KEY_EQ, Gson().toJson(info))
}
