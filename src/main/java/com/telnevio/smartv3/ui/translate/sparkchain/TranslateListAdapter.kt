/*
 * Shows a list of AIRecords rows, each with its local time and content, and opens
 * TranslateSessionDetailActivity when a row is tapped. The adapter owns its own list: submitData
 * replaces it wholesale and deleteAll empties it, and both redraw everything rather than reporting
 * per-item changes. A tapped row passes its record's mAITitle in a Bundle under the key mArg0,
 * along with null values under mArg2 and mArg3.
 */
package com.telnevio.smartv3.ui.translate.sparkchain

import android.annotation.SuppressLint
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

class TranslateListAdapter : RecyclerView.Adapter<TranslateListAdapter.AiNoteViewHolder>() {

    /**
     * Backing list for getItemCount and onBindViewHolder. Only submitData and deleteAll change it,
     * and each follows with notifyDataSetChanged to keep the view in step.
     */
    private val dataList = mutableListOf<AIRecords>()

    /**
     * Copies the elements into the adapter's own list, so later changes to the caller's list are
     * not seen until it is submitted again.
     */
    fun submitData(list: List<AIRecords>) {
        dataList.clear()
        dataList.addAll(list)
        notifyDataSetChanged()
    }

    @SuppressLint("NotifyDataSetChanged")
    fun deleteAll(){
        dataList.clear()
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = dataList.size

    @SuppressLint("RecyclerView")
    override fun onBindViewHolder(holder: AiNoteViewHolder, position: Int) {
        val data = dataList[position]
        holder.timeTv?.text = data.mLocalTime
        holder.contentTv?.text = data.mContent
        // The listener is set again on every bind, so a recycled holder opens the record it now
        // shows and not the one it showed before.
        holder.itemLl?.setOnClickListener {
            (holder.itemLl?.context as Activity?)?.apply {
                val bundle = Bundle().apply {
                    putString("mArg0", data.mAITitle)
                    putParcelable("mArg2", null)
                    putSerializable("mArg3", null)
                }
                val intent = Intent(this, TranslateSessionDetailActivity::class.java)
                intent.putExtras(bundle)
                startActivity(intent)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AiNoteViewHolder {
        return AiNoteViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.item_ai_note, parent, false)
        )
    }

    inner class AiNoteViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var itemLl: LinearLayout? = itemView.findViewById<LinearLayout>(R.id.aiNoteItemLl)
        var titleTv: TextView? = itemView.findViewById<TextView>(R.id.aiNoteTitleTv)
        var contentTv: TextView? = itemView.findViewById<TextView>(R.id.aiNoteContentTv)
        var timeTv: TextView? = itemView.findViewById<TextView>(R.id.aiNoteTimeTv)
    }
}
