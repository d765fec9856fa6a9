/*
 * Shows a grid of quick-start sport modes, plus a link to the full sport list. bindView gives the
 * RecyclerView a GridLayoutManager with spanCount columns, and initView fetches the modes from
 * getTopSportModes and sets a fresh adapter. Each cell shows the mode's name, its icon on an
 * orange or green circle, and opens the start screen for that mode when tapped. An event tagged
 * "SPORT_MODE_TOP_LIST_CHANGE" runs initView again, so the grid follows changes to the list of
 * modes.
 */
package com.telnevio.smartv3.ui.sport.item

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.android.mltcode.paycertificationapi.EventSubscribe
import com.android.mltcode.paycertificationapi.getTopSportModes
import com.android.mltcode.paycertificationapi.isOrangeIconMode
import com.angcyo.dsladapter.DslViewHolder
import com.brinomex.androidbase.adapter.recyclerview.CommonAdapter
import com.brinomex.androidbase.adapter.recyclerview.base.ViewHolder
import com.brinomex.androidbase.dsl.BaseDslItem
import com.telnevio.smartv3.R
import com.telnevio.smartv3.model.SportRecordData
import com.telnevio.smartv3.model.getWorkoutImage
import com.telnevio.smartv3.model.getWorkoutName
import com.telnevio.smartv3.ui.sport.AppStartSportActivity
import com.telnevio.smartv3.ui.sport.SportListActivity
import com.telnevio.smartv3.util.getResString

class StartSportListItem : BaseDslItem() {
    private lateinit var mContext: Context
    /**
     * Read only when bindView creates the layout manager; a change made after binding does not
     * affect the grid already built.
     */
    var spanCount = 4
    var maxSize = 8
    private var mRecyclerView: RecyclerView? = null
    private var mMoreList: View? = null
    override val initEvent: Boolean
        get() = true

    override fun layoutId(): Int {

        return R.layout.sport_item_start
    }

    override fun bindView(itemHolder: DslViewHolder) {
        // Kept for the adapter and the click intents built later in initView.
        mContext = itemHolder.context
        mRecyclerView = itemHolder.v<RecyclerView>(R.id.start_recyclerview)?.apply {
            layoutManager = GridLayoutManager(itemHolder.context, spanCount)
        }
        mMoreList = itemHolder.v<View>(R.id.sport_item_start_list_more)
    }

    override fun initView() {
        // Fetched fresh on each call, so a rebuild after the change event shows the current modes.
        val list = getTopSportModes()
        mMoreList?.setOnClickListener {
            val intent = Intent(mContext, SportListActivity::class.java)
            mContext.startActivity(intent)
        }
        // A new adapter replaces the old one on each call instead of updating its data.
        mRecyclerView?.adapter =
            object : CommonAdapter<Int>(mContext, R.layout.sport_start_list_item, list) {
                override fun convert(itemHolder: ViewHolder, mode: Int, position: Int) {
                    itemHolder.setText(
                        R.id.start_list_tv_name,
                        getResString(getWorkoutName(mContext, SportRecordData().apply { mMode = mode }))
                    )
                    itemHolder.setImageResource(
                        R.id.start_list_icon_im,
                        getWorkoutImage(mContext, SportRecordData().apply { mMode = mode })
                    )
                    // The same orange or green rule as the workout record card, applied per cell.
                    if (mode.isOrangeIconMode()) {
                        itemHolder.getView<View>(R.id.start_list_icon_im)
                            .setBackgroundResource(R.drawable.shape_sport_oval_orange_bg)
                    } else {
                        itemHolder.getView<View>(R.id.start_list_icon_im)
                            .setBackgroundResource(R.drawable.shape_sport_oval_green_bg)
                    }
                    // The listener is replaced on every bind, so a reused cell starts the mode now
                    // shown in it.
                    itemHolder.itemView.setOnClickListener {
                        val intent = Intent(mContext, AppStartSportActivity::class.java)
                        // The mode number itself is passed as "mArg1" to the start screen.
                        intent.putExtra("mArg1", mode)
                        mContext.startActivity(intent)
                    }
                }
            }
    }

    @EventSubscribe(tag = "SPORT_MODE_TOP_LIST_CHANGE")
    fun onListDataChange(data: Any) {
        // Rebuilds the grid from the current list of modes.
        initView()
    }


}
