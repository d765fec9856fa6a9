package com.android.mltcode.paycertificationapi;

/**
 * The app's event bus under the name its callers use: A8ALAL() is the default bus, XXXoIL
 * registers a subscriber, AL unregisters it, LXoAo posts data under a tag and L8XXIL8IA posts it
 * sticky (kept for subscribers that register later).
 */
public final class LLoXLIo {
    private static final LLoXLIo DEFAULT = new LLoXLIo();

    public static LLoXLIo A8ALAL() {
        return DEFAULT;
    }

    public void XXXoIL(Object subscriber) {
        EventBus.getDefault().register(subscriber);
    }

    public void AL(Object subscriber) {
        EventBus.getDefault().unregister(subscriber);
    }

    public void LXoAo(Object data, String tag) {
        EventBus.getDefault().postEventWithTag(data, tag);
    }

    public void L8XXIL8IA(Object data, String tag) {
        EventBus bus = EventBus.getDefault();
        bus.removeStickyEvent(data.getClass(), tag);
        bus.registerSticky(data, tag);
        bus.postEventWithTag(data, tag);
    }
}
