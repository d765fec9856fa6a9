package com.android.mltcode.paycertificationapi

/** A song of the music picker: the fields `MusicResult` copies. */
data class Music(
    val musicId: Long = 0,
    val title: String? = null,
    val album: String? = null,
    val duration: Int = 0,
    val size: Long = 0,
    val artist: String? = null,
    val url: String? = null,
    val coverUrl: String? = null,
    val local: Int = 0,
    val download: Int = 0,
    val author: String? = null,
    val position: Int = 0,
    val uri: String? = null,
)
