/*
 * Wraps the Retrofit track API in RxJava Singles, turning non-success codes and null or empty
 * payloads into RuntimeException errors that surface through the Single. Every request resolves
 * the API through getApi on each access. The id-merge method refreshes selected tracks of an
 * existing page and writes them back by index, mutating that page. Play URL lookup reduces the
 * returned list to one entry. The album permission check maps its outcome to an AuthResult and
 * absorbs errors.
 */
package com.galnevex.businesssdk.network.repository

import com.galnevex.businesssdk.network.RetrofitManager
import com.galnevex.businesssdk.network.api.TrackApi
import com.galnevex.businesssdk.network.bean.track.PlayUrlInfo
import com.galnevex.businesssdk.network.bean.track.Track
import com.galnevex.businesssdk.network.bean.track.TrackPage
import com.galnevex.businesssdk.service.AuthResult
import com.galnevex.businesssdk.utils.Logger

import io.reactivex.rxjava3.core.Single

object TrackRepository : Repository<TrackApi> {

    private const val TAG = "TrackRepository"
    override fun getApi(): TrackApi = RetrofitManager.instance(TrackApi::class.java)
    /**
     * A named getter avoids a JVM signature clash with the overridden getApi(); each use calls
     * RetrofitManager.instance again.
     */
    private val api: TrackApi @JvmName("apiValue") get() = getApi()

    fun getTracksByIdsWithPairsTrackPage(pairs:List<Pair<Int, Track>>, trackPage: TrackPage): Single<TrackPage>{
        // Each pair holds a target index in trackPage.tracks and the old track; dataIds 5 and 9
        // become the query "5,9".
        val trackIds = pairs.joinToString(","){it.second.dataId.toString()}
        return api.getTracksByIds(ids = trackIds).map{ sceneTrack ->
            if(sceneTrack.tracks.isNullOrEmpty()) {
                throw RuntimeException("tracks is empty")
            }
            //然后遍历更新原有的数据
            val listPair = ArrayList(pairs)
            sceneTrack.tracks.let { tracks ->
                for (i in tracks.indices) {
                    for (j in listPair.indices) {
                        // Every pair whose dataId matches a returned track is replaced, so
                        // duplicate ids all update; pairs with no returned match keep their old
                        // track.
                        if (sceneTrack.tracks[i].dataId == listPair[j].second.dataId) {
                            listPair[j] = listPair[j].first to sceneTrack.tracks[i]
                        }
                    }
                }
            }

            //逐个设置到原有的数据中
            listPair.forEach {
                // Indices must be valid for trackPage.tracks; the same page object is mutated and
                // then emitted.
                trackPage.tracks[it.first] = it.second
            }
            trackPage
        }

    }

    /**
     * 查询播放URL
     */
    fun queryPlayUrl(token: String?, trackId: String): Single<PlayUrlInfo> {
        Logger.d(TAG, "查询播放URL: trackId=$trackId")
        // A null token is sent as an empty string.
        return api.queryPlayUrls2(accessToken = token ?: "", trackId = trackId)
            .map { response ->
                when (response.code) {
                    // Codes 0, 1 and 1000 are all accepted as success; any other code fails the
                    // Single.
                    0, 1, 1000 -> {
                        val dataList = response.data ?: throw RuntimeException("play url info is empty")
                        if(dataList.isEmpty()) throw  RuntimeException("play url list is empty")
                        selectBestPlayUrl(dataList)
                    }
                    else -> {
                        Logger.e(TAG, "获取播放URL失败: code=${response.code}, msg=${response.msg}")
                        throw RuntimeException("获取播放URL失败: ${response.msg}")
                    }
                }
            }
    }

    /**
     * 查询专辑下的声音列表
     */
    fun queryTracks(
        albumId: Long,
        sort: String? = "asc",
        page: Int,
        pageSize: Int = 20,
        uid: Long? = 0,
        trackId: Long? = 0
    ): Single<TrackPage> {
        return api.queryTracks(
            albumId = albumId,
            recordId = trackId,
            sort = sort ?: "asc",
            page = page,
            limit = pageSize,
            uid = uid
        ).map { response ->
            if (response.isSuccess()) {
                // A success response without data still fails the Single.
                response.data ?: throw RuntimeException("track page is empty")
            } else {
                throw RuntimeException("query tracks failed: ${response.msg}")
            }
        }
    }

    /**
     * 根据声音ID查询声音信息
     */
    fun queryTracksByTrackId(
        trackId: String,
        page: Int,
        pageSize: Int,
        sort: String? = null,
        filter: String? = null
    ): Single<TrackPage> {
        return api.queryTracksByTrackId(
            trackId = trackId,
            page = page,
            limit = pageSize,
            sort = sort
        ).map { response  ->
            if(response.isSuccess()){
                response.data ?: throw RuntimeException("track page is empty")
            }else {
                throw RuntimeException("query tracks by track id failed: ${response.msg}")
            }
        }
    }

    /**
     * 选择最佳播放URL
     */
    private fun selectBestPlayUrl(playUrls: List<PlayUrlInfo>): PlayUrlInfo {
        // Seeding with first() relies on queryPlayUrl having rejected an empty list.
        var selectedUrl = playUrls.first()

        for (urlInfo in playUrls) {
            // 取文件最大的URL，遇到M4A_64格式则直接选用
            if (urlInfo.fileSize > selectedUrl.fileSize) {
                selectedUrl = urlInfo
            }
            // An M4A_64 entry wins even over a larger file and stops the scan; sizes 100, 300,
            // then M4A_64 at 200 yield the 200 entry.
            if (urlInfo.playUrlType == "M4A_64") {
                selectedUrl = urlInfo
                break
            }
        }

        Logger.d(TAG, "选择的播放URL类型: ${selectedUrl.playUrlType}, 文件大小: ${selectedUrl.fileSize}")
        return selectedUrl
    }

    /**
     * 验证专辑授权
     * 通过检查专辑是否存在来验证用户是否有权限访问该专辑
     */
    fun verifyAlbumPermission(albumId: Long): Single<AuthResult> {
        Logger.d(TAG, "验证专辑权限: albumId=$albumId")

        return api.getAlbumsByIds(ids = albumId.toString())
            .map { albums ->
                // 检查专辑列表是否包含目标专辑
                if (albums.any { it.id == albumId }) {
                    Logger.d(TAG, "专辑权限验证通过: albumId=$albumId")
                    AuthResult.authorized(albumId, "专辑权限验证通过")
                } else {
                    Logger.w(TAG, "专辑无权限: albumId=$albumId")
                    AuthResult.denied(albumId, "专辑无权限")
                }
            }
            .onErrorReturn { error ->
                Logger.e(TAG, "验证专辑权限失败: albumId=$albumId", error)
                AuthResult.error(albumId, "验证失败: ${error.message}")
            }
    }
}
