/*
 * Shows the start screen for a GPS sport. The sport mode comes in as a fragment argument set by
 * newInstance and is kept across recreation in the saved-state bundle under the same key. Starting
 * is refused with a long toast while BleConnector reports it is unavailable; otherwise the
 * base-class start runs.
 */
package com.telnevio.smartv3.ui.sport.v2fragment

import android.os.Bundle
import com.blankj.utilcode.util.ToastUtils
import com.telnevio.smartv3.R
import com.telnevio.smartv3.ui.sport.course.BaseGpsSportV2Fragment
import com.telnevio.smartv3.util.adjustRootLayout
import com.valrevia.smable3.component.BleConnector

class AppGpsStartSportFragment : BaseGpsSportV2Fragment() {
    override fun layoutId(): Int = R.layout.fragment_gps_sport_v3
    override fun init(savedInstanceState: Bundle?) {
        // getInt already returns 0 for a missing key, so the elvis only covers a fragment with no
        // arguments at all.
        mSportMode = arguments?.getInt(ARG_SPORT_MODE) ?: 0
        savedInstanceState?.run {
            // A saved value wins over the argument, and the argument value is the fallback when
            // the key is absent.
            mSportMode = getInt(ARG_SPORT_MODE, mSportMode)
        }
    }
    override fun initView() {
        super.initView()
        root_view.adjustRootLayout(40F)
    }
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt(ARG_SPORT_MODE, mSportMode)
    }
    override fun startSport() {
        if (!BleConnector.isAvailable()) {
            ToastUtils.showLong(getString(R.string.app_start_sport_tip_v2))
            return
        }
        super.startSport()
    }
    companion object {
        private const val ARG_SPORT_MODE = "SPORT_MODE"
        fun newInstance(sportMode: Int) = AppGpsStartSportFragment().apply {
            arguments = Bundle().apply {
                putInt(ARG_SPORT_MODE, sportMode)
            }
        }
    }
}
