/*
 * Maps a JSON template block, renaming snake_case keys through SerializedName and holding a nested
 * list of TemplateCard. Extension predicates classify a template by its style string or a card by
 * its title. Each check is an exact, case-sensitive comparison, so a null style or title matches
 * none of them.
 */
package com.galnevex.businesssdk.network.bean

import com.google.gson.annotations.SerializedName

data class Template(
    val id: Int,
    val title: String?,
    val style: String?,
    val img: String?,
    @SerializedName("ok_img") val okImg: String?,
    @SerializedName("jump_type") val jumpType: String?,
    @SerializedName("jump_value") val jumpValue: String?,
    val description: String?,
    @SerializedName("card_blocks") val cards: List<TemplateCard>?) {
    override fun toString(): String {
        return ("Template(id=" + this.id + ", title=" + this.title + ", style=" + this.style +
            ", img=" + this.img + ", okImg=" + this.okImg + ", jumpType=" + this.jumpType +
            ", jumpValue=" + this.jumpValue + ", description=" + this.description +
            ", cards=" + this.cards + ')')
    }
}


/**
 * Returns true only when both jumpValue and jumpType are non-null and non-empty; either one null
 * or empty gives false.
 */
fun Template.isShowMore() = !jumpValue.isNullOrEmpty() && !jumpType.isNullOrEmpty()

/**
 * 功能入口
 */
fun Template.isFunctionStyle() = style == "icon"

/**
 * feeds流
 */
fun Template.isFeedStyle() = style == "p_feed"


/**
 * 影片详情 猜你喜欢
 */
fun Template.isPlayRecommendStyle() = style == "p_play_screen"

/**
 * ip模块
 */
fun Template.isIPStyle() = style == "p_ip"

/**
 * 1r3c banner模块
 */
fun Template.is1r3cStyle() = style == "p_1r_3c"

/**
 * 2r3c banner模块
 */
fun Template.is2r3cStyle() = style == "p_2r_3c"

/**
 * rank模块
 */
fun Template.isRankStyle() = (style == "top" || style == "p_rank")

/**
 * 点赞模块
 */
fun Template.isLikeStyle() = (style == "p_like")

/**
 * bannner模块
 */
fun Template.isBannerStyle() = (style == "banner")

/**
 * 作者模块
 */
fun Template.isAuthorStyle() = (style == "p_author")

/**
 * Matches the whole title exactly against a fixed string, so a null title or any extra text gives
 * false.
 */
fun TemplateCard.isTodayHot()= (title == ("今日热点"))


fun TemplateCard.isPlayHistory()  = (title == "最近播放")
