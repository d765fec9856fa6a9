/*
 * Holds one page of recommended games and their total count.
 */
package com.brinotor.smlibrary.entity

data class GameRecommendListBean(
    val lists: List<SMGameInfo> = arrayListOf(),
    val totals: Int = 0
)
