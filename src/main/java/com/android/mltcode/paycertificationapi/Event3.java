package com.android.mltcode.paycertificationapi;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.lang.reflect.Method;

import org.simple.eventbus.ThreadMode;

/**
 * One subscription: a subscriber's method that receives the events of one key.
 */
public final class Event3 {
    public final Reference<Object> subscriberRef;
    public final Method method;
    public final EventKey eventKey;
    public final ThreadMode threadMode;

    public Event3(Object subscriber, Method method, EventKey eventKey, ThreadMode threadMode) {
        this.subscriberRef = new WeakReference<>(subscriber);
        this.method = method;
        this.eventKey = eventKey;
        this.threadMode = threadMode;
    }
}
