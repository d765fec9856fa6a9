package com.telnevio.smartv3.ui.device.watchface.fragment

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import com.android.mltcode.paycertificationapi.ElementSelectListener
import com.telnevio.smartv3.R
import com.telnevio.smartv3.model.ResourcesIdInfo

/** The digital time page of a face editor: the time shown or not ([dialSelectStatus0]), and a row of its styles by colour. */
class TimeElementFragment(
    private val colors: List<ResourcesIdInfo>,
    private val isRangeCircle: Boolean,
    private val listener: ElementSelectListener<Int>
) : BaseElementFragment() {

    lateinit var dialSelectStatus0: ImageView
    private var choices: ElementChoices? = null

    override fun layoutId(): Int = R.layout.layout_watchface_time

    override fun init(savedInstanceState: Bundle?) {
    }

    override fun initView() {
        dialSelectStatus0 = mView.findViewById(R.id.dialSelectStatus0)
        mView.findViewById<View>(R.id.dialSelect0).setOnClickListener { mOnViewClickListener?.onClick(it) }
        choices = ElementChoices(mActivity, mView.findViewById(R.id.rv), colors,
            R.layout.item_watchface_element_color_select, R.id.colorIv, R.id.selectStatus) { index, visible ->
            dialSelectStatus0.visibility = if (visible) View.VISIBLE else View.GONE
            listener.onSelected(index, visible)
        }
    }

    override fun reset() {
        if (::dialSelectStatus0.isInitialized) dialSelectStatus0.visibility = View.GONE
        choices?.reset()
    }
}
