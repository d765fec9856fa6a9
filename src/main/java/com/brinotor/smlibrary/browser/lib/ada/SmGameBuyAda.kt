/*
 * Binds game entries to rows. The background and corner mark load through loadUrl, alongside the
 * name and title. The play-count line has its digits colored by a local span routine.
 */
package com.brinotor.smlibrary.browser.lib.ada

import android.annotation.SuppressLint
import android.graphics.Color
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.View
import com.brinotor.smlibrary.browser.lib.utils.getString
import com.brinotor.smlibrary.browser.lib.utils.loadUrl
import com.brinotor.smlibrary.R
import com.brinotor.smlibrary.databinding.ItemGameHisViewBinding
import com.brinotor.smlibrary.entity.SMGameInfo
import java.util.regex.Matcher
import java.util.regex.Pattern

class SmGameBuyAda : BaseQuickAdapter<SMGameInfo, ItemGameHisViewBinding>() {
    @SuppressLint("SetTextI18n")
    override fun convert(
        holder: BaseViewHolder<ItemGameHisViewBinding>,
        view: View,
        item: SMGameInfo,
        position: Int
    ) {

        holder.viewBinding.ivLogo.loadUrl(item.background)
        holder.viewBinding.tvTitle.text = item.gname
        holder.viewBinding.tvDesc.text = item.title
        holder.viewBinding.ivMark.loadUrl(item.angleMark)
        // Every digit run in this text is colored, so digits inside the localized string would be
        // colored too.
        val text = "${item.playNum} " + getString(R.string.sm_people_have_played)
        holder.viewBinding.tvTag.text = setColorForNumbers(text)
    }

    /**
     * Same threshold rule: 9999 stays "9999", and 123456 becomes "12 " plus the hot string.
     */
    private fun getHotString(count: Int): String {
        return if (count > 10000) {
            "${count / 10000} ${getString(R.string.sm_hot_num_desc)}"
        } else {
            count.toString()
        }
    }

    /**
     * Returns a SpannableString with a foreground color span over each maximal run of digits. Text
     * without digits comes back unstyled.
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
            // A fresh span is needed per match, because setting one span object again moves it
            // instead of adding a range. EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge
            // outside the span.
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
