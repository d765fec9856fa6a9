package com.galnevex.businesssdk.network.bean.track

/** The tracks answered for a list of ids. */
data class SceneTrack(val tracks: List<Track> = emptyList())
