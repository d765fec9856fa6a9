/*
 * Keeps per-page event counters, grouped by page index, in two JSON lists in preferences: the
 * current events and a cache holding a batch that is being reported. Each list has an in-memory
 * copy that is loaded from storage on first read and replaced on every write. All reads and writes
 * lock the singleton with synchronized(this). The asynchronous variants post the matching Sync
 * method to one single-thread executor, so they run one at a time in submission order and call
 * onDone on that thread afterwards. Reporting moves the current events into the cache and sends
 * them through a caller-supplied request, and the cache is cleared only when the send succeeds.
 */
package com.brinotor.smlibrary.browser.lib.utils.event

import com.google.gson.reflect.TypeToken
import com.brinotor.smlibrary.browser.lib.utils.toFastJson
import com.brinotor.smlibrary.utils.PreferencesUtils
import com.brinotor.smlibrary.utils.SMGameClient
import com.brinotor.smlibrary.utils.gson.GsonFactory
import kotlinx.coroutines.sync.Mutex
import java.lang.reflect.Type
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

class EventManager private constructor() {
    companion object {
        @Volatile
        private var sharedInstance: EventManager? = null

        /**
         * Double-checked locking: the volatile read skips the lock once the instance exists, and
         * the second check inside synchronized stops two threads that both saw null from each
         * creating an instance.
         */
        val instance: EventManager
            get() {
                val instance = sharedInstance
                return instance ?: synchronized(this) {
                    sharedInstance ?: EventManager().also {
                        sharedInstance = it
                    }
                }
            }
    }

    private val eventsKey = "pageEvents"
    private val cacheEventsKey = "cacheEvents"
    private val mutex = Mutex()
    /**
     * Null means not loaded yet, while an empty list means loaded or cleared. getAllEventsSync
     * reads storage only in the null case, and cacheMemory follows the same rule.
     */
    private var memoryCache: List<PageEventGroup>? = null
    private var cacheMemory: List<PageEventGroup>? = null
    /**
     * Created on the first asynchronous call, this single thread runs posted work strictly in the
     * order it was submitted.
     */
    private val scope: ExecutorService by lazy { Executors.newSingleThreadExecutor() }

    fun addEventsBatch(
        events: List<Triple<PageType, EventType, Long>>,
        onDone: (() -> Unit)? = null
    ) {
        // onDone runs on the executor thread and only after the write has finished.
        scope.execute {
            addEventsBatchSync(events)
            onDone?.invoke()
        }
    }

    fun addEventsBatchSync(events: List<Triple<PageType, EventType, Long>>) {
        synchronized(this) {
            // The read, the changes and the write happen under one lock so that concurrent writers
            // cannot lose each other's updates. The whole batch is applied to one copy and
            // persisted with a single save.
            val list = getAllEventsSync().toMutableList()
            events.forEach { (pageType, eventType, value) ->
                updateEventInList(list, pageType, eventType, value)
            }
            saveEventsSync(list)
            memoryCache = list
        }
    }

    fun addOrUpdateEvent(
        pageType: PageType?,
        eventType: EventType,
        value: Long = 1,
        replace: Boolean = false,
        onDone: (() -> Unit)? = null
    ) {
        // A null page makes the call return without doing anything, and onDone is never invoked.
        val pt = pageType ?: return
        scope.execute {
            addOrUpdateEventSync(pt, eventType, value, replace)
            onDone?.invoke()
        }
    }

    fun addOrUpdateEventSync(
        pageType: PageType?,
        eventType: EventType,
        value: Long = 1,
        replace: Boolean = false
    ) {
        val pt = pageType ?: return
        synchronized(this) {
            val list = getAllEventsSync().toMutableList()
            updateEventInList(list, pt, eventType, value, replace)
            saveEventsSync(list)
            memoryCache = list
        }
    }

    fun clearCacheAfterReportSync() {
        synchronized(this) {
            // Stores an empty string rather than "[]". loadFromCacheSync reads a blank value as an
            // empty list, so both forms mean no cached events.
            PreferencesUtils.putString(SMGameClient.getContext(), cacheEventsKey, "")
            cacheMemory = emptyList()
        }
    }

    fun deleteAllEvents(onDone: (() -> Unit)? = null) {
        scope.execute {
            deleteAllEventsSync()
            onDone?.invoke()
        }
    }

    fun deleteAllEventsSync() {
        synchronized(this) {
            PreferencesUtils.putString(SMGameClient.getContext(), eventsKey, "")
            memoryCache = emptyList()
        }
    }

    fun deleteEventsForPage(pageType: PageType, onDone: (() -> Unit)? = null) {
        scope.execute {
            deleteEventsForPageSync(pageType)
            onDone?.invoke()
        }
    }

    fun deleteEventsForPageSync(pageType: PageType) {
        synchronized(this) {
            val list = getAllEventsSync().toMutableList()
            // Every group with a matching index is removed, including duplicates.
            list.removeAll { it.index == pageType.index }
            memoryCache = list
            saveEventsSync(list)
        }
    }

    /**
     * Sends previously cached events first; otherwise moves the current events
     * into the cache and sends them. The cache is cleared only on success.
     */
    suspend fun executeNetworkRequest(
        requestFn: suspend (List<PageEventGroup>) -> Boolean,
        onResult: ((Boolean) -> Unit)? = null
    ) {
        try {
            // A batch left in the cache by an earlier failed send is retried first. The method
            // then returns without touching the current events, even if some exist.
            val cacheEvents = getCacheEventsSync()
            if (cacheEvents.isNotEmpty()) {
                val success = requestFn(cacheEvents)
                if (success) {
                    PreferencesUtils.putString(SMGameClient.getContext(), cacheEventsKey, "")
                    cacheMemory = emptyList()
                }
                onResult?.invoke(success)
                return
            }
            val currentEvents = synchronized(this) {
                val events = getAllEventsSync()
                if (events.isNotEmpty()) {
                    // The current events are cleared and the same list is written under the cache key
                    // before the request. Events recorded while the request runs start a new current list,
                    // and the sent batch stays in the cache until a send succeeds.
                    PreferencesUtils.putString(SMGameClient.getContext(), eventsKey, "")
                    memoryCache = emptyList()
                    saveCacheEventsSync(events)
                    cacheMemory = events
                }
                events
            }
            if (currentEvents.isEmpty()) {
                // Having nothing to send counts as success.
                onResult?.invoke(true)
                return
            }
            val success = requestFn(currentEvents)
            if (success) {
                PreferencesUtils.putString(SMGameClient.getContext(), cacheEventsKey, "")
                cacheMemory = emptyList()
            }
            onResult?.invoke(success)
        } catch (e: Exception) {
            onResult?.invoke(false)
        }
    }

    fun getAllEvents(callback: (List<PageEventGroup>) -> Unit) {
        scope.execute { callback(getAllEventsSync()) }
    }

    fun getAllEventsSync(): List<PageEventGroup> {
        synchronized(this) {
            val memory = memoryCache
            // Storage is read only while the memory copy is still null.
            if (memory != null) return memory
            val loaded = loadFromStorageSync()
            memoryCache = loaded
            return loaded
        }
    }

    fun getCacheEventsSync(): List<PageEventGroup> {
        synchronized(this) {
            val memory = cacheMemory
            if (memory != null) return memory
            val loaded = loadFromCacheSync()
            cacheMemory = loaded
            return loaded
        }
    }

    fun getEventValue(pageType: PageType, eventType: EventType, callback: (Long) -> Unit) {
        scope.execute { callback(getEventValueSync(pageType, eventType)) }
    }

    fun getEventValueSync(pageType: PageType, eventType: EventType): Long {
        // A missing page and a missing event both read as 0.
        val page = getEventsForPageSync(pageType) ?: return 0
        val event = page.keyEvent.find { it.eventType == eventType.value }
        return event?.value ?: 0
    }

    fun getEventsForPage(pageType: PageType, callback: (PageEventGroup?) -> Unit) {
        scope.execute { callback(getEventsForPageSync(pageType)) }
    }

    fun getEventsForPageSync(pageType: PageType?): PageEventGroup? {
        val allEvents = getAllEventsSync()
        // A null pageType matches no group, so the result is null.
        return allEvents.find { pageType != null && it.index == pageType.index }
    }

    fun prepareForReportSync(): List<PageEventGroup> {
        synchronized(this) {
            // A batch already in the cache is returned as is. Otherwise the current events are
            // moved into the cache, emptied in storage and in memory, and returned.
            val cacheEvents = getCacheEventsSync()
            if (cacheEvents.isNotEmpty()) return cacheEvents
            val currentEvents = getAllEventsSync()
            PreferencesUtils.putString(SMGameClient.getContext(), eventsKey, "")
            memoryCache = emptyList()
            saveCacheEventsSync(currentEvents)
            cacheMemory = currentEvents
            return currentEvents
        }
    }

    fun restoreAfterReportFailedSync() {
        synchronized(this) {
            val cacheEvents = getCacheEventsSync()
            // The cached counters are added into the current events, so anything recorded in the
            // current list since the cache was filled is kept.
            val list = getAllEventsSync().toMutableList()
            cacheEvents.forEach { group ->
                val page = list.find { it.index == group.index }
                    ?: PageEventGroup(group.index, mutableListOf()).also { list.add(it) }
                group.keyEvent.forEach { item ->
                    val existing = page.keyEvent.find { it.eventType == item.eventType }
                    if (existing != null) existing.value += item.value
                    else page.keyEvent.add(EventItem(item.eventType, item.value))
                }
            }
            saveEventsSync(list)
            memoryCache = list
            PreferencesUtils.putString(SMGameClient.getContext(), cacheEventsKey, "")
            cacheMemory = emptyList()
        }
    }

    fun updateAverageDuration(
        pageType: PageType,
        averageType: EventType,
        divisorType: EventType,
        value: Long,
        onDone: (() -> Unit)? = null
    ) {
        scope.execute {
            updateAverageDurationSync(pageType, averageType, divisorType, value)
            onDone?.invoke()
        }
    }

    /** Folds [value] into the running average kept under [averageType], counting samples under [divisorType]. */
    fun updateAverageDurationSync(
        pageType: PageType,
        averageType: EventType,
        divisorType: EventType,
        value: Long
    ) {
        synchronized(this) {
            val list = getAllEventsSync().toMutableList()
            // A page that is missing is created and appended, so the first sample for a page works
            // without any setup.
            val page = list.find { it.index == pageType.index }
                ?: PageEventGroup(pageType.index, mutableListOf()).also { list.add(it) }

            val averageEvent = page.keyEvent.find { it.eventType == averageType.value }
                ?: EventItem(averageType.value, 0).also { page.keyEvent.add(it) }
            val countEvent = page.keyEvent.find { it.eventType == divisorType.value }
                ?: EventItem(divisorType.value, 0).also { page.keyEvent.add(it) }

            val currentAvg = averageEvent.value
            // Both values start at 0 for a new page, so the first sample becomes the average
            // directly: (0 * 0 + v) / 1 = v.
            val currentCount = countEvent.value
            val newCount = currentCount + 1
            // Integer division truncates the result. For example, with an average of 10 over 2
            // samples and a new value of 16, the result is (10 * 2 + 16) / 3 = 12, and the count
            // becomes 3.
            averageEvent.value = (currentAvg * currentCount + value) / newCount
            countEvent.value = newCount

            memoryCache = list
            saveEventsSync(list)
        }
    }

    private fun loadFromCacheSync(): List<PageEventGroup> {
        val json = PreferencesUtils.getString(SMGameClient.getContext(), cacheEventsKey, "[]")
        // The anonymous TypeToken subclass keeps the generic List<PageEventGroup> type, which Gson
        // needs to build the elements.
        val type: Type = object : TypeToken<List<PageEventGroup>>() {}.type
        var list: List<PageEventGroup>? = null
        if (json != null) {
            try {
                // A blank value, as written by the clear methods, gives an empty list. JSON that
                // cannot be parsed is logged and also gives an empty list.
                if (json.isNotBlank()) {
                    @Suppress("UNCHECKED_CAST")
                    list = GsonFactory.getSingletonGson().fromJson<Any>(json, type) as? List<PageEventGroup>
                }
            } catch (e: Throwable) {
                e.printStackTrace()
            }
        }
        return list ?: emptyList()
    }

    private fun loadFromStorageSync(): List<PageEventGroup> {
        val json = PreferencesUtils.getString(SMGameClient.getContext(), eventsKey, "[]")
        val type: Type = object : TypeToken<List<PageEventGroup>>() {}.type
        var list: List<PageEventGroup>? = null
        if (json != null) {
            try {
                if (json.isNotBlank()) {
                    @Suppress("UNCHECKED_CAST")
                    list = GsonFactory.getSingletonGson().fromJson<Any>(json, type) as? List<PageEventGroup>
                }
            } catch (e: Throwable) {
                e.printStackTrace()
            }
        }
        return list ?: emptyList()
    }

    private fun saveCacheEventsSync(events: List<PageEventGroup>) {
        // The whole list is serialized with toFastJson and replaces the stored value under the
        // cache key.
        val json = events.toFastJson()
        PreferencesUtils.putString(SMGameClient.getContext(), cacheEventsKey, json)
    }

    private fun saveEventsSync(events: List<PageEventGroup>) {
        // Every save rewrites the full current list under eventsKey.
        val json = events.toFastJson()
        PreferencesUtils.putString(SMGameClient.getContext(), eventsKey, json)
    }

    private fun updateEventInList(
        list: MutableList<PageEventGroup>,
        pageType: PageType,
        eventType: EventType,
        value: Long,
        replace: Boolean = false
    ) {
        // Groups are matched by pageType.index. If none matches, a new empty group is appended.
        val page = list.find { it.index == pageType.index }
            ?: PageEventGroup(pageType.index, mutableListOf()).also { list.add(it) }
        val existing = page.keyEvent.find { it.eventType == eventType.value }
        if (existing != null) {
            if (replace) {
                // With replace, the larger value is kept. A stored 5 with a new 3 stays 5, while a
                // new 8 makes it 8. Without replace, the value is added, so 5 plus 3 becomes 8.
                existing.value = maxOf(existing.value, value)
            } else {
                existing.value += value
            }
        } else {
            // A new event stores value as given, whether replace is set or not.
            page.keyEvent.add(EventItem(eventType.value, value))
        }
    }
}
