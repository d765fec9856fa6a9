/*
 * Binds hot-search rows: title, a line with searchTag and playNum, a Glide thumbnail and a rank
 * number colored for the top three rows.
 */
package com.brinotor.smlibrary.browser.lib.ada

import android.view.View
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.brinotor.smlibrary.R
import com.brinotor.smlibrary.browser.lib.bean.HotGameListBean
import com.brinotor.smlibrary.databinding.HotListItemBinding

/**
 * description: 热门搜索
 */
class HotListAda : BaseQuickAdapter<HotGameListBean, HotListItemBinding>() {
    override fun convert(
        holder: BaseViewHolder<HotListItemBinding>,
        view: View,
        item: HotGameListBean,
        position: Int
    ) {
        holder.viewBinding.tvTitle.text = item.gname
        holder.viewBinding.tvContent.text = "标签：${item.searchTag}      热度：${item.playNum}"
        // The rank is the 1-based adapter position, so position 0 shows "1".
        holder.viewBinding.tvRank.text = (holder.bindingAdapterPosition + 1).toString()
        // RESOURCE caches only the decoded, transformed image on disk, not the source download.
        Glide.with(view.context)
            .load(item.thumbnail)
            .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
            .into(holder.viewBinding.ivPhoto)
        // The color is set on every bind, including the else branch. This way a recycled row that
        // showed a top-three rank gets the default color back.
        holder.viewBinding.tvRank.setTextColor(
            when (holder.bindingAdapterPosition) {
                0 -> ContextCompat.getColor(view.context, R.color.color_fd624d)
                1 -> ContextCompat.getColor(view.context, R.color.color_fda44d)
                2 -> ContextCompat.getColor(view.context, R.color.color_fdcd4d)
                else -> {
                    ContextCompat.getColor(view.context, R.color.color_363636)
                }
            }
        )
    }
}
