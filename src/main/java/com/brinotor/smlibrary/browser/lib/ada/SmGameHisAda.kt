/*
 * Binds browse-history records to rows. The icon loads through Glide with the shared request
 * listener and two scale types, and the corner mark loads through loadUrl. Name and title follow,
 * then a play-count line whose digit runs are colored.
 */
package com.brinotor.smlibrary.browser.lib.ada

import android.annotation.SuppressLint
import android.graphics.Color
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.brinotor.smlibrary.R
import com.brinotor.smlibrary.browser.lib.bean.BrowseGameRecord
import com.brinotor.smlibrary.browser.lib.utils.getString
import com.brinotor.smlibrary.browser.lib.utils.loadUrl
import com.brinotor.smlibrary.databinding.ItemGameHisViewBinding
import com.brinotor.smlibrary.utils.SGlideRequestListener
import java.util.regex.Matcher
import java.util.regex.Pattern

class SmGameHisAda : BaseQuickAdapter<BrowseGameRecord, ItemGameHisViewBinding>() {
    @SuppressLint("SetTextI18n")
    override fun convert(
        holder: BaseViewHolder<ItemGameHisViewBinding>,
        view: View,
        item: BrowseGameRecord,
        position: Int
    ) {
        // RESOURCE disk caching stores the decoded, transformed icon rather than the source file,
        // so later loads skip decoding.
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
        holder.viewBinding.ivMark.loadUrl(item.angleMark)
        holder.viewBinding.tvTitle.text = item.gameName
        holder.viewBinding.tvDesc.text = item.title
        // For playNum 1500 the text starts with "1500 ", and the span below covers indices 0 up to
        // 4.
        val text = "${item.playNum} " + getString(R.string.sm_people_have_played)
        holder.viewBinding.tvTag.text = setColorForNumbers(text)
    }

    /**
     * Divides by 10000 only above that value: 10001 gives "1 " plus the hot string, while 10000
     * gives "10000".
     */
    private fun getHotString(count: Int): String {
        return if (count > 10000) {
            "${count / 10000} ${getString(R.string.sm_hot_num_desc)}"
        } else {
            count.toString()
        }
    }

    /**
     * Each find resumes after the previous match, so "12 of 345" gets two spans, 0 to 2 and 6 to
     * 9.
     */
    private fun setColorForNumbers(text: String): SpannableString {
        val spannableString = SpannableString(text)

        // Regular expression to find numbers
        val pattern = Pattern.compile("\\d+")
        val matcher: Matcher = pattern.matcher(text)

        // Set the color of the numbers to #FC8A14
        while (matcher.find()) {
            val start = matcher.start()
            val end = matcher.end()
            // Each match needs a new span object, because reusing one would move it to the last
            // range found.
            spannableString.setSpan(
                ForegroundColorSpan(Color.parseColor("#FC8A14")),
                start,
                end,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }

        return spannableString
    }
}
