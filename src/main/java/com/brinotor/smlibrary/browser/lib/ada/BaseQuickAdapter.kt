/*
 * Generic RecyclerView adapter that owns its own item list, inflates each row's ViewBinding by
 * reflection and passes every bound row to the subclass's convert hook. Data changes go through
 * addData, addDatas or sumbitData. Each of these ends in notifyDataSetChanged, so every visible
 * row is rebound. Each bind also reattaches the row click listener and the child-view listeners
 * registered by id. Those listeners read the item from the holder's adapter position at click
 * time, not at bind time. A child listener added after a row is bound reaches that row only on its
 * next bind.
 */
package com.brinotor.smlibrary.browser.lib.ada

import android.util.SparseArray
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.IdRes
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.brinotor.smlibrary.base.bindingClass
import com.brinotor.smlibrary.browser.lib.utils.onClick

abstract class BaseQuickAdapter<T, V : ViewBinding> :
    RecyclerView.Adapter<BaseViewHolder<V>>() {
    /**
     * Backing list owned by the adapter. getData returns this same list, so edits made through it
     * show only after a notify call.
     */
    private val data: MutableList<T> = mutableListOf()

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseViewHolder<V> {
        // 获取具体的 ViewBinding 类，并通过反射调用其 inflate 方法
        val viewBinding = bindingClass(1) { clazz ->
            clazz.getMethod(
                "inflate",
                LayoutInflater::class.java,
                ViewGroup::class.java,
                Boolean::class.javaPrimitiveType
            ).invoke(null, LayoutInflater.from(parent.context), parent, false) as V
        }
        return BaseViewHolder(viewBinding)
    }

    override fun onBindViewHolder(holder: BaseViewHolder<V>, position: Int) {
        // Runs on every full bind, so a recycled holder gets its click listeners replaced before
        // convert fills it. The item is read at bindingAdapterPosition, not at position.
        bindViewClickListener(holder, holder.itemViewType, position)
        convert(holder, holder.itemView, getItem(holder.bindingAdapterPosition), holder.bindingAdapterPosition)
    }

    override fun onBindViewHolder(
        holder: BaseViewHolder<V>,
        position: Int,
        payloads: MutableList<Any>
    ) {
        // The base implementation forwards to the two-argument onBindViewHolder. A partial bind
        // therefore still runs listener setup and the full convert first, then the payload-aware
        // convert.
        super.onBindViewHolder(holder, position, payloads)
        convert(
            holder,
            holder.itemView,
            getItem(holder.bindingAdapterPosition),
            holder.bindingAdapterPosition,
            payloads
        )
    }

    /**
     * Empty by default. A subclass overrides it to apply payload updates, and it always runs after
     * the full convert of the same bind.
     */
    open fun convert(
        holder: BaseViewHolder<V>,
        view: View,
        item: T,
        position: Int,
        payloads: List<Any>
    ) {

    }

    /**
     * Required per-row binding. Here view is the holder's itemView and position is its
     * bindingAdapterPosition.
     */
    abstract fun convert(holder: BaseViewHolder<V>, view: View, item: T, position: Int)

    fun getData() = data

    /**
     * Throws IndexOutOfBoundsException for any position outside 0 until size, including -1.
     */
    fun getItem(position: Int) = data[position]

    override fun getItemCount(): Int = data.size

    fun addData(data: T) {
        this.data.add(data)
        notifyDataSetChanged()
    }

    fun addDatas(data: List<T>) {
        this.data.addAll(data)
        notifyDataSetChanged()
    }

    /**
     * Replaces the whole list: it clears, then appends, and the single notify comes from addDatas.
     * An empty list leaves the adapter empty.
     */
    fun sumbitData(data: List<T>) {
        this.data.clear()
        addDatas(data)
    }


    ///item click
    private var mOnItemClickListener: OnItemClickListener<T>? = null
    /**
     * Null turns row clicks into no-ops. Bound rows keep their view listener, but it then finds no
     * handler.
     */
    fun setOnItemClickListener(mOnItemClickListener: OnItemClickListener<T>?) {
        this.mOnItemClickListener = mOnItemClickListener
    }


    open fun bindViewClickListener(holder: BaseViewHolder<V>, viewType: Int, position: Int) {
        // The handler captures the holder, not the item, so the item and position are read when
        // the tap happens.
        holder.itemView.onClick {
            val itemPosition = holder.bindingAdapterPosition
            if (itemPosition != -1) {
                mOnItemClickListener?.onClick(
                    this@BaseQuickAdapter,
                    holder.itemView,
                    getItem(itemPosition),
                    itemPosition
                )
            }
        }
        // Only ids registered before this bind get listeners. With none registered the array is
        // null and this block is skipped.
        mOnItemChildClickArray?.let { array ->
            for (index in 0 until array.size()) {
                val id = array.keyAt(index)
                val view =
                    holder.itemView.findViewById<View>(id) ?: continue
                view.setOnClickListener { childView ->
                    val itemPosition = holder.bindingAdapterPosition
                    // -1 is RecyclerView.NO_POSITION, as seen while the row is being removed. The
                    // tap is dropped in that case.
                    if (itemPosition == -1) {
                        return@setOnClickListener
                    } else {
                        onItemChildClick(childView, getItem(itemPosition), itemPosition)
                    }
                }
            }
        }
    }

    /**
     * ================== item child click===================
     */

    private var mOnItemChildClickListener: OnItemChildClickListener<T>? = null
    private var mOnItemChildClickArray: SparseArray<OnItemChildClickListener<T>>? = null

    /**
     * Add OnItemChildClickListener
     */
    fun addOnItemChildClickListener(
        @IdRes id: Int,
        listener: OnItemChildClickListener<T>
    ): BaseQuickAdapter<T, V> {
        if (mOnItemChildClickArray == null) {
            // Created on first registration. Registering the same id again replaces its listener.
            mOnItemChildClickArray = SparseArray(2)
        }
        mOnItemChildClickArray?.put(id, listener)
        return this
    }

    open fun onItemChildClick(view: View, item: T, position: Int) {
        // Dispatches by the clicked view's id. After removeOnItemChildClickListener the view keeps
        // its click handler, but the lookup here finds nothing.
        mOnItemChildClickArray?.get(view.id)?.onClick(
            this@BaseQuickAdapter, view, item, position
        )
    }

    fun removeOnItemChildClickListener(@IdRes id: Int): BaseQuickAdapter<T, V> {
        mOnItemChildClickArray?.remove(id)
        return this
    }

    fun interface OnItemClickListener<T> {
        fun onClick(
            adapter: BaseQuickAdapter<T, *>,
            view: View,
            data: T,
            position: Int
        )
    }

    /**
     * The view argument is the tapped child, not the row.
     */
    fun interface OnItemChildClickListener<T> {
        fun onClick(
            adapter: BaseQuickAdapter<T, *>,
            view: View,
            data: T,
            position: Int
        )
    }
}
