/*
 * Drives classic Bluetooth pairing as one guide slide. Pressing the button shows a loading popup
 * and calls BleConnector.connectClassic(), while a receiver registered in init and unregistered in
 * onDestroy watches bond-state and ACL-disconnect broadcasts. Bond events for
 * BleCache.mClassicAddress either finish pairing or count a failure. After three failures the
 * button becomes re-pair, which posts REBIND and closes the activity. bondFailedTime is shared by
 * the receiver, initView, onSetClick and onSlideSelected to pick labels and visibility.
 */
package com.telnevio.smartv3.ui.device.guide

import android.bluetooth.BluetoothDevice
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.text.Html
import android.text.Spanned
import android.view.KeyEvent
import android.view.View
import android.widget.TextView

import com.android.mltcode.paycertificationapi.BaseBleLogger
import com.android.mltcode.paycertificationapi.DeviceFeatures
import com.android.mltcode.paycertificationapi.DeviceProfile
import com.android.mltcode.paycertificationapi.EventKeys
import com.android.mltcode.paycertificationapi.LoadingPopup
import com.android.mltcode.paycertificationapi.ReceiverCompat
import com.telnevio.smartv3.R
import com.valrevia.smable3.component.BleCache
import com.valrevia.smable3.component.BleConnector

class ClassicPairGuide2Fragment : BaseGuideFragment() {
    private var mLoadingPopup: LoadingPopup? = null
    /**
     * Starts false and is only set true, by doPairDone; nothing here sets it back.
     */
    var canSwipe = false

    /**
     * Unlocks swiping on either outcome. The sticky event is posted only on success, and the
     * host's next button reads next on success and ignore otherwise.
     */
    private fun doPairDone(success: Boolean) {
        canSwipe = true
        if (success) {
            EventKeys.postStickyEvent("bind_stage_change", false)
        }
        val activity = getAppGuideActivity()
        activity?.run {
            setSwipe(true)
            if (success) {
                next.setText(R.string.next)
            } else {
                next.setText(R.string.ignore)
            }
        }
    }

    /**
     * Returns null for any other host, so callers using ?. simply do nothing there.
     */
    private fun getAppGuideActivity(): AppGuideActivity? {
        return if (mActivity is AppGuideActivity) {
            mActivity as AppGuideActivity
        } else {
            null
        }
    }

    /**
     * Converts newlines to <br> and appends the tip after a blank line in a coloured font tag,
     * e.g. title "A\nB" and tip "C" give "A<br>B<br><br><font color = grey>C</font>".
     */
    private fun getTip(title: Int, tip: Int): Spanned {
        val sb = StringBuilder()
        sb.append(getString(title).replace("\n", "<br>"))
        sb.append(
            String.format(
                "<br><br><font color = %s>%s</font>",
                tipColor(),
                getString(tip).replace("\n", "<br>")
            )
        )
        return Html.fromHtml(sb.toString())
    }

    private fun tipColor(): String = "grey"

    override fun init(savedInstanceState: Bundle?) {
        ReceiverCompat.registerReceiver(
            mActivity,
            mBluetoothReceiver,
            IntentFilter().apply {
                addAction(BluetoothDevice.ACTION_BOND_STATE_CHANGED)
                addAction(BluetoothDevice.ACTION_ACL_DISCONNECTED)
            },
            2
        )
    }

    /**
     * Count of BOND_NONE results that switches the slide to re-pair mode; bondFailedTime is never
     * reset in this class.
     */
    private val BOUND_MAX_TIME = 3
    private var bondFailedTime = 0

    override fun initView() {
        super.initView()
        ivPic.setImageResource(R.drawable.pic_guide_classice_pair)
        tvTitle.setText(R.string.guide_classic_pair_title)
        // With a shared classic address the tip is plain text chosen by device type; otherwise it
        // is the two-part HTML tip.
        tvTip.text = when {
            DeviceFeatures.isSameClassicAddress() -> {
                if (DeviceProfile.isHosDevice()) {
                    getString(R.string.guide_classic_pair_new_hos_tip)
                } else {
                    getString(R.string.guide_classic_pair_new_tip)
                }
            }
            else -> getTip(R.string.guide_classic_pair_tip, R.string.guide_classic_pair_tip_2)
        }
        // Rebuilding the view after the limit restores the re-pair state instead of the pairing
        // button.
        if (bondFailedTime >= BOUND_MAX_TIME) {
            tvHighTip.visibility = View.VISIBLE
            btnSet.setText(R.string.re_pair)
        } else {
            tvHighTip.visibility = View.GONE
            btnSet.setText(R.string.pairing)
        }
        // Swallow the back key while the loading popup is showing
        btnSet.setOnKeyListener { v, keyCode, event ->
            if (event.action == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_BACK) {
                // Only the key-up is checked, so the back key's ACTION_DOWN still passes through.
                return@setOnKeyListener mLoadingPopup?.isShowing == true
            }
            return@setOnKeyListener false
        }
        // An existing classic bond skips the button and completes the slide at once, which also
        // posts the sticky event.
        if (BleConnector.isBoundClassic()) {
            btnSet.visibility = View.INVISIBLE
            doPairDone(true)
        } else {
            btnSet.visibility = View.VISIBLE
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        mActivity.unregisterReceiver(mBluetoothReceiver)
    }

    private val tvHighTip by lazy { mView.findViewById<TextView>(R.id.tv_high_tip) }

    override fun onSetClick() {
        // The key listener set in initView only fires while the button holds focus, so focus is
        // requested here.
        btnSet.isFocusableInTouchMode = true
        btnSet.requestFocus()
        // At the limit the button restarts binding instead of pairing and tells the host not to
        // connect classic.
        if (bondFailedTime >= BOUND_MAX_TIME) {
            EventKeys.postEvent("REBIND")
            getAppGuideActivity()?.setNeedConnectClassic(false)
            mActivity.finish()
        } else {
            // One popup is reused; the receiver dismisses it on bonded, bond-none or any ACL
            // disconnect.
            if (mLoadingPopup == null) {
                mLoadingPopup = LoadingPopup(mActivity)
            }
            mLoadingPopup?.showAtContent()
            BleConnector.connectClassic()
        }
    }

    /**
     * Resets the shared next button; onSlideSelected picks ignore again after the limit.
     */
    override fun onSlideDeselected() {
        getAppGuideActivity()?.next?.setText(R.string.next)
    }

    override fun onSlideSelected() {
        getAppGuideActivity()?.run {
            if (bondFailedTime >= BOUND_MAX_TIME) {
                next.setText(R.string.ignore)
            } else {
                next.setText(R.string.next)
            }
        }
    }

    private val mBluetoothReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            intent ?: return
            val action = intent.action ?: return
            BaseBleLogger.e("BluetoothReceiver onReceive intent -> $intent")
            when (action) {
                BluetoothDevice.ACTION_BOND_STATE_CHANGED -> {
                    val device =
                        intent.getParcelableExtra<BluetoothDevice>(BluetoothDevice.EXTRA_DEVICE)
                    // Broadcasts without a device are dropped, and only the cached classic address
                    // is handled.
                    val bondState = device?.bondState ?: return
                    if (device.address == BleCache.mClassicAddress) {
                        BaseBleLogger.e(
                            "BluetoothReceiver onReceive ACTION_BOND_STATE_CHANGED -> device = $device, bondState = $bondState, bondFailedTime = $bondFailedTime"
                        )
                        if (bondState == BluetoothDevice.BOND_BONDED) {
                            mLoadingPopup?.dismiss()
                            btnSet.visibility = View.INVISIBLE
                            doPairDone(true)
                        } else if (bondState == BluetoothDevice.BOND_NONE) {
                            mLoadingPopup?.dismiss()
                            bondFailedTime++
                            if (bondFailedTime >= BOUND_MAX_TIME) {
                                doPairDone(false)
                                btnSet.setText(R.string.re_pair)
                                tvHighTip.visibility = View.VISIBLE
                            }
                        }
                    }
                }
                // A disconnect only dismisses the popup and is not counted as a failure.
                BluetoothDevice.ACTION_ACL_DISCONNECTED ->{
                    mLoadingPopup?.dismiss()
                }
            }
        }
    }
}
