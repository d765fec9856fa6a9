package com.telnevio.smartv3.ui.device.guide

import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import com.brinomex.androidbase.base.BaseFragment
import com.github.appintro.SlideSelectionListener
import com.telnevio.smartv3.R

/** A slide of the app guide: a picture, a title, a tip and a button, whose tap is [onSetClick]. */
abstract class BaseGuideFragment : BaseFragment(), SlideSelectionListener {
    val ivPic by lazy { mView.findViewById<ImageView>(R.id.iv) }
    val tvTitle by lazy { mView.findViewById<TextView>(R.id.tv_title) }
    val tvTip by lazy { mView.findViewById<TextView>(R.id.tv_tip) }
    val btnSet by lazy { mView.findViewById<Button>(R.id.btn_set) }

    override fun layoutId() = R.layout.fragment_app_guide

    override fun initView() {
        btnSet.setOnClickListener { onSetClick() }
    }

    open fun onSetClick() {
    }

    override fun onSlideSelected() {
    }

    override fun onSlideDeselected() {
    }
}
