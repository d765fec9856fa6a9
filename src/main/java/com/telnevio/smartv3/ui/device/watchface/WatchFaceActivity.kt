package com.telnevio.smartv3.ui.device.watchface

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.brinomex.androidbase.viewpager.BaseFragmentPagerActivity
import com.telnevio.smartv3.R
import com.telnevio.smartv3.ui.device.dial.DialOnlineV2Fragment

/** The watch-face market of a watch whose faces come from the server. */
class WatchFaceActivity : BaseFragmentPagerActivity() {

    override fun layoutId(): Int = R.layout.activity_status_info

    override fun init(savedInstanceState: Bundle?) {
    }

    override fun initFragments(): List<Fragment> = listOf(DialOnlineV2Fragment())

    override fun initView() {
        super.initView()
        findViewById<TextView>(R.id.abh_title_center).setText(R.string.dial)
        findViewById<View>(R.id.table).visibility = View.GONE
        findViewById<View>(R.id.abh_title_left).setOnClickListener { finish() }
    }
}
