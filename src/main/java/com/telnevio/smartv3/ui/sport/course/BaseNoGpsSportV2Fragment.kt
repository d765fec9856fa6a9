package com.telnevio.smartv3.ui.sport.course

import android.content.Intent
import android.widget.ImageView
import android.widget.RelativeLayout
import com.brinomex.androidbase.base.BaseFragment
import com.telnevio.smartv3.R
import com.telnevio.smartv3.ui.sport.SportOnGoingGpsActivity

/**
 * The start page of one sport mode ([mSportMode]): a tap on the start area opens the workout
 * screen with the mode and no goals.
 */
abstract class BaseNoGpsSportV2Fragment : BaseFragment() {
    var mSportMode = 0

    val root_view: RelativeLayout by lazy { mView.findViewById(R.id.root_view) }
    val ivBg: ImageView by lazy { mView.findViewById(R.id.iv_bg) }

    override fun layoutId(): Int = R.layout.fragment_gps_sport_v2

    override fun initView() {
        root_view.setOnClickListener { startSport() }
    }

    open fun startSport() {
        val intent = Intent(mActivity, SportOnGoingGpsActivity::class.java)
        intent.putExtra("mArg1", mSportMode)
        intent.putExtra("mArg3", IntArray(3))
        startActivity(intent)
    }
}
