/*
 * Defines a fixed set of tip pop-ups, each with an id, a title text, a detail text, an image
 * resource and a flag key, and finds one by flag or by id. The texts are read through getString
 * once, when the companion object is first used, so later resource changes are not reflected. A
 * lookup always returns an entry and falls back to SIMULTANEOUS when nothing matches.
 */
package com.android.mltcode.paycertificationapi

import com.telnevio.smartv3.R
import com.telnevio.smartv3.util.getString

data class TipPopDto(
    val id: Int = 0,
    val tip: String = "",
    val tipDetail: String = "",
    val img: Int = 0,
    val flag: String = ""
) {
    companion object {
        val BINAURAL = TipPopDto(
            id = 1,
            tip = getString(R.string.binaural_tip_1),
            tipDetail = getString(R.string.binaural_tip_2),
            img = R.drawable.ic_binaural_tip,
            flag = "HIDE_BINAURAL_TIP_STATUS"
        )

        val SIMULTANEOUS = TipPopDto(
            id = 2,
            tip = getString(R.string.simultaneous_tip_1),
            tipDetail = getString(R.string.simultaneous_tip_2),
            img = R.drawable.ic_simultan_tip,
            flag = "HIDE_SIMULTANEOUS_TIP_STATUS"
        )

        val LIVE_RECORD = TipPopDto(
            id = 3,
            tip = getString(R.string.live_record_tip_1),
            tipDetail = getString(R.string.dialogue_tip_2),
            img = R.drawable.ic_live_record_tip,
            flag = "HIDE_LIVE_RECORD_TIP_STATUS"
        )

        val DIALOGUE = TipPopDto(
            id = 4,
            tip = getString(R.string.dialogue_tip_1),
            tipDetail = getString(R.string.dialogue_tip_2),
            img = R.drawable.ic_dialogue_tip,
            flag = "HIDE_DIALOGUE_TIP_STATUS"
        )

        val CALL_TRANSLATION = TipPopDto(
            id = 5,
            tip = getString(R.string.call_translate_tip_1),
            tipDetail = getString(R.string.call_translate_tip_2),
            img = R.drawable.ic_call_translate_tip,
            flag = "HIDE_CALL_TRANSLATION_STATUS"
        )

        /**
         * The list order decides which entry firstOrNull returns. Every id and flag listed here is
         * different, so each lookup has at most one match.
         */
        val all: List<TipPopDto> = listOf(
            BINAURAL,
            SIMULTANEOUS,
            LIVE_RECORD,
            DIALOGUE,
            CALL_TRANSLATION
        )

        /**
         * For example, findByFlag("HIDE_DIALOGUE_TIP_STATUS") returns DIALOGUE. An empty or
         * unknown flag returns SIMULTANEOUS, never null.
         */
        fun findByFlag(findFlag: String): TipPopDto =
            all.firstOrNull { it.flag == findFlag } ?: SIMULTANEOUS

        /**
         * For example, findById(3) returns LIVE_RECORD, while 0 or 6 falls back to SIMULTANEOUS.
         */
        fun findById(id: Int): TipPopDto =
            all.firstOrNull { it.id == id } ?: SIMULTANEOUS
    }
}
