/*
 * Loads the first page of an album's tracks, hands it to the shared player, and reports the
 * result. playAlbumInfo starts a query through queryAlbumTracks, whose map step runs
 * processPlaylist. That step builds the playlist, may replace the player's playlist, and returns
 * either a start index or an error code. The subscriber then skips the player to that index or
 * reports failure to the optional callback. Empty playlists are broadcast to
 * AlbumPlayerErrorCallbackManager listeners inside processPlaylist, while load failures are
 * broadcast after the caller's callback has run.
 */
package com.galnevex.businesssdk.player.util

import com.android.mltcode.paycertificationapi.ThrowableUtils
import com.galnevex.businesssdk.login.UserManager
import com.galnevex.businesssdk.network.bean.album.AlbumDetailData
import com.galnevex.businesssdk.network.bean.track.TrackPage
import com.galnevex.businesssdk.network.repository.TrackRepository
import com.galnevex.businesssdk.player.core.local.FxPlayerManager
import com.galnevex.businesssdk.player.entity.Playable
import com.galnevex.businesssdk.player.entity.PlaybackMode
import com.galnevex.businesssdk.player.entity.PlayerExtra
import com.galnevex.businesssdk.player.entity.PlaylistPage
import com.galnevex.businesssdk.utils.Logger
import io.reactivex.rxjava3.core.Single

object AlbumPlayerLoader {
	
	
	/**
	 * Returns (start index, null) when the page has tracks, or (-1, error code) when it has none.
	 * The player's playlist is changed only on the first path.
	 */
	internal  fun processPlaylist(
		data: AlbumDetailData,
		page: TrackPage,
		recordId: Long? = 0,
		listenPackageId:String=""
	): Pair<Int, Int?> {
		Logger.d("processPlaylist track size ="+page.tracks?.size)
		
		val album = data.album
		val tracksList = page.tracks
		val totalCount = page.count
		val totalPage = page.totalPage
		val currentPage = page.currentPage

		val player = FxPlayerManager.get()
		val albumId = album.albumId.toString()

		// 使用album.isPaid方法判断是否为收费内容
		val isFree = !album.isPaid
		// Both values depend only on album.isPaid: a free album gives pageTag 1 and trackType 1, a
		// paid one gives 2 and 6. pageTag is also part of the album tag compared below.
		val pageTag = if (isFree) 1 else 2
		val trackType = if (isFree) 1 else 6
		
		// 添加详细日志
		Logger.d("AlbumPlayerLoader", "分页信息: totalCount=$totalCount, totalPage=$totalPage, currentPage=$currentPage")

		// A zero count, a null track list or an empty track list all fall through to the error
		// branch.
		if (!totalCount.equals(0) && tracksList != null && tracksList.isNotEmpty()) {
			// 构建 PlaylistPage 对象
			val pageInfo =
				PlaylistPage(totalCount, totalPage).setStartPageIndex(currentPage).setEndPageIndex(currentPage)
					.setPageId(
						pageTag, albumId
					)

			Logger.d(
				"AlbumPlayerLoader",
				"设置完毕: 是否有下一页=${totalPage > currentPage}, playlistPage=$pageInfo"
			)

			// pageInfo covers only the one fetched page (start and end index are both currentPage)
			// and travels with the playlist as extra data.
			val playlistExtra = PlayerExtra(album, pageInfo, albumId, trackType.toByte())
			val playableList: List<Playable> = PlayableUtils.getPlaylistFromTracks(album, tracksList)
			// 标记 listenPackageId
			if (listenPackageId.isNotEmpty()) playableList.forEach { trackData->
				trackData.putExtraString("listenPackageId",listenPackageId)
			}

			// recordId 为 0 时从第一条开始播放
			val index = if (recordId != 0L) TrackUtils.getPositionByTrackId(tracksList, recordId!!) else 0
			
			// 检测播放的是否是同一个专辑，且音频在同一个位置
			// 如果 recordId 不为 0（指定音频），总是更新播放列表
			val shouldForceUpdate = !(recordId == 0L || (recordId != null && recordId == 0L))

			// 获取当前播放器的专辑标签
			val currentAlbumTag = player.currentAlbumTag

			// 检查是否需要更新播放列表
			val newAlbumTag = PlayerExtra.getTag(albumId, pageTag.toByte())
			// shouldForceUpdate is true for any recordId other than 0, so asking for a specific
			// track always reloads the playlist. With recordId 0, the playlist is replaced only
			// when the album tag built from albumId and pageTag differs from the player's current
			// one.
			if (shouldForceUpdate || newAlbumTag != currentAlbumTag) {
				// 需要更新播放列表：播放新专辑或指定音频
				Logger.d("AlbumPlayerLoader", "更新播放列表: shouldForceUpdate=$shouldForceUpdate, newAlbumTag=$newAlbumTag, currentAlbumTag=$currentAlbumTag")
				player.setPlaylist(playableList, playlistExtra)
				
				// 设置 PlaybackMode 为 NORMAL
				try {
					player.setPlaybackMode(com.galnevex.businesssdk.player.entity.PlaybackMode.NORMAL)
					Logger.d("AlbumPlayerLoader", "播放列表已加载，PlaybackMode设为NORMAL")
				} catch (e: Exception) {
					Logger.w("AlbumPlayerLoader", "设置PlaybackMode失败", e)
				}
			} else {
				// 同一专辑且未指定音频：仅在当前位置不为 0 时重新设置播放列表
				if (player.getCurrentPosition() != 0) {
					// Same album and no specific track: the list is reloaded only when the player
					// is away from position 0. At position 0 the current playlist is left as it
					// is, and index 0 is still returned.
					player.setPlaylist(playableList, playlistExtra)
					try {
						player.setPlaybackMode(PlaybackMode.NORMAL)
						Logger.d("AlbumPlayerLoader", "播放列表已更新，PlaybackMode设为NORMAL")
					} catch (e: Exception) {
						Logger.w("AlbumPlayerLoader", "设置PlaybackMode失败", e)
					}
					return Pair(index, null)
				}
			}
			// Every success path returns the computed index, and the subscriber skips the player
			// to it.
			return Pair(index, null)
		} else {
			val errorCode: Int
			val errorMessage: String
			
			// 检查是否是非版权内容
			if (album.payType == null) {
				Logger.d("AlbumPlayerLoader", "检测到非版权内容: albumId=$albumId, title=${album.title}, trackCount=${album.trackCount}")
				errorCode = 2501
				errorMessage = "该专辑为非版权内容，暂时无法播放"
			} else {
				Logger.d("AlbumPlayerLoader", "播放列表为空: albumId=$albumId")
				errorCode = 2019
				errorMessage = "专辑中没有可播放的音频"
			}
			
			// 通知回调接口播放列表为空
			AlbumPlayerErrorCallbackManager.notifyPlaylistEmpty(albumId, errorMessage, errorCode)
			
			// Listeners have already been told at this point; the -1 index tells the subscriber
			// not to play.
			return Pair(-1, errorCode)
		}
	}
	
	/**
	 * 加载专辑详情和播放列表
	 */
	private fun queryAlbumTracks(
		albumId: String,
		recordId: Long? = 0, 
		pageNum: Int = 1, 
		pageSize: Int = 20,
		uid: String,
		listenPackageId:String=""
	): Single<Triple<AlbumDetailData, Int, Int?>> {
		// A non-numeric albumId is sent as 0, and a non-numeric uid is sent as null.
		return TrackRepository.queryTracks(albumId.toLongOrNull()?:0, null, pageNum, pageSize, uid.toLongOrNull(), recordId)
			.flatMap { trackPage ->
				val trackRecord = trackPage.album ?: throw IllegalArgumentException("未查到相关专辑信息")
				// 构建临时的 AlbumDetailData
				val tempAlbumData = AlbumDetailData(
					album = trackRecord,
					isBoughtAlbum = false
				)
				// A page without album data throws above, which ends the stream in its error path
				// (code 2007 in playAlbumInfo). Otherwise the album is wrapped with isBoughtAlbum
				// false and paired with its page.
				Single.just(tempAlbumData).map { Pair(it, trackPage) }
			}
			.map { (data, page) ->
				// 处理播放列表，获取播放索引和错误码
				val (playIndex, errorCode) = processPlaylist(data, page, recordId,listenPackageId)
				// processPlaylist runs here inside the stream, so the player's playlist may
				// already be replaced before the subscriber runs.
				Triple(data, playIndex, errorCode)
			}
	}
	
	/**
	 * 播放专辑音频 - 主入口方法
	 */
	fun playAlbumInfo(albumId: String, recordId: String?,listenPackageId: String = "") {
		// Delegates with no callback, so results reach only the AlbumPlayerErrorCallbackManager
		// listeners, and only for failures.
		playAlbumInfo(albumId, recordId,listenPackageId, null)
	}
	
	/**
	 * 播放专辑音频 - 带回调版本
	 * @param albumId 专辑ID
	 * @param recordId 音频ID（为空时按 0 处理，从第一条开始播放）
	 * @param callback 回调函数：(success: Boolean, errorMessage: String?, errorCode: Int?) -> Unit
	 */
	fun playAlbumInfo(
		albumId: String, 
		recordId: String?,
		listenPackageId: String="",
		callback: ((success: Boolean, errorMessage: String?, errorCode: Int?) -> Unit)?
	) {
		// Always requests page 1 with 20 tracks. A null or empty recordId becomes 0, which means
		// playback starts from the first track.
		queryAlbumTracks(
			albumId = albumId,
			recordId = if (recordId.isNullOrEmpty()) 0L else recordId.toLong(),
			pageNum = 1,
			pageSize = 20,
			uid = UserManager.getInstance().uid,
			listenPackageId = listenPackageId
		)
			.compose(RxHelper.threadScheduler())
			.subscribe({ (data, index, errorCode) ->
				if (index >= 0) {
					// An index of 0 or more means the playlist is ready; the player skips to it
					// before success is reported.
					Logger.d("playAlbumInfo play index ="+index)
					// 播放列表处理成功
					FxPlayerManager.get().skipTo(index)
					callback?.invoke(true, null, null)
				} else {
					// index 为 -1 表示播放列表处理出现问题，无法播放
					Logger.w("playAlbumInfo 播放列表处理出现问题，无法播放, errorCode=$errorCode")
					// The message is rebuilt from the code and matches the text processPlaylist
					// already sent to listeners. Every code other than 2501 maps to the
					// empty-album text.
					val errorMessage = if (errorCode == 2501) {
						"该专辑为非版权内容，暂时无法播放"
					} else {
						"专辑中没有可播放的音频"
					}
					callback?.invoke(false, errorMessage, errorCode)
				}
			}, { error ->
				Logger.e("playAlbumInfo ${ThrowableUtils.toLogString(error)}")
				val errorMessage = "加载播放列表失败: ${error.message ?: "未知错误"}"
				// Any failure in the query or in processing ends up here with code 2007. The
				// caller's callback runs first, then the listeners receive the same message
				// together with the throwable.
				val errorCode = 2007  // 使用通用错误码
				callback?.invoke(false, errorMessage, errorCode)
				
				// 通知回调接口播放列表处理出错
				AlbumPlayerErrorCallbackManager.notifyPlaylistError(
					albumId = albumId,
					errorMessage = errorMessage,
					errorCode = errorCode,
					throwable = error
				)
			})
	}
}
