package com.telnevio.smartv3.ui.timezonepicker

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.brinomex.androidbase.base.BaseActivity
import com.telnevio.smartv3.R
import java.util.TimeZone

/**
 * The world's cities by time zone, started by [TimeZonePicker.Builder], without those already
 * chosen. In single choice a tap picks and closes; in multiple choice taps mark up to the maximum
 * and tvSelect returns them.
 */
class TimeZonePickerActivity : BaseActivity() {

    private val zones = mutableListOf<TimeZoneInfo>()
    private val picked = linkedSetOf<TimeZoneInfo>()
    private var singleChoice = false
    private var maxSelect = Int.MAX_VALUE

    override fun layoutId(): Int = R.layout.activity_timezone_picker

    override fun init(savedInstanceState: Bundle?) {
        singleChoice = intent.getIntExtra(TimeZonePicker.EXTRA_CHOICE_MODE, 0) == 1
        maxSelect = intent.getIntExtra(TimeZonePicker.EXTRA_MAX_SELECT, Int.MAX_VALUE)
        val selected = intent.getStringArrayListExtra(TimeZonePicker.EXTRA_SELECTED) ?: arrayListOf()
        TimeZone.getAvailableIDs().filter { it.contains('/') && !it.startsWith("Etc/") }
            .map { TimeZoneInfo(this, TimeZone.getTimeZone(it), null) }
            .filter { it.cityName !in selected }
            .sortedBy { it.cityName }
            .forEach { zones += it }
    }

    override fun initView() {
        title = intent.getStringExtra(TimeZonePicker.EXTRA_TITLE)
        findViewById<View>(R.id.progressBar).visibility = View.GONE
        findViewById<View>(R.id.progressBar_async).visibility = View.GONE
        findViewById<View>(R.id.tvNoData).visibility = if (zones.isEmpty()) View.VISIBLE else View.GONE
        findViewById<TextView>(R.id.tvSelect).apply {
            setText(R.string.confirm)
            setOnClickListener { finishWith(picked.toList()) }
        }
        findViewById<RecyclerView>(R.id.recyclerView).apply {
            layoutManager = LinearLayoutManager(this@TimeZonePickerActivity)
            adapter = Adapter()
        }
    }

    private fun finishWith(result: List<TimeZoneInfo>) {
        setResult(RESULT_OK, intent.putParcelableArrayListExtra(
            TimeZonePicker.EXTRA_RESULT_SELECTION, ArrayList(result.map { TimeZoneResult(it) })
        ))
        finish()
    }

    private inner class Adapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = object : RecyclerView.ViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.layout_timezone_pick_item, parent, false)
        ) {}

        override fun getItemCount(): Int = zones.size

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val zone = zones[position]
            val view = holder.itemView
            view.findViewById<TextView>(R.id.tvName).text = zone.cityName
            view.findViewById<TextView>(R.id.tvTip).text = zone.displayName
            view.findViewById<TextView>(R.id.tvTitle).text = zone.country
            view.findViewById<View>(R.id.rbSelectedState).visibility = View.GONE
            val check = view.findViewById<CheckBox>(R.id.cbSelectedState)
            check.visibility = if (singleChoice) View.GONE else View.VISIBLE
            check.isChecked = zone in picked
            view.setOnClickListener {
                when {
                    singleChoice -> finishWith(listOf(zone))
                    zone in picked -> picked.remove(zone)
                    picked.size < maxSelect -> picked.add(zone)
                }
                notifyItemChanged(holder.bindingAdapterPosition)
            }
        }
    }
}
