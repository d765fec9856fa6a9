package com.brinomex.androidbase.recycler

import androidx.annotation.CallSuper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.angcyo.dsladapter.DslAdapter
import com.angcyo.dsladapter.DslViewHolder
import com.brinomex.androidbase.base.BaseActivity
import com.brinomex.androidbase.dsl.DslItemEvents

/**
 * Screen that shows a DslAdapter in the RecyclerView recyclerViewId(), with pull-to-refresh on
 * refreshLayoutId() when that is not 0. The list is ready before init runs.
 */
abstract class BaseDSLRecyclerActivity : BaseActivity(), SwipeRefreshLayout.OnRefreshListener {

    lateinit var dslViewHolder: DslViewHolder

    lateinit var recyclerView: RecyclerView

    lateinit var refreshLayout: SwipeRefreshLayout

    val dslAdapter = DslAdapter()

    private val itemEvents = DslItemEvents(dslAdapter)

    abstract fun recyclerViewId(): Int

    abstract fun refreshLayoutId(): Int

    override fun setContentView(layoutResID: Int) {
        super.setContentView(layoutResID)
        dslViewHolder = DslViewHolder(window.decorView)
        recyclerView = findViewById<RecyclerView>(recyclerViewId())
        recyclerView.layoutManager = LinearLayoutManager(this)
        recyclerView.adapter = dslAdapter
        if (refreshLayoutId() != 0) {
            refreshLayout = findViewById<SwipeRefreshLayout>(refreshLayoutId())
            refreshLayout.setOnRefreshListener(this)
        }
    }

    override fun initView() {
        onInitBaseLayoutAfter()
    }

    /** Runs from initView, after init, with the list set up; screens add their own views here. */
    open fun onInitBaseLayoutAfter() {
    }

    @CallSuper
    override fun onRefresh() {
    }

    fun renderAdapter(action: DslAdapter.() -> Unit) {
        dslAdapter.render(action)
    }

    override fun onDestroy() {
        itemEvents.release()
        super.onDestroy()
    }
}
