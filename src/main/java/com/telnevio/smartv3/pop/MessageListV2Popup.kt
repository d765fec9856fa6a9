/*
 * Popup that shows a list of strings and reports the one the user taps. The init block inflates
 * the layout into BasePopup's content view, finds the list and cancel button, and binds each
 * string to a row through a CommonAdapter. A row tap passes its index and text to listener and
 * then closes the popup; the cancel button only closes it.
 */
package com.telnevio.smartv3.pop

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.android.mltcode.paycertificationapi.BasePopup
import com.brinomex.androidbase.adapter.recyclerview.CommonAdapter
import com.brinomex.androidbase.adapter.recyclerview.base.ViewHolder
import com.telnevio.smartv3.R

/**
 * A custom layoutId must contain views with ids list and abh_pop_cancel; otherwise findViewById
 * returns null and assigning it to the non-null fields throws.
 */
class MessageListV2Popup(
    activity: Activity, layoutId: Int = R.layout.pop_message_list_v2, mData: List<String>
) : BasePopup(activity) {

    private val recyclerView: RecyclerView
    private val cancelButton: TextView
    private val adapter: CommonAdapter<String>

    init {

        LayoutInflater.from(getContext()).inflate(layoutId, getContentView())
        recyclerView = getContentView().findViewById(R.id.list)
        cancelButton = getContentView().findViewById<TextView>(R.id.abh_pop_cancel).apply {
            this.setOnClickListener {
                // Closes the popup without calling listener, so callers see no item chosen.
                dismissPopup(this@MessageListV2Popup, it)
            }
        }

        recyclerView.layoutManager = LinearLayoutManager(getContext())

        // mData is handed to the adapter as given; each row uses pop_list_tv_item and shows the
        // string in pop_tv.
        adapter = object : CommonAdapter<String>(activity, R.layout.pop_list_tv_item, mData) {
            override fun convert(holder: ViewHolder, item: String, index: Int) {
                holder.setText(R.id.pop_tv, item)

                holder.itemView.setOnClickListener {
                    // listener is read at tap time, so it can be set after construction; when it
                    // is null the tap only dismisses.
                    listener?.onItemClick(index, item)
                    dismiss()
                }
            }
        }

        recyclerView.adapter = adapter

    }

    /**
     * Declared below init, but only read inside click lambdas, so it is initialised by the time a
     * row is tapped.
     */
    var listener: OnItemClickListener? = null

    interface OnItemClickListener {
        fun onItemClick(position: Int, item: String)
    }


    companion object {

        private fun dismissPopup(popup: MessageListV2Popup, view: View) {
            popup.dismiss()
        }
    }
}
