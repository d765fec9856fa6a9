/*
 * Gives get and set access to a message's event, event type, event group and timestamp, with the
 * event and event type as FIT SDK enums.
 */
package com.android.mltcode.paycertificationapi;

import com.garmin.fit.Event;
import com.garmin.fit.EventType;

public interface EventMessageAccessor {
    void setEvent(Event event);

    void setEventGroup(Short eventGroup);

    Short getEventGroup();

    void setEventType(EventType eventType);

    void setTimestamp(FitDateTime timestamp);

    Event getEvent();

    EventType getEventType();

    FitDateTime getTimestamp();
}
