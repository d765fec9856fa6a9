// Stand-in for the DslAdapter library (com.angcyo.dsladapter): the view holder with its view look-ups.
package com.angcyo.dsladapter

import android.content.Context
import android.util.SparseArray
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView

open class DslViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    private val views = SparseArray<View?>()

    val context: Context get() = itemView.context

    @Suppress("UNCHECKED_CAST")
    fun <T : View?> v(id: Int): T? {
        var view = views.get(id)
        if (view == null) {
            view = itemView.findViewById(id)
            views.put(id, view)
        }
        return view as? T
    }

    fun view(id: Int): View? = v(id)

    fun getView(id: Int): View? = v(id)

    fun tv(id: Int): TextView? = v(id)

    fun img(id: Int): ImageView? = v(id)

    fun rv(id: Int): RecyclerView? = v(id)

    fun click(id: Int, listener: View.OnClickListener?) {
        v<View>(id)?.setOnClickListener(listener)
    }

    fun click(id: Int, action: (View) -> Unit) {
        click(id, View.OnClickListener { action(it) })
    }

    fun clickItem(action: (View) -> Unit) {
        itemView.setOnClickListener { action(it) }
    }

    fun post(action: () -> Unit) {
        itemView.post(action)
    }

    fun postDelay(delay: Long, action: () -> Unit) {
        itemView.postDelayed(action, delay)
    }

    fun visible(id: Int, visible: Boolean = true) {
        v<View>(id)?.visibility = if (visible) View.VISIBLE else View.GONE
    }

    fun gone(id: Int, gone: Boolean = true) = visible(id, !gone)
}
