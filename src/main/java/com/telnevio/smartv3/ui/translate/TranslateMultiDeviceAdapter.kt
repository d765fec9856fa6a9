/*
 * Keeps a list of translation records and shows each one as a chat-style row, using one of two
 * layouts chosen by the record's showType. Callers append rows with add and rewrite the newest row
 * in place with update. They later attach audio paths to rows found by type or by a missing path,
 * notifying only the changed position. Both holders read showTranslation and playListener at bind
 * time, so changes to them reach only rows bound afterwards.
 */
package com.telnevio.smartv3.ui.translate

import android.annotation.SuppressLint
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.android.mltcode.paycertificationapi.BaseBleLogger
import com.android.mltcode.paycertificationapi.TranslationParams
import com.android.mltcode.paycertificationapi.createViewBinding
import com.telnevio.smartv3.databinding.ItemAuraBinauralLeftBinding
import com.telnevio.smartv3.databinding.ItemAuraBinauralRightBinding

class TranslateMultiDeviceAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Backing list for every row; positions given to the notify calls and to the binders are
     * indexes into it.
     */
    private val dataList = ArrayList<TranslationParams>()

    interface PlayListener {
        fun play(audioPath: String)
    }

    private var playListener: PlayListener? = null
    /**
     * Controls both the translated text and the play button in each holder; nothing in this
     * adapter sets it back to true after hideTranslation.
     */
    private var showTranslation = true

    companion object {
        const val TYPE_EAR = 1
        const val TYPE_PHONE = 2
    }

    fun add(data: TranslationParams) {
        BaseBleLogger.instance.debug("MultiDeviceAdd " + data)
        dataList.add(data)
        notifyItemInserted(dataList.size - 1)
    }

    /**
     * Overwrites voiceText, text and type of the newest row instead of appending, so repeated
     * partial results stay in one row; showType and audioPath keep their old values. With three
     * rows, index 2 is changed and notified; with none, the data is appended at position 0.
     */
    fun update(data: TranslationParams) {
        if (dataList.isNotEmpty()) {
            val al = dataList.last()
            al.voiceText = data.voiceText
            al.text = data.text
            al.type = data.type
            notifyItemChanged(dataList.size - 1)
        } else {
            add(data)
        }
    }

    fun clear() {
        dataList.clear()
        notifyDataSetChanged()
    }

    @OptIn(ExperimentalStdlibApi::class)
    fun updateAudioPath(path: String?) {
        if (path.isNullOrEmpty()) return
        // Picks the newest row whose type is 1; lastIndexOf then finds that same object's position
        // for the notify call.
        var al = dataList.findLast { it.type == 1 }
        if (al != null) {
            al.audioPath = path
            notifyItemChanged(dataList.lastIndexOf(al))
        }
    }

    @OptIn(ExperimentalStdlibApi::class)
    fun updateLastAudioPathByEmpty(path: String) {
        if (dataList.isNotEmpty()) {
            // A null or empty audioPath counts as missing, so the path goes to the newest row
            // without audio; if every row has a path, nothing changes.
            var index = dataList.indexOfLast { it.audioPath?.isEmpty() ?: true }
            if (index != -1) {
                dataList[index].audioPath = path
                notifyItemChanged(index)
            }
        }
    }

    @OptIn(ExperimentalStdlibApi::class)
    fun updateLastAudioPathByTTSEnd(path: String) {
        BaseBleLogger.instance.debug("Adapter update size:" + dataList.size + " path:" + path)
        if (dataList.isNotEmpty()) {
            // Targets the same row as updateAudioPath, the newest one with type 1, but writes the
            // path even when it is empty.
            var index = dataList.indexOfLast { it.type == 1 }
            if (index != -1) {
                dataList[index].audioPath = path
                notifyItemChanged(index)
            }
        }
    }

    /**
     * Only changes the flag; rows already on screen keep their translation and play button until
     * they are bound again.
     */
    fun hideTranslation() {
        showTranslation = false
    }

    override fun getItemViewType(position: Int): Int {
        return dataList[position].showType
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Any showType other than TYPE_EAR or TYPE_PHONE falls back to the ear layout, matching
        // the fallback in onBindViewHolder so the cast there holds.
        return when (viewType) {
            TYPE_EAR -> TranslateRecordEarViewHolder(
                createViewBinding(parent, ItemAuraBinauralLeftBinding::inflate)
            )

            TYPE_PHONE -> TranslateRecordPhoneViewHolder(
                createViewBinding(parent, ItemAuraBinauralRightBinding::inflate)
            )

            else -> TranslateRecordEarViewHolder(
                createViewBinding(parent, ItemAuraBinauralLeftBinding::inflate)
            )
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder.itemViewType) {
            TYPE_EAR -> (holder as TranslateRecordEarViewHolder).bind(dataList[position])
            TYPE_PHONE -> (holder as TranslateRecordPhoneViewHolder).bind(dataList[position])
            else -> (holder as TranslateRecordEarViewHolder).bind(dataList[position])
        }
    }

    override fun getItemCount(): Int = dataList.size

    /**
     * Returns the backing list itself, so later changes made through this adapter show up in the
     * list the caller holds.
     */
    fun getDataList(): List<TranslationParams>{
        return dataList
    }

    /**
     * Replaces all rows at once and redraws the whole list, because positions from the old list no
     * longer apply.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun submitData(data: List<TranslationParams>) {
        dataList.clear()
        dataList.addAll(data)
        notifyDataSetChanged()
    }

    inner class TranslateRecordEarViewHolder(private val binding: ItemAuraBinauralLeftBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(item: TranslationParams) {
            binding.tvOriginal.text = item.voiceText

            if (showTranslation && item.text.isNotEmpty()) {
                binding.tvTranslated.text = item.text
                binding.tvTranslated.visibility = View.VISIBLE
            } else {
                binding.tvTranslated.visibility = View.GONE
            }

            // The play icon and row click are set only when the row has audio, translations are
            // shown and a listener exists. Otherwise the click is removed, so a recycled view
            // never keeps the previous row's handler.
            if (!item.audioPath.isNullOrEmpty() && showTranslation && playListener != null) {
                binding.ivPlay.visibility = View.VISIBLE
                binding.root.setOnClickListener {
                    playListener?.play(item.audioPath!!)
                }
            } else {
                binding.ivPlay.visibility = View.GONE
                binding.root.setOnClickListener(null)
            }
        }
    }

    /**
     * Uses the same binding rules as the ear holder, on the right-side layout.
     */
    inner class TranslateRecordPhoneViewHolder(private val binding: ItemAuraBinauralRightBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(item: TranslationParams) {
            binding.tvOriginal.text = item.voiceText

            BaseBleLogger.instance.debug("showTranslation:" + showTranslation)
            if (showTranslation && item.text.isNotEmpty()) {
                binding.tvTranslated.text = item.text
                binding.tvTranslated.visibility = View.VISIBLE
            } else {
                binding.tvTranslated.visibility = View.GONE
            }

            if (!item.audioPath.isNullOrEmpty() && showTranslation && playListener != null) {
                binding.ivPlay.visibility = View.VISIBLE
                binding.root.setOnClickListener {
                    playListener?.play(item.audioPath!!)
                }
            } else {
                binding.ivPlay.visibility = View.GONE
                binding.root.setOnClickListener(null)
            }
        }
    }

    /**
     * Does not rebind, so rows already bound keep their play state until they are next bound.
     */
    fun setPlayListener(playListener: PlayListener?) {
        this@TranslateMultiDeviceAdapter.playListener = playListener
    }
}
