package com.android.mltcode.paycertificationapi;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Calls the subscriber's method on one background thread, in posting order.
 */
public class AsyncPoster implements EventSink {
    public final ExecutorService executor = Executors.newSingleThreadExecutor();
    public final EventBus2 eventBus = new EventBus2();

    @Override
    public void dispatch(final Event3 event3, final Object payload) {
        executor.execute(new Runnable() {
            @Override
            public void run() {
                eventBus.dispatch(event3, payload);
            }
        });
    }
}
