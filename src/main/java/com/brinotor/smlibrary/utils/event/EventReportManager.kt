/*
 * Collects analytics events into beans grouped by user ID and session ID, keeps them in
 * SharedPreferences, and posts them in order through an EventReportCallback. Each addEvent call
 * appends to currentBean. When the user or session changes, that bean moves to beanQueue.
 * triggerReport drains the queue and the current bean into a batch, and reportBeansSequentially
 * sends the batch one bean at a time, waiting for each callback. Reports start on the main-looper
 * handler in four cases: at startup, on a timer, when the event count reaches its threshold, and
 * after a failure. A cooldown counter stops retries after repeated failures.
 */
package com.brinotor.smlibrary.utils.event

import android.content.Context
import android.content.SharedPreferences
import android.os.Handler
import android.os.Looper
import com.google.gson.reflect.TypeToken
import com.brinotor.smlibrary.browser.lib.bean.BaseResultBooleanBean
import com.brinotor.smlibrary.browser.lib.utils.PostDataUtils
import com.brinotor.smlibrary.browser.lib.utils.logE
import com.brinotor.smlibrary.browser.lib.utils.toFastJson
import com.brinotor.smlibrary.utils.HttpClientUtils
import com.brinotor.smlibrary.utils.SMGameClient
import com.brinotor.smlibrary.utils.gson.GsonFactory
import java.util.concurrent.ConcurrentLinkedQueue
import java.util.concurrent.atomic.AtomicBoolean

/**
 * 事件上报管理器 - 支持userId+sessionId维度的本地缓存机制
 */
class EventReportManager private constructor(
    private val context: Context,
    var config: EventReportConfig,
    private val callback: EventReportCallback
) {

    /**
     * Holds the single manager. getInstance builds it with defaults, and init lets the caller
     * supply a config and callback. Whichever call runs first fixes the instance.
     */
    companion object {
        @Volatile
        private var instance: EventReportManager? = null

        /**
         * 获取单例实例 - 使用默认配置
         */
        @JvmStatic
        fun getInstance(): EventReportManager {
            // With no instance yet, this builds one from the client's application context, a
            // default EventReportConfig and a callback that posts through PostDataUtils, then
            // stores it for later calls.
            return instance ?: synchronized(this) { instance ?: EventReportManager(
                context = SMGameClient.getContext().applicationContext,
                config = EventReportConfig(),
                callback = object : EventReportCallback {
                    override fun reportEvents(bean: ServiceEventBean, onComplete: (Boolean) -> Unit) {
                        // 将Bean转换为Map后上报
                        val json = bean.toFastJson()
                        // params stays null in three cases: the JSON is blank, parsing throws, or
                        // the parsed value is not a map. reportEvent then receives null.
                        var params: MutableMap<String, Any>? = null
                        try {
                            if (!json.isNullOrBlank()) {
                                // Round-trips the bean through JSON to get a generic key/value
                                // map, which is the shape PostDataUtils.reportEvent takes.
                                val parsed: Any? = GsonFactory.getSingletonGson()
                                    .fromJson(json, object : TypeToken<MutableMap<String, Any>>() {}.type)
                                @Suppress("UNCHECKED_CAST")
                                params = parsed as? MutableMap<String, Any>
                            }
                        } catch (e: Throwable) {
                            e.printStackTrace()
                        }
                        // The only signal reportBeansSequentially waits on. A success passes on
                        // the server's boolean result, and any error reports false.
                        PostDataUtils.reportEvent(params, object :
                            HttpClientUtils.OnRequestCallBackBean<BaseResultBooleanBean> {
                            override fun onSuccess(bean: BaseResultBooleanBean) {
                                onComplete(bean.result)
                            }

                            override fun onError(errorMsg: String?) {
                                onComplete(false)
                            }
                        })
                    }
                }
            ).also {
                instance = it
            }
            }
        }

        /**
         * 初始化单例实例
         * @param context 上下文
         * @param config 配置对象
         * @param callback 事件回调接口
         */
        fun init(
            context: Context,
            config: EventReportConfig = EventReportConfig(),
            callback: EventReportCallback
        ): EventReportManager {
            // Double-checked creation under the companion lock. If an instance already exists, the
            // context, config and callback given here are ignored.
            return if (instance == null) {
                synchronized(this) {
                    if (instance == null) {
                        instance = EventReportManager(
                            context = context.applicationContext,
                            config = config,
                            callback = callback
                        )
                    }
                }
                instance!!
            } else {
                instance!!
            }
        }

        /**
         * Stamps the event with the current time, a member flag and a connection flag. The member
         * flag is 1 if either client check is true. The lambda receives a map that holds only
         * page_name, and only when pageName is non-empty, and whatever map it returns becomes
         * eventParams.
         */
        @JvmStatic
        fun getEventChildrenBean(eventName: String, pageName: String, para: (MutableMap<String, Any>) -> MutableMap<String, Any>): EventChildrenBean {
            val eventTime = System.currentTimeMillis()
            //会员状态
            val vip = if (SMGameClient.getInstance().isUnLockMotionCenter() || SMGameClient.getInstance().isVipPlayer()) {
                1//会员
            } else {
                0//非会员
            }
            var netStatus = 0L //0: 断网  1: 已连接
            if (SMGameClient.getInstance().isConnect) {
                netStatus = 1L
            }
            val params = mutableMapOf<String, Any>()
            if (pageName.isNotEmpty()) {
                params["page_name"] = pageName
            }
            return EventChildrenBean(
                eventName = eventName,
                time = eventTime,
                memberType = vip,
                watchState = netStatus,
                para = para(params),
            )
        }

        /**
         * Uses the caller's map itself as eventParams, not a copy, and writes page_name into it.
         * For example, map {"a":1} with pageName "home" becomes {"a":1,"page_name":"home"}, and
         * any page_name the caller had set is overwritten.
         */
        @JvmStatic
        fun getEventChildrenBeanByMap(eventName: String, pageName: String, map: MutableMap<String, Any>?): EventChildrenBean {
            val eventTime = System.currentTimeMillis()
            //会员状态
            val vip = if (SMGameClient.getInstance().isUnLockMotionCenter() || SMGameClient.getInstance().isVipPlayer()) {
                1//会员
            } else {
                0//非会员
            }
            var netStatus = 0L //0: 断网  1: 已连接
            if (SMGameClient.getInstance().isConnect) {
                netStatus = 1L
            }
            val mutableMapOf = map ?: mutableMapOf<String, Any>()
            val params = mutableMapOf<String, Any>()
            if (pageName.isNotEmpty()) {
                params["page_name"] = pageName
            }
            mutableMapOf.putAll(params)
            return EventChildrenBean(
                eventName = eventName,
                time = eventTime,
                memberType = vip,
                watchState = netStatus,
                para = mutableMapOf,
            )
        }
    }

    // 本地存储的SharedPreferences
    private val prefs: SharedPreferences =
        context.getSharedPreferences(config.prefsName, Context.MODE_PRIVATE)

    // 内存缓存队列
    private val beanQueue: ConcurrentLinkedQueue<ServiceEventBean> = ConcurrentLinkedQueue()

    // 当前用户ID（用于判断是否需要创建新Bean）
    @Volatile
    private var currentUserId: Long = -1L
    
    // 当前sessionId（用于判断是否需要创建新Bean）
    @Volatile
    private var currentSessionId: String = ""

    // 当前正在填充的Bean（与当前userId+sessionId对应）
    @Volatile
    private var currentBean: ServiceEventBean? = null

    // 主线程Handler
    private val handler = Handler(Looper.getMainLooper())

    // 定时任务Runnable
    private var reportRunnable: Runnable? = null

    // 是否正在上报中
    private val isReporting = AtomicBoolean(false)

    // 正在上报中的Bean（确认成功前仍保存在本地）
    private val reportingBeans: MutableList<ServiceEventBean> = mutableListOf()

    // 连续失败次数
    @Volatile
    private var consecutiveFailures: Int = 0

    // 最后一次失败时间
    @Volatile
    private var lastFailureTime: Long = 0

    /**
     * loadPendingEvents must run first so that restored ids and currentBean are in place before
     * createNewBeanIfNeeded checks for null. The report it posts runs on the main looper only
     * after construction finishes.
     */
    init {
        // 初始化时从本地加载未上传的数据
        loadPendingEvents()
        
        // 初始化时创建第一个Bean（如果需要）
        createNewBeanIfNeeded()
        
        // 开始定时上报任务
        startPeriodicReport()
    }

    /**
     * 添加事件到队列
     * 如果userId或sessionId发生变化，会创建新的EventChildrenBean
     * @param eventName
     */
    @JvmOverloads
    fun addEvent(eventName: String, pageName: String, para: (MutableMap<String, Any>) -> MutableMap<String, Any>) {
        // Every addEvent overload builds an EventChildrenBean and funnels into
        // addEvent(EventChildrenBean), where grouping and persistence happen.
        addEvent(getEventChildrenBean(eventName, pageName, para))
    }


    @JvmOverloads
    fun addEvent(eventName: String, pageName: String, map: MutableMap<String, Any>?) {
        addEvent(getEventChildrenBeanByMap(eventName, pageName, map))
    }

    @JvmOverloads
    fun addEvent(eventName: String, pageName: String, vararg para: Pair<String, Any>) {
        // toMap keeps the last value when two pairs share a key.
        addEvent(getEventChildrenBeanByMap(eventName, pageName, para.toMap().toMutableMap()))
    }

    @JvmOverloads
    fun addEvent(eventName: String, pageName: String) {
        addEvent(getEventChildrenBeanByMap(eventName, pageName, null))
    }

    @JvmOverloads
    fun addEvent(eventName: String, vararg para: Pair<String, Any>) {
        // Passes an empty page name, so no page_name key is added.
        addEvent(getEventChildrenBeanByMap(eventName, "", para.toMap().toMutableMap()))
    }

    /**
     * 添加事件到队列
     * 如果userId或sessionId发生变化，会创建新的EventChildrenBean
     * @param eventData 事件数据
     */
    fun addEvent(eventData: EventChildrenBean) {
        // Runs under the manager lock, so grouping, persisting and the threshold check happen as
        // one step relative to the timer and triggerReport.
        eventData.toFastJson().logE("添加事件")
        synchronized(this) {
            // 获取当前用户ID和sessionId
            val userId = getCurrentUserId()
            val sessionId = getCurrentSessionId()

            // userId或sessionId发生变化，需要创建新的Bean
            if (currentUserId != userId || currentSessionId != sessionId) {
                // 保存之前的Bean到队列（如果有数据）
                currentBean?.let { oldBean ->
                    if (oldBean.eventList.isNotEmpty()) {
                        beanQueue.offer(oldBean)
                        saveBeansToLocal()
                        // The report is posted to the main looper rather than called inline, so it
                        // runs after this block has released the lock. No report is posted while
                        // the failure count is at its limit.
                        if (!isReporting.get() && consecutiveFailures < config.maxConsecutiveFailures) {
                            handler.post {
                                triggerReport()
                            }
                        }
                    }
                }
                // Starts a fresh bean for the new user/session and records the ids it was created
                // under.
                createNewBean()
            }

            // 确保currentBean存在
            if (currentBean == null) {
                // Covers the state after clearAllEvents or triggerReport, where currentBean may be
                // null while the ids still match.
                createNewBean()
            }

            // 添加事件到当前Bean的eventList
            currentBean?.eventList?.add(eventData)

            // 保存到本地
            saveBeansToLocal()

            // 如果达到数量阈值触发上报
            if (getTotalEventCount() >= config.maxEventCount && !isReporting.get() && consecutiveFailures < config.maxConsecutiveFailures) {
                // The threshold counts events in both the current bean and every queued bean. For
                // example, with maxEventCount 50, thirty queued events plus twenty current ones
                // trigger a report.
                handler.post {
                    triggerReport()
                }
            }
        }
    }

    /**
     * 创建新的Bean（当userId或sessionId变化时）
     */
    private fun createNewBean() {
        // The ids are read live at creation time. Later comparisons in addEvent use these stored
        // values to detect a change of user or session.
        currentBean = ServiceEventBean()
        currentUserId = getCurrentUserId()
        currentSessionId = getCurrentSessionId()
    }

    /**
     * 如果需要，创建新的Bean（确保有可用的Bean）
     */
    private fun createNewBeanIfNeeded() {
        if (currentBean == null) {
            createNewBean()
        }
    }

    /**
     * 获取当前sessionId
     * @return 当前sessionId，如果未初始化则返回空字符串
     */
    private fun getCurrentSessionId(): String {
        // The fallback of "" matches the initial value of currentSessionId, so a missing session
        // never forces a new bean on its own.
        return try {
            SessionTracker.getSessionId()
        } catch (e: Exception) {
            ""
        }
    }

    /**
     * 获取当前userId
     * @return 当前userId，如果未登录则返回-1
     */
    private fun getCurrentUserId(): Long {
        // The fallback of -1 matches the initial value of currentUserId, so events logged before
        // login stay in one bean until a real uid appears.
        return try {
            SMGameClient.getInstance().userInfo?.uid ?: -1L
        } catch (e: Exception) {
            -1L
        }
    }

    /**
     * 获取事件总数
     */
    private fun getTotalEventCount(): Int {
        // Not locked internally. Callers inside this class hold the manager lock, but
        // getPendingEventCount does not.
        var count = 0
        // 当前Bean中的事件数
        currentBean?.eventList?.let {
            count += it.size
        }
        // 队列中所有Bean的事件数
        beanQueue.forEach { bean ->
            count += bean.eventList.size
        }
        return count
    }

    /**
     * 从本地加载未上传的事件数据
     */
    private fun loadPendingEvents() {
        // Restores what saveBeansToLocal wrote: the queue plus the non-empty current bean as one
        // JSON list. Missing or empty JSON leaves everything at its initial state.
        try {
            val json = prefs.getString(config.eventsKey, null)
            if (json.isNullOrEmpty()) return

            var parsedBeans: MutableList<ServiceEventBean>? = null
            try {
                if (json.isNotBlank()) {
                    val parsed: Any? = GsonFactory.getSingletonGson()
                        .fromJson(json, object : TypeToken<MutableList<ServiceEventBean>>() {}.type)
                    @Suppress("UNCHECKED_CAST")
                    parsedBeans = parsed as? MutableList<ServiceEventBean>
                }
            } catch (e: Throwable) {
                e.printStackTrace()
            }
            // A parse failure is treated the same as an empty list, so the stored ids are still
            // loaded below.
            val beans: MutableList<ServiceEventBean> = parsedBeans ?: mutableListOf()

            // 加载本地保存的userId
            currentUserId = prefs.getLong("current_user_id", -1L)
            
            // 加载本地保存的sessionId
            currentSessionId = prefs.getString("current_session_id", "") ?: ""

            // 恢复Bean到队列
            beans.forEach { bean ->
                // 检查Bean的userId和sessionId是否与当前的一致
                val userId = getCurrentUserId()
                // Each restored bean is compared with the live user and session. Beans that don't
                // match go straight to the queue for upload. The first matching bean becomes
                // currentBean, and later matching beans are merged into it.
                val sessionId = getCurrentSessionId()
                if (bean.userId != userId || bean.sessionId != sessionId) {
                    // userId或sessionId不一致，加入队列待上报
                    beanQueue.offer(bean)
                } else {
                    // userId和sessionId一致，如果还没有currentBean，恢复到currentBean
                    if (currentBean == null) {
                        currentBean = bean
                        currentUserId = userId
                        currentSessionId = sessionId
                    } else {
                        // 如果已经有currentBean，将eventList合并到currentBean
                        currentBean?.eventList?.addAll(bean.eventList)
                    }
                }
            }

            // 初始化时立即触发一次上报（如果有待上传数据）
            synchronized(this) {
                // Anything restored, queued or current, schedules one immediate report attempt.
                if (beanQueue.isNotEmpty() || (currentBean?.eventList?.isNotEmpty() == true)) {
                    if (!isReporting.get()) {
                        handler.post {
                            triggerReport()
                        }
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 按顺序上报Bean列表
     */
    private fun reportBeansSequentially(beans: List<ServiceEventBean>, index: Int) {
        // Steps through the batch recursively, one bean per callback. The index moves forward only
        // after the previous bean reports success.
        if (index >= beans.size) {
            // 所有上报完成
            isReporting.set(false)
            synchronized(this) {
                // 如果累积达到阈值，立即触发下一次上报
                if (getTotalEventCount() >= config.maxEventCount) {
                    handler.post {
                        triggerReport()
                    }
                }
            }
            return
        }

        val bean = beans[index]
        // If the callback never calls back, isReporting stays true and every trigger path returns
        // early.
        callback.reportEvents(bean) { success ->
            if (success) {
                // 上报成功
                // 重置连续失败计数
                consecutiveFailures = 0
                synchronized(this) {
                    reportingBeans.removeAll { it === bean }
                    saveBeansToLocal()
                }
                // 继续上报下一个
                reportBeansSequentially(beans, index + 1)
            } else {
                // 上报失败，将未上报的Bean重新加入队列
                consecutiveFailures++
                lastFailureTime = System.currentTimeMillis()
                // Requeues the failed bean and everything after it, in order, behind whatever was
                // added while the batch was in flight. For example, if batch [A,B,C] fails on B, A
                // stays sent and B and C are requeued.
                synchronized(this) {
                    // 将当前Bean和后续未上报的Bean重新加入队列
                    reportingBeans.clear()
                    beanQueue.offer(bean)
                    for (i in (index + 1) until beans.size) {
                        beanQueue.offer(beans[i])
                    }
                    saveBeansToLocal()
                }
                isReporting.set(false)
                
                // 如果连续失败次数未达到限制，尝试重新上报
                if (consecutiveFailures < config.maxConsecutiveFailures) {
                    // The delayed retry fires only if the threshold is reached by then. Otherwise
                    // the periodic timer picks the data up.
                    handler.postDelayed({
                        synchronized(this@EventReportManager) {
                            if (getTotalEventCount() >= config.maxEventCount && !isReporting.get()) {
                                triggerReport()
                            }
                        }
                    }, config.failureRetryDelay)
                }
            }
        }
    }

    /**
     * 保存Bean队列到本地
     */
    private fun saveBeansToLocal() {
        // Persists the in-flight batch and the queue, plus the current bean if it has events, as
        // one JSON list along with the ids. apply writes asynchronously.
        try {
            // 将当前Bean也加入队列一起保存
            val allBeans = (reportingBeans + beanQueue).toMutableList()
            currentBean?.let {
                if (it.eventList.isNotEmpty()) {
                    allBeans.add(it)
                }
            }

            // 保存userId和sessionId
            val userId = currentUserId
            val sessionId = currentSessionId

            prefs.edit()
                .putString(config.eventsKey, allBeans.toFastJson())
                .putLong("current_user_id", userId)
                .putString("current_session_id", sessionId)
                .apply()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 开始定时上报任务
     */
    private fun startPeriodicReport() {
        // The runnable reschedules itself every reportInterval, whether or not it triggered a
        // report. The first run comes one interval after construction.
        reportRunnable = object : Runnable {
            override fun run() {
                synchronized(this@EventReportManager) {
                    // 检查是否有待上报的数据
                    // 检查队列或当前Bean中是否有数据
                    val hasQueue = beanQueue.isNotEmpty()
                    val hasCurrent = currentBean?.eventList?.isNotEmpty() == true
                    if (!isReporting.get() && (hasQueue || hasCurrent)) {
                        triggerReport()
                    }
                }
                // 继续下一次定时任务
                handler.postDelayed(this, config.reportInterval)
            }
        }
        handler.postDelayed(reportRunnable!!, config.reportInterval)
    }

    /**
     * 触发上报（按顺序上报）
     */
    private fun triggerReport() {
        // Cooldown. For example, with maxConsecutiveFailures 3 and failureRetryDelay 30000,
        // triggers within 30 s of the third failure return, and the next one after that resets the
        // count to zero.
        if (isReporting.get()) return

        // 检查连续失败次数，如果超过限制则延迟上报
        if (consecutiveFailures >= config.maxConsecutiveFailures) {
            val currentTime = System.currentTimeMillis()
            if (currentTime - lastFailureTime < config.failureRetryDelay) {
                return // 还在冷却期，不触发上报
            } else {
                // 冷却期已过，重置失败计数
                consecutiveFailures = 0
            }
        }

        val beansToReport = mutableListOf<ServiceEventBean>()

        synchronized(this) {
            // 检查是否有待上报的数据
            val hasQueue = beanQueue.isNotEmpty()
            val hasCurrent = currentBean?.eventList?.isNotEmpty() == true
            if (!hasQueue && !hasCurrent) {
                return
            }

            // Set under the lock before draining, so addEvent and the timer see a report in
            // progress and don't start another.
            if (!isReporting.compareAndSet(false, true)) return

            // 从队列中取出所有Bean
            while (beanQueue.isNotEmpty()) {
                // Drains the whole queue into the batch and drops beans with no events.
                val bean = beanQueue.poll()
                if (bean != null && bean.eventList.isNotEmpty()) {
                    beansToReport.add(bean)
                }
            }

            // 如果有当前Bean且有数据，也一起上报
            currentBean?.let {
                if (it.eventList.isNotEmpty()) {
                    // The current bean is handed to the batch, and a new bean replaces it, so
                    // events added during the upload never touch the bean being sent.
                    beansToReport.add(it)
                    // 创建新的Bean（下一次事件使用）
                    createNewBean()
                }
            }

            // 保存待上报数据到本地
            reportingBeans.addAll(beansToReport)
            saveBeansToLocal()
        }

        // Covers a queue that held only empty beans while the current bean was also empty.
        if (beansToReport.isEmpty()) {
            isReporting.set(false)
            return
        }

        // 按顺序上报每个Bean
        reportBeansSequentially(beansToReport, 0)
    }

    /**
     * 清空所有事件数据
     */
    fun clearAllEvents() {
        // Resets the ids to their initial values and clears stored data. Beans already in a
        // running batch and the timer are not affected.
        synchronized(this) {
            beanQueue.clear()
            currentBean = null
            currentUserId = -1L
            currentSessionId = ""
            prefs.edit()
                .remove(config.eventsKey)
                .remove("current_user_id")
                .remove("current_session_id")
                .apply()
        }
    }

    /**
     * 获取当前待上报的事件数量
     */
    fun getPendingEventCount(): Int {
        return getTotalEventCount()
    }

    /**
     * 手动触发上报
     */
    fun manualReport() {
        // Checks the same conditions as the timer, so a call made during an upload or with nothing
        // pending does nothing.
        synchronized(this) {
            // 检查是否有待上报的数据
            val hasQueue = beanQueue.isNotEmpty()
            val hasCurrent = currentBean?.eventList?.isNotEmpty() == true
            if (!isReporting.get() && (hasQueue || hasCurrent)) {
                triggerReport()
            }
        }
    }

    /**
     * 停止定时上报任务
     */
    fun stopPeriodicReport() {
        // Removes only the pending timer tick. Reports already posted with post or postDelayed
        // still run.
        reportRunnable?.let {
            handler.removeCallbacks(it)
            reportRunnable = null
        }
    }
}
