/*
 * Shows a popup whose horizontal, single-selection list of colour images reports the tapped
 * position through callback. The layout manager and adapter are public fields, so a subclass must
 * inflate its own view and attach them to a RecyclerView. Which item is selected lives in each
 * ResourcesIdInfo's isSelect flag rather than in the adapter. Each bind shows or hides the tick
 * from that flag.
 */
package com.telnevio.smartv3.pop.dial

import android.app.Activity
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.android.mltcode.paycertificationapi.BasePopup
import com.android.mltcode.paycertificationapi.ResultCallback
import com.brinomex.androidbase.adapter.recyclerview.CommonAdapter
import com.brinomex.androidbase.adapter.recyclerview.base.ViewHolder
import com.telnevio.smartv3.R
import com.telnevio.smartv3.model.ResourcesIdInfo

open class BaseDialPop(activity: Activity, colors: List<ResourcesIdInfo>, callback: ResultCallback<Int>) : BasePopup(activity) {
    val layoutManager = LinearLayoutManager(activity).apply {
        this.orientation = LinearLayoutManager.HORIZONTAL
    }
    val adapter = object : CommonAdapter<ResourcesIdInfo>(activity, R.layout.item_color_select, colors) {
        override fun convert(holder: ViewHolder, resourcesIdInfo: ResourcesIdInfo, position: Int) {
            holder.getView<ImageView>(R.id.colorIv).setImageResource(resourcesIdInfo.resId)
            holder.getView<ImageView>(R.id.selectStatus).visibility = if (resourcesIdInfo.isSelect) View.VISIBLE else View.GONE

            val rv = holder.getView<RelativeLayout>(R.id.rv)
            // Clearing every flag before setting the tapped one keeps at most one item ticked.
            // notifyDataSetChanged then rebinds every row, so the old tick disappears. Tapping
            // position 2 sends 2 to callback.accept.
            rv.setOnClickListener {
                mDatas.forEach {
                    it.isSelect = false
                }
                resourcesIdInfo.isSelect = true
                callback.accept(position)
                notifyDataSetChanged()
            }
        }


    }


}
