package com.telnevio.smartv3.ui.device.watchface.fragment

import android.os.Bundle
import com.android.mltcode.paycertificationapi.PointerSelectListener
import com.telnevio.smartv3.R
import com.telnevio.smartv3.model.ResourcesIdInfo

/** The hands and scale page of a face editor: a row of hands and a row of scales. */
class PointerElementFragment(
    private val pointers: List<ResourcesIdInfo>,
    private val scales: List<ResourcesIdInfo>,
    private val isRangeCircle: Boolean,
    private val listener: PointerSelectListener<Int>
) : BaseElementFragment() {

    private var pointerChoices: ElementChoices? = null
    private var scaleChoices: ElementChoices? = null

    override fun layoutId(): Int = R.layout.layout_watchface_pointer

    override fun init(savedInstanceState: Bundle?) {
    }

    override fun initView() {
        pointerChoices = ElementChoices(mActivity, mView.findViewById(R.id.rvPointer), pointers,
            R.layout.item_watchface_pointer_select, R.id.pointerIv, R.id.selectStatus, listener::onPointerSelected)
        scaleChoices = ElementChoices(mActivity, mView.findViewById(R.id.rvScale), scales,
            R.layout.item_watchface_pointer_select, R.id.pointerIv, R.id.selectStatus, listener::onScaleSelected)
    }

    override fun reset() {
        pointerChoices?.reset()
        scaleChoices?.reset()
    }
}
