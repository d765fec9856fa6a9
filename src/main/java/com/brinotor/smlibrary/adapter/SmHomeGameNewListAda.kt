/*
 * Binds one game entry into a home-list card showing its name, title, corner mark, background
 * image, play count and a start label. The play-count line joins the number with a string
 * resource, then passes through setColorForNumbers. That function colours every run of digits in
 * the text with one fixed colour.
 */
package com.brinotor.smlibrary.adapter

import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.View
import com.brinotor.smlibrary.R
import com.brinotor.smlibrary.browser.lib.ada.BaseQuickAdapter
import com.brinotor.smlibrary.browser.lib.ada.BaseViewHolder
import com.brinotor.smlibrary.browser.lib.utils.getString
import com.brinotor.smlibrary.browser.lib.utils.loadUrl
import com.brinotor.smlibrary.databinding.ItemHomeGameListNewBinding
import com.brinotor.smlibrary.entity.SMGameInfo
import java.util.regex.Pattern

class SmHomeGameNewListAda :
    BaseQuickAdapter<SMGameInfo, ItemHomeGameListNewBinding>() {

    override fun convert(
        holder: BaseViewHolder<ItemHomeGameListNewBinding>,
        view: View,
        item: SMGameInfo,
        position: Int
    ) {
        holder.viewBinding.tvGameName.text = item.gname
        holder.viewBinding.tvGameDesc.text = item.title
        // The mark is hidden when angleMark is null, contains only whitespace or control
        // characters (trimmed as chars <= ' '), or is the literal text "null".
        holder.viewBinding.ivMark.visibility = if (item.angleMark == null || item.angleMark.trim { it <= ' ' }.isEmpty() || "null" == item.angleMark) View.GONE else View.VISIBLE
        // The load still runs when the mark is hidden, because only visibility depends on the
        // check above.
        holder.viewBinding.ivMark.loadUrl(item.angleMark, false, false)

        holder.viewBinding.ivLogo.loadUrl(item.background)

        // For example, a playNum of 128 gives text starting with "128 ", and the digits at indices
        // 0 to 3 are coloured.
        val num = "${item.playNum} ${getString(R.string.sm_people_have_played)}"
        holder.viewBinding.tvPlayNum.text = setColorForNumbers(num)
        holder.viewBinding.tvStart.text = R.string.sm_guide_in.getString()
    }

    /**
     * setColorForNumbers is static so other adapters can call it without an instance.
     */
    companion object {
        // 正则表达式匹配数字
        fun setColorForNumbers(text: String): SpannableString {
            val spannableString = SpannableString(text)
            // The pattern matches maximal runs of digits, so "1,200" produces two separate spans,
            // and any digits inside the resource string are coloured as well.
            val pattern = Pattern.compile("\\d+")
            val matcher = pattern.matcher(text)

            // 循环遍历所有匹配到的数字
            while (matcher.find()) {
                // 将数字部分的前景色设为橙黄色
                spannableString.setSpan(
                    ForegroundColorSpan(Color.parseColor("#FC8A14")),
                    matcher.start(), // 数字的起始位置
                    matcher.end(),   // 数字的结束位置
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }

            // Text without any digits comes back unchanged, with no spans.
            return spannableString
        }
    }
}
