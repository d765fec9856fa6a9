/*
 * Decides how a Playable gets a usable URL before playback. process lets an item whose url already
 * starts with http through at once. Otherwise it signals processing and routes by playable.type
 * and by ChannelUtil.isFzsChannel(), either to a direct play-URL query or to a package-validity
 * check that can fall back to a 60-second preview. Network calls subscribe on the io scheduler and
 * deliver on the main thread, and each branch ends by calling onContinue or onInterrupt on the
 * callback. Every subscription goes into one CompositeDisposable held by the instance.
 */
package com.galnevex.businesssdk.player.core.interceptor

import com.galnevex.businesssdk.login.UserManager
import com.galnevex.businesssdk.network.repository.TemplateRepository
import com.galnevex.businesssdk.network.repository.TrackRepository
import com.galnevex.businesssdk.player.entity.Playable
import com.galnevex.businesssdk.utils.ChannelUtil
import com.galnevex.businesssdk.utils.Logger

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.schedulers.Schedulers

import java.util.Locale

class GlobalPlayInterceptor : IInterceptor {

    /**
     * Shared by all requests this instance starts, so each disposable from fetchPlayUrl,
     * checkItemValidityFzs and fetchPlayUrlWithFzsPreviewLimit is kept in one place.
     */
    private val compositeDisposable = CompositeDisposable()

    override fun process(playable: Playable, callback: InterceptorCallback) {
        val hasValidUrl = isValidHttpUrl(playable.url)
        Logger.i(TAG, "process: id=${playable.id}, url=${playable.url}, type=${playable.type}, channel=${ChannelUtil.getChannelName()}")
        if (hasValidUrl) {
            Logger.i(TAG, "Already has valid HTTP URL, direct play")
            callback.onContinue(playable)
            return
        }
        Logger.i(TAG, "Needs auth for playback, processing... playable.type==${playable.type}")
        // onProcessIng is called before any async work, so the caller hears it ahead of the later
        // onContinue or onInterrupt.
        callback.onProcessIng()
        
        when (playable.type) {
            // On the Fzs channel, types 4096, 4097 and 4100 need a listen package check. On other
            // channels they go straight to the play-URL query.
            4096, 4097, 4100 -> {
                // 特定渠道走鉴权逻辑
                if (ChannelUtil.isFzsChannel()) {
                    Logger.i(TAG, "示例伙伴渠道付费专辑鉴权处理")
                    checkItemValidityFzs(playable, callback)
                } else {
                    // 其他渠道正常播放流程：获取播放URL
                    fetchPlayUrl(playable, callback)
                }
            }
            // Type 4098 and the else branch route the same way. It is kept separate because
            // fetchPlayUrl treats 4098 as preview audio.
            4098 -> {
                // 特定渠道走试听限制处理，其他渠道按正常流程
                if (ChannelUtil.isFzsChannel()) {
                    Logger.i(TAG, "示例伙伴渠道试听专辑试听限制处理")
                    handleFzsChannelPreviewContent(playable, callback)
                } else {
                    fetchPlayUrl(playable, callback)
                }
            }
            else -> {
                // 其他类型试听限制处理（特定渠道特殊）
                if (ChannelUtil.isFzsChannel()) {
                    Logger.i(TAG, "示例伙伴渠道免费专辑试听限制处理")
                    handleFzsChannelPreviewContent(playable, callback)
                } else {
                    fetchPlayUrl(playable, callback)
                }
            }
        }
    }
    
    private fun isValidHttpUrl(url: String?): Boolean {
        if (url.isNullOrEmpty()) return false
        // Lowercasing makes the prefix test case-insensitive. startsWith("http") also accepts
        // https and any other string that begins with those four letters.
        val lowerUrl = url.lowercase(Locale.getDefault())
        return lowerUrl.startsWith("http")
    }

    /**
     * Queries the current play URL with the stored access token and writes url, duration or
     * extras, and size onto the same playable before continuing. Only the id is checked here; the
     * token is passed as it is.
     */
    private fun fetchPlayUrl(playable: Playable, callback: InterceptorCallback) {
        val trackId = playable.id
        val token = UserManager.getInstance().accessToken
        // A null or empty id interrupts with code 2026 before any request is made.
        if (trackId.isNullOrEmpty()) {
            Logger.e(TAG, "Track ID is empty: trackId=$trackId")
            callback.onInterrupt(2026)
            return
        }
        
        // 直接调用接口获取最新的播放URL
        val disposable = TrackRepository.queryPlayUrl(token, trackId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { playUrlInfo ->
                    Logger.i(TAG, "Play URL fetched successfully: ${playUrlInfo.playUrl}")
                    // 检查是否是试听音频，需要区分原始时长和URL时长
                    val isPreview = playable.type == 4098
                    
                    // 设置playable的url
                    playable.url = playUrlInfo.playUrl
                    
                    // For type 4098, the playable keeps its own duration and both values go into
                    // extras. For example, a 300-second track with a 30-second URL stores
                    // original_track_duration=300 and url_duration=30, and duration stays 300.
                    // Other types take the URL's duration. A failure to write extras is only
                    // logged, and playback still continues.
                    if (isPreview) {
                        Logger.i(TAG, "Preview audio detected, Track duration: ${playable.duration}, URL info duration: ${playUrlInfo.duration}")
                        // 保存原始Track时长
                        try {
                            playable.putExtraInt("original_track_duration", playable.duration)
                            playable.putExtraInt("url_duration", playUrlInfo.duration)
                        } catch (e: Exception) {
                            Logger.e(TAG, "Error setting extra fields: ${e.message}")
                        }
                    } else {
                        // 非试听音频，直接使用 URL duration
                        playable.duration = playUrlInfo.duration
                    }
                    playable.size = playUrlInfo.fileSize.toInt()
                    callback.onContinue(playable)
                },
                { throwable ->
                    Logger.e(TAG, "Error fetching play URL: ${throwable.message}")
                    // 检查是否是授权错误（501）或其他授权相关错误
                    val errorCode = when {
                        // A message matching isAuthorizationError maps to 2026. Anything else,
                        // including a null message, maps to 1001.
                        isAuthorizationError(throwable.message) -> {
                            Logger.d(TAG, "检测到授权错误，映射为AUTH_ERROR")
                            2026
                        }
                        else -> 1001
                    }
                    callback.onInterrupt(errorCode)
                }
            )
        compositeDisposable.add(disposable)
    }

    private fun checkItemValidity(packageId: String, playable: Playable, callback: InterceptorCallback) {
        if (packageId.isEmpty()) {
            Logger.e(TAG, "Listen package ID is empty, interrupt playing")
            callback.onInterrupt(2026)
            return
        }

        if (!UserManager.getInstance().isLogin) {
            Logger.e(TAG, "User not logged in, interrupt playing")
            callback.onInterrupt(2026)
            return
        }
        val uid = UserManager.getInstance().uid.takeIf { it.isNotEmpty() }?.toLong() ?: 0L
        // 检查商品有效性
        val disposable = TemplateRepository.getSkuItemValid(packageId, uid)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { result ->
                    if (result.containsKey(packageId) && result[packageId] == true) {
                        Logger.i(TAG, "Listen package is valid, fetching play url")
                        fetchPlayUrl(playable, callback)
                    } else {
                        Logger.e(TAG, "Listen package is invalid, interrupt playing")
                        callback.onInterrupt(2026)
                    }
                },
                { throwable ->
                    Logger.e(TAG, "Error checking item validity: ${throwable.message}")
                    callback.onInterrupt(1001)
                }
            )
        compositeDisposable.add(disposable)
    }

    /**
     * 检查商品有效性 - 特定渠道
     * 商品无效时改走一分钟试听限制
     */
    private fun checkItemValidityFzs(playable: Playable, callback: InterceptorCallback) {
        // The package id comes from the listenPackageId extra. An empty id or a logged-out user
        // interrupts with 2026 before any request.
        val packageId: String = playable.getExtraString("listenPackageId")
        if (packageId.isEmpty()) {
            Logger.e(TAG, "Listen package ID is empty, interrupt playing")
            callback.onInterrupt(2026)
            return
        }

        if (!UserManager.getInstance().isLogin) {
            Logger.e(TAG, "User not logged in, interrupt playing")
            callback.onInterrupt(2026)
            return
        }
        // An empty uid becomes 0L. Any other value is parsed with toLong.
        val uid = UserManager.getInstance().uid.takeIf { it.isNotEmpty() }?.toLong() ?: 0L
        // 检查商品有效性
        val disposable = TemplateRepository.getSkuItemValid(packageId, uid)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { result ->
                    if (result.containsKey(packageId) && result[packageId] == true) {
                        // The result map must contain packageId mapped to true. A missing key or
                        // false does not interrupt; it falls back to the 60-second preview path.
                        Logger.i(TAG, "Listen package is valid, fetching play url")
                        fetchPlayUrl(playable, callback)
                    } else {
                        Logger.e(TAG, "Listen limit one minute")
                        fetchPlayUrlWithFzsPreviewLimit(playable, callback)
                    }
                },
                { throwable ->
                    Logger.e(TAG, "Error checking item validity: ${throwable.message}")
                    // A failed validity request interrupts with 1001 and does not fall back to the
                    // preview.
                    callback.onInterrupt(1001)
                }
            )
        compositeDisposable.add(disposable)
    }

    /**
     * 获取播放URL并设置特定渠道试听限制 - 一分钟限制
     */
    private fun fetchPlayUrlWithFzsPreviewLimit(playable: Playable, callback: InterceptorCallback) {
        val trackId = playable.id
        val token = UserManager.getInstance().accessToken
        if (trackId.isNullOrEmpty()) {
            Logger.e(TAG, "示例伙伴渠道: Track ID is empty: trackId=$trackId")
            callback.onInterrupt(2026)
            return
        }
        // Unlike fetchPlayUrl, this path also interrupts with 2026 when the token is null or
        // empty.
        if (token.isNullOrEmpty()) {
            Logger.e(TAG, "示例伙伴渠道: Token is empty or expired, unable to fetch play URL")
            callback.onInterrupt(2026)
            return
        }
        
        // 直接调用接口获取最新的播放URL
        val disposable = TrackRepository.queryPlayUrl(token, trackId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { playUrlInfo ->
                    Logger.i(TAG, "示例伙伴渠道获取播放URL成功: ${playUrlInfo.playUrl}")
                    playable.url = playUrlInfo.playUrl
                    playable.size = playUrlInfo.fileSize.toInt()
                    
                    // 设置试听限制为1分钟
                    try {
                        // The playable's duration is left unchanged. original_track_duration
                        // records it and url_duration is fixed at FZS_FREE_PREVIEW_DURATION. For
                        // example, a 300-second track stores 300 and 60, and fzs_preview_mode is
                        // set to true.
                        playable.putExtraInt("original_track_duration", playable.duration)
                        playable.putExtraInt("url_duration", FZS_FREE_PREVIEW_DURATION)
                        // 设置试听模式标识
                        playable.putExtraBoolean("fzs_preview_mode", true)
                        Logger.i(TAG, "示例伙伴渠道免费/试听类型内容试听限制设置成功: 原时长=${playable.duration}秒, 试听限制=${FZS_FREE_PREVIEW_DURATION}秒")
                    } catch (e: Exception) {
                        Logger.e(TAG, "设置示例伙伴渠道试听限制失败: ${e.message}")
                    }
                    
                    // Playback continues even if writing the extras failed, so the URL and size
                    // are still set.
                    callback.onContinue(playable)
                },
                { throwable ->
                    Logger.e(TAG, "示例伙伴渠道获取播放URL失败: ${throwable.message}")
                    callback.onInterrupt(1001)
                }
            )
        compositeDisposable.add(disposable)
    }

    /**
     * 处理特定渠道免费/试听类型内容
     * 该渠道也需要登录
     */
    private fun handleFzsChannelPreviewContent(playable: Playable, callback: InterceptorCallback) {
        // 该渠道也需要登录
        if (!UserManager.getInstance().isLogin) {
            // On this channel, free and preview content also requires a login, and a logged-out
            // user is interrupted with 2026.
            Logger.e(TAG, "示例伙伴渠道用户未登录，免费/试听类型内容也需要登录")
            callback.onInterrupt(2026)
            return
        }
        
        // A non-empty listenPackageId marks the item as paid and sends it through
        // checkItemValidityFzs, which reads the same extra again.
        val isPaidContent = !playable.getExtraString("listenPackageId").isNullOrEmpty()
        
        // 免费/试听类型内容，检查是否有畅听包ID
        if (isPaidContent) {
            Logger.i(TAG, "示例伙伴渠道免费/试听类型内容有畅听包ID，检查商品有效性")
            checkItemValidityFzs(playable, callback)
            return
        }

        // Without a package id, no URL is fetched on this path, and the item is interrupted with
        // 2026.
        Logger.i(TAG, "示例伙伴渠道免费/试听类型内容无畅听包ID")
        callback.onInterrupt(2026)
    }

    companion object {
        private const val TAG = "GlobalPlayInterceptor"
        /**
         * Preview length in seconds, as the preview log prints it, stored as url_duration for the
         * preview path.
         */
        private const val FZS_FREE_PREVIEW_DURATION = 60
    }
    
    /**
     * 检查是否是授权错误（501）
     * 检测各种可能的授权错误消息格式
     */
    private fun isAuthorizationError(message: String?): Boolean {
        // A null or empty message never counts as an authorization error.
        if (message.isNullOrEmpty()) return false
        
        // "not authorized" is matched without regard to case. The "code":501, "error_no":501 and
        // HTTP 501 checks are exact substrings, so spaces around the colon would not match.
        return message.contains("not authorized", ignoreCase = true) ||
               message.contains("\"code\":501") ||
               message.contains("\"error_no\":501") ||
               message.contains("HTTP 501")
    }
}
