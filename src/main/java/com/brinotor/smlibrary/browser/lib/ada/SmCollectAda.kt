/*
 * Binds saved game records to rows: the icon through Glide with a request listener, name, title, a
 * fixed start label and a play-count line. That line is passed through
 * SmHomeGameNewListAda.setColorForNumbers.
 */
package com.brinotor.smlibrary.browser.lib.ada

import android.annotation.SuppressLint
import android.view.View
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.brinotor.smlibrary.R
import com.brinotor.smlibrary.adapter.SmHomeGameNewListAda
import com.brinotor.smlibrary.browser.lib.bean.BrowseGameRecord
import com.brinotor.smlibrary.browser.lib.utils.getString
import com.brinotor.smlibrary.databinding.ItemCollectViewBinding
import com.brinotor.smlibrary.utils.SGlideRequestListener

class SmCollectAda : BaseQuickAdapter<BrowseGameRecord, ItemCollectViewBinding>() {
    @SuppressLint("SetTextI18n")
    override fun convert(
        holder: BaseViewHolder<ItemCollectViewBinding>,
        view: View,
        item: BrowseGameRecord,
        position: Int
    ) {
        // The listener gets the same ImageView and two scale types, CENTER_CROP as initial and
        // CENTER_INSIDE as final. RESOURCE caches only the transformed image.
        Glide.with(view.context)
            .load(item.gameIconUrl)
            .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
            .listener(
                SGlideRequestListener(
                    holder.viewBinding.ivLogo, finalImageScalType = ImageView.ScaleType.CENTER_INSIDE,
                    initalImageScalType = ImageView.ScaleType.CENTER_CROP
                )
            )
            .into(holder.viewBinding.ivLogo)
        holder.viewBinding.tvTitle.text = item.gameName
        holder.viewBinding.tvStart.text = getString(R.string.sm_start_web_game)
        holder.viewBinding.tvDesc.text = item.title
        // The count comes first, then a space and the localized string.
        val text = "${item.playNum} " + getString(R.string.sm_people_have_played)
        holder.viewBinding.tvTag.text = SmHomeGameNewListAda.setColorForNumbers(text)
    }

    /**
     * Integer division drops the remainder: 25000 gives "2 " plus the hot string. Exactly 10000
     * stays "10000" because the test is strictly greater.
     */
    private fun getHotString(count: Int): String {
        return if (count > 10000) {
            "${count / 10000} ${getString(R.string.sm_hot_num_desc)}"
        } else {
            count.toString()
        }
    }
}
