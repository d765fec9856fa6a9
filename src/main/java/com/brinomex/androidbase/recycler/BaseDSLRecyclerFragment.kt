package com.brinomex.androidbase.recycler

import android.os.Bundle
import android.view.View
import androidx.annotation.CallSuper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.angcyo.dsladapter.DslAdapter
import com.angcyo.dsladapter.DslViewHolder
import com.brinomex.androidbase.base.BaseFragment
import com.brinomex.androidbase.dsl.DslItemEvents

/**
 * Page that shows a DslAdapter in the RecyclerView recyclerViewId(), with pull-to-refresh on
 * refreshLayoutId() when that is not 0. The list is ready before init runs.
 */
abstract class BaseDSLRecyclerFragment : BaseFragment(), SwipeRefreshLayout.OnRefreshListener {

    lateinit var dslViewHolder: DslViewHolder

    lateinit var recyclerView: RecyclerView

    lateinit var refreshLayout: SwipeRefreshLayout

    val dslAdapter = DslAdapter()

    private var itemEvents: DslItemEvents? = null

    abstract fun recyclerViewId(): Int

    abstract fun refreshLayoutId(): Int

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        dslViewHolder = DslViewHolder(view)
        recyclerView = view.findViewById<RecyclerView>(recyclerViewId())
        recyclerView.layoutManager = LinearLayoutManager(mActivity)
        recyclerView.adapter = dslAdapter
        itemEvents = DslItemEvents(dslAdapter)
        if (refreshLayoutId() != 0) {
            refreshLayout = view.findViewById<SwipeRefreshLayout>(refreshLayoutId())
            refreshLayout.setOnRefreshListener(this)
        }
        onInitBaseLayoutAfter()
        super.onViewCreated(view, savedInstanceState)
    }

    /** The list is set up by the time this runs; screens add their own views here. */
    override fun initView() {
    }

    open fun onInitBaseLayoutAfter() {
    }

    @CallSuper
    override fun onRefresh() {
    }

    fun renderAdapter(action: DslAdapter.() -> Unit) {
        dslAdapter.render(action)
    }

    override fun onDestroyView() {
        itemEvents?.release()
        itemEvents = null
        super.onDestroyView()
    }
}
