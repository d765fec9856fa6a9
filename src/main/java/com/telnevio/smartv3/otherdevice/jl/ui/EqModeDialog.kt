package com.telnevio.smartv3.otherdevice.jl.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.android.mltcode.paycertificationapi.EqCacheUtil
import com.jieli.jl_rcsp.model.device.EqInfo
import com.telnevio.smartv3.R
import com.telnevio.smartv3.databinding.DialogEqModeDialogBinding
import com.telnevio.smartv3.databinding.ItemEqModeBinding

/** The equaliser's modes to pick from; the one picked goes to the listener as its preset. */
class EqModeDialog : DialogFragment() {

    private var listener: ((EqInfo) -> Unit)? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = DialogEqModeDialogBinding.inflate(inflater, container, false)
        val names = resources.getStringArray(R.array.eq_mode_list)
        val presets = EqCacheUtil.getEqPresetInfo().eqInfos
        binding.tvEqModeTitle.setText(R.string.sound_effects)
        binding.tvEqModeCancel.setText(R.string.cancel)
        binding.tvEqModeCancel.setOnClickListener { dismiss() }
        binding.rvEqMode.layoutManager = LinearLayoutManager(requireContext())
        binding.rvEqMode.adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            override fun getItemCount() = presets.size

            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
                object : RecyclerView.ViewHolder(ItemEqModeBinding.inflate(inflater, parent, false).root) {}

            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
                ItemEqModeBinding.bind(holder.itemView).tvEqModeName.text = names[presets[position].mode]
                holder.itemView.setOnClickListener {
                    listener?.invoke(presets[position].copy())
                    dismiss()
                }
            }
        }
        return binding.root
    }

    companion object {
        @JvmStatic
        fun newInstance(listener: (EqInfo) -> Unit) = EqModeDialog().apply { this.listener = listener }
    }
}
