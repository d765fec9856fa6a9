package com.telnevio.smartv3.ui.ai

import android.os.Bundle
import com.android.mltcode.paycertificationapi.EventKeys
import com.brinomex.androidbase.recycler.BaseDSLRecyclerFragment
import com.telnevio.smartv3.R

/**
 * The AI tab. Its banner starts loading once the tab has been shown.
 */
class CofitAIFragment : BaseDSLRecyclerFragment() {

    override fun layoutId(): Int = R.layout.cofit_fragment_rv

    override fun recyclerViewId(): Int = R.id.rv

    override fun refreshLayoutId(): Int = 0

    override fun init(savedInstanceState: Bundle?) {
    }

    override fun initView() {
    }

    /** Called by the main screen when this tab becomes the shown page. */
    fun onFragmentVisibilityChanged(visible: Boolean) {
        if (visible) EventKeys.postEvent("AD_STATE_CHANGE_AI")
    }
}
