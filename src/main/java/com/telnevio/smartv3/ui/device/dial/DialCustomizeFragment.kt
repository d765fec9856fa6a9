package com.telnevio.smartv3.ui.device.dial

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.brinomex.androidbase.base.BaseFragment
import com.telnevio.smartv3.R
import com.telnevio.smartv3.ble.ProductManager
import com.telnevio.smartv3.ui.device.watchface.WatchFaceVideoActivity

/** The customize page of the watch-face categories: opens the face editor of the bound watch, or the video face editor. */
class DialCustomizeFragment : BaseFragment() {

    override fun layoutId() = R.layout.fragment_dial_customize

    override fun init(savedInstanceState: Bundle?) {
    }

    override fun initView() {
        mView.findViewById<View>(R.id.item_customize).setOnClickListener {
            ProductManager.toCustomizeDialActivity(mActivity)
        }
        mView.findViewById<View>(R.id.item_video).setOnClickListener {
            startActivity(Intent(mActivity, WatchFaceVideoActivity::class.java))
        }
    }
}
