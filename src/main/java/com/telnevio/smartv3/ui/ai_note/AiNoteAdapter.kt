/*
 * Keeps a list of AIRecords and shows the title, local time and content of each in an item_ai_note
 * row. Tapping a row opens AiNoteDetailActivity with that record's id. submitData replaces the
 * data and clear removes it. Both end with notifyDataSetChanged, so there is no diffing and rows
 * are not animated. Each holder looks up its views once, and they are nullable, so a missing id
 * makes the bind skip that field.
 */
package com.telnevio.smartv3.ui.ai_note

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.telnevio.smartv3.R
import com.telnevio.smartv3.db.entity.AIRecords

class AiNoteAdapter : RecyclerView.Adapter<AiNoteAdapter.AiNoteViewHolder>() {
    /**
     * submitData copies elements in, so later changes to the caller's list do not alter what is
     * shown.
     */
    private val dataList = ArrayList<AIRecords>()

    fun clear() {
        dataList.clear()
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = dataList.size
    fun submitData(list: List<AIRecords>) {
        dataList.clear()
        dataList.addAll(list)
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: AiNoteViewHolder, position: Int) {
        // Direct indexing is valid because getItemCount reports this list's size and every change
        // to it is announced.
        val model = dataList[position]
        holder.titleTv?.text = model.mAITitle
        holder.timeTv?.text = model.mLocalTime
        holder.contentTv?.text = model.mContent
        // The listener is replaced on every bind, so a recycled row opens the record it now shows,
        // not an earlier one.
        holder.itemLl?.setOnClickListener {
            val activity = holder.itemLl?.context as Activity?
            if (activity != null) {
                val id = model.mId
                val bundle = Bundle()
                // All four mArg keys are set, but only mArg1 carries data, the record id; the rest
                // are explicitly null.
                bundle.putString("mArg0", null)
                bundle.putInt("mArg1", id)
                bundle.putParcelable("mArg2", null)
                bundle.putSerializable("mArg3", null)
                val intent = Intent(activity, AiNoteDetailActivity::class.java)
                intent.putExtras(bundle)
                activity.startActivity(intent)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AiNoteViewHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.item_ai_note, parent, false)
        return AiNoteViewHolder(view)
    }

    inner class AiNoteViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var itemLl: LinearLayout? = itemView.findViewById(R.id.aiNoteItemLl)
        var titleTv: TextView? = itemView.findViewById(R.id.aiNoteTitleTv)
        var contentTv: TextView? = itemView.findViewById(R.id.aiNoteContentTv)
        var timeTv: TextView? = itemView.findViewById(R.id.aiNoteTimeTv)

    }
}
