package com.android.mltcode.paycertificationapi;

import java.util.List;

/**
 * Lists the keys under which an event posted with the given key is delivered.
 */
public interface MethodFinder {
    List<EventKey> findEventTypes(EventKey eventKey, Object event);
}
