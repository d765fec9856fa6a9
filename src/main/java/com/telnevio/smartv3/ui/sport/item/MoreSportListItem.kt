/*
 * Shows a list entry holding a two-column grid with two fixed shortcuts, heart rate zones and my
 * sport records, and each one opens its own screen when tapped. bindView stores the context and
 * inner RecyclerView in fields, sets up the grid and adds the spacing once. initView then builds
 * the adapter from those fields, so it depends on bindView having run first.
 */
package com.telnevio.smartv3.ui.sport.item

import android.content.Context
import android.content.Intent
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.angcyo.dsladapter.DslViewHolder
import com.brinomex.androidbase.adapter.recyclerview.CommonAdapter
import com.brinomex.androidbase.adapter.recyclerview.base.ViewHolder
import com.brinomex.androidbase.dsl.BaseDslItem
import com.telnevio.smartv3.R
import com.telnevio.smartv3.otherdevice.jl.view.CommonDecoration
import com.telnevio.smartv3.ui.sport.HeartRateZonesActivity
import com.telnevio.smartv3.ui.sport.MySportRecordActivity
import com.telnevio.smartv3.util.getStringById

class MoreSportListItem : BaseDslItem() {

    /**
     * Stays null until bindView finds the view, and initView attaches the adapter through it.
     */
    private var mRecyclerView: RecyclerView? = null

    /**
     * Must be set by bindView before initView builds the adapter, or reading the lateinit property
     * throws.
     */
    private lateinit var mContext: Context

    override fun layoutId() = R.layout.sport_item_more

    override fun bindView(itemHolder: DslViewHolder) {
        mContext = itemHolder.context
        mRecyclerView = itemHolder.v<RecyclerView>(R.id.start_recyclerview)

        mRecyclerView?.layoutManager = GridLayoutManager(itemHolder.context, 2)
        val space = mContext.resources.getDimensionPixelSize(R.dimen.activity_horizontal_margin)
        // The same RecyclerView can be bound again when the entry is rebound, so the decoration is
        // added only while none exists; without this check the spacing would stack on every bind.
        if (mRecyclerView?.itemDecorationCount == 0) mRecyclerView?.addItemDecoration(
            CommonDecoration(
                mContext, 0, ContextCompat.getColor
                    (mContext, R.color.transparent), space
            )
        )

    }

    override fun initView() {
        // Each pair holds a drawable resource id and the label shown under it; the list order sets
        // the grid order.
        val strings = ArrayList<Pair<Int, String>>()
        strings.add(Pair(R.drawable.icon_heart_rate_zones, getStringById(R.string.hr_zone)))
        strings.add(Pair(R.drawable.icon_my_records, getStringById(R.string.sports_my_records)))

        mRecyclerView?.adapter = object : CommonAdapter<Pair<Int, String>>(mContext, R.layout.sport_more_list_item, strings) {
            override fun convert(itemHolder: ViewHolder, item: Pair<Int, String>, position: Int) {
                itemHolder.setImageResource(R.id.start_more_icon_im, item.first)
                itemHolder.setText(R.id.start_more_text_name, item.second)

                itemHolder.itemView.setOnClickListener {
                    mContext.startActivity(
                        when {
                            // The target is chosen by comparing the label text, so the heart rate
                            // zones label opens HeartRateZonesActivity and any other label, here
                            // the records entry, opens MySportRecordActivity.
                            item.second == getStringById(R.string.hr_zone) -> Intent(mContext, HeartRateZonesActivity::class.java)
                            else -> Intent(mContext, MySportRecordActivity::class.java)
                        }
                    )
                }
            }
        }

    }

}
