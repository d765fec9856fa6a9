/*
 * Shows a popup with two horizontal image lists, pointers and scales, each with its own single
 * selection. A tap in the pointer list reports its position through onFirstResult, and a tap in
 * the scale list through onSecondResult. All views are inflated and wired in the constructor.
 * Selection is stored in each ResourcesIdInfo's isSelect flag, so the two lists never affect each
 * other. The confirm button is hidden, which means each tap is reported as soon as it happens.
 */
package com.telnevio.smartv3.pop.dial

import android.app.Activity
import android.view.View
import android.widget.Button
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.RelativeLayout
import com.android.mltcode.paycertificationapi.DualResultCallback
import com.android.mltcode.paycertificationapi.BasePopup
import com.brinomex.androidbase.adapter.recyclerview.CommonAdapter
import com.brinomex.androidbase.adapter.recyclerview.base.ViewHolder
import com.telnevio.smartv3.R
import com.telnevio.smartv3.model.ResourcesIdInfo

class DialPointerPopup(activity: Activity, pointers: List<ResourcesIdInfo>, scales: List<ResourcesIdInfo>, callback: DualResultCallback<Int>) : BasePopup(activity) {
    val pointerRecyclerView: RecyclerView
    val scaleRecyclerView: RecyclerView
    val confirmButton:Button

    init {
        // The layout is inflated into BasePopup's contentView, so the findViewById calls below
        // search only this popup's views.
        LayoutInflater.from(context).inflate(R.layout.pop_dial_point,contentView)
        pointerRecyclerView = contentView.findViewById(R.id.rvPointer)
        scaleRecyclerView = contentView.findViewById(R.id.rvScale)
        confirmButton = contentView.findViewById(R.id.confirmButton)

        confirmButton.visibility = View.GONE

        // Each RecyclerView needs its own LinearLayoutManager. Attaching one instance to both
        // lists throws an IllegalArgumentException.
        val layoutManager = LinearLayoutManager(activity)
        layoutManager.orientation = LinearLayoutManager.HORIZONTAL
        pointerRecyclerView.layoutManager = layoutManager

        val scaleLayoutManager = LinearLayoutManager(activity)
        scaleLayoutManager.orientation = LinearLayoutManager.HORIZONTAL
        scaleRecyclerView.layoutManager = scaleLayoutManager


        pointerRecyclerView.adapter = object : CommonAdapter<ResourcesIdInfo>(activity, R.layout.item_pointer_select, pointers) {
            override fun convert(holder: ViewHolder, resourcesIdInfo: ResourcesIdInfo, position: Int) {
                holder.getView<ImageView>(R.id.pointerIv).setImageResource(resourcesIdInfo.resId)
                holder.getView<ImageView>(R.id.selectStatus).visibility = if (resourcesIdInfo.isSelect) View.VISIBLE else View.GONE
                val rv = holder.getView<RelativeLayout>(R.id.rv)
                // A tap clears isSelect on every pointer, marks the tapped one and reports its
                // position. Rebinding all rows then moves the tick, so tapping the first pointer
                // sends 0 to onFirstResult.
                rv.setOnClickListener {
                    mDatas.forEach {
                        it.isSelect = false
                    }
                    resourcesIdInfo.isSelect = true
                    callback.onFirstResult(position)
                    notifyDataSetChanged()
                }
            }


        }

        // This list reuses the pointer row layout, since the view ids are the same, but it is
        // backed by the scales list. Its taps go to onSecondResult.
        scaleRecyclerView.adapter = object : CommonAdapter<ResourcesIdInfo>(activity, R.layout.item_pointer_select, scales) {
            override fun convert(holder: ViewHolder, resourcesIdInfo: ResourcesIdInfo, position: Int) {
                holder.getView<ImageView>(R.id.pointerIv).setImageResource(resourcesIdInfo.resId)
                holder.getView<ImageView>(R.id.selectStatus).visibility = if (resourcesIdInfo.isSelect) View.VISIBLE else View.GONE
                val rv = holder.getView<RelativeLayout>(R.id.rv)
                // Only the scales list is cleared here, so a pointer chosen earlier stays ticked
                // while a scale is picked.
                rv.setOnClickListener {
                    mDatas.forEach {
                        it.isSelect = false
                    }
                    resourcesIdInfo.isSelect = true
                    callback.onSecondResult(position)
                    notifyDataSetChanged()
                }
            }


        }
    }
}
