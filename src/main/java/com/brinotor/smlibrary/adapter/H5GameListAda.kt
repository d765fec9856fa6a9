/*
 * Fills one row of an outer list from a list of game-tag groups, where index 0 feeds the left
 * panel and index 1 feeds the right panel. Row position decides which side takes each of two
 * background, text-colour and icon sets, so neighbouring rows mirror each other. Each panel builds
 * its own HotListNewAdapter on every bind, starting with an empty list and then filling it with
 * the tag's games. Tapping a panel title opens that tag's sub-list through SMGameClient, and
 * tapping a game opens it in a web activity.
 */
package com.brinotor.smlibrary.adapter

import android.app.Activity
import android.graphics.Color
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.brinotor.smlibrary.R
import com.brinotor.smlibrary.browser.lib.ada.BaseQuickAdapter
import com.brinotor.smlibrary.browser.lib.ada.BaseViewHolder
import com.brinotor.smlibrary.browser.lib.utils.isChina
import com.brinotor.smlibrary.browser.lib.utils.onClick
import com.brinotor.smlibrary.browser.lib.utils.show
import com.brinotor.smlibrary.databinding.ItemH5GameNewBinding
import com.brinotor.smlibrary.entity.SMGameInfo
import com.brinotor.smlibrary.entity.SMGameListParent
import com.brinotor.smlibrary.utils.SMGameClient

class H5GameListAda(val activity: Activity) :
    BaseQuickAdapter<MutableList<out SMGameListParent?>, ItemH5GameNewBinding>() {
    override fun convert(
        holder: BaseViewHolder<ItemH5GameNewBinding>,
        view: View,
        item: MutableList<out SMGameListParent?>,
        position: Int
    ) {
        // Both "more" labels choose their text from isChina() on every bind, so they follow its
        // current result rather than a cached value.
        holder.viewBinding.tvLeisureMore.text = if (isChina()) "更多" else "More"
        holder.viewBinding.tvDanceMore.text = if (isChina()) "更多" else "More"

        // Holds 0 for even rows and 1 for odd rows; every swap below keys off this value being 0.
        val posIsOdd = position % 2
        // For example, position 0 gives the left panel ic_left_tag_bg and the right panel
        // ic_right_tag_bg, while position 1 gives the reverse.
        val posDrawableLeft = if (posIsOdd == 0) R.drawable.ic_left_tag_bg else R.drawable.ic_right_tag_bg
        val posDrawableRight = if (posIsOdd == 0) R.drawable.ic_right_tag_bg else R.drawable.ic_left_tag_bg

        val colorLeft = Color.parseColor(if (posIsOdd == 0) "#14B2FC" else "#FC5614")
        // The condition is inverted against colorLeft, so the two panels always get different
        // colours, and the pair swaps between even and odd rows.
        val colorRight = Color.parseColor(if (posIsOdd != 0) "#14B2FC" else "#FC5614")

        val moreDrawableLeft = if (posIsOdd == 0) R.drawable.ic_sm_blue_more else R.drawable.ic_sm_red_more
        val moreDrawableRight = if (posIsOdd == 0) R.drawable.ic_sm_red_more else R.drawable.ic_sm_blue_more

        holder.viewBinding.tvLeisureMore.setTextColor(colorLeft)
        holder.viewBinding.tvDanceMore.setTextColor(colorRight)

        holder.viewBinding.ivLeisureMore.setImageResource(moreDrawableLeft)
        holder.viewBinding.ivDanceMore.setImageResource(moreDrawableRight)

        holder.viewBinding.llLeisureContainer.setBackgroundResource(posDrawableLeft)
        holder.viewBinding.llGameRight.setBackgroundResource(posDrawableRight)

        var tagLeisure: SMGameListParent? = null

        try {
            // If the list is empty, get(0) throws and the empty catch leaves the value null, which
            // hides the left container instead of crashing the bind.
            tagLeisure = item.get(0) // 显示休闲游戏
        } catch (e: Exception) {
        }
        // Visibility is set on every bind, so a recycled row that showed a panel before is hidden
        // when this row has no group for it.
        holder.viewBinding.llLeisureContainer.show(tagLeisure != null)
        if (tagLeisure != null) {
            holder.viewBinding.tvLeisureName.text = tagLeisure.tagName

            holder.viewBinding.rlLeisureTitle.onClick {
                SMGameClient.getInstance().startGameListSub(tagLeisure, activity, true)
            }

            val mutableListOf = mutableListOf<SMGameInfo>()

            // A new adapter is created each time the row binds; the empty list passed in is
            // replaced by the tag's games via setData.
            val adapter0 = HotListNewAdapter(activity, mutableListOf, object : HotListNewAdapter.IGameListItemClick {
                override fun itemClick(info: SMGameInfo?) {
                    SMGameClient.getInstance().startWebActivity(info?.fullResourceUrl, activity, true, info?.gid, info?.gameEntrySource)
                }
            }, 0)
            // Nested list inside the outer list, so it does not scroll by itself
            holder.viewBinding.rvLeisureList.layoutManager = object : LinearLayoutManager(activity) {
                override fun canScrollVertically(): Boolean = false
            }
            holder.viewBinding.rvLeisureList.adapter = adapter0
            adapter0.setData(tagLeisure.gameList)
        }

        var tagDance: SMGameListParent? = null

        try {
            // Same pattern as the left panel: a list with fewer than two entries, or a null at
            // index 1, hides the right panel.
            tagDance = item.get(1)
        } catch (e: Exception) {
        }
        holder.viewBinding.llGameRight.show(tagDance != null)
        if (tagDance != null) {
            holder.viewBinding.tvDanceName.text = tagDance.tagName

            holder.viewBinding.rlDanceTitle.onClick {
                SMGameClient.getInstance().startGameListSub(tagDance, activity, true)
            }

            val mutableListOf = mutableListOf<SMGameInfo>()

            val adapter1 = HotListNewAdapter(activity, mutableListOf, object : HotListNewAdapter.IGameListItemClick {
                override fun itemClick(info: SMGameInfo?) {
                    SMGameClient.getInstance().startWebActivity(info?.fullResourceUrl, activity, true, info?.gid, info?.gameEntrySource)
                }
            }, 0)
            // As with the left list, vertical scrolling is turned off so the outer list handles
            // the scrolling.
            holder.viewBinding.rvGameList.layoutManager = object : LinearLayoutManager(activity) {
                override fun canScrollVertically(): Boolean = false
            }
            holder.viewBinding.rvGameList.adapter = adapter1

            adapter1.setData(tagDance.gameList)
        }
    }
}
