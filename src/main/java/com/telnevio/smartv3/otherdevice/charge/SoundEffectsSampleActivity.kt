/*
 * Shows an equalizer screen where six checkboxes mirror the earphone's sound-effect mode and
 * tapping a row changes that mode over BLE. The held settings start from the cached value. A READ
 * request is sent when the view is built. Read replies and device-pushed updates arrive through
 * the registered callback, replace the held object and redraw. Taps write the new mode into the
 * held object, send it with the UPDATE flag and redraw at once, without waiting for a reply. The
 * callback is added in init and removed in onDestroy.
 */
package com.telnevio.smartv3.otherdevice.charge

import android.os.Bundle
import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import com.telnevio.smartv3.R
import com.valrevia.smable3.BleKey
import com.valrevia.smable3.BleKeyFlag
import com.valrevia.smable3.component.BleCache
import com.valrevia.smable3.component.BleConnector
import com.valrevia.smable3.component.BleHandleCallback
import com.valrevia.smable3.entity.BleEarphoneSoundEffectsSettings

class SoundEffectsSampleActivity : BaseChargeActivity() {
    private val cbNormal by lazy { findViewById(R.id.cb_eq_normal) as CheckBox }
    private val cbRock by lazy { findViewById(R.id.cb_eq_rock) as CheckBox }
    private val cbPop by lazy { findViewById(R.id.cb_eq_pop) as CheckBox }
    private val cbClassical by lazy { findViewById(R.id.cb_eq_classical) as CheckBox }
    private val cbJazz by lazy { findViewById(R.id.cb_eq_jazz) as CheckBox }
    private val cbCountry by lazy { findViewById(R.id.cb_eq_country) as CheckBox }
    /**
     * Seeded from the cache so the checkboxes show the last known mode before the device answers;
     * each callback later swaps in a whole new object.
     */
    private var mEarphoneSoundEffectsSettings = BleCache.getObjectNotNull(
        BleKey.EARPHONE_SOUND_EFFECTS_SET,
        BleEarphoneSoundEffectsSettings::class.java
    )

    override fun init(bundle: Bundle?) {
        BleConnector.addHandleCallback(mBleHandleCallback)
    }

    override fun initView() {
        val title = findViewById(R.id.abh_title_center) as TextView
        title.setText(R.string.equalizer)
        val subTitle = findViewById(R.id.abh_sub_title) as TextView
        subTitle.text = ""
        // The answer comes back asynchronously through onReadEarphoneSoundEffectsSettings, so the
        // next line draws the cached mode in the meantime.
        BleConnector.sendData(BleKey.EARPHONE_SOUND_EFFECTS_SET, BleKeyFlag.READ)
        updateUI()
    }

    override fun layoutId(): Int {
        return R.layout.activity_sound_effects_sample
    }

    override fun onDestroy() {
        super.onDestroy()
        BleConnector.removeHandleCallback(mBleHandleCallback)
    }

    /**
     * Plain integer equality; updateUI passes each checkbox's fixed index first and the current
     * mode second.
     */
    private fun isModeCheck(normal: Int, rock: Int) =
        (normal == rock)


    /**
     * A mode from 0 to 5 checks exactly one box (mode 3 checks only cbClassical). Any other value
     * leaves all six unchecked.
     */
    private fun updateUI() {
        cbNormal.isChecked = isModeCheck(0, mEarphoneSoundEffectsSettings.mMode)
        cbRock.isChecked = isModeCheck(1, mEarphoneSoundEffectsSettings.mMode)
        cbPop.isChecked = isModeCheck(2, mEarphoneSoundEffectsSettings.mMode)
        cbClassical.isChecked = isModeCheck(3, mEarphoneSoundEffectsSettings.mMode)
        cbJazz.isChecked = isModeCheck(4, mEarphoneSoundEffectsSettings.mMode)
        cbCountry.isChecked = isModeCheck(5, mEarphoneSoundEffectsSettings.mMode)
    }

    fun onModeClick(view: View) {
        // Any id not listed here, including the normal row, falls to mode 0.
        val mode = when (view.id) {
            R.id.ll_eq_rock -> 1
            R.id.ll_eq_pop -> 2
            R.id.ll_eq_classical -> 3
            R.id.ll_eq_jazz -> 4
            R.id.ll_eq_country -> 5
            else -> 0
        }
        // Tapping the mode that is already active sends nothing and leaves the UI unchanged.
        if (mode != mEarphoneSoundEffectsSettings.mMode) {
            mEarphoneSoundEffectsSettings.mMode = mode
            BleConnector.sendObject(
                BleKey.EARPHONE_SOUND_EFFECTS_SET,
                BleKeyFlag.UPDATE,
                mEarphoneSoundEffectsSettings
            )
            updateUI()
        }
    }

    fun onTitleLeftClick(view: View) {
        finish()
    }

    private val mBleHandleCallback: BleHandleCallback = object : BleHandleCallback {
        override fun onEarphoneSoundEffectsSettingsUpdate(earphoneSoundEffectsSettings: BleEarphoneSoundEffectsSettings) {
            mEarphoneSoundEffectsSettings = earphoneSoundEffectsSettings
            updateUI()
        }

        override fun onReadEarphoneSoundEffectsSettings(earphoneSoundEffectsSettings: BleEarphoneSoundEffectsSettings) {
            mEarphoneSoundEffectsSettings = earphoneSoundEffectsSettings
            updateUI()
        }
    }
}
