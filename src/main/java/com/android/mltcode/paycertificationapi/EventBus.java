/*
 * Routes posted events to subscribers. Subscriptions are kept per EventKey (event type and tag) in
 * one concurrent map that the Poster also holds, and addSubscriber and removeSubscriber change
 * them through the Poster under this bus's lock. Posting offers a key to the calling thread's
 * queue; the Dispatcher drains it, expands each key through a cached MethodFinder lookup into
 * matching keys, and hands each subscription to the EventSink picked by its ThreadMode. Sticky
 * events sit in a synchronized list and are replayed, filtered to the registering subscriber, when
 * register runs. getDefault lazily builds one shared bus.
 */
package com.android.mltcode.paycertificationapi;

import java.lang.ref.Reference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Queue;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.CopyOnWriteArrayList;

import org.simple.eventbus.ThreadMode;

public final class EventBus {
    /**
     * Used as the bus name by the no-argument constructor.
     */
    public static final String DEFAULT_BUS_NAME = "LLoXLIo";
    /**
     * Volatile so that the double-checked creation in getDefault publishes a fully built bus to
     * other threads.
     */
    public static volatile EventBus instance;
    public String busName;
    /**
     * CopyOnWriteArrayList lets dispatch iterate a subscription list while subscribers are added
     * or removed on other threads.
     */
    public final Map<EventKey, CopyOnWriteArrayList<Event3>> subscriptionsByType;
    public List<EventKey> stickyEvents;
    /**
     * Each thread gets its own queue on first use, so keys posted on one thread are drained only
     * by that thread.
     */
    public ThreadLocal<Queue<EventKey>> eventQueue;
    public Dispatcher dispatcher;
    public Poster poster;

    public EventBus() {
        this(DEFAULT_BUS_NAME);
    }

    public static Map getSubscriptionsByType(EventBus eventBus) {
        return eventBus.subscriptionsByType;
    }

    public EventBus(String busName) {
        // Overwritten by the argument at the end of this constructor, so a null argument leaves
        // busName null.
        this.busName = DEFAULT_BUS_NAME;
        this.subscriptionsByType = new ConcurrentHashMap();
        this.stickyEvents = Collections.synchronizedList(new LinkedList());
        this.eventQueue = new ThreadLocal<Queue<EventKey>>() {
            @Override
            public Queue<EventKey> initialValue() {
                return new ConcurrentLinkedQueue();
            }
        };
        this.dispatcher = new Dispatcher();
        // The Poster gets the same map the Dispatcher reads, so subscription changes made through
        // it are seen by dispatch.
        this.poster = new Poster(this.subscriptionsByType);
        this.busName = busName;
    }

    public static EventBus getDefault() {
        // The unlocked check skips the lock once the bus exists; the second check inside the lock
        // stops two racing threads from each creating one.
        if (instance == null) {
            synchronized (EventBus.class) {
                if (instance == null) {
                    instance = new EventBus();
                }
            }
        }
        return instance;
    }

    public static List getStickyEvents(EventBus eventBus) {
        return eventBus.stickyEvents;
    }

    public void removeStickyEvent(Class<?> eventType, String tag) {
        // A synchronizedList must be locked by hand while iterating. Every sticky event with
        // exactly this type and tag is removed, not just the first; subclasses of eventType are
        // kept.
        synchronized (this.stickyEvents) {
            Iterator<EventKey> it = this.stickyEvents.iterator();
            while (it.hasNext()) {
                EventKey next = it.next();
                if (next.eventType.equals(eventType) && next.tag.equals(tag)) {
                    it.remove();
                }
            }
        }
    }

    /** Adds the subscriber's @EventSubscribe methods and hands it the stored sticky events. */
    public void register(Object subscriber) {
        dispatchStickyEvent(subscriber);
    }

    public void unregister(Object subscriber) {
        removeSubscriber(subscriber);
    }

    public void removeSubscriber(Object subscriber) {
        // A null subscriber is ignored. Removal is serialized on this bus's monitor.
        if (subscriber != null) {
            synchronized (this) {
                this.poster.removeSubscriber(subscriber);
            }
        }
    }

    public void removeStickyEventsOfType(Class<?> eventType) {
        // Only sticky events stored under the default tag are removed; ones registered with
        // another tag stay.
        removeStickyEvent(eventType, EventKey.DEFAULT_TAG);
    }

    public void setAsyncPoster(EventSink eventSink) {
        this.dispatcher.asyncPoster = eventSink;
    }

    public void setMethodFinder(MethodFinder methodFinder) {
        this.dispatcher.methodFinder = methodFinder;
    }

    public Dispatcher getDispatcher() {
        return this.dispatcher;
    }

    public void postSticky(Object event) {
        postEventWithTag(event, EventKey.DEFAULT_TAG);
    }

    /**
     * Clears only the calling thread's pending keys plus every subscription; sticky events and
     * other threads' queues are kept. Locks this, as addSubscriber and removeSubscriber do.
     */
    public synchronized void clear2() {
        this.eventQueue.get().clear();
        this.subscriptionsByType.clear();
    }

    /**
     * A null event throws here from getClass(). The drain also handles keys left earlier in this
     * thread's queue, and passes this event with each of them.
     */
    public void postEventWithTag(Object event, String tag) {
        this.eventQueue.get().offer(new EventKey(event.getClass(), tag));
        this.dispatcher.drainEventQueue(event);
    }

    public Queue<EventKey> getEventQueue() {
        return this.eventQueue.get();
    }

    public void registerSticky(Object event, String tag) {
        // Only stores the event: current subscribers are not notified, it reaches subscribers when
        // they next register. Storing the same event twice keeps two entries, so it is replayed
        // twice.
        EventKey eventKey = new EventKey(event.getClass(), tag);
        eventKey.stickyEvent = event;
        this.stickyEvents.add(eventKey);
    }

    public String getBusName() {
        return this.busName;
    }

    public void setPoster(EventSink eventSink) {
        this.dispatcher.defaultPoster = eventSink;
    }

    public void setPostPoster(EventSink eventSink) {
        this.dispatcher.postPoster = eventSink;
    }

    public void addSubscriber(Object subscriber) {
        // Additions share this bus's monitor with removals and clear2, so they never interleave
        // with them.
        if (subscriber != null) {
            synchronized (this) {
                this.poster.addSubscriber(subscriber);
            }
        }
    }

    public void registerSticky(Object event) {
        registerSticky(event, EventKey.DEFAULT_TAG);
    }

    public List<EventKey> getStickyList() {
        return this.stickyEvents;
    }

    public Map<EventKey, CopyOnWriteArrayList<Event3>> getSubscriptions() {
        return this.subscriptionsByType;
    }

    /**
     * The subscriber's subscriptions are added first. Then every stored sticky event is replayed,
     * filtered to subscribers equal to this one.
     */
    public void dispatchStickyEvent(Object subscriber) {
        addSubscriber(subscriber);
        this.dispatcher.postStickyEvents(subscriber);
    }

    /**
     * Its sinks and method finder are plain fields, replaced through the bus setters; later posts
     * use whatever is set at dispatch time.
     */
    public class Dispatcher {
        /**
         * Caches, per EventKey, the list of keys the MethodFinder matched for it.
         */
        public Map<EventKey, List<EventKey>> eventTypesCache;
        public EventSink asyncPoster;
        public EventSink defaultPoster;
        public MethodFinder methodFinder;
        public EventSink postPoster;

        public Dispatcher() {
            this.defaultPoster = new MainThreadDispatcher();
            this.postPoster = new EventBus2();
            this.asyncPoster = new AsyncPoster();
            this.eventTypesCache = new ConcurrentHashMap();
            this.methodFinder = new DefaultMethodFinder();
        }

        public final EventSink getPoster(ThreadMode threadMode) {
            // ASYNC maps to asyncPoster, POST to postPoster, and every other mode, including null,
            // to defaultPoster.
            return threadMode == ThreadMode.ASYNC ? this.asyncPoster : threadMode == ThreadMode.POST ? this.postPoster : this.defaultPoster;
        }

        public final void postToSubscriptions(EventKey eventKey, Object event) {
            // Exact key lookup, so a key with no subscriptions delivers nothing. The copy-on-write
            // list iterates a snapshot, so subscriptions added during this loop miss this event.
            List list = EventBus.this.subscriptionsByType.get(eventKey);
            if (list != null) {
                Iterator it = list.iterator();
                while (it.hasNext()) {
                    Event3 subscription = (Event3) it.next();
                    getPoster(subscription.threadMode).dispatch(subscription, event);
                }
            }
        }

        public void postStickyEvents(Object subscriber) {
            // A copy: sticky events are stored and removed on other threads (and by subscribers) meanwhile
            for (EventKey eventKey : new ArrayList<>(EventBus.this.stickyEvents)) {
                postEventToSubscribers(eventKey, subscriber);
            }
        }

        public final void postEventToSubscribers(EventKey eventKey, Object subscriber) {
            // The stored sticky object is delivered. The subscriber only selects which
            // subscriptions qualify.
            for (EventKey matchedKey : findEventTypes(eventKey, eventKey.stickyEvent)) {
                List<Event3> list = EventBus.this.subscriptionsByType.get(matchedKey);
                if (list != null) {
                    for (Event3 subscription : list) {
                        EventSink poster = getPoster(subscription.threadMode);
                        // Example: a subscription whose eventType is Number passes for a matched
                        // key of type Integer, since Number is assignable from Integer.
                        if (isSubscriberValid(subscription, subscriber) && (subscription.eventKey.equals(matchedKey) || subscription.eventKey.eventType.isAssignableFrom(matchedKey.eventType))) {
                            poster.dispatch(subscription, eventKey.stickyEvent);
                        }
                    }
                }
            }
        }

        public final List<EventKey> findEventTypes(EventKey eventKey, Object event) {
            List<EventKey> list;
            // Results are cached per key. The event only influences the first lookup for that key.
            if (this.eventTypesCache.containsKey(eventKey)) {
                list = this.eventTypesCache.get(eventKey);
            } else {
                list = this.methodFinder.findEventTypes(eventKey, event);
                this.eventTypesCache.put(eventKey, list);
            }
            return list != null ? list : new ArrayList();
        }

        public final void postToEventTypes(EventKey eventKey, Object event) {
            // Each key the finder returns is posted with this same event object.
            for (EventKey matchedKey : findEventTypes(eventKey, event)) {
                postToSubscriptions(matchedKey, event);
            }
        }

        public void drainEventQueue(Object event) {
            Queue<EventKey> queue = EventBus.this.eventQueue.get();
            while (queue.size() > 0) {
                postToEventTypes(queue.poll(), event);
            }
        }

        public final boolean isSubscriberValid(Event3 subscription, Object subscriber) {
            Reference<Object> reference = subscription.subscriberRef;
            Object referenced = reference != null ? reference.get() : null;
            // A null subscriber accepts every subscription. Otherwise the referenced subscriber
            // must still be alive and equal this one.
            return subscriber == null || (referenced != null && referenced.equals(subscriber));
        }
    }
}
