package com.android.mltcode.paycertificationapi;

/**
 * An event's data type and tag. A sticky entry also carries the stored data.
 */
public final class EventKey {
    public static final String DEFAULT_TAG = "default_tag";
    public final Class<?> eventType;
    public final String tag;
    public Object stickyEvent;

    public EventKey(Class<?> eventType, String tag) {
        this.eventType = eventType;
        this.tag = tag;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof EventKey)) return false;
        EventKey other = (EventKey) o;
        return eventType.equals(other.eventType) && tag.equals(other.tag);
    }

    @Override
    public int hashCode() {
        return eventType.hashCode() * 31 + tag.hashCode();
    }
}
