/*
 * Tracks whether each registered WebView is actually showing on screen and reports transitions
 * through a per-WebView callback. startVisibilityMonitoring attaches a global-layout listener, an
 * attach-state listener and, when the WebView sits under a ViewPager2, a page-change callback
 * shared by all WebViews in that pager. Layout events are throttled and counted, and every path
 * ends in checkAndNotifyVisibility, which recomputes visibility and calls back only when the
 * result differs from the cached state; detach is the exception and always reports false.
 * Per-WebView state lives in weakly keyed maps, and stopVisibilityMonitoring must be called to
 * unregister listeners and clear entries.
 */
package com.galnevex.businesssdk.webview.visibility

import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.webkit.WebView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.galnevex.businesssdk.utils.Logger
import java.util.WeakHashMap
import kotlin.math.max
import kotlin.math.min

/**
 * WebView可见性管理器
 * 负责检测WebView的真实可见性状态，支持ViewPager2场景
 */
class WebViewVisibilityManager {
    // 可见性状态缓存
    private val visibilityStates = WeakHashMap<WebView, Boolean>()

    // 布局变化计数
    private val layoutChangeCounts = WeakHashMap<WebView, Int>()

    // 最后检查时间戳
    private val lastCheckTimestamps = WeakHashMap<WebView, Long>()

    // 监听器
    private val globalLayoutListeners = WeakHashMap<WebView, ViewTreeObserver.OnGlobalLayoutListener>()
    /**
     * Listener instances are kept so that stopVisibilityMonitoring can remove the exact objects it
     * registered, because removal needs the same reference that was added.
     */
    private val attachStateListeners = WeakHashMap<WebView, View.OnAttachStateChangeListener>()

    // ViewPager监听器
    private val pageChangeCallbacks = WeakHashMap<ViewPager2, ViewPager2.OnPageChangeCallback>()

    // WebView与ViewPager的映射
    private val webViewToViewPagerMap = WeakHashMap<WebView, ViewPager2>()

    // 回调引用
    private val visibilityCallbacks = WeakHashMap<WebView, (Boolean) -> Unit>()
    
    /**
     * With REQUIRED_LAYOUT_CHANGES at 1, a WebView outside a pager is checked on every second
     * layout pass that clears the throttle. MIN_CHECK_INTERVAL is counted in milliseconds from the
     * last real check, not from the last layout event.
     */
    companion object {
        private const val TAG = "WebViewVisibilityManager"
        
        // 需要的布局变化次数
        private const val REQUIRED_LAYOUT_CHANGES = 1
        
        // 检查间隔（毫秒）
        private const val MIN_CHECK_INTERVAL = 100
    }

    /**
     * 开始监控WebView可见性
     * @param webView 要监控的WebView
     * @param onVisibilityChanged 可见性变化回调，true表示可见，false表示不可见
     */
    fun startVisibilityMonitoring(
        webView: WebView,
        onVisibilityChanged: (Boolean) -> Unit
    ) {
        // Stopping first lets a second start for the same WebView replace its listeners and
        // callback instead of stacking them, so each event reaches the caller only once.
        Logger.d(TAG, "开始监控WebView可见性，WebView=${webView.hashCode()}")

        // 清理之前的监听器
        stopVisibilityMonitoring(webView)

        // 初始化状态
        visibilityStates[webView] = false
        // Cached state starts at false, so the initial check calls back with true only if the
        // WebView is already visible; an invisible WebView gets no callback at start.
        layoutChangeCounts[webView] = 0

        // 保存回调引用
        visibilityCallbacks[webView] = onVisibilityChanged

        // 创建监听器
        val layoutListener = ViewTreeObserver.OnGlobalLayoutListener {
            // The closure captures this call's callback. A later start for the same WebView
            // replaces the listener rather than changing this one.
            handleLayoutChange(webView, onVisibilityChanged)
        }

        val attachListener = object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: View) {
                Logger.d(TAG, "WebView attached to window，WebView=${webView.hashCode()}")
                // 每次attach到窗口时都重新设置ViewPager监听器
                setupViewPagerMonitoring(webView, onVisibilityChanged)
                // The pager lookup runs again on every attach because the WebView may now sit
                // under a different ViewPager2, and the mapping is overwritten.
                // restartLayoutMonitoring then zeroes the layout count and checks at once, so
                // counting starts fresh after reattach.
                restartLayoutMonitoring(webView, onVisibilityChanged)
            }

            override fun onViewDetachedFromWindow(v: View) {
                Logger.d(TAG, "WebView detached from window，WebView=${webView.hashCode()}")
                // Detach skips the comparison with cached state and always reports false, so a
                // WebView that was already invisible can receive false again.
                notifyVisibilityChanged(webView, false, onVisibilityChanged)
            }
        }

        // 保存监听器引用
        globalLayoutListeners[webView] = layoutListener
        attachStateListeners[webView] = attachListener

        // 注册监听器
        webView.viewTreeObserver.addOnGlobalLayoutListener(layoutListener)
        webView.addOnAttachStateChangeListener(attachListener)

        // 设置ViewPager监听器（如果存在）
        setupViewPagerMonitoring(webView, onVisibilityChanged)

        // 立即进行一次可见性检查
        checkAndNotifyVisibility(webView, onVisibilityChanged)
    }

    /**
     * 停止监控WebView可见性
     * @param webView 要停止监控的WebView
     */
    fun stopVisibilityMonitoring(webView: WebView) {
        // For a WebView that was never monitored, each lookup returns null, so no listener is
        // removed and only empty map removals run.
        Logger.d(TAG, "停止监控WebView可见性，WebView=${webView.hashCode()}")

        // 移除GlobalLayout监听器
        globalLayoutListeners[webView]?.let { listener ->
            try {
                // A failure is logged and not rethrown, so the other listener and the map entries
                // are still cleaned up.
                webView.viewTreeObserver.removeOnGlobalLayoutListener(listener)
            } catch (e: Exception) {
                Logger.w(TAG, "移除GlobalLayout监听器失败", e)
            }
        }

        // 移除AttachState监听器
        attachStateListeners[webView]?.let { listener ->
            try {
                webView.removeOnAttachStateChangeListener(listener)
            } catch (e: Exception) {
                Logger.w(TAG, "移除AttachState监听器失败", e)
            }
        }

        // 移除ViewPager监听器
        removeViewPagerMonitoring(webView)

        // 清理数据
        globalLayoutListeners.remove(webView)
        // The pager mapping was already dropped by removeViewPagerMonitoring. Clearing the
        // timestamp here means the first layout pass after a later start is not throttled.
        attachStateListeners.remove(webView)
        visibilityStates.remove(webView)
        layoutChangeCounts.remove(webView)
        lastCheckTimestamps.remove(webView)
        visibilityCallbacks.remove(webView)
    }

    /**
     * 获取WebView当前可见性状态
     * @param webView 要检查的WebView
     * @return true表示可见，false表示不可见
     */
    fun isWebViewVisible(webView: WebView): Boolean {
        // The result is computed fresh instead of read from the cache. This works for unmonitored
        // WebViews and neither updates cached state nor fires any callback.
        return isWebViewActuallyVisible(webView)
    }

    /**
     * 立即触发可见性检查
     * @param webView 要检查的WebView
     * @param onVisibilityChanged 可见性变化回调
     */
    fun checkVisibilityNow(
        webView: WebView,
        onVisibilityChanged: (Boolean) -> Unit
    ) {
        Logger.d(TAG, "手动触发可见性检查，WebView=${webView.hashCode()}")
        // The callback passed here is used for this check only, but the cached state it updates is
        // shared with monitoring. A change reported here is therefore not reported again by the
        // next layout-triggered check.
        checkAndNotifyVisibility(webView, onVisibilityChanged)
    }

    /**
     * 检查ViewPager中的可见性，WebView不在ViewPager中时不做处理
     * @param webView 要检查的WebView
     * @param onVisibilityChanged 可见性变化回调
     */
    fun checkVisibilityForViewPager(
        webView: WebView,
        onVisibilityChanged: (Boolean) -> Unit
    ) {
        // 检查WebView是否在ViewPager中
        val viewPager = findViewPagerForWebView(webView)
        if (viewPager != null) {
            Logger.d(TAG, "ViewPager场景特殊处理，立即检查可见性，WebView=${webView.hashCode()}")
            // Outside a ViewPager2 nothing happens at all, not even an ordinary check.
            checkAndNotifyVisibility(webView, onVisibilityChanged)
        }
    }

    /**
     * 处理布局变化
     */
    private fun handleLayoutChange(
        webView: WebView,
        onVisibilityChanged: (Boolean) -> Unit
    ) {
        // 检查时间间隔
        val currentTime = System.currentTimeMillis()
        // With no earlier check the timestamp defaults to 0, so the first pass goes through. For
        // example, after a check at t=1000, a layout at t=1050 is dropped without counting and a
        // layout at t=1120 is counted.
        val lastCheckTime = lastCheckTimestamps[webView] ?: 0L
        if (currentTime - lastCheckTime < MIN_CHECK_INTERVAL) {
            return
        }

        // 增加布局变化计数
        val previousCount = layoutChangeCounts[webView] ?: 0
        val currentCount = previousCount + 1
        // The count is raised before the pager branch, and that branch zeroes it again, so
        // WebViews inside a pager are checked on every layout that clears the throttle.
        layoutChangeCounts[webView] = currentCount

        Logger.d(TAG, "WebView布局变化触发，计数: $currentCount/$REQUIRED_LAYOUT_CHANGES，WebView=${webView.hashCode()}")

        // 检查是否在ViewPager场景中，如果是，立即进行可见性检测
        val isInViewPager = findViewPagerForWebView(webView) != null

        if (isInViewPager) {
            // ViewPager场景下，布局变化后立即检测可见性
            Logger.d(TAG, "ViewPager场景检测到布局变化，立即进行可见性检测")
            layoutChangeCounts[webView] = 0 // 重置计数
            checkAndNotifyVisibility(webView, onVisibilityChanged)
            return
        }

        // 非ViewPager场景，此前的布局变化次数需达到所需次数
        if (previousCount < REQUIRED_LAYOUT_CHANGES) {
            // For example, right after a reset previousCount is 0, so the count becomes 1 and this
            // returns. The next counted pass sees previousCount 1, falls through, resets to 0 and
            // checks.
            Logger.d(TAG, "布局变化计数: $previousCount/$REQUIRED_LAYOUT_CHANGES，等待稳定")
            return
        }

        // 重置计数并检查可见性
        layoutChangeCounts[webView] = 0
        Logger.d(TAG, "布局稳定，开始检测可见性")
        checkAndNotifyVisibility(webView, onVisibilityChanged)
    }

    /**
     * 检查并通知可见性变化
     */
    private fun checkAndNotifyVisibility(
        webView: WebView,
        onVisibilityChanged: (Boolean) -> Unit
    ) {
        // The stamp is written even when nothing changes. Manual, pager and attach checks
        // therefore also restart the window in which layout events are dropped.
        lastCheckTimestamps[webView] = System.currentTimeMillis()

        val isVisible = isWebViewActuallyVisible(webView)
        // A missing entry counts as false. A visible unmonitored WebView is reported as true on
        // its first manual check, and notifyVisibilityChanged then stores that state for it.
        val previousVisible = visibilityStates[webView] ?: false

        Logger.d(TAG, "可见性检测结果: 当前=$isVisible, 上次=$previousVisible，WebView=${webView.hashCode()}")

        if (isVisible != previousVisible) {
            Logger.d(TAG, "WebView可见性变化检测: $previousVisible -> $isVisible，WebView=${webView.hashCode()}")
            notifyVisibilityChanged(webView, isVisible, onVisibilityChanged)
        } else {
            Logger.d(TAG, "WebView可见性无变化，保持 $isVisible")
        }
    }

    /**
     * 通知可见性变化
     */
    private fun notifyVisibilityChanged(
        webView: WebView,
        isVisible: Boolean,
        onVisibilityChanged: (Boolean) -> Unit
    ) {
        // The cache is written before the callback runs. A callback that triggers another check
        // right away sees the new state and does not report the same change twice.
        visibilityStates[webView] = isVisible
        onVisibilityChanged(isVisible)
    }

    /**
     * 检查WebView是否真实可见
     *
     * @return true表示可见，false表示不可见
     */
    private fun isWebViewActuallyVisible(webView: WebView): Boolean {
        // The cheaper property checks run first and the first failing one returns false. Any
        // exception thrown along the way also produces false.
        return try {
            // 1. 基础可见性检查：必须attach到window
            if (!webView.isAttachedToWindow) {
                Logger.d(TAG, "❌ WebView未attach到窗口")
                return false
            }

            // 2. 检查visibility属性
            if (webView.visibility != View.VISIBLE) {
                Logger.d(TAG, "❌ WebView visibility != VISIBLE (${webView.visibility})")
                return false
            }

            // 3. 透明度检查（完全透明不可见）
            if (webView.alpha <= 0.01f) {
                // The cutoff is 0.01 rather than 0, so a nearly transparent WebView counts as
                // hidden. isParentHierarchyVisible uses the same cutoff for every ancestor.
                Logger.d(TAG, "❌ WebView透明度过低: ${webView.alpha}")
                return false
            }

            // 4. 尺寸检查（必须有宽高）
            val width = webView.width
            val height = webView.height
            // Width and height are still 0 before the first layout pass, so a freshly added
            // WebView is reported invisible until it is measured.
            if (width <= 0 || height <= 0) {
                Logger.d(TAG, "❌ WebView尺寸无效: ${width}x$height")
                return false
            }

            // 5. 检查父View层级可见性
            if (!isParentHierarchyVisible(webView)) {
                Logger.d(TAG, "❌ WebView的父View层级不可见")
                return false
            }

            // 6. 检查Window焦点，没有焦点直接判定为不可见
            val hasWindowFocus = webView.hasWindowFocus()
            Logger.d(TAG, "🔍 Window焦点状态: $hasWindowFocus")
            
            // A dialog or another window that holds focus makes the WebView count as invisible,
            // even if its pixels are still drawn behind it.
            if (!hasWindowFocus) {
                Logger.d(TAG, "❌ Window未获得焦点，判定为不可见")
                return false
            }

            // 7. 可见区域占比检测
            val visibleRect = Rect()
            // The rect receives the clipped part of the view in global coordinates, and the call
            // returns false when nothing of the view is visible.
            val isVisibleOnScreen = webView.getGlobalVisibleRect(visibleRect)
            
            // 7.1 ViewPager2场景专项检测
            val viewPager = findViewPagerForWebView(webView)
            if (viewPager != null) {
                Logger.d(TAG, "🔍 检测到ViewPager场景，ViewPager=${viewPager.hashCode()}")
                // The pager branch returns its own verdict, so the area rule below applies only to
                // WebViews that have no ViewPager2 ancestor.
                return isWebViewVisibleInViewPager(webView, viewPager, visibleRect, isVisibleOnScreen)
            }

            // 7.2 非ViewPager场景（传统方式）
            if (isVisibleOnScreen && !visibleRect.isEmpty) {
                // 计算实际可见面积（补充高度维度）
                val visibleArea = visibleRect.width() * visibleRect.height()
                val totalArea = width * height
                // For example, a 1080x1920 WebView showing a 1080x192 strip gives 207360 / 2073600
                // = 0.1, which meets the threshold exactly and counts as visible.
                val visibleRatio = if (totalArea > 0) visibleArea.toFloat() / totalArea else 0f

                // 设置可见性阈值（10%像素可见即认为可见）
                val visibilityThreshold = 0.1f
                val isVisible = visibleRatio >= visibilityThreshold

                Logger.d(TAG, "${if (isVisible) "✅" else "❌"} WebView可见性检测详情 - " +
                        "可见区域: ${visibleRect.width()}x${visibleRect.height()} = $visibleArea, " +
                        "总区域: ${width}x${height} = $totalArea, " +
                        "可见比例: ${"%.2f".format(visibleRatio * 100)}%, " +
                        "透明度: ${webView.alpha}, " +
                        "判定: ${if (isVisible) "可见" else "不可见"}")

                isVisible
            } else {
                // When isVisibleOnScreen is false the rect's contents are not used; both cases
                // land here and yield false.
                Logger.d(TAG, "❌ WebView不在屏幕可见区域内 (isVisibleOnScreen=$isVisibleOnScreen, isEmpty=${visibleRect.isEmpty})")
                false
            }
        } catch (e: Exception) {
            Logger.w(TAG, "检测WebView可见性失败", e)
            false
        }
    }

    /**
     * ViewPager场景下检查WebView是否可见
     * 只有当前显示的页面才可能判定为可见，并依次做几何检测和位置重叠检测
     */
    private fun isWebViewVisibleInViewPager(
        webView: WebView,
        viewPager: ViewPager2,
        visibleRect: Rect,
        isVisibleOnScreen: Boolean
    ): Boolean {
        // The current-page test runs first and can only reject. After that the area test and then
        // the horizontal overlap test run, and the first one that passes returns true.
        return try {
            // 检查WebView是否在当前显示的ViewPager页面中
            val currentItem = viewPager.currentItem
            Logger.d(TAG, "🔍 ViewPager当前页面: position=$currentItem")
            
            // 查找WebView所在的Fragment位置
            val fragmentPosition = findFragmentPositionInViewPager(webView, viewPager)
            // If no position can be found (-1), the current-page test is skipped and only geometry
            // decides.
            if (fragmentPosition >= 0) {
                val isCurrentPage = fragmentPosition == currentItem
                Logger.d(TAG, "🔍 WebView所在Fragment位置: $fragmentPosition, 是否当前页: $isCurrentPage")
                
                // 如果不是当前页，直接判定为不可见
                if (!isCurrentPage) {
                    // For example, with currentItem 2, a WebView in the page held at adapter
                    // position 3 (kept off-screen by the pager) is rejected even if its geometry
                    // would pass.
                    Logger.d(TAG, "❌ WebView不在当前显示的ViewPager页面，判定为不可见（预加载页面）")
                    return false
                }
            }
            
            // 先检查基础几何检测
            if (isVisibleOnScreen && !visibleRect.isEmpty) {
                // 计算实际可见面积（补充高度维度）
                val visibleArea = visibleRect.width() * visibleRect.height()
                val totalArea = webView.width * webView.height
                val visibleRatio = if (totalArea > 0) visibleArea.toFloat() / totalArea else 0f

                Logger.d(TAG, "🔍 ViewPager几何检测 - 可见区域: ${visibleRect.width()}x${visibleRect.height()} = $visibleArea, " +
                        "总区域: ${webView.width}x${webView.height} = $totalArea, " +
                        "可见比例: ${"%.2f".format(visibleRatio * 100)}%")

                // This is the same 10% area rule used outside pagers. Falling short does not end
                // the check; control moves on to the overlap test.
                if (visibleRatio >= 0.1f) { // 至少10%像素可见
                    Logger.d(TAG, "✅ ViewPager几何检测通过，可见比例: ${"%.2f".format(visibleRatio * 100)}%")
                    return true
                } else {
                    Logger.d(TAG, "❌ ViewPager几何检测未通过，可见比例不足: ${"%.2f".format(visibleRatio * 100)}% < 10.0%")
                }
            } else {
                Logger.d(TAG, "❌ ViewPager几何检测失败: isVisibleOnScreen=$isVisibleOnScreen, rect.isEmpty=${visibleRect.isEmpty}")
            }
            
            // 检查WebView与ViewPager可见区域的水平重叠
            val viewPagerRect = Rect()
            // The overlap ratio is measured horizontally against the pager's visible bounds and
            // counts only when the WebView also overlaps them vertically. Example: a
            // WebView at screen x 540 with width 1080 spans [540, 1620]; a pager visible over [0,
            // 1080] gives an overlap of 540, ratio 0.5, so the WebView is visible.
            if (viewPager.getGlobalVisibleRect(viewPagerRect)) {
                // The WebView side uses its full, unclipped bounds from its on-screen location and
                // size, while the pager side uses only its clipped visible rect.
                val location = IntArray(2)
                webView.getLocationOnScreen(location)
                val webViewLeft = location[0]
                val webViewRight = webViewLeft + webView.width
                val viewPagerLeft = viewPagerRect.left
                val viewPagerRight = viewPagerRect.right
                
                // 检查WebView是否在ViewPager的可见范围内（而不是当前页面）
                val intersectLeft = max(webViewLeft, viewPagerLeft)
                val intersectRight = min(webViewRight, viewPagerRight)
                // Clamping to 0 turns disjoint ranges into zero overlap instead of a negative
                // width.
                val intersectWidth = max(0, intersectRight - intersectLeft)
                val webViewTop = location[1]
                val webViewBottom = webViewTop + webView.height
                val intersectHeight = max(0, min(webViewBottom, viewPagerRect.bottom) - max(webViewTop, viewPagerRect.top))
                // Vertical overlap acts only as a gate and does not scale the ratio. A WebView
                // lying entirely above or below the pager's visible area gets 0 however much its
                // horizontal range overlaps.
                val overlapRatio = if (webView.width > 0 && intersectHeight > 0) intersectWidth.toFloat() / webView.width else 0f
                
                Logger.d(TAG, "🔍 ViewPager位置检测 - WebView位置: [$webViewLeft, $webViewRight], " +
                        "ViewPager可见区域: [$viewPagerLeft, $viewPagerRight], " +
                        "重叠宽度: $intersectWidth, 重叠比例: ${"%.2f".format(overlapRatio * 100)}%")
                
                // 重叠宽度达到10%即认为可见
                if (overlapRatio >= 0.1f) { // 至少10%的宽度重叠
                    Logger.d(TAG, "✅ ViewPager位置检测通过，重叠比例: ${"%.2f".format(overlapRatio * 100)}%")
                    return true
                } else {
                    Logger.d(TAG, "❌ ViewPager位置检测未通过，重叠比例不足: ${"%.2f".format(overlapRatio * 100)}% < 10.0%")
                }
            } else {
                Logger.d(TAG, "❌ 无法获取ViewPager的全局可见矩形")
            }
            
            // 两种检测均未通过，判定为不可见
            Logger.d(TAG, "❌ ViewPager中WebView最终判定为不可见")
            // False is reached when the area test failed and either the overlap was under 10% or
            // the pager had no visible rect.
            false
        } catch (e: Exception) {
            Logger.w(TAG, "ViewPager场景下检测WebView可见性失败", e)
            false
        }
    }

    /**
     * 检查父View层级可见性
     */
    private fun isParentHierarchyVisible(view: View): Boolean {
        // Each ancestor's own visibility and alpha are checked. The walk ends after the first
        // ViewPager2, which is itself checked, so containers above the pager are not examined
        // here.
        var parent = view.parent

        // The loop ends at the first ViewParent that is not a View, such as the root that connects
        // the hierarchy to its window.
        while (parent != null && parent is View) {
            val parentView = parent as View

            // 检查父View的可见性
            if (parentView.visibility != View.VISIBLE) {
                Logger.d(TAG, "父View不可见: ${parentView.javaClass.simpleName} (visibility=${parentView.visibility})")
                return false
            }

            // 检查父View的透明度
            if (parentView.alpha <= 0.01f) {
                Logger.d(TAG, "父View透明度过低: ${parentView.javaClass.simpleName} (alpha=${parentView.alpha})")
                return false
            }

            // 遇到ViewPager2时停止向上检查
            if (parentView is ViewPager2) {
                Logger.d(TAG, "遇到ViewPager2父容器，停止父层级检查")
                break
            }

            parent = parent.parent
        }

        return true
    }

    /**
     * 查找WebView所在的ViewPager
     */
    private fun findViewPagerForWebView(webView: WebView): ViewPager2? {
        return try {
            // 向上遍历父View，查找ViewPager
            var parent = webView.parent
            // The nearest ViewPager2 ancestor wins, so with nested pagers the innermost one is
            // used for page and overlap checks.
            while (parent != null) {
                if (parent is androidx.viewpager2.widget.ViewPager2) {
                    return parent
                }
                parent = parent.parent
            }
            null
        } catch (e: Exception) {
            Logger.w(TAG, "查找ViewPager失败", e)
            null
        }
    }

    /**
     * 查找WebView在ViewPager中的Fragment位置
     */
    private fun findFragmentPositionInViewPager(webView: WebView, viewPager: ViewPager2): Int {
        return try {
            // 向上遍历到ViewPager为止
            var parent = webView.parent
            while (parent != null && parent != viewPager) {
                parent = parent.parent
            }
            
            // 逐级向上，通过ViewPager2内部的RecyclerView查找包含该层级的ViewHolder
            var current = webView.parent
            // Each ancestor below the pager is offered to the pager's RecyclerView.
            // findContainingViewHolder maps it to the holder whose item view contains it, so the
            // first hit gives the page position.
            while (current != null && current != viewPager) {
                if (current is ViewGroup) {
                    try {
                        val recyclerView = findRecyclerViewInViewPager(viewPager)
                        if (recyclerView != null) {
                            val viewHolder = recyclerView.findContainingViewHolder(current)
                            if (viewHolder != null) {
                                val position = viewHolder.adapterPosition
                                // adapterPosition is RecyclerView.NO_POSITION (-1) while the
                                // adapter position is not known, for example during pending
                                // adapter updates. The walk then continues and may end with -1.
                                if (position >= 0) {
                                    return position
                                }
                            }
                        }
                    } catch (e: Exception) {
                        Logger.w(TAG, "从RecyclerView获取ViewHolder位置失败", e)
                    }
                }
                current = current.parent
            }
            
            -1
        } catch (e: Exception) {
            Logger.w(TAG, "查找Fragment位置失败", e)
            -1
        }
    }

    /**
     * 查找ViewPager2内部的RecyclerView
     */
    private fun findRecyclerViewInViewPager(viewPager: ViewPager2): RecyclerView? {
        return try {
            // ViewPager2内部使用RecyclerView来显示页面
            for (i in 0 until viewPager.childCount) {
                val child = viewPager.getChildAt(i)
                if (child is RecyclerView) {
                    return child
                }
            }
            null
        } catch (e: Exception) {
            Logger.w(TAG, "查找RecyclerView失败", e)
            null
        }
    }

    /**
     * 设置ViewPager2监控
     * 监听页面切换，当切换时重新检测WebView可见性
     */
    private fun setupViewPagerMonitoring(
        webView: WebView,
        onVisibilityChanged: (Boolean) -> Unit
    ) {
        try {
            // 查找WebView所在的ViewPager
            val viewPager = findViewPagerForWebView(webView)
            // The mapping is overwritten on each call, so a WebView moved to another pager is
            // checked through its new pager from then on.
            if (viewPager != null) {
                Logger.d(TAG, "检测到WebView在ViewPager中，设置页面切换监听，ViewPager=${viewPager.hashCode()}")

                // 保存映射关系
                webViewToViewPagerMap[webView] = viewPager

                // 每个ViewPager只注册一次监听器
                if (!pageChangeCallbacks.containsKey(viewPager)) {
                    // 创建ViewPager页面切换监听器
                    val pageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
                        override fun onPageSelected(position: Int) {
                            super.onPageSelected(position)
                            Logger.d(TAG, "ViewPager页面切换到position=$position，触发WebView可见性检测")

                            // 页面切换后，重新检测所有WebView的可见性
                            checkAllWebViewsInViewPager(viewPager)
                        }

                        override fun onPageScrollStateChanged(state: Int) {
                            super.onPageScrollStateChanged(state)
                            // A swipe can produce both onPageSelected and a later idle state. The
                            // idle recheck reads the settled geometry, and a repeated result
                            // causes no callback because the cached state already matches.
                            if (state == ViewPager2.SCROLL_STATE_IDLE) {
                                Logger.d(TAG, "ViewPager滚动结束，触发WebView可见性检测")
                                checkAllWebViewsInViewPager(viewPager)
                            }
                        }
                    }

                    // 保存监听器并注册
                    pageChangeCallbacks[viewPager] = pageChangeCallback
                    // One callback per pager serves every WebView in it. It looks up the mapped
                    // WebViews at event time, so WebViews added later are covered without
                    // registering again.
                    viewPager.registerOnPageChangeCallback(pageChangeCallback)

                    Logger.d(TAG, "ViewPager页面切换监听已注册，ViewPager=${viewPager.hashCode()}")
                }
            } else {
                Logger.d(TAG, "WebView不在ViewPager中，无需设置页面切换监听")
            }
        } catch (e: Exception) {
            Logger.w(TAG, "设置ViewPager监听失败", e)
        }
    }

    /**
     * 移除ViewPager监听
     */
    private fun removeViewPagerMonitoring(webView: WebView) {
        try {
            // 获取WebView所在的ViewPager
            val viewPager = webViewToViewPagerMap.remove(webView)
            // The pager callback acts as reference-counted: it is unregistered only when the last
            // WebView mapped to that pager is removed, which the scan below checks.
            if (viewPager != null) {
                // 检查是否还有其他WebView使用这个ViewPager
                val hasOtherWebViews = webViewToViewPagerMap.values.any { it == viewPager }

                if (!hasOtherWebViews) {
                    // 没有其他WebView使用，移除ViewPager监听
                    pageChangeCallbacks.remove(viewPager)?.let { callback ->
                        viewPager.unregisterOnPageChangeCallback(callback)
                        Logger.d(TAG, "ViewPager页面切换监听已移除，ViewPager=${viewPager.hashCode()}")
                    }
                }
            }
        } catch (e: Exception) {
            Logger.w(TAG, "移除ViewPager监听失败", e)
        }
    }

    /**
     * 检查ViewPager中所有WebView的可见性
     * ViewPager页面切换时调用此方法
     */
    private fun checkAllWebViewsInViewPager(viewPager: ViewPager2) {
        try {
            // 找到所有使用这个ViewPager的WebView
            val webViewsToCheck = webViewToViewPagerMap.filterValues { it == viewPager }.keys

            // filterValues builds a new map, so a callback that starts or stops monitoring during
            // this loop changes the live maps but not the set being iterated.
            for (webView in webViewsToCheck) {
                val callback = visibilityCallbacks[webView]
                // The stored callback is used rather than one passed in, because page events carry
                // only the pager and have no caller callback of their own.
                if (callback != null) {
                    Logger.d(TAG, "检查ViewPager中的WebView可见性，WebView=${webView.hashCode()}")
                    // 直接检查可见性并通知
                    checkAndNotifyVisibility(webView, callback)
                }
            }
        } catch (e: Exception) {
            // A failure here is logged and swallowed, so an exception during one page event does
            // not reach the ViewPager2 that dispatched it.
            Logger.w(TAG, "检查ViewPager中的WebView失败", e)
        }
    }

    /**
     * 重启布局监控
     */
    private fun restartLayoutMonitoring(
        webView: WebView,
        onVisibilityChanged: (Boolean) -> Unit
    ) {
        // 重置计数并立即检查
        layoutChangeCounts[webView] = 0

        // 立即检查一次
        checkAndNotifyVisibility(webView, onVisibilityChanged)
    }
}
