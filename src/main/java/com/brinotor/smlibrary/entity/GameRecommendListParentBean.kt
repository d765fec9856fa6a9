/*
 * Pairs a recommended-games page with its module name and tag id.
 */
package com.brinotor.smlibrary.entity

data class GameRecommendListParentBean(
    val dataPage: GameRecommendListBean = GameRecommendListBean(),
    val moduleName: String = "",
    val tagId: Int = 0
)
