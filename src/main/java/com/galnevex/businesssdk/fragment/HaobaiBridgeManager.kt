/*
 * Gives one channel a single entry point to four bridges (audio, login, util and payment) and
 * hands each public call to one of them, usually passing the caller's callback straight through.
 * Instances come only from create. The bridges get this manager at construction, so they can raise
 * events through notifyEvent and launch work in the shared main-thread scope. Setup and teardown
 * run either from the fragment lifecycle (onCreate and onDestroy) or from manualInitialize and
 * manualRelease. Teardown cancels the scope and drops every listener.
 */
package com.galnevex.businesssdk.fragment

import android.content.Context

import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

import com.galnevex.businesssdk.BusinessSDK
import com.galnevex.businesssdk.fragment.bridge.FragmentAudioBridge
import com.galnevex.businesssdk.fragment.bridge.FragmentLoginBridge
import com.galnevex.businesssdk.fragment.bridge.FragmentPaymentBridge
import com.galnevex.businesssdk.fragment.bridge.FragmentUtilBridge
import com.galnevex.businesssdk.network.bean.PlayListInfo
import com.galnevex.businesssdk.network.bean.Profile
import com.galnevex.businesssdk.player.entity.Playable
import com.galnevex.businesssdk.player.entity.PlaybackMode
import com.galnevex.businesssdk.service.PaymentManager
import com.galnevex.businesssdk.utils.ChannelUtil
import com.galnevex.businesssdk.utils.Logger

import kotlinx.coroutines.cancel

/**
 * Haobai渠道桥接管理器
 * 仅在ChannelUtil.isHaobaiChannel()为true时使用
 */
class HaobaiBridgeManager private constructor(
    private val context: Context,
    private val fragment: Fragment?
): DefaultLifecycleObserver {
    
    /**
     * The constructor is private, so create is the only way to obtain an instance, and it can
     * refuse.
     */
    companion object {
        private const val TAG = "HaobaiBridgeManager"
        
        /**
         * 创建HaobaiBridgeManager实例
         * @param context 上下文
         * @param fragment Fragment实例（可为null）
         * @return HaobaiBridgeManager实例，如果不是haobai渠道或SDK尚未初始化返回null
         */
        fun create(context: Context, fragment: Fragment?): HaobaiBridgeManager? {
            // It returns null instead of throwing, so every caller must handle a null manager. The
            // channel check runs first, so on another channel only the warning is logged, even
            // when the SDK is also uninitialized.
            if (!ChannelUtil.isHaobaiChannel()) {
                Logger.w(TAG, "只有haobai渠道支持Fragment模式")
                return null
            }
            // This is reached only on the supported channel; the manager is never built before
            // BusinessSDK reports that it is initialized.
            if (!BusinessSDK.isInitialized()) {
                Logger.e(TAG, "BusinessSDK尚未初始化")
                return null
            }
            return HaobaiBridgeManager(context, fragment)
        }
    }
    
    // 生命周期管理
    internal val coroutineScope = kotlinx.coroutines.CoroutineScope(
        kotlinx.coroutines.Dispatchers.Main + kotlinx.coroutines.SupervisorJob()
    )

    /**
     * Returns the same scope as the internal property. It uses the Main dispatcher and a
     * SupervisorJob, so one failing child coroutine does not cancel its siblings. After onDestroy
     * or manualRelease the job is cancelled, and coroutines launched in it afterwards are
     * cancelled at once.
     */
    fun getCoroutineScope(): kotlinx.coroutines.CoroutineScope = coroutineScope
    
    // 桥接器实例
    private val audioBridge: FragmentAudioBridge
    /**
     * These fields are assigned once in init, so every forwarding method can use them without null
     * checks.
     */
    private val loginBridge: FragmentLoginBridge
    private val utilBridge: FragmentUtilBridge
    private val paymentBridge: FragmentPaymentBridge
    
    // 事件监听器管理
    private val eventCallbacks = mutableMapOf<String, MutableList<FragmentEventCallback>>()
    
    init {
        // 初始化各个桥接器
        audioBridge = FragmentAudioBridge(context, this)
        loginBridge = FragmentLoginBridge(context, this)
        utilBridge = FragmentUtilBridge(context, this)
        paymentBridge = FragmentPaymentBridge(context, this)
        
        // 注册生命周期观察者
        fragment?.lifecycle?.addObserver(this)
        
        // With a null fragment no observer is registered, so the bridges are set up and released
        // only through manualInitialize and manualRelease. With a fragment whose lifecycle is
        // already CREATED or later, the registry replays onCreate to this observer as soon as it
        // is added.
        Logger.d(TAG, "HaobaiBridgeManager初始化完成")
    }
    
    /**
     * 添加事件监听
     * @param eventName 事件名称
     * @param callback 事件回调
     */
    fun addEventListener(eventName: String, callback: FragmentEventCallback) {
        // Duplicates are kept: adding the same callback twice for one event makes notifyEvent call
        // it twice.
        eventCallbacks.getOrPut(eventName) { mutableListOf() }.add(callback)
        Logger.d(TAG, "注册事件回调: $eventName")
    }
    
    /**
     * 复制到剪贴板
     * @param text 文本内容
     * @param callback 完成回调
     */
    fun copyToClipboard(text: String, callback: FragmentCallback<Boolean>? = null) {
        utilBridge.copyToClipboard(text, callback)
    }
    
    /**
     * 获取授权码
     * @param callback 结果回调
     */
    fun getAccessToken(callback: FragmentCallback<String?>) {
        loginBridge.getAccessToken(callback)
    }
    
    /**
     * 获取当前播放信息
     * @param callback 结果回调
     */
    fun getCurrentPlayable(callback: FragmentCallback<Playable?>) {
        audioBridge.getCurrentPlayable(callback)
    }
    
    /**
     * 获取设备信息
     * @param callback 结果回调
     */
    fun getDeviceInfo(callback: FragmentCallback<Map<String, Any>>) {
        utilBridge.getDeviceInfo(callback)
    }
    
    /**
     * 获取播放模式
     * @return 播放模式
     */
    fun getPlaybackMode(): PlaybackMode {
        // The getters for mode, speed and volume answer synchronously from the audio bridge, while
        // the other queries report through a callback.
        return audioBridge.getPlaybackMode()
    }
    
    /**
     * 获取播放速度
     * @return 播放速度
     */
    fun getPlaybackSpeed(): Float {
        return audioBridge.getSpeed()
    }
    
    /**
     * 获取播放列表信息
     * @param callback 结果回调
     */
    fun getPlaylistInfo(callback: FragmentCallback<PlayListInfo?>) {
        audioBridge.getPlaylistInfo(callback)
    }
    
    /**
     * 获取用户信息
     * @param callback 结果回调
     */
    fun getUserInfo(callback: FragmentCallback<Profile?>) {
        loginBridge.getUserInfo(callback)
    }
    
    /**
     * 获取音量
     * @return 音量
     */
    fun getVolume(): Float {
        return audioBridge.getVolume()
    }
    
    /**
     * 是否正在播放
     * @param callback 结果回调
     */
    fun isPlaying(callback: FragmentCallback<Boolean>) {
        audioBridge.isPlaying(callback)
    }
    
    /**
     * 退出登录
     * @param callback 完成回调
     */
    fun logout(callback: FragmentCallback<Boolean>? = null) {
        loginBridge.logout(callback)
    }
    
    /**
     * 手动初始化桥接器
     */
    fun manualInitialize() {
        // Runs the same steps as onCreate: initialize each bridge, then register this manager with
        // PaymentManager.
        Logger.d(TAG, "手动初始化桥接器")
        audioBridge.initialize()
        loginBridge.initialize()
        utilBridge.initialize()
        paymentBridge.initialize()
        PaymentManager.registerBridgeManager(this)
        Logger.d(TAG, "手动初始化桥接器完成")
    }
    
    /**
     * 手动释放桥接器
     */
    fun manualRelease() {
        // Runs the same steps as onDestroy. The bridges are released first, then the manager is
        // unregistered from PaymentManager, the scope is cancelled and the listeners are cleared.
        Logger.d(TAG, "手动释放桥接器")
        audioBridge.release()
        loginBridge.release()
        utilBridge.release()
        paymentBridge.release()
        PaymentManager.unregisterBridgeManager(this)
        coroutineScope.cancel()
        eventCallbacks.clear()
        Logger.d(TAG, "手动释放桥接器完成")
    }
    
    /**
     * 播放下一首
     * @param callback 完成回调
     */
    fun next(callback: FragmentCallback<Boolean>? = null) {
        audioBridge.next(callback)
    }
    
    // ==================== 内部方法 ====================
    
    /**
     * 触发事件
     * @param eventName 事件名称
     * @param params 事件参数
     */
    internal fun notifyEvent(eventName: String, vararg params: Any) {
        // An event name with no listeners does nothing. Each callback runs inside its own try, so
        // an Exception thrown by one listener is logged and the later listeners still run.
        eventCallbacks[eventName]?.forEach { callback ->
            try {
                // The spread passes the original arguments unchanged. For example,
                // notifyEvent("x", 1, "a") calls onEvent("x", 1, "a") on each listener.
                callback.onEvent(eventName, *params)
            } catch (e: Exception) {
                Logger.e(TAG, "事件回调执行错误: $eventName", e)
            }
        }
    }
    
    // ==================== DefaultLifecycleObserver ====================
    
    override fun onCreate(owner: LifecycleOwner) {
        Logger.d(TAG, "Fragment onCreate")
        audioBridge.initialize()
        loginBridge.initialize()
        utilBridge.initialize()
        paymentBridge.initialize()
        PaymentManager.registerBridgeManager(this)
    }
    
    /**
     * Once this has run, the cancelled scope and the emptied listener map stay that way. No later
     * lifecycle event in this observer restores them.
     */
    override fun onDestroy(owner: LifecycleOwner) {
        Logger.d(TAG, "Fragment onDestroy")
        audioBridge.release()
        loginBridge.release()
        utilBridge.release()
        paymentBridge.release()
        PaymentManager.unregisterBridgeManager(this)
        coroutineScope.cancel()
        eventCallbacks.clear()
    }
    
    /**
     * Pause, resume, start and stop only log; no bridge state changes at these points.
     */
    override fun onPause(owner: LifecycleOwner) {
        Logger.d(TAG, "Fragment onPause")
    }
    
    override fun onResume(owner: LifecycleOwner) {
        Logger.d(TAG, "Fragment onResume")
    }
    
    override fun onStart(owner: LifecycleOwner) {
        Logger.d(TAG, "Fragment onStart")
    }
    
    override fun onStop(owner: LifecycleOwner) {
        Logger.d(TAG, "Fragment onStop")
    }
    
    /**
     * 暂停播放
     * @param callback 完成回调
     */
    fun pause(callback: FragmentCallback<Boolean>? = null) {
        audioBridge.pause(callback)
    }
    
    /**
     * 播放内容
     * @param albumId 专辑ID
     * @param trackId 音轨ID（可选）
     * @param source 播放来源（可选）
     * @param callback 完成回调
     */
    fun playContent(albumId: String, trackId: String? = null, source: String? = null, callback: FragmentCallback<Boolean>? = null) {
        // Only albumId is required. trackId, source and callback default to null and reach the
        // audio bridge as given.
        audioBridge.playContent(albumId, trackId, source, callback)
    }
    
    /**
     * 播放上一首
     * @param callback 完成回调
     */
    fun prev(callback: FragmentCallback<Boolean>? = null) {
        audioBridge.prev(callback)
    }
    
    /**
     * 移除事件监听
     * @param eventName 事件名称
     * @param callback 事件回调
     */
    fun removeEventListener(eventName: String, callback: FragmentEventCallback) {
        // An unknown event name is a no-op. Otherwise one equal occurrence of the callback is
        // removed, and an emptied list stays in the map.
        eventCallbacks[eventName]?.remove(callback)
        Logger.d(TAG, "移除事件回调: $eventName")
    }
    
    /**
     * 请求支付
     * @param albumId 专辑ID
     * @param callback 完成回调
     */
    fun requestPayment(albumId: String, callback: FragmentCallback<Boolean>? = null) {
        // The caller supplies no package id; ChannelUtil.getDefaultListenPackageId() is used for
        // every payment request.
        paymentBridge.requestPayment(albumId, ChannelUtil.getDefaultListenPackageId(), callback)
    }
    
    /**
     * 恢复播放
     * @param callback 完成回调
     */
    fun resume(callback: FragmentCallback<Boolean>? = null) {
        audioBridge.resume(callback)
    }
    
    /**
     * 跳转到指定位置
     * @param position 位置
     * @param callback 完成回调
     */
    fun seekTo(position: Long, callback: FragmentCallback<Boolean>? = null) {
        audioBridge.seekTo(position, callback)
    }
    
    /**
     * 设置播放模式
     * @param mode 播放模式
     * @param callback 完成回调
     */
    fun setPlaybackMode(mode: PlaybackMode, callback: FragmentCallback<Boolean>? = null) {
        audioBridge.setPlaybackMode(mode, callback)
    }
    
    /**
     * 设置播放速度
     * @param speed 播放速度
     * @param callback 完成回调
     */
    fun setPlaybackSpeed(speed: Float, callback: FragmentCallback<Boolean>? = null) {
        // The speed and the callback are forwarded unchanged; this method applies no range check.
        audioBridge.setPlaybackSpeed(speed, callback)
    }
    
    /**
     * 设置音量
     * @param volume 音量
     */
    fun setVolume(volume: Float) {
        audioBridge.setVolume(volume)
    }
    
    /**
     * 显示Toast
     * @param message 消息内容
     * @param callback 完成回调
     */
    fun showToast(message: String, callback: FragmentCallback<Boolean>? = null) {
        utilBridge.showToast(message, callback)
    }
    
    /**
     * 停止播放
     * @param callback 完成回调
     */
    fun stop(callback: FragmentCallback<Boolean>? = null) {
        audioBridge.stop(callback)
    }
    
    /**
     * 登录授权
     * @param ticket 票据
     * @param callback 登录回调
     */
    fun ticketAuth(ticket: String, callback: FragmentCallback<String>? = null) {
        // Unlike the Boolean callbacks of the playback methods, this callback is typed with
        // String.
        loginBridge.ticketAuth(ticket, callback)
    }
    
    /**
     * 切换播放/暂停
     * @param callback 完成回调
     */
    fun toggle(callback: FragmentCallback<Boolean>? = null) {
        // The choice between pausing and resuming is left to the audio bridge; this method only
        // forwards the callback.
        audioBridge.toggle(callback)
    }
}
