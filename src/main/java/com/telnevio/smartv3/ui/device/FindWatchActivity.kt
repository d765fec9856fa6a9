package com.telnevio.smartv3.ui.device

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.android.mltcode.paycertificationapi.BoolConverter
import com.android.mltcode.paycertificationapi.toInt
import com.android.mltcode.paycertificationapi.DeviceFeatures
import com.brinomex.androidbase.base.BaseActivity
import com.blankj.utilcode.util.LogUtils
import com.telnevio.smartv3.R
import com.valrevia.smable3.BleKey
import com.valrevia.smable3.BleKeyFlag
import com.valrevia.smable3.component.BleConnector
import com.valrevia.smable3.component.BleHandleCallback

class FindWatchActivity : BaseActivity() {
    /**
     * Local on/off state of the find-watch request: a tap flips it, device updates in
     * onFindWatchUpdate overwrite it, and showImage reads it to choose the icon.
     */
    var start: Boolean = false
    private val mImageButton: ImageView by lazy { findViewById(R.id.find_watch_img_button) as ImageView }

    override fun init(savedInstanceState: Bundle?) {
        // Registered here and removed again in onDestroy, so device updates reach this screen only
        // while it exists.
        BleConnector.addHandleCallback(bleHandleCallback)
    }

    override fun initView() {
        var title = R.string.find_watch_hint
        var centerTitle = R.string.find_watch
        // B10/B11 prototypes get bracelet wording for the hint and the title instead of watch
        // wording.
        val isB10Or11 = DeviceFeatures.isPrototypeB10OrB11()
        if (isB10Or11) {
            title = R.string.find_watch__find_bracelet_hint
            centerTitle = R.string.find_watch__title_wristband
        }

        findViewById<TextView>(R.id.tv_tip)?.setText(title)
        findViewById<TextView>(R.id.abh_title_center)?.setText(centerTitle)
        showImage()
        mImageButton.setOnClickListener {
            // Flipped before sending, so the device gets the new state: tapping while idle sets
            // start to true, sends that as an int8 update, then swaps the icon to pause.
            start = !start
            LogUtils.d("start.toInt() = " + start.toInt())
            BleConnector.sendInt8(BleKey.FIND_WATCH, BleKeyFlag.UPDATE, start.toInt())
            showImage()
        }
    }

    override fun layoutId(): Int {
        return R.layout.activity_find_watch
    }

    fun onTitleLeftClick(view: View) {
        finish()
    }

    override fun onDestroy() {
        // Stop the watch from ringing when leaving the screen
        BleConnector.sendInt8(BleKey.FIND_WATCH, BleKeyFlag.UPDATE, false.toInt())
        // Removed only after the stop command is sent, and before the base class tears down.
        BleConnector.removeHandleCallback(bleHandleCallback)
        super.onDestroy()
    }

    /**
     * start true shows the pause icon, false shows the start icon.
     */
    fun showImage() {
        mImageButton.setImageResource(
            if (start) R.drawable.icon_find_watch_pause else R.drawable.icon_find_watch_start
        )
    }

    private val bleHandleCallback = object : BleHandleCallback {

        override fun onFindWatchUpdate(value: Int) {
            // The device-reported value replaces the local toggle, so the icon follows the device
            // even when the state changed without a tap here.
            start = BoolConverter.toBoolean(value = value)
            LogUtils.d("onReadFindWatch findWatch = $value  start = $start")
            showImage()
        }
    }
}
