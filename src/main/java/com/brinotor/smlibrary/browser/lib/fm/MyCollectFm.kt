/*
 * Shows saved game records in a RecyclerView in one of two modes chosen by the isIconIn argument.
 * Icon mode uses SmGameHisAda, keeps only motion-center and CPS game types, manages an empty
 * placeholder and reloads on every resume. The other mode uses SmCollectAda and opens games in the
 * browser. newInstance packs the arguments that initView reads back before the lazy adapter is
 * first touched. Clicks and on-screen exposures are both reported through EventReportManager with
 * 1-based positions.
 */
package com.brinotor.smlibrary.browser.lib.fm

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import com.brinotor.smlibrary.R
import com.brinotor.smlibrary.base.BaseFragment
import com.brinotor.smlibrary.base.SMGameConstants
import com.brinotor.smlibrary.browser.lib.ada.BaseQuickAdapter
import com.brinotor.smlibrary.browser.lib.ada.SmCollectAda
import com.brinotor.smlibrary.browser.lib.ada.SmGameHisAda
import com.brinotor.smlibrary.browser.lib.bean.BrowseGameRecord
import com.brinotor.smlibrary.browser.lib.utils.CollectUtils
import com.brinotor.smlibrary.browser.lib.utils.LocalSave
import com.brinotor.smlibrary.browser.lib.utils.SmActionUtils
import com.brinotor.smlibrary.browser.lib.utils.getString
import com.brinotor.smlibrary.browser.lib.utils.show
import com.brinotor.smlibrary.databinding.FmMyCollentBinding
import com.brinotor.smlibrary.utils.SmGameHelper
import com.brinotor.smlibrary.utils.event.EventReportManager
import com.brinotor.smlibrary.utils.event.ExposureTracker

class MyCollectFm : BaseFragment<FmMyCollentBinding>() {

    companion object {
        fun newInstance(isIconIn: Boolean, pageName: String, sectionName: String): MyCollectFm {
            val bundle = Bundle()
            bundle.putBoolean("isIconIn", isIconIn)
            bundle.putString("pageName", pageName)
            bundle.putString("sectionName", sectionName)
            val fm = MyCollectFm()
            fm.arguments = bundle
            return fm
        }
    }

    private var isIconIn = false

    var pageName = "mygame"
    var sectionName = ""

    private val exposureTracker by lazy { ExposureTracker.create() }

    /**
     * The adapter type is fixed on first access, so isIconIn must already be read from the
     * arguments; initView does this before assigning the adapter.
     */
    private val adapter: BaseQuickAdapter<BrowseGameRecord, out ViewBinding> by lazy {
        if (isIconIn) SmGameHisAda() else SmCollectAda()
    }

    override fun initView(savedInstanceState: Bundle?) {
        isIconIn = arguments?.getBoolean("isIconIn") ?: false
        pageName = arguments?.getString("pageName", "mygame") ?: "mygame"
        sectionName = arguments?.getString("sectionName", "") ?: ""
        mBind.rvMyCollection.layoutManager = LinearLayoutManager(requireActivity())
        mBind.rvMyCollection.adapter = adapter
        adapter.setOnItemClickListener { _, _, item, position ->
            runCatching {
                // runCatching keeps a failing report from stopping the game from opening below.
                EventReportManager.getInstance().addEvent(
                    if (isIconIn) "icon_game_click" else "mygame_game_click",
                    pageName,
                    "position" to position + 1,
                    "game_id" to item.gameId,
                    "section" to sectionName
                )
            }
            if (isIconIn) {
                item.specialRecommend = 0
                SmGameHelper.openGame(requireActivity(), item, pageName)
            } else {
                // The record is saved before the browser opens, in the same order as the browser
                // action further down.
                CollectUtils.gameRecord = item
                SmActionUtils.openBrowserAndLoad(
                    requireActivity(),
                    item.gameUrl,
                    true,
                    pageName,
                    item.gameId
                )
                // The browser action runs 200 ms later through the list view's message queue,
                // after openBrowserAndLoad has started; if browserInterface or its action is null,
                // the safe calls make it do nothing.
                mBind.rvMyCollection.postDelayed({
                    CollectUtils.browserInterface?.action?.invoke(item)
                }, 200)
            }
        }
        exposureTracker.bindLifecycle(this@MyCollectFm)
        // Visibility threshold and delay keep the tracker's defaults
        exposureTracker.trackRecyclerView(
            mBind.rvMyCollection,
            positionCallback = { position ->
                runCatching {
                    // The position indexes adapter.data directly, and runCatching swallows any
                    // exception here, so an impression that cannot be looked up is dropped without
                    // a report.
                    EventReportManager.getInstance().addEvent(
                        if (isIconIn) "icon_game_impression" else "mygame_game_impression",
                        pageName,
                        "position" to position + 1,
                        "game_id" to adapter.getData()[position].gameId,
                        "section" to sectionName
                    )
                }
            })
    }

    override fun lazyLoadData() {
        super.lazyLoadData()
        // Newest first: currentTime values 5, 9, 7 come out as 9, 7, 5.
        var list = LocalSave.collectList1.sortedByDescending { it.currentTime }
        if (isIconIn) {
            list = list.filter { it.gameTypeNew == SMGameConstants.MOTION_CENTER_GAMETYPE || it.gameTypeNew == SMGameConstants.CPS_GAMETYPE }
        }

        // Only icon mode sets the empty text, image and visibility; the other mode leaves the list
        // and placeholder visibility as they are.
        if (isIconIn) {
            mBind.empty.tvEmpty.text = R.string.sm_collect_empty.getString()
            mBind.empty.ivEmpty.setImageResource(R.drawable.ic_empty_collect)
            mBind.rvMyCollection.show(list.isNotEmpty())
            mBind.empty.root.show(list.isEmpty() && isIconIn)
        }
        // Every load submits the whole filtered list again.
        adapter.sumbitData(list)
    }

    override fun onResume() {
        super.onResume()
        // Icon mode reloads on each resume so the list reflects records saved while the fragment
        // was away; the other mode loads only when lazyLoadData is triggered.
        if (isIconIn) {
            lazyLoadData()
        }
    }
}
