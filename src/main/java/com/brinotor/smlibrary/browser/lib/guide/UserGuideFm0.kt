package com.brinotor.smlibrary.browser.lib.guide

import android.os.Bundle
import android.text.Spanned
import com.brinotor.smlibrary.R
import com.brinotor.smlibrary.browser.lib.utils.getHtmlString
import com.brinotor.smlibrary.browser.lib.utils.getString
import com.brinotor.smlibrary.browser.lib.utils.onClick
import com.brinotor.smlibrary.browser.lib.utils.event.PageType
import com.brinotor.smlibrary.databinding.FmSmUserGuide0Binding

/** The guide's first page: what the guide teaches, and a button that starts the first step. */
class UserGuideFm0 : BaseGuideFm<FmSmUserGuide0Binding>() {

    override val guideStr: Spanned
        get() = getHtmlString(R.string.sm_guide_step_desc_0)!!

    override var pageType: PageType?
        get() = PageType.PAGE_1
        set(value) {}

    override fun initView(savedInstanceState: Bundle?) {
        mBind.tvContent.text = guideStr
        mBind.tvStart.text = R.string.sm_guide_in.getString()
    }

    override fun onBindViewClick() {
        super.onBindViewClick()
        mBind.tvStart.onClick { nextStep(false) }
    }

    companion object {
        fun newInstance(index: Int) =
            UserGuideFm0().apply {
                arguments = Bundle().apply { putInt("index", index) }
            }
    }
}
