package com.galnevex.businesssdk.network.bean.album

import com.google.gson.annotations.SerializedName
import com.galnevex.businesssdk.network.bean.Announcer

/**
 * 批量获取的专辑信息 (专辑主体数据)
 */
data class BatchAlbumInfo(
    @SerializedName("id") val id: Long = 0,
    @SerializedName("album_title") val albumTitle: String = "",
    @SerializedName("album_intro") val albumIntro: String = "",
    @SerializedName("short_intro") val shortIntro: String = "",
    @SerializedName("short_rich_intro") val shortRichIntro: String = "",
    @SerializedName("free_track_count") val freeTrackCount: Int = 0,
    @SerializedName("include_track_count") val includeTrackCount: Int = 0,
    @SerializedName("estimated_track_count") val estimatedTrackCount: Int = 0,
    @SerializedName("play_count") val playCount: Long = 0,
    @SerializedName("subscribe_count") val subscribeCount: Long = 0,
    @SerializedName("share_count") val shareCount: Long = 0,
    @SerializedName("favorite_count") val favoriteCount: Long = 0,
    @SerializedName("announcer") val announcer: Announcer? = null,
    
    // 价格详情
    @SerializedName("price_type_info") val priceTypeInfo: List<BatchPriceTypeInfo> = emptyList(),
    @SerializedName("price_type_detail") val priceTypeDetail: String = "",
    @SerializedName("composed_price_type") val composedPriceType: Int = 0,
    
    // 图片相关
    @SerializedName("cover_url") val coverUrl: String = "",
    @SerializedName("cover_url_small") val coverUrlSmall: String = "",
    @SerializedName("cover_url_middle") val coverUrlMiddle: String = "",
    @SerializedName("cover_url_large") val coverUrlLarge: String = "",
    
    // 状态标记
    @SerializedName("is_free_listen") val isFreeListener: Boolean = false,
    @SerializedName("is_paid") val isPaid: Boolean = false,
    @SerializedName("is_vipfree") val isVipFree: Boolean = false,
    @SerializedName("is_vip_exclusive") val isVipExclusive: Boolean = false,
    @SerializedName("is_child_vipfree") val isChildVipFree: Boolean = false,
    @SerializedName("is_child_vipexclusive") val isChildVipExclusive: Boolean = false,
    @SerializedName("is_finished") val isFinished: Int = 0,
    @SerializedName("has_sample") val hasSample: Boolean = false,
    @SerializedName("can_download") val canDownload: Boolean = false,
    
    // 分类及标签
    @SerializedName("category_id") val categoryId: Long = 0,
    @SerializedName("quality_score") val qualityScore: String = "",
    @SerializedName("quality_tags") val qualityTags: String = "",
    @SerializedName("album_tags") val albumTags: String = "",
    @SerializedName("kind") val kind: String = "",
    
    // 营销与推荐文案
    @SerializedName("recommend_reason") val recommendReason: String = "",
    @SerializedName("sale_intro") val saleIntro: String = "",
    @SerializedName("selling_point") val sellingPoint: String = "",
    
    @SerializedName("free_to_paid_flag") val freeToPaidFlag: Int = 0,
    @SerializedName("is_gradient_activity") val isGradientActivity: Boolean = false,
    @SerializedName("is_activity") val isActivity: Boolean = false,
    @SerializedName("tracks_natural_ordered") val tracksNaturalOrdered: Boolean = true,
    
    @SerializedName("free_track_ids") val freeTrackIds: String = "",
    @SerializedName("created_at") val createdAt: Long = 0,
    @SerializedName("updated_at") val updatedAt: Long = 0,
    
    // 最近更新的声音
    @SerializedName("last_uptrack") val lastUptrack: LastUptrack? = null
)
