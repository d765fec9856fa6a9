/*
 * Lists every locally saved game record, newest first, and shows an empty-state view when there
 * are none. The list is rebuilt in each onResume, so records saved while the fragment was hidden
 * appear when it returns. Tapping a row reports a click and opens the game through SmGameHelper.
 * Visible rows are reported as impressions. Both events use the page name of the hosting
 * SMVipTabAc, or an empty string when the host is another activity.
 */
package com.brinotor.smlibrary.browser.lib.fm

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.brinotor.smlibrary.R
import com.brinotor.smlibrary.activity.SMVipTabAc
import com.brinotor.smlibrary.base.BaseFragment
import com.brinotor.smlibrary.browser.lib.ada.SmGameHisAda
import com.brinotor.smlibrary.browser.lib.utils.LocalSave
import com.brinotor.smlibrary.browser.lib.utils.getString
import com.brinotor.smlibrary.browser.lib.utils.show
import com.brinotor.smlibrary.databinding.FmMyCollentBinding
import com.brinotor.smlibrary.utils.SmGameHelper
import com.brinotor.smlibrary.utils.event.EventReportManager
import com.brinotor.smlibrary.utils.event.ExposureTracker

class GameRecordHisFm: BaseFragment<FmMyCollentBinding>() {
    private val adapter by lazy {
        SmGameHisAda()
    }
    private val exposureTracker: ExposureTracker by lazy { ExposureTracker.create() }
    /**
     * requireActivity throws if the fragment is not attached, so this getter is only valid while
     * attached.
     */
    val pageName get() = (requireActivity() as? SMVipTabAc)?.pageName?:""
    override fun initView(savedInstanceState: Bundle?) {
        mBind.rvMyCollection.layoutManager = LinearLayoutManager(requireActivity())
        mBind.rvMyCollection.adapter = adapter
        adapter.setOnItemClickListener { adapter, view, item,position ->
            runCatching {
                EventReportManager.getInstance().addEvent(
                    "icon_game_click", pageName,
                    "position" to position+1,
                    "game_id" to item.gameId,
                    "section" to R.string.sm_game_record_his.getString()
                )
            }
            // This sets specialRecommend to 0 on the same object the adapter holds, before
            // openGame receives it.
            item.specialRecommend = 0
            SmGameHelper.openGame(requireActivity(), item, pageName)
        }
        exposureTracker.bindLifecycle(this)
        exposureTracker.trackRecyclerView(
            recyclerView = mBind.rvMyCollection,
            positionCallback = { index ->
                runCatching {
                    EventReportManager.getInstance().addEvent(
                        "icon_game_impression", pageName,
                        "position" to index+1,
                        "game_id" to adapter.getData()[index].gameId,
                        "section" to R.string.sm_game_record_his.getString()
                    )
                }
            }
        )
    }

    /**
     * Nothing is loaded here. The data comes from onResume instead.
     */
    override fun lazyLoadData() {
        super.lazyLoadData()
    }

    override fun onResume() {
        super.onResume()
        // Unlike the game-type list, this applies no type filter and no 20-item limit.
        val list = LocalSave.gameRecordList1.sortedByDescending { it.currentTime }
        mBind.empty.tvEmpty.text=R.string.sm_his_empty.getString()
        mBind.empty.ivEmpty.setImageResource(R.drawable.ic_empty_history)
        // show toggles visibility, so exactly one of the list or the empty view is visible.
        mBind.rvMyCollection.show(list.isNotEmpty())
        mBind.empty.root.show(list.isEmpty())
        adapter.sumbitData(list)
    }
}
