/*
 * Binds each game entry to a list row showing its name, description, optional corner mark,
 * background logo, play count and rank. The first three rows show a rank icon from positionRes;
 * every later row hides the icon and shows its 1-based rank as text instead.
 */
package com.brinotor.smlibrary.browser.lib.ada

import android.view.View
import com.bumptech.glide.Glide
import com.brinotor.smlibrary.R
import com.brinotor.smlibrary.adapter.SmHomeGameNewListAda
import com.brinotor.smlibrary.browser.lib.utils.getString
import com.brinotor.smlibrary.browser.lib.utils.loadUrl
import com.brinotor.smlibrary.browser.lib.utils.show
import com.brinotor.smlibrary.databinding.ItemSubGameListNewBinding
import com.brinotor.smlibrary.entity.SMGameInfo

/**
 * 游戏列表适配器
 */
class SubGameListAda : BaseQuickAdapter<SMGameInfo, ItemSubGameListNewBinding>() {
    //前三名的位置图标
    private val positionRes = listOf(
        R.drawable.ic_sm_sub_game_1,
        R.drawable.ic_sm_sub_game_2,
        R.drawable.ic_sm_sub_game_3
    )

    override fun convert(
        holder: BaseViewHolder<ItemSubGameListNewBinding>,
        view: View,
        item: SMGameInfo,
        position: Int
    ) {
        holder.viewBinding.tvGameName.text = item.gname
        holder.viewBinding.tvGameDesc.text = item.title
        Glide.with(holder.viewBinding.ivLogo)
        // The mark is shown only when angleMark is non-null, still non-empty after trimming
        // characters up to the space character, and not the literal text "null".
        val isShowMark = item.angleMark?.trim { it <= ' ' }?.isNotEmpty() == true && "null" != item.angleMark
        holder.viewBinding.ivMark.visibility = if (isShowMark) View.VISIBLE else View.GONE
        holder.viewBinding.ivMark.loadUrl(item.angleMark, false, false)
        holder.viewBinding.ivLogo.loadUrl(item.background)
        // The play count and the localized "have played" text are joined with a space before being
        // passed to the shared helper.
        holder.viewBinding.tvPlayNum.text =
            SmHomeGameNewListAda.setColorForNumbers("${item.playNum} ${getString(R.string.sm_people_have_played)}")
        holder.viewBinding.tvStart.text = getString(R.string.sm_guide_in)
        holder.viewBinding.ivPosition.show(position <= 2)
        holder.viewBinding.ivPosition.setImageResource(
            try {
                // Positions 0 to 2 pick the matching icon; a larger position throws and falls back
                // to index 2, but the icon is hidden for those rows anyway.
                positionRes[position]
            } catch (e: Exception) {
                positionRes[2]
            }
        )
        holder.viewBinding.tvPosition.show(position > 2)
        // The rank is 1-based, so position 3 shows "4".
        holder.viewBinding.tvPosition.text = "${position + 1}"
    }
}
