/*
 * Shows two four-column grids of sport modes: a top list loaded from SportModeHelper, and an all
 * list holding every other mode. The adapters hold mTopList and mBtnList by reference, so edits
 * change these lists in place and then notify the adapters. A button switches edit mode on and
 * off. While editing, tapping a top tile removes it and tapping another tile adds it. Leaving edit
 * mode saves the top list and posts a change event. Outside edit mode, a tap opens the start
 * screen for that mode.
 */
package com.telnevio.smartv3.ui.sport

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.android.mltcode.paycertificationapi.EventKeys
import com.android.mltcode.paycertificationapi.SportModeHelper
import com.brinomex.androidbase.adapter.recyclerview.CommonAdapter
import com.brinomex.androidbase.adapter.recyclerview.base.ViewHolder
import com.brinomex.androidbase.base.BaseActivity
import com.telnevio.smartv3.R
import com.telnevio.smartv3.model.SportRecordData
import com.telnevio.smartv3.model.getWorkoutImage
import com.telnevio.smartv3.model.getWorkoutName
import com.telnevio.smartv3.view.text.PFMedium

class SportListActivity : BaseActivity() {
    val abhTitleCenter: PFMedium by lazy { findViewById(R.id.abh_title_center) }
    val mHotRecyclerView: RecyclerView? by lazy { findViewById<RecyclerView>(R.id.top_recycler_view) }
    val mAllRecyclerView: RecyclerView? by lazy { findViewById<RecyclerView>(R.id.all_recycler_view) }
    val mChangeDataTypeBtn: TextView by lazy { findViewById(R.id.change_data_type) }

    /**
     * Backs the top grid's adapter directly and is filled in setHotListView; it must only be
     * changed in place, or the adapter would keep showing the old list.
     */
    lateinit var mTopList: MutableList<Int>
    lateinit var mAllList: MutableList<Int>
    /**
     * Data for the all grid: the modes of mAllList that are not in mTopList, kept in mAllList
     * order and rebuilt by setBtnListData.
     */
    lateinit var mBtnList: MutableList<Int>
    /**
     * Read on every bind and click, so after it changes both adapters are refreshed to redraw the
     * add and delete badges.
     */
    var isEdit = false

    override fun layoutId(): Int {
        return R.layout.activity_sport_list_mode
    }

    override fun init(savedInstanceState: Bundle?) {
    }

    override fun initView() {
        abhTitleCenter.text = getString(R.string.all_sport)
        mAllList = SportModeHelper.getAllList().toMutableList()
        mBtnList = mutableListOf()
        // Must run before setAllList, because setBtnListData reads mTopList, which is lateinit
        // until setHotListView assigns it.
        setHotListView()
        setAllList()

        mChangeDataTypeBtn.setOnClickListener {
            if (isEdit) {
                isEdit = false
                mChangeDataTypeBtn.text = getString(R.string.edit)
                // Leaving edit mode is the only point where the top list is saved and other
                // listeners are told about the change.
                SportModeHelper.saveTopList(mTopList)
                EventKeys.postEvent("SPORT_MODE_TOP_LIST_CHANGE")
            } else {
                mChangeDataTypeBtn.text = getString(R.string.save)
                isEdit = true
            }
            mHotRecyclerView?.adapter?.notifyDataSetChanged()
            mAllRecyclerView?.adapter?.notifyDataSetChanged()
        }
    }

    private fun setAllList() {
        setBtnListData()
        mAllRecyclerView?.layoutManager = GridLayoutManager(this, spanCount)
        mAllRecyclerView?.adapter =
            object : CommonAdapter<Int>(mContext, R.layout.sport_start_list_item, mBtnList) {
                override fun convert(itemHolder: ViewHolder, itemData: Int, position: Int) {
                    setViewHolder(itemHolder, itemData, position, false)
                }
            }
    }

    private fun setBtnListData() {
        // Cleared and refilled rather than replaced, since the all grid's adapter keeps this same
        // list instance; for example, all [1,2,3,4,5] with top [2,4] gives [1,3,5].
        mBtnList.clear()
        for (i in mAllList) {
            if (!mTopList.contains(i)) {
                mBtnList.add(i)
            }
        }
    }

    private fun setHotListView() {
        mTopList = SportModeHelper.getTopList().toMutableList()
        mHotRecyclerView?.layoutManager = GridLayoutManager(this, spanCount)
        mHotRecyclerView?.adapter =
            object : CommonAdapter<Int>(mContext, R.layout.sport_start_list_item, mTopList) {
                override fun convert(itemHolder: ViewHolder, itemData: Int, position: Int) {
                    setViewHolder(itemHolder, itemData, position, true)
                }
            }
    }

    /**
     * Binds one tile for either grid; hotItem says which grid it belongs to and position is the
     * tile's index in that grid.
     */
    private fun setViewHolder(itemHolder: ViewHolder, itemData: Int, position: Int, hotItem: Boolean) {
        itemHolder.setText(
            R.id.start_list_tv_name,
            getString(getWorkoutName(mContext, SportRecordData().apply { mMode = itemData }))
        )
        itemHolder.setImageResource(
            R.id.start_list_icon_im,
            getWorkoutImage(mContext, SportRecordData().apply { mMode = itemData })
        )
        if (SportModeHelper.isHighlighted(itemData)) {
            itemHolder.getView<View>(R.id.start_list_icon_im)
                .setBackgroundResource(R.drawable.shape_sport_oval_orange_bg)
        } else {
            itemHolder.getView<View>(R.id.start_list_icon_im)
                .setBackgroundResource(R.drawable.shape_sport_oval_green_bg)
        }

        val tvTypeIcon = itemHolder.getView<ImageView>(R.id.start_list_icon_im_type)
        if (isEdit) {
            if (hotItem) {
                tvTypeIcon.setImageResource(R.drawable.sport_delete_mode_icon)
                // Top entries at indexes 0 to 3 never show a delete badge, and the click handler
                // also refuses to remove them.
                if (position >= 4) {
                    tvTypeIcon.visibility = View.VISIBLE
                } else {
                    tvTypeIcon.visibility = View.GONE
                }
            } else {
                tvTypeIcon.setImageResource(R.drawable.sport_add_mode_icon)
                if (mTopList.contains(itemData)) {
                    tvTypeIcon.visibility = View.GONE
                } else {
                    // The add badge only appears while the top list has fewer than eight entries,
                    // which is the same limit the click handler enforces.
                    if (mTopList.size < 8) {
                        tvTypeIcon.visibility = View.VISIBLE
                    } else {
                        tvTypeIcon.visibility = View.GONE
                    }
                }
            }
        } else {
            tvTypeIcon.visibility = View.GONE
        }

        itemHolder.itemView.setOnClickListener {
            if (isEdit) {
                // edit mode
                if (hotItem) {
                    // hot item, delete
                    val indexOf = mTopList.indexOf(itemData)
                    // The index is looked up by value, so it matches the top list's current
                    // contents.
                    if (indexOf != -1 && indexOf >= 4) {
                        mTopList.removeAt(indexOf)
                        mHotRecyclerView?.adapter?.notifyItemRemoved(indexOf)
                        setBtnListData()
                    }

                } else {
                    // all list, insert
                    if (mTopList.size < 8) {
                        mTopList.add(itemData)
                        // The new mode is appended, so the inserted position is the last index;
                        // going from 5 to 6 entries notifies position 5.
                        mHotRecyclerView?.adapter?.notifyItemInserted(mTopList.size - 1)
                        setBtnListData()
                    }
                }
                // Fully refreshed because setBtnListData may have added or dropped a mode anywhere
                // in the all grid, and every add badge depends on the top list's size.
                mAllRecyclerView?.adapter?.notifyDataSetChanged()

            } else {
                // normal mode
                val intent = Intent(mContext, AppStartSportActivity::class.java)
                // The chosen mode number is passed under the "mArg1" extra.
                intent.putExtra("mArg1", itemData)
                mContext.startActivity(intent)
            }
        }
    }

    fun onTitleLeftClick(view: View) {
        finish()
    }

    /**
     * Both grids use four columns; this is set during construction, before initView reads it.
     */
    val spanCount = 4
}
