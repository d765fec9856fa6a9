/*
 * Declares the two listener events for album playlist failures: an empty playlist, and an error
 * while processing it.
 */
package com.galnevex.businesssdk.player.util

interface AlbumPlayerErrorCallback {
	/**
	 * 播放列表为空
	 */
	fun onPlaylistEmpty(albumId: String, errorMessage: String, errorCode: Int)
	
	/**
	 * 播放列表处理出错
	 */
	fun onPlaylistError(albumId: String, errorMessage: String, errorCode: Int, throwable: Throwable? = null)
}
