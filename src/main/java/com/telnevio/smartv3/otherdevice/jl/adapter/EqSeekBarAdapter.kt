package com.telnevio.smartv3.otherdevice.jl.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.SeekBar
import androidx.recyclerview.widget.RecyclerView
import com.jieli.jl_rcsp.model.device.EqInfo
import com.telnevio.smartv3.databinding.ItemEqSeekbarBinding

/**
 * The equaliser's bands, a gain bar each (-12 to +12 dB). Moving a bar changes the band in the
 * setting shown and tells [listener] (band, setting, false); letting go tells it with true, the
 * change to be sent.
 */
class EqSeekBarAdapter(
    private val context: Context,
    private val gains: ArrayList<Int>,
    private val listener: (Int, EqInfo, Boolean) -> Unit
) : RecyclerView.Adapter<EqSeekBarAdapter.Holder>() {

    private var eqInfo = EqInfo()

    class Holder(val binding: ItemEqSeekbarBinding) : RecyclerView.ViewHolder(binding.root)

    fun updateSeekBar(info: EqInfo) {
        eqInfo = info
        gains.clear()
        info.value.forEach { gains.add(it.toInt()) }
        notifyDataSetChanged()
    }

    override fun getItemCount() = gains.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(ItemEqSeekbarBinding.inflate(LayoutInflater.from(context), parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        holder.binding.vsbEq.apply {
            setOnSeekBarChangeListener(null)
            max = 24
            progress = gains[position] + 12
            setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
                override fun onProgressChanged(bar: SeekBar, progress: Int, fromUser: Boolean) {
                    if (!fromUser) return
                    gains[holder.bindingAdapterPosition] = progress - 12
                    eqInfo.value[holder.bindingAdapterPosition] = (progress - 12).toByte()
                    listener(holder.bindingAdapterPosition, eqInfo, false)
                }

                override fun onStartTrackingTouch(bar: SeekBar) {}

                override fun onStopTrackingTouch(bar: SeekBar) = listener(holder.bindingAdapterPosition, eqInfo, true)
            })
        }
    }
}
