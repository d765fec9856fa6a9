/*
 * Shows up to 20 of the most recently saved game records whose gameTypeNew is either
 * MOTION_CENTER_GAMETYPE or CPS_GAMETYPE. initView attaches the adapter, the start-button handler
 * and exposure tracking, and lazyLoadData later fills the list. Tapping start reports a click,
 * opens the game URL in the browser and, 200 ms later, hands the item to the browser interface's
 * action. Each row that scrolls into view is reported as an impression.
 */
package com.brinotor.smlibrary.browser.lib.fm

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.brinotor.smlibrary.R
import com.brinotor.smlibrary.base.BaseFragment
import com.brinotor.smlibrary.base.SMGameConstants
import com.brinotor.smlibrary.browser.lib.ada.SmCollectAda
import com.brinotor.smlibrary.browser.lib.utils.CollectUtils
import com.brinotor.smlibrary.browser.lib.utils.LocalSave
import com.brinotor.smlibrary.browser.lib.utils.SmActionUtils
import com.brinotor.smlibrary.browser.lib.utils.getString
import com.brinotor.smlibrary.databinding.FmMyCollentBinding
import com.brinotor.smlibrary.utils.event.EventReportManager
import com.brinotor.smlibrary.utils.event.ExposureTracker

class GameRecordFm: BaseFragment<FmMyCollentBinding>() {
    val pageName get() =  "mygame"
    private val exposureTracker: ExposureTracker by lazy { ExposureTracker.create() }
    private val adapter by lazy {
        SmCollectAda()
    }
    override fun initView(savedInstanceState: Bundle?) {
        mBind.rvMyCollection.layoutManager = LinearLayoutManager(requireActivity())
        mBind.rvMyCollection.adapter = adapter
        // Only taps on the tvStart child view reach this handler. The position passed in is
        // 0-based, so it is reported as position+1.
        adapter.addOnItemChildClickListener(R.id.tvStart){ adapter, view, item, position ->
            CollectUtils.gameRecord = item
            // A failure while reporting is swallowed, so the game still opens.
            runCatching {
                EventReportManager.getInstance().addEvent(
                    "mygame_game_click", pageName,
                    "position" to position+1,
                    "game_id" to item.gameId,
                    "section" to R.string.sm_game_record.getString()
                )
            }
            SmActionUtils.openBrowserAndLoad(requireActivity(), item.gameUrl, true, pageName, item.gameId)
            // The delayed block calls setGameRecord a second time and then invokes action. It does
            // nothing more if browserInterface or its action is null.
            mBind.rvMyCollection.postDelayed({
                CollectUtils.gameRecord = item
                CollectUtils.browserInterface?.action?.invoke(item)
            }, 200)
        }
        exposureTracker.bindLifecycle(this)
        // index is an adapter position.
        exposureTracker.trackRecyclerView(
            recyclerView = mBind.rvMyCollection,
            positionCallback = { index ->
                runCatching {
                    EventReportManager.getInstance().addEvent(
                        "mygame_game_impression", pageName,
                        "position" to index+1,
                        "game_id" to adapter.getData()[index].gameId,
                        "section" to R.string.sm_game_record.getString()
                    )
                }
            }
        )
    }

    override fun lazyLoadData() {
        super.lazyLoadData()
        // Records are sorted newest first by currentTime before filtering, so take(20) keeps the
        // 20 newest matches. For example, 35 matches give 20 rows and 7 matches give all 7. No
        // match submits an empty list.
        val list = LocalSave.gameRecordList1.sortedByDescending { it.currentTime }.filter {
            it.gameTypeNew == SMGameConstants.MOTION_CENTER_GAMETYPE || it.gameTypeNew == SMGameConstants.CPS_GAMETYPE
        }
        adapter.sumbitData(list.take(20))
    }
}
