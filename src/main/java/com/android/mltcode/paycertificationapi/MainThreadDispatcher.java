/*
 * Implements EventSink by posting each event to the Android main looper, where the owned EventBus2
 * delivers it. The caller returns at once, on whatever thread it runs.
 */
package com.android.mltcode.paycertificationapi;

import android.os.Handler;
import android.os.Looper;

//主线程事件分发
public class MainThreadDispatcher implements EventSink {
    public Handler mainHandler = new Handler(Looper.getMainLooper());
    public EventBus2 eventBus = new EventBus2();

    @Override
    public void dispatch(final Event3 event3, final Object payload) {
        // Events run in the order they are posted to the main queue.
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                eventBus.dispatch(event3, payload);
            }
        });
    }
}
