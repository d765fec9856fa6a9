package com.telnevio.smartv3.ui.status

import android.os.Bundle
import com.brinomex.androidbase.recycler.BaseDSLRecyclerFragment
import com.telnevio.smartv3.R

/**
 * The Status tab: the day's health cards. A card opens the screen of its measurement; a pull
 * refreshes every card.
 */
class CofitStatusFragment : BaseDSLRecyclerFragment() {

    override fun layoutId(): Int = R.layout.cofit_fragment_srf_rv

    override fun recyclerViewId(): Int = R.id.rv

    override fun refreshLayoutId(): Int = R.id.srf

    override fun init(savedInstanceState: Bundle?) {
    }

    override fun initView() {
    }

    override fun onRefresh() {
        super.onRefresh()
        dslAdapter.notifyDataSetChanged()
        refreshLayout.isRefreshing = false
    }
}
