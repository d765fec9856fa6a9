/*
 * Shows and edits an earphone equalizer over BLE, keeping the screen, a local cache and the device
 * in step. Every change from the mode dialog, the reset button or a seek bar drag goes through
 * setEqInfo, which sends an UPDATE, saves to EqCacheUtil and then redraws through updateEqInfo. On
 * start the cached EqInfo is drawn first and a READ is sent; the device's answer arrives in
 * mBleHandleCallback and replaces mEqInfo. updateEqInfo dereferences mEqSeekBarAdapter with !!, so
 * it throws if it runs before initView creates the adapter.
 */
package com.telnevio.smartv3.otherdevice.charge

import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.android.mltcode.paycertificationapi.BaseBleLogger
import com.android.mltcode.paycertificationapi.BooleanIntExt
import com.android.mltcode.paycertificationapi.EqCacheUtil
import com.jieli.jl_rcsp.model.device.EqInfo
import com.telnevio.smartv3.R
import com.telnevio.smartv3.otherdevice.jl.adapter.EqSeekBarAdapter
import com.telnevio.smartv3.otherdevice.jl.ui.EqModeDialog
import com.telnevio.smartv3.otherdevice.jl.view.EqWaveView
import com.valrevia.smable3.BleKey
import com.valrevia.smable3.BleKeyFlag
import com.valrevia.smable3.component.BleConnector
import com.valrevia.smable3.component.BleHandleCallback
import com.valrevia.smable3.entity.BleEarphoneSoundEffectsSettings
import java.util.ArrayList

class SoundEffectsActivity : BaseChargeActivity() {
    private val wvFreq by lazy { findViewById<EqWaveView>(R.id.wv_freq) }
    private val tvEqModeSelectName by lazy { findViewById<TextView>(R.id.tv_eq_mode_select_name) }
    private val btnEqReset by lazy { findViewById<Button>(R.id.btn_eq_reset) }
    private val btnEqMode by lazy { findViewById<Button>(R.id.btn_eq_mode) }
    /**
     * Starts from the cached EqInfo so the screen has values to draw before the device answers the
     * READ.
     */
    private var mEqInfo: EqInfo = EqCacheUtil.getCurrentCacheEqInfo()
    private var mEqSeekBarAdapter: EqSeekBarAdapter? = null
    private val mOnClickListener = View.OnClickListener { v ->
        when (v) {
            btnEqMode -> {
                val dialog = EqModeDialog.newInstance { eqInfo: EqInfo -> setEqInfo(eqInfo) }
                dialog.show(supportFragmentManager, EqModeDialog::class.java.canonicalName)
            }
            btnEqReset -> {
                // Copying preset 0 carries over its freqs, count and band length; the mode is then
                // set to 6 and a fresh ByteArray of the same size makes every band 0, e.g. 10
                // bands become ten zero bytes.
                val eqInfo = EqCacheUtil.getEqPresetInfo().eqInfos[0].copy()
                eqInfo.mode = 6
                eqInfo.value = ByteArray(eqInfo.value.size)
                setEqInfo(eqInfo)
            }
        }
    }

    fun onTitleLeftClick(view: View) {
        finish()
    }

    override fun layoutId(): Int {
        return R.layout.activity_sound_effects
    }

    override fun init(bundle: Bundle?) {
        BleConnector.addHandleCallback(mBleHandleCallback)
    }

    /**
     * Widens the first len signed bytes to ints, keeping the sign, so a band of -3 stays -3; a len
     * larger than bts.size would throw.
     */
    private fun bytes2ints(bts: ByteArray, len: Int): IntArray {
        val ints = IntArray(len)
        for (i in 0 until len) {
            ints[i] = bts[i].toInt()
        }
        return ints
    }

    override fun initView() {
        findViewById<TextView>(R.id.abh_title_center).setText(R.string.sound_effects)
        findViewById<TextView>(R.id.abh_sub_title).setText(R.string.sound_effects_sub)
        // The wave view always follows the changed band at pos, but only when needSend is true is
        // the EqInfo switched to mode 6 and sent, cached and redrawn.
        mEqSeekBarAdapter = EqSeekBarAdapter(this, ArrayList()) { pos: Int, eqInfo: EqInfo, needSend: Boolean ->
            wvFreq.updateValue(pos, eqInfo.value[pos])
            if (needSend) {
                eqInfo.mode = 6
                setEqInfo(eqInfo)
            }
        }
        findViewById<RecyclerView>(R.id.rv_vsbs).apply {
            adapter = mEqSeekBarAdapter
            layoutManager = LinearLayoutManager(this@SoundEffectsActivity, RecyclerView.HORIZONTAL, false)
        }
        btnEqMode.setOnClickListener(mOnClickListener)
        btnEqReset.setOnClickListener(mOnClickListener)
        updateEqInfo(mEqInfo)
        requestEqInfo()
    }

    override fun onDestroy() {
        super.onDestroy()
        BleConnector.removeHandleCallback(mBleHandleCallback)
    }

    private fun requestEqInfo() {
        BleConnector.sendData(BleKey.EARPHONE_SOUND_EFFECTS_SET, BleKeyFlag.READ)
    }

    /**
     * The device is updated before the cache; for mode 6 the bands are also written into preset
     * slot 6, so later reads of that preset return these values.
     */
    private fun setEqInfo(eqInfo: EqInfo) {
        BleConnector.sendObject(
            BleKey.EARPHONE_SOUND_EFFECTS_SET, BleKeyFlag.UPDATE,
            BleEarphoneSoundEffectsSettings(
                eqInfo.mode,
                BooleanIntExt.toInt(eqInfo.isDynamic),
                eqInfo.value,
                eqInfo.freqs,
                eqInfo.count
            )
        )
        if (eqInfo.mode == 6) {
            val info = EqCacheUtil.getEqPresetInfo()
            info.eqInfos[6].value = eqInfo.value
            EqCacheUtil.saveEqPresetInfo(info)
        }
        EqCacheUtil.saveEqInfo(eqInfo)
        updateEqInfo(eqInfo)
    }

    /**
     * The value and freqs arrays are assigned, not copied, so the EqInfo shares them with the
     * settings object.
     */
    private fun toEqInfo(earphoneKey: BleEarphoneSoundEffectsSettings): EqInfo {
        val eqInfo = EqInfo()
        eqInfo.mode = earphoneKey.mMode
        eqInfo.value = earphoneKey.mValue
        eqInfo.freqs = earphoneKey.mFreqs
        eqInfo.count = earphoneKey.mCount
        eqInfo.isDynamic = BooleanIntExt.toBoolean(earphoneKey.mDynamic)
        return eqInfo
    }

    private fun updateEqInfo(eqInfo: EqInfo) {
        BaseBleLogger.d("updateEqInfo -> $eqInfo")
        mEqInfo = eqInfo
        // The mode is used directly as an index into eq_mode_list, so a mode outside that array's
        // range throws.
        tvEqModeSelectName.setText(resources.getStringArray(R.array.eq_mode_list).get(mEqInfo.mode))
        wvFreq.setData(bytes2ints(mEqInfo.value, mEqInfo.value.size))
        wvFreq.setFreqs(mEqInfo.freqs)
        // The adapter gets a copy rather than mEqInfo itself.
        mEqSeekBarAdapter!!.updateSeekBar(mEqInfo.copy())
        val mode = mEqInfo.mode
        // Reset is only available in mode 6 while at least one band is non-zero
        val numb = if (mode == 6) mEqInfo.value else null
        // E.g. mode 6 with values [0,0,0] makes isReset true and disables the button; [0,2,0]
        // leaves it enabled; in any other mode numb is null and the button is disabled.
        val isReset = if (numb == null) false else numb.none { it.toInt() != 0 }
        val enable = mode == 6 && !isReset
        btnEqReset.isSelected = enable
        btnEqReset.isClickable = enable
    }

    private val mBleHandleCallback = object : BleHandleCallback {
        // Device pushes and READ replies are handled the same way: convert to EqInfo, store it and
        // redraw.
        override fun onEarphoneSoundEffectsSettingsUpdate(earphoneSoundEffectsSettings: BleEarphoneSoundEffectsSettings) {
            mEqInfo = toEqInfo(earphoneSoundEffectsSettings)
            updateEqInfo(mEqInfo)
        }

        override fun onReadEarphoneSoundEffectsSettings(earphoneSoundEffectsSettings: BleEarphoneSoundEffectsSettings) {
            mEqInfo = toEqInfo(earphoneSoundEffectsSettings)
            updateEqInfo(mEqInfo)
        }
    }
}
