/*
 * Runs the auto-bind screen: it connects to the device whose address arrives in mArg0, binds it,
 * and then swaps the waiting animation for a success animation. A callback is registered in init
 * and removed in onDestroy, and it reacts to BleConnector events. A lost session or a failed
 * identity closes the screen. initView picks the GIF assets from the current skin name and then
 * starts the connection. Once the firmware version is read, the success GIF plays, and its finish
 * closes the activity.
 */
package com.telnevio.smartv3.ui.device

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import com.android.mltcode.paycertificationapi.SkinManager
import com.brinomex.androidbase.base.BaseActivity
import com.blankj.utilcode.util.BarUtils
import com.telnevio.smartv3.R
import com.telnevio.smartv3.view.GifImageView
import com.valrevia.smable3.component.BleConnector
import com.valrevia.smable3.component.BleHandleCallback
import com.valrevia.smable3.entity.BleDeviceInfo

class AutoBindActivity : BaseActivity() {
    private val tvTip1: TextView by lazy { findViewById(R.id.tv_tip1) }
    private val tvTip2: TextView by lazy { findViewById(R.id.tv_tip2) }
    private val ivBindTip1: GifImageView by lazy { findViewById(R.id.iv_bind_tip_1) }
    private val ivBindTip2: GifImageView by lazy { findViewById(R.id.iv_bind_tip_2) }
    /**
     * Kept in a field so that onDestroy removes the same instance that init registered.
     */
    private val mBleHandleCallback = AutoBindBleCallback()

    private inner class AutoBindBleCallback : BleHandleCallback {
        override fun onSessionStateChange(flag: Boolean) {
            // A false flag means the session dropped, so the screen closes instead of waiting.
            if (!flag) {
                finish()
            }
        }

        override fun onIdentityCreate(flag: Boolean, deviceInfo: BleDeviceInfo?) {
            if (!flag) {
                finish()
            }
        }

        override fun onReadFirmwareVersion(version: String) {
            // Reading the firmware version counts as bind success: the waiting GIF hides and the
            // success GIF shows.
            ivBindTip1.visibility = View.GONE
            ivBindTip2.visibility = View.VISIBLE
            tvTip1.setText(R.string.bind_success)
            tvTip2.visibility = View.INVISIBLE
            // The listener finishes the activity when this GIF ends, so the success state lasts
            // one play.
            ivBindTip2.setOnPlayListener(PlayFinishListener(this@AutoBindActivity))
            ivBindTip2.play()
        }
    }

    override fun layoutId(): Int {
        return R.layout.activity_autobind
    }

    override fun init(savedInstanceState: Bundle?) {
        BleConnector.addHandleCallback(mBleHandleCallback)
    }

    override fun initView() {
        transparentStatusBar()
        setNavBarVisibility(false)
        BarUtils.addMarginTopEqualStatusBarHeight(findViewById(R.id.top_panel))

        val currentStyle = SkinManager.getInstance().getCurSkinName()
        // Any skin name containing "light" selects the drawable variants; every other name uses
        // the raw resources.
        if (currentStyle.contains("light")) {
            ivBindTip1.setGifResource(R.drawable.pic_bind_tip_1_light)
            ivBindTip2.setGifResource(R.drawable.pic_bind_tip_2_light)
        } else {
            ivBindTip1.setGifResource(R.raw.pic_bind_tip_1)
            ivBindTip2.setGifResource(R.raw.pic_bind_tip_2)
        }
        ivBindTip1.visibility = View.VISIBLE
        ivBindTip2.visibility = View.GONE
        // The success GIF stays hidden and paused until onReadFirmwareVersion plays it.
        ivBindTip2.pause()
        // mArg0 carries the address of the device to connect to.
        if (TextUtils.isEmpty(mArg0)) {
            // A null or empty address closes the screen before any connection is attempted.
            finish()
            return
        }

        // The !! cannot throw here because the check above returns on a null address.
        BleConnector.setAddress(mArg0!!).connect(true)
        // The watch binds without a confirmation on it
        BleConnector.bind()
    }

    override fun onHandleBackPressed() {

    }

    override fun onDestroy() {
        super.onDestroy()
        // Unregistering stops BleConnector events from reaching this activity after it is
        // destroyed.
        BleConnector.removeHandleCallback(mBleHandleCallback)
    }
}
