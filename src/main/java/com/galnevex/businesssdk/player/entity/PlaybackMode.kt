package com.galnevex.businesssdk.player.entity

/** How the player moves on when a track ends. */
enum class PlaybackMode {
    /** In list order, stopping after the last. */
    NORMAL,
    /** The same track again. */
    SINGLE_REPEAT,
    /** In reverse list order. */
    REVERSE,
    /** A random other track. */
    SHUFFLE,
    /** In list order, then the list completes. */
    LIST_COMPLETE
}
