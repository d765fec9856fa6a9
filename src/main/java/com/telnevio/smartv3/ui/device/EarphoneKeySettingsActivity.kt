/*
 * Shows and edits what each earphone gesture (single, double, triple and long press) triggers on
 * either the left or the right earbud, and sends the edits to the device over BLE. All state lives
 * in mSettings. It starts from BleCache, is replaced whenever the BLE callback delivers a read
 * reply or an update, and updateUI redraws every switch and label from it. Switch toggles and
 * popup choices change mSettings, send the whole object with the UPDATE flag through the connector
 * that BleActionGuard.runIfConnected hands over, and then redraw. mType chooses which option list
 * the popup shows and how a list position maps to a stored key code.
 */
package com.telnevio.smartv3.ui.device

import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.android.mltcode.paycertificationapi.BleActionGuard
import com.android.mltcode.paycertificationapi.SingleChoicePopup
import com.brinomex.androidbase.base.BaseActivity
import com.telnevio.smartv3.R
import com.telnevio.smartv3.view.AbhSettingsHeader
import com.telnevio.smartv3.view.AbhSettingsItem
import com.valrevia.smable3.BleKey
import com.valrevia.smable3.BleKeyFlag
import com.valrevia.smable3.component.BleCache
import com.valrevia.smable3.component.BleConnector
import com.valrevia.smable3.component.BleHandleCallback
import com.valrevia.smable3.entity.BleEarphoneKey

/**
 * mArg1 chooses the side: 1 shows only the right panel, and any other value shows only the left
 * one.
 */
class EarphoneKeySettingsActivity : BaseActivity() {
    /**
     * These views are looked up on first access, so none of them may be touched before the layout
     * from layoutId is in place.
     */
    private val leftPanel by lazy { findViewById<View>(R.id.ll_left_panel) }
    private val itemHeaderLeftClick by lazy { findViewById<AbhSettingsHeader>(R.id.item_header_left_click) }
    private val itemLeftClick by lazy { findViewById<AbhSettingsItem>(R.id.item_left_click) }
    private val itemHeaderLeftDoubleClick by lazy { findViewById<AbhSettingsHeader>(R.id.item_header_left_double_click) }
    private val itemLeftDoubleClick by lazy { findViewById<AbhSettingsItem>(R.id.item_left_double_click) }
    private val itemHeaderLeftTripleClick by lazy { findViewById<AbhSettingsHeader>(R.id.item_header_left_triple_click) }
    private val itemLeftTripleClick by lazy { findViewById<AbhSettingsItem>(R.id.item_left_triple_click) }
    private val itemHeaderLeftLongClick by lazy { findViewById<AbhSettingsHeader>(R.id.item_header_left_long_click) }
    private val itemLeftLongClick by lazy { findViewById<AbhSettingsItem>(R.id.item_left_long_click) }
    private val rightPanel by lazy { findViewById<View>(R.id.ll_right_panel) }
    private val itemHeaderRightClick by lazy { findViewById<AbhSettingsHeader>(R.id.item_header_right_click) }
    private val itemRightClick by lazy { findViewById<AbhSettingsItem>(R.id.item_right_click) }
    private val itemHeaderRightDoubleClick by lazy { findViewById<AbhSettingsHeader>(R.id.item_header_right_double_click) }
    private val itemRightDoubleClick by lazy { findViewById<AbhSettingsItem>(R.id.item_right_double_click) }
    private val itemHeaderRightTripleClick by lazy { findViewById<AbhSettingsHeader>(R.id.item_header_right_triple_click) }
    private val itemRightTripleClick by lazy { findViewById<AbhSettingsItem>(R.id.item_right_triple_click) }
    private val itemHeaderRightLongClick by lazy { findViewById<AbhSettingsHeader>(R.id.item_header_right_long_click) }
    private val itemRightLongClick by lazy { findViewById<AbhSettingsItem>(R.id.item_right_long_click) }
    /**
     * A read reply and a device-side update are handled the same way: the received object replaces
     * mSettings outright, and then every control is redrawn.
     */
    private val mBleHandleCallback = object : BleHandleCallback {

        override fun onEarphoneKeyUpdate(earphoneKey: BleEarphoneKey) {
            mSettings = earphoneKey
            updateUI()
        }

        override fun onReadEarphoneKey(earphoneKey: BleEarphoneKey) {
            mSettings = earphoneKey
            updateUI()
        }
    }
    /**
     * Starts from the cached copy under the same key used for requests, so the screen has values
     * to show before the read reply arrives.
     */
    private var mSettings = BleCache.getObjectNotNull(BleKey.EARPHONE_KEY, BleEarphoneKey::class.java)

    /**
     * Turns a stored key code into its label. Codes 1 to 11 each have their own text, and 0 or any
     * other value shows the "none" label; for example, code 3 gives the play/pause text.
     */
    private fun getKeyName(keyIndex: Int): String {
        return when (keyIndex) {
            1 -> getString(R.string.earphone_key_pre)
            2 -> getString(R.string.earphone_key_next)
            3 -> getString(R.string.earphone_key_play_pause)
            4 -> getString(R.string.earphone_key_switch_env)
            5 -> getString(R.string.earphone_key_vol_up)
            6 -> getString(R.string.earphone_key_vol_down)
            7 -> getString(R.string.earphone_key_voice_assistant)
            8 -> getString(R.string.earphone_key_turn_on_ai)
            9 -> getString(R.string.earphone_key_turn_off_ai)
            10 -> getString(R.string.earphone_key_turn_on_translation)
            11 -> getString(R.string.earphone_key_turn_off_translation)
            else -> getString(R.string.earphone_key_none)
        }
    }

    /**
     * Converts a popup position into the key code to store, and the mapping depends on the list
     * mType selects. Types 1 and 2 skip code 4, so position 4 stores 5, position 5 stores 6, and
     * so on. Type 1 stops at position 6, while type 2 continues up to position 10, which stores
     * 11. Type 3 is one to one up to 11. Position 0, and any position outside the table, stores 0.
     */
    private fun indexToKey(index: Int): Int {
        if (mSettings.mType == 1) {
            return when (index) {
                1 -> 1
                2 -> 2
                3 -> 3
                4 -> 5
                5 -> 6
                6 -> 7
                else -> 0
            }
        }
        if (mSettings.mType == 2) {
            return when (index) {
                1 -> 1
                2 -> 2
                3 -> 3
                4 -> 5
                5 -> 6
                6 -> 7
                7 -> 8
                8 -> 9
                9 -> 10
                10 -> 11
                else -> 0
            }
        }
        if (mSettings.mType == 3) {
            return when (index) {
                1 -> 1
                2 -> 2
                3 -> 3
                4 -> 4
                5 -> 5
                6 -> 6
                7 -> 7
                8 -> 8
                9 -> 9
                10 -> 10
                11 -> 11
                else -> 0
            }
        }
        // For any other mType the position is stored unchanged, with no upper bound.
        return index
    }

    /**
     * Inverse of indexToKey, used to preselect the popup entry. For example, under type 2, key 7
     * gives position 6. A code the current list does not offer, such as 4 under type 1, falls to
     * position 0.
     */
    private fun keyToIndex(key: Int): Int {
        if (mSettings.mType == 1) {
            return when (key) {
                1 -> 1
                2 -> 2
                3 -> 3
                5 -> 4
                6 -> 5
                7 -> 6
                else -> 0
            }
        } else if (mSettings.mType == 2) {
            return when (key) {
                1 -> 1
                2 -> 2
                3 -> 3
                5 -> 4
                6 -> 5
                7 -> 6
                8 -> 7
                9 -> 8
                10 -> 9
                11 -> 10
                else -> 0
            }
        } else if (mSettings.mType == 3) {
            return when (key) {
                1 -> 1
                2 -> 2
                3 -> 3
                4 -> 4
                5 -> 5
                6 -> 6
                7 -> 7
                8 -> 8
                9 -> 9
                10 -> 10
                11 -> 11
                else -> 0
            }
        }

        // Unknown types return the code itself as the position, which mirrors indexToKey.
        return key
    }

    /**
     * Refreshes all eight gestures, including those on the hidden panel. Each header switch is on
     * when its code is above 0, and each item shows the label for that code.
     */
    private fun updateUI() {
        // The listener is detached around setChecked so that restoring the state from mSettings
        // cannot run the toggle handler and send an update.
        itemHeaderLeftClick.mListener = null
        itemHeaderLeftClick.setChecked(mSettings.mLeftClick > 0)
        // Switching on writes code 1 and switching off writes 0, so any earlier choice is replaced
        // rather than restored. When runIfConnected reports false, nothing is written or sent, and
        // the switch is set back to its previous state.
        itemHeaderLeftClick.mListener = { checked ->
            if (BleActionGuard.runIfConnected { connector ->
                    mSettings.mLeftClick = if (checked) 1 else 0
                    connector.sendObject(BleKey.EARPHONE_KEY, BleKeyFlag.UPDATE, mSettings)
                    updateUI()
                }) {
            } else {
                itemHeaderLeftClick.setChecked(!checked)
            }
        }
        // Label follows the stored code; for example, 1 shows the "previous" label and 0 shows
        // "none".
        itemLeftClick.mLeftText = getKeyName(mSettings.mLeftClick)

        // Left double click follows the same detach, set, reattach sequence and writes
        // mLeftDoubleClick.
        itemHeaderLeftDoubleClick.mListener = null
        itemHeaderLeftDoubleClick.setChecked(mSettings.mLeftDoubleClick > 0)
        itemHeaderLeftDoubleClick.mListener = { checked ->
            if (BleActionGuard.runIfConnected { connector ->
                    mSettings.mLeftDoubleClick = if (checked) 1 else 0
                    connector.sendObject(BleKey.EARPHONE_KEY, BleKeyFlag.UPDATE, mSettings)
                    updateUI()
                }) {
            } else {
                itemHeaderLeftDoubleClick.setChecked(!checked)
            }
        }
        itemLeftDoubleClick.mLeftText = getKeyName(mSettings.mLeftDoubleClick)

        // Left triple click, handled the same way through mLeftTripleClick.
        itemHeaderLeftTripleClick.mListener = null
        itemHeaderLeftTripleClick.setChecked(mSettings.mLeftTripleClick > 0)
        itemHeaderLeftTripleClick.mListener = { checked ->
            if (BleActionGuard.runIfConnected { connector ->
                    mSettings.mLeftTripleClick = if (checked) 1 else 0
                    connector.sendObject(BleKey.EARPHONE_KEY, BleKeyFlag.UPDATE, mSettings)
                    updateUI()
                }) {
            } else {
                itemHeaderLeftTripleClick.setChecked(!checked)
            }
        }
        itemLeftTripleClick.mLeftText = getKeyName(mSettings.mLeftTripleClick)

        // Left long press, handled the same way through mLeftLongClick.
        itemHeaderLeftLongClick.mListener = null
        itemHeaderLeftLongClick.setChecked(mSettings.mLeftLongClick > 0)
        itemHeaderLeftLongClick.mListener = { checked ->
            if (BleActionGuard.runIfConnected { connector ->
                    mSettings.mLeftLongClick = if (checked) 1 else 0
                    connector.sendObject(BleKey.EARPHONE_KEY, BleKeyFlag.UPDATE, mSettings)
                    updateUI()
                }) {
            } else {
                itemHeaderLeftLongClick.setChecked(!checked)
            }
        }
        itemLeftLongClick.mLeftText = getKeyName(mSettings.mLeftLongClick)

        // The right-side gestures repeat the left-side pattern on the mRight fields.
        itemHeaderRightClick.mListener = null
        itemHeaderRightClick.setChecked(mSettings.mRightClick > 0)
        itemHeaderRightClick.mListener = { checked ->
            if (BleActionGuard.runIfConnected { connector ->
                    mSettings.mRightClick = if (checked) 1 else 0
                    connector.sendObject(BleKey.EARPHONE_KEY, BleKeyFlag.UPDATE, mSettings)
                    updateUI()
                }) {
            } else {
                itemHeaderRightClick.setChecked(!checked)
            }
        }
        itemRightClick.mLeftText = getKeyName(mSettings.mRightClick)

        itemHeaderRightDoubleClick.mListener = null
        itemHeaderRightDoubleClick.setChecked(mSettings.mRightDoubleClick > 0)
        itemHeaderRightDoubleClick.mListener = { checked ->
            if (BleActionGuard.runIfConnected { connector ->
                    mSettings.mRightDoubleClick = if (checked) 1 else 0
                    connector.sendObject(BleKey.EARPHONE_KEY, BleKeyFlag.UPDATE, mSettings)
                    updateUI()
                }) {
            } else {
                itemHeaderRightDoubleClick.setChecked(!checked)
            }
        }
        itemRightDoubleClick.mLeftText = getKeyName(mSettings.mRightDoubleClick)

        // Right triple click writes mRightTripleClick and sends the whole object, like the others.
        itemHeaderRightTripleClick.mListener = null
        itemHeaderRightTripleClick.setChecked(mSettings.mRightTripleClick > 0)
        itemHeaderRightTripleClick.mListener = { checked ->
            if (BleActionGuard.runIfConnected { connector ->
                    mSettings.mRightTripleClick = if (checked) 1 else 0
                    connector.sendObject(BleKey.EARPHONE_KEY, BleKeyFlag.UPDATE, mSettings)
                    updateUI()
                }) {
            } else {
                itemHeaderRightTripleClick.setChecked(!checked)
            }
        }
        itemRightTripleClick.mLeftText = getKeyName(mSettings.mRightTripleClick)

        // Right long press is the last of the eight gestures and follows the same pattern.
        itemHeaderRightLongClick.mListener = null
        itemHeaderRightLongClick.setChecked(mSettings.mRightLongClick > 0)
        itemHeaderRightLongClick.mListener = { checked ->
            if (BleActionGuard.runIfConnected { connector ->
                    mSettings.mRightLongClick = if (checked) 1 else 0
                    connector.sendObject(BleKey.EARPHONE_KEY, BleKeyFlag.UPDATE, mSettings)
                    updateUI()
                }) {
            } else {
                itemHeaderRightLongClick.setChecked(!checked)
            }
        }
        itemRightLongClick.mLeftText = getKeyName(mSettings.mRightLongClick)
    }

    /**
     * The callback is registered before the read request goes out, so the reply reaches
     * onReadEarphoneKey.
     */
    override fun init(bundle: Bundle?) {
        BleConnector.addHandleCallback(mBleHandleCallback)
        BleConnector.sendData(BleKey.EARPHONE_KEY, BleKeyFlag.READ)
    }

    /**
     * Sets the title and shows only the panel for the side chosen by mArg1, then redraws. It also
     * runs again after each popup choice, which reapplies the title and panel visibility.
     */
    override fun initView() {
        if (mArg1 == 1) {
            findViewById<TextView>(R.id.abh_title_center).setText(R.string.earphone_right_key)
            leftPanel.visibility = View.GONE
            rightPanel.visibility = View.VISIBLE
        } else {
            findViewById<TextView>(R.id.abh_title_center).setText(R.string.earphone_left_key)
            leftPanel.visibility = View.VISIBLE
            rightPanel.visibility = View.GONE
        }

        updateUI()
    }

    override fun layoutId(): Int {
        return R.layout.activity_earphone_key_settings
    }

    override fun onDestroy() {
        // Unregistering here keeps later BLE events from reaching this activity and touching its
        // views after it is destroyed.
        BleConnector.removeHandleCallback(mBleHandleCallback)
        super.onDestroy()
    }

    /**
     * Receives the tapped item view, and its id decides which gesture is edited. Types 1 to 3 get
     * their own option list, and any other type gets list 0, where indexToKey stores the position
     * unchanged.
     */
    fun onShowKeysPopup(view: View) {
        val popup = SingleChoicePopup(
            this, when (mSettings.mType) {
                1 -> R.array.earphone_key_list_1
                2 -> R.array.earphone_key_list_2
                3 -> R.array.earphone_key_list_3
                else -> R.array.earphone_key_list_0
            }
        )

        // Preselects the entry for the gesture's current code through keyToIndex. An id outside
        // these eight sets neither a title nor a selection.
        when (view.id) {
            R.id.item_left_click -> {
                popup.setTitle(R.string.click_effects)
                popup.setSelectedIndex(keyToIndex(mSettings.mLeftClick))
            }
            R.id.item_left_double_click -> {
                popup.setTitle(R.string.double_click_effects)
                popup.setSelectedIndex(keyToIndex(mSettings.mLeftDoubleClick))
            }
            R.id.item_left_triple_click -> {
                popup.setTitle(R.string.triple_click_effects)
                popup.setSelectedIndex(keyToIndex(mSettings.mLeftTripleClick))
            }
            R.id.item_left_long_click -> {
                popup.setTitle(R.string.long_click_effects)
                popup.setSelectedIndex(keyToIndex(mSettings.mLeftLongClick))
            }

            R.id.item_right_click -> {
                popup.setTitle(R.string.click_effects)
                popup.setSelectedIndex(keyToIndex(mSettings.mRightClick))
            }
            R.id.item_right_double_click -> {
                popup.setTitle(R.string.double_click_effects)
                popup.setSelectedIndex(keyToIndex(mSettings.mRightDoubleClick))
            }
            R.id.item_right_triple_click -> {
                popup.setTitle(R.string.triple_click_effects)
                popup.setSelectedIndex(keyToIndex(mSettings.mRightTripleClick))
            }
            R.id.item_right_long_click -> {
                popup.setTitle(R.string.long_click_effects)
                popup.setSelectedIndex(keyToIndex(mSettings.mRightLongClick))
            }
        }

        // The chosen position is converted with indexToKey for the current mType and written to
        // the tapped gesture only inside runIfConnected. When that block does not run, mSettings
        // stays as it was and nothing is sent.
        popup.setOnChoiceListener { index ->
            BleActionGuard.runIfConnected { connector ->
                when (view.id) {
                    R.id.item_left_click -> mSettings.mLeftClick = indexToKey(index)
                    R.id.item_left_double_click -> mSettings.mLeftDoubleClick = indexToKey(index)
                    R.id.item_left_triple_click -> mSettings.mLeftTripleClick = indexToKey(index)
                    R.id.item_left_long_click -> mSettings.mLeftLongClick = indexToKey(index)

                    R.id.item_right_click -> mSettings.mRightClick = indexToKey(index)
                    R.id.item_right_double_click -> mSettings.mRightDoubleClick = indexToKey(index)
                    R.id.item_right_triple_click -> mSettings.mRightTripleClick = indexToKey(index)
                    R.id.item_right_long_click -> mSettings.mRightLongClick = indexToKey(index)
                }

                connector.sendObject(BleKey.EARPHONE_KEY, BleKeyFlag.UPDATE, mSettings)
                // Redraws through initView, which also calls updateUI, so the label shows the
                // newly chosen code right away.
                initView()
            }
        }
        popup.show()
    }

    /**
     * Closes the screen from the title bar; the BLE callback is removed in onDestroy.
     */
    fun onTitleLeftClick(view: View) {
        finish()
    }
}
