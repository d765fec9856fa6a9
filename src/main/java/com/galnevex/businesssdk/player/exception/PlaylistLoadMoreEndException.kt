package com.galnevex.businesssdk.player.exception

/** The album has no more pages to load. */
class PlaylistLoadMoreEndException : RuntimeException("no more tracks")
