// Stand-in for the DslAdapter library (com.angcyo.dsladapter): a RecyclerView adapter that shows a list of DslAdapterItems.
package com.angcyo.dsladapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

open class DslAdapter(dataItems: List<DslAdapterItem>? = null) : RecyclerView.Adapter<DslViewHolder>() {

    /** Every item, hidden ones included. */
    val dataItems = mutableListOf<DslAdapterItem>()

    /** The rows shown: the status item alone while a status is set, else the visible items and the load-more row. */
    val adapterItems = mutableListOf<DslAdapterItem>()

    var dslAdapterStatusItem: DslAdapterStatusItem = DslAdapterStatusItem()
        set(value) {
            field = value
            updateItemDepend()
        }

    var dslLoadMoreItem: DslLoadMoreItem = DslLoadMoreItem()

    private val viewTypeItems = HashMap<Int, DslAdapterItem>()

    private var recyclerView: RecyclerView? = null

    init {
        dataItems?.let { addLastItem(it) }
    }

    /** Runs [action] on this adapter, then shows the result. */
    open fun render(action: DslAdapter.() -> Unit = {}) {
        this.action()
        updateItemDepend()
    }

    fun addLastItem(item: DslAdapterItem) {
        item.itemDslAdapter = this
        dataItems.add(item)
        updateItemDepend()
    }

    fun addLastItem(items: List<DslAdapterItem>) {
        items.forEach { it.itemDslAdapter = this }
        dataItems.addAll(items)
        updateItemDepend()
    }

    fun insertItem(index: Int, item: DslAdapterItem) {
        item.itemDslAdapter = this
        dataItems.add(index.coerceIn(0, dataItems.size), item)
        updateItemDepend()
    }

    operator fun plus(item: DslAdapterItem): DslAdapter {
        addLastItem(item)
        return this
    }

    fun removeItem(item: DslAdapterItem) {
        dataItems.remove(item)
        updateItemDepend()
    }

    fun clearItems() {
        dataItems.clear()
        updateItemDepend()
    }

    fun clearAllItems() = clearItems()

    fun resetItem(items: List<DslAdapterItem>) {
        dataItems.clear()
        addLastItem(items)
    }

    fun setAdapterStatus(status: Int) {
        if (dslAdapterStatusItem.itemState == status) return
        dslAdapterStatusItem.itemState = status
        updateItemDepend()
    }

    fun isAdapterStatus() = dslAdapterStatusItem.isInStateLayout()

    /** Whether the list asks for more rows at its end (the load-more row). */
    var isLoadMoreEnable: Boolean
        get() = dslLoadMoreItem.itemEnableLoadMore
        @JvmName("setLoadMoreEnableValue") set(value) = setLoadMoreEnable(value)

    fun setLoadMoreEnable(enable: Boolean = true) {
        if (dslLoadMoreItem.itemEnableLoadMore == enable) return
        dslLoadMoreItem.itemEnableLoadMore = enable
        updateItemDepend()
    }

    /** The answer to a load-more request: [DslLoadMoreItem.LOAD_MORE_NORMAL] asks again when the row shows next. */
    fun setLoadMore(status: Int) {
        dslLoadMoreItem.finishLoad(status)
        notifyItemChanged(dslLoadMoreItem)
    }

    /** Rebuilds the shown rows from the data items and the status. */
    fun updateItemDepend() {
        adapterItems.clear()
        if (dslAdapterStatusItem.isInStateLayout()) {
            dslAdapterStatusItem.itemDslAdapter = this
            adapterItems.add(dslAdapterStatusItem)
        } else {
            dataItems.filterTo(adapterItems) { !it.itemHidden }
            if (dslLoadMoreItem.itemEnableLoadMore && adapterItems.isNotEmpty()) {
                dslLoadMoreItem.itemDslAdapter = this
                adapterItems.add(dslLoadMoreItem)
            }
        }
        notifyDataSetChanged()
    }

    fun notifyDataChanged() = updateItemDepend()

    fun notifyItemChanged(item: DslAdapterItem?, payload: Any? = null) {
        val index = adapterItems.indexOf(item ?: return)
        if (index >= 0) notifyItemChanged(index, payload)
    }

    fun getItemData(position: Int): DslAdapterItem? = adapterItems.getOrNull(position)

    override fun getItemCount(): Int = adapterItems.size

    override fun getItemViewType(position: Int): Int {
        val item = adapterItems[position]
        val type = item.itemViewType
        viewTypeItems[type] = item
        return type
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DslViewHolder {
        val item = viewTypeItems[viewType] ?: adapterItems.first { it.itemViewType == viewType }
        return DslViewHolder(item.createItemView(parent))
    }

    override fun onBindViewHolder(holder: DslViewHolder, position: Int) {
        onBindViewHolder(holder, position, mutableListOf())
    }

    override fun onBindViewHolder(holder: DslViewHolder, position: Int, payloads: MutableList<Any>) {
        val item = adapterItems[position]
        item.itemDslAdapter = this
        item.bindingPayloads = payloads
        item.onItemBind(holder, position, item)
        item.itemUpdateFlag = false
    }

    override fun onViewAttachedToWindow(holder: DslViewHolder) {
        val position = holder.bindingAdapterPosition
        adapterItems.getOrNull(position)?.onItemViewAttachedToWindow(holder, position)
    }

    override fun onViewDetachedFromWindow(holder: DslViewHolder) {
        val position = holder.bindingAdapterPosition
        adapterItems.getOrNull(position)?.onItemViewDetachedToWindow(holder, position)
    }

    override fun onViewRecycled(holder: DslViewHolder) {
        val position = holder.bindingAdapterPosition
        adapterItems.getOrNull(position)?.onItemViewRecycled(holder, position)
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        this.recyclerView = recyclerView
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        this.recyclerView = null
    }
}
