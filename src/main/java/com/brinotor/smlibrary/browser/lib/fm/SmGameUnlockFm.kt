/*
 * Lists the games the user has purchased and reloads them on every resume. It shows an empty
 * placeholder when there are none or the request fails. Taps and exposures are both reported
 * through EventReportManager with a 1-based position and the host activity's page name. A tap then
 * opens the game.
 */
package com.brinotor.smlibrary.browser.lib.fm

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.brinotor.smlibrary.R
import com.brinotor.smlibrary.activity.SMVipTabAc
import com.brinotor.smlibrary.base.BaseFragment
import com.brinotor.smlibrary.browser.lib.ada.SmGameBuyAda
import com.brinotor.smlibrary.browser.lib.utils.PostDataUtils
import com.brinotor.smlibrary.browser.lib.utils.getString
import com.brinotor.smlibrary.browser.lib.utils.show
import com.brinotor.smlibrary.databinding.FmMyCollentBinding
import com.brinotor.smlibrary.entity.SMGameInfo
import com.brinotor.smlibrary.utils.HttpClientUtils
import com.brinotor.smlibrary.utils.SmGameHelper
import com.brinotor.smlibrary.utils.event.EventReportManager
import com.brinotor.smlibrary.utils.event.ExposureTracker

class SmGameUnlockFm : BaseFragment<FmMyCollentBinding>() {

    private val adapter by lazy { SmGameBuyAda() }
    private val exposureTracker by lazy { ExposureTracker.create() }

    /**
     * Both callbacks switch to the UI thread. Success toggles between the list and the placeholder
     * depending on whether the result is empty. An error always shows the placeholder and clears
     * the adapter.
     */
    fun getData() {
        PostDataUtils.purchasedGameList(object :
            HttpClientUtils.OnRequestCallBackBean<MutableList<SMGameInfo>> {
            override fun onSuccess(bean: MutableList<SMGameInfo>) {
                activity?.runOnUiThread {
                    if (!isAdded || view == null) return@runOnUiThread
                    mBind.empty.tvEmpty.text = R.string.sm_unlock_empty.getString()
                    mBind.empty.ivEmpty.setImageResource(R.drawable.ic_empty_unlock)
                    mBind.rvMyCollection.show(bean.isNotEmpty())
                    mBind.empty.root.show(bean.isEmpty())
                    adapter.sumbitData(bean)
                }
            }

            override fun onError(errorMessage: String?) {
                activity?.runOnUiThread {
                    if (!isAdded || view == null) return@runOnUiThread
                    mBind.empty.tvEmpty.text = R.string.sm_unlock_empty.getString()
                    mBind.empty.ivEmpty.setImageResource(R.drawable.ic_empty_unlock)
                    mBind.rvMyCollection.show(false)
                    mBind.empty.root.show()
                    adapter.sumbitData(arrayListOf())
                }
            }

        })
    }

    /**
     * Returns an empty name when the host activity is not SMVipTabAc.
     */
    fun getPageName(): String {
        return (requireActivity() as? SMVipTabAc)?.pageName ?: ""
    }

    override fun initView(savedInstanceState: Bundle?) {
        mBind.rvMyCollection.layoutManager = LinearLayoutManager(requireActivity())
        mBind.rvMyCollection.adapter = adapter
        // Position is reported 1-based, so the first row is sent as 1.
        adapter.setOnItemClickListener { adapter, view, data, position ->
            EventReportManager.getInstance().addEvent(
                "icon_game_click",
                getPageName(),
                "position" to (position + 1),
                "game_id" to data.gid,
                "section" to R.string.sm_game_buy.getString()
            )
            // Clears specialRecommend on the item itself before it is handed to openGame.
            data.specialRecommend = 0
            SmGameHelper.openGame(requireActivity(), data, getPageName())
        }

        exposureTracker.bindLifecycle(this)
        exposureTracker.trackRecyclerView(
            recyclerView = mBind.rvMyCollection,
            positionCallback = { position ->
                runCatching {
                    // Wrapped in runCatching, so an exposure at an index outside adapter.data is
                    // dropped instead of throwing.
                    EventReportManager.getInstance().addEvent(
                        "icon_game_impression",
                        getPageName(),
                        "position" to (position + 1),
                        "game_id" to adapter.getData()[position].gid,
                        "section" to R.string.sm_game_buy.getString()
                    )
                }
            },
        )

    }

    /**
     * Refetches every time the fragment resumes, not only once at creation.
     */
    override fun onResume() {
        super.onResume()
        getData()
    }

}
