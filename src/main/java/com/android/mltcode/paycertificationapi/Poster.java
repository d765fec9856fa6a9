package com.android.mltcode.paycertificationapi;

import java.lang.reflect.Method;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import org.simple.eventbus.ThreadMode;

/**
 * Keeps the bus's subscriptions: addSubscriber adds a subscriber's @EventSubscribe methods,
 * removeSubscriber removes them.
 */
public class Poster {
    public final Map<EventKey, CopyOnWriteArrayList<Event3>> subscriptionsByType;

    public Poster(Map<EventKey, CopyOnWriteArrayList<Event3>> subscriptionsByType) {
        this.subscriptionsByType = subscriptionsByType;
    }

    public void addSubscriber(Object subscriber) {
        for (Class<?> cls = subscriber.getClass(); cls != null && !isPlatform(cls); cls = cls.getSuperclass()) {
            for (Method method : cls.getDeclaredMethods()) {
                EventSubscribe annotation = method.getAnnotation(EventSubscribe.class);
                if (annotation == null || method.getParameterTypes().length != 1) continue;
                method.setAccessible(true);
                EventKey key = new EventKey(boxed(method.getParameterTypes()[0]), annotation.tag());
                CopyOnWriteArrayList<Event3> list = subscriptionsByType.get(key);
                if (list == null) {
                    list = new CopyOnWriteArrayList<>();
                    subscriptionsByType.put(key, list);
                }
                if (!contains(list, subscriber, method)) {
                    list.add(new Event3(subscriber, method, key, ThreadMode.MAIN));
                }
            }
        }
    }

    public void removeSubscriber(Object subscriber) {
        for (List<Event3> list : subscriptionsByType.values()) {
            for (Event3 event3 : list) {
                Object s = event3.subscriberRef.get();
                if (s == null || s == subscriber) {
                    list.remove(event3);
                }
            }
        }
    }

    private static boolean contains(List<Event3> list, Object subscriber, Method method) {
        for (Event3 event3 : list) {
            if (event3.subscriberRef.get() == subscriber && event3.method.equals(method)) return true;
        }
        return false;
    }

    private static boolean isPlatform(Class<?> cls) {
        String name = cls.getName();
        return name.startsWith("java.") || name.startsWith("javax.") || name.startsWith("android.")
                || name.startsWith("androidx.") || name.startsWith("kotlin.");
    }

    private static Class<?> boxed(Class<?> type) {
        if (!type.isPrimitive()) return type;
        if (type == boolean.class) return Boolean.class;
        if (type == int.class) return Integer.class;
        if (type == long.class) return Long.class;
        if (type == float.class) return Float.class;
        if (type == double.class) return Double.class;
        if (type == short.class) return Short.class;
        if (type == byte.class) return Byte.class;
        return Character.class;
    }
}
