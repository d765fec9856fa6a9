package com.android.mltcode.paycertificationapi;

import java.util.ArrayList;
import java.util.List;

/**
 * An event reaches the subscribers of its own class, of each superclass and of each interface,
 * under the same tag.
 */
public class DefaultMethodFinder implements MethodFinder {
    @Override
    public List<EventKey> findEventTypes(EventKey eventKey, Object event) {
        List<EventKey> keys = new ArrayList<>();
        for (Class<?> cls = eventKey.eventType; cls != null; cls = cls.getSuperclass()) {
            keys.add(new EventKey(cls, eventKey.tag));
            addInterfaces(keys, cls, eventKey.tag);
        }
        return keys;
    }

    private void addInterfaces(List<EventKey> keys, Class<?> cls, String tag) {
        for (Class<?> i : cls.getInterfaces()) {
            EventKey key = new EventKey(i, tag);
            if (!keys.contains(key)) {
                keys.add(key);
                addInterfaces(keys, i, tag);
            }
        }
    }
}
