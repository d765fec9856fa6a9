/*
 * Shows the start screen for a sport without GPS, using the same layout as the GPS variant. Mode
 * handling and the BleConnector gate before starting work as in the GPS fragment. initView also
 * sets an indoor background and shows an icon chosen from the current sport mode.
 */
package com.telnevio.smartv3.ui.sport.v2fragment

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import com.blankj.utilcode.util.ToastUtils
import com.telnevio.smartv3.R
import com.telnevio.smartv3.model.SportRecordData
import com.telnevio.smartv3.model.getWorkoutImage
import com.telnevio.smartv3.ui.sport.course.BaseNoGpsSportV2Fragment
import com.telnevio.smartv3.util.adjustRootLayout
import com.valrevia.smable3.component.BleConnector

class AppNoGpsStartSportFragment : BaseNoGpsSportV2Fragment() {
    /**
     * The lookup is lazy because mView only exists once the view is built; its first use is in
     * initView.
     */
    val mCurModeIcon by lazy {mView.findViewById<ImageView>(R.id.cur_mode_icon)}
    override fun layoutId(): Int = R.layout.fragment_gps_sport_v3
    override fun init(savedInstanceState: Bundle?) {
        mSportMode = arguments?.getInt(ARG_SPORT_MODE) ?: 0
        savedInstanceState?.run {
            mSportMode = getInt(ARG_SPORT_MODE, mSportMode)
        }
    }
    override fun initView() {
        super.initView()
        root_view.adjustRootLayout(40F)
        ivBg.setImageResource(R.drawable.pic_indoor)

        mCurModeIcon.visibility = View.VISIBLE
        // A temporary record that carries only the mode is built so that getWorkoutImage can pick
        // the icon the same way it does for real records.
        val sportRecord = SportRecordData().apply {
            mMode = mSportMode
        }
        mCurModeIcon.setImageResource(getWorkoutImage(mActivity, sportRecord))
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
        fun newInstance(sportMode: Int) = AppNoGpsStartSportFragment().apply {
            arguments = Bundle().apply {
                putInt(ARG_SPORT_MODE, sportMode)
            }
        }
    }
}
