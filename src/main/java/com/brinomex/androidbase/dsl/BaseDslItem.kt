package com.brinomex.androidbase.dsl

import androidx.recyclerview.widget.RecyclerView
import com.android.mltcode.paycertificationapi.EventBus
import com.angcyo.dsladapter.DslAdapter
import com.angcyo.dsladapter.DslAdapterItem
import com.angcyo.dsladapter.DslViewHolder

/**
 * List item of a DSL page: shows layoutId(); on each bind, bindView takes the views and initView
 * then fills them. An item whose initEvent is true receives its @EventSubscribe events while it is in
 * the list of a DSL page.
 */
abstract class BaseDslItem : DslAdapterItem() {

    open val initEvent: Boolean = false

    abstract fun layoutId(): Int

    abstract fun bindView(itemHolder: DslViewHolder)

    abstract fun initView()

    init {
        itemLayoutId = layoutId()
    }

    override fun onItemBind(itemHolder: DslViewHolder, itemPosition: Int, adapterItem: DslAdapterItem) {
        super.onItemBind(itemHolder, itemPosition, adapterItem)
        bindView(itemHolder)
        // After the list's layout pass: initView may hide the item, which changes the list. An item
        // takes its events once its views are bound: a sticky event calls into them at once. A row
        // whose screen has been destroyed in the meantime is left alone.
        itemHolder.itemView.post {
            if ((itemHolder.itemView.context as? android.app.Activity)?.isDestroyed == true) return@post
            initView()
            if (!bound) {
                bound = true
                itemDslAdapter?.let { DslItemEvents.ofAdapter[it]?.onChanged() }
            }
        }
    }

    internal var bound = false
}

/**
 * Keeps the event-bus registration of a DSL page's items in step with its adapter: the items with
 * initEvent are registered while they are in the adapter's data and have been bound, and all are dropped by release.
 */
class DslItemEvents(private val adapter: DslAdapter) : RecyclerView.AdapterDataObserver() {

    private val registered = mutableSetOf<BaseDslItem>()

    init {
        adapter.registerAdapterDataObserver(this)
        ofAdapter[adapter] = this
    }

    override fun onItemRangeInserted(positionStart: Int, itemCount: Int) = onChanged()

    override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) = onChanged()

    override fun onItemRangeChanged(positionStart: Int, itemCount: Int) = onChanged()

    override fun onChanged() {
        val current = adapter.dataItems.filterIsInstance<BaseDslItem>().filter { it.initEvent && it.bound }.toSet()
        (registered - current).forEach { EventBus.getDefault().unregister(it) }
        (current - registered).forEach { EventBus.getDefault().register(it) }
        registered.clear()
        registered.addAll(current)
    }

    fun release() {
        adapter.unregisterAdapterDataObserver(this)
        ofAdapter.remove(adapter)
        registered.forEach { EventBus.getDefault().unregister(it) }
        registered.clear()
    }

    companion object {
        internal val ofAdapter = java.util.WeakHashMap<DslAdapter, DslItemEvents>()
    }
}
