/*
 * Keeps one process-wide set of playlist error listeners and passes each event on to all of them.
 * Adding and removing lock the set. Each notify call copies the set under that same lock and then
 * calls the listeners outside it, so a listener may add or remove itself during delivery without
 * upsetting the loop. An exception thrown by one listener is caught, so the remaining listeners
 * still receive the event.
 */
package com.galnevex.businesssdk.player.util

object AlbumPlayerErrorCallbackManager {
	
	/**
	 * Because this is a set, a listener registered twice still gets each event only once.
	 */
	private val callbacks = mutableSetOf<AlbumPlayerErrorCallback>()
	
	/**
	 * 添加播放错误回调监听
	 */
	fun addCallback(callback: AlbumPlayerErrorCallback) {
		synchronized(callbacks) {
			callbacks.add(callback)
		}
	}
	
	/**
	 * 移除播放错误回调监听
	 */
	fun removeCallback(callback: AlbumPlayerErrorCallback) {
		synchronized(callbacks) {
			callbacks.remove(callback)
		}
	}
	
	/**
	 * 通知所有回调 - 播放列表为空
	 */
	fun notifyPlaylistEmpty(albumId: String, errorMessage: String, errorCode: Int) {
		val allCallbacks = synchronized(callbacks) { callbacks.toList() }
		allCallbacks.forEach { callback ->
			try {
				callback.onPlaylistEmpty(albumId, errorMessage, errorCode)
			} catch (e: Exception) {
				// 忽略单个回调的异常，避免影响其他回调
			}
		}
	}
	
	/**
	 * 通知所有回调 - 播放列表处理出错
	 */
	fun notifyPlaylistError(
		albumId: String,
		errorMessage: String,
		errorCode: Int,
		throwable: Throwable? = null
	) {
		val allCallbacks = synchronized(callbacks) { callbacks.toList() }
		allCallbacks.forEach { callback ->
			try {
				callback.onPlaylistError(albumId, errorMessage, errorCode, throwable)
			} catch (e: Exception) {
				// 忽略单个回调的异常，避免影响其他回调
			}
		}
	}
}
