package com.android.mltcode.paycertificationapi;

/**
 * Delivers an event's data to one subscription, on the thread this sink stands for.
 */
public interface EventSink {
    void dispatch(Event3 event3, Object payload);
}
