/*
 * Maps sleep-timer choices to integer codes and back, and sorts each choice into a time-based or
 * episode-based kind with its minute or episode count.
 */
package com.galnevex.businesssdk.player.entity

enum class PlayerSleepStyle(val value: Int) {
    FIFTEEN_MINS(0),
    THIRTY_MINS(1),
    SIXTY_MINS(2),
    NINETY_MINS(3),
    CUSTOM_MINS(4),
    ONE_EPISODE(5),
    TWO_EPISODE(6),
    THREE_EPISODE(7),
    FIVE_EPISODE(8),
    NONE(9);

    companion object {
        /**
         * Any code with no matching entry, such as 42, falls back to NONE rather than throwing.
         */
        fun fromValue(value: Int): PlayerSleepStyle {
            return entries.find { it.value == value } ?: NONE
        }
        
        /**
         * CUSTOM_MINS and NONE both give 0 here, even though isTimeStyle counts CUSTOM_MINS as a
         * time style.
         */
        fun getMinutes(style: PlayerSleepStyle): Int {
            return when (style) {
                FIFTEEN_MINS -> 15
                THIRTY_MINS -> 30
                SIXTY_MINS -> 60
                NINETY_MINS -> 90
                else -> 0
            }
        }
        
        fun getEpisodes(style: PlayerSleepStyle): Int {
            return when (style) {
                ONE_EPISODE -> 1
                TWO_EPISODE -> 2
                THREE_EPISODE -> 3
                FIVE_EPISODE -> 5
                else -> 0
            }
        }
        
        fun isEpisodeStyle(style: PlayerSleepStyle): Boolean {
            return style in listOf(ONE_EPISODE, TWO_EPISODE, THREE_EPISODE, FIVE_EPISODE)
        }
        
        fun isTimeStyle(style: PlayerSleepStyle): Boolean {
            return style in listOf(FIFTEEN_MINS, THIRTY_MINS, SIXTY_MINS, NINETY_MINS, CUSTOM_MINS)
        }
    }
}
