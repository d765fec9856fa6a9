package com.android.mltcode.paycertificationapi;

import java.lang.reflect.InvocationTargetException;

/**
 * Calls the subscriber's method on the posting thread. A subscriber that is gone gets nothing.
 */
public class EventBus2 implements EventSink {
    @Override
    public void dispatch(Event3 event3, Object payload) {
        Object subscriber = event3.subscriberRef.get();
        if (subscriber == null) return;
        try {
            event3.method.invoke(subscriber, payload);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        } catch (InvocationTargetException e) {
            throw new RuntimeException(e.getCause());
        }
    }
}
