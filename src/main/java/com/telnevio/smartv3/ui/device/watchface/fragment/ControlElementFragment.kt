package com.telnevio.smartv3.ui.device.watchface.fragment

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import com.android.mltcode.paycertificationapi.ElementSelectListener
import com.telnevio.smartv3.R
import com.telnevio.smartv3.model.ResourcesIdInfo

/** The controls page of a face editor: step, heart rate, calories and distance, each added or taken away, and their colour. */
class ControlElementFragment(
    private val colors: List<ResourcesIdInfo>,
    private val isRangeCircle: Boolean,
    private val listener: ElementSelectListener<Int>
) : BaseElementFragment() {

    lateinit var dialSelectStatus0: ImageView
    lateinit var dialSelectStatus1: ImageView
    lateinit var dialSelectStatus2: ImageView
    lateinit var dialSelectStatus3: ImageView
    private var choices: ElementChoices? = null

    override fun layoutId(): Int = R.layout.layout_watchface_control

    override fun init(savedInstanceState: Bundle?) {
    }

    override fun initView() {
        dialSelectStatus0 = mView.findViewById(R.id.dialSelectStatus0)
        dialSelectStatus1 = mView.findViewById(R.id.dialSelectStatus1)
        dialSelectStatus2 = mView.findViewById(R.id.dialSelectStatus2)
        dialSelectStatus3 = mView.findViewById(R.id.dialSelectStatus3)
        listOf(R.id.dialSelect0, R.id.dialSelect1, R.id.dialSelect2, R.id.dialSelect3).forEach { id ->
            mView.findViewById<View>(id).setOnClickListener { mOnViewClickListener?.onClick(it) }
        }
        choices = ElementChoices(mActivity, mView.findViewById(R.id.rv), colors,
            R.layout.item_watchface_element_color_select, R.id.colorIv, R.id.selectStatus, listener::onSelected)
    }

    override fun reset() {
        choices?.reset()
    }
}
