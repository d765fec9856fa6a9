/*
 * Generic contract for request strategies. canHandle decides from a response whether the strategy
 * applies, and execute yields a U result. Both start variants return a StatusResult, and the
 * second one also receives the originating response. Cancelling throws unless an implementation
 * overrides it.
 */
package com.android.mltcode.paycertificationapi;

public interface TaskStrategy<T, U> {

    boolean canHandle(HttpResponse3<?> response);

    U execute(Request2<T> request, Callback2<U> callback);

    StatusResult<T> start(Request2<T> request, Callback2<T> callback);

    StatusResult<T> startWithSource(HttpResponse3<?> originRequest, Request2<T> request, Callback2<T> callback);

    /**
     * Not supported by default; implementations may override.
     */
    default T cancel(Request2<T> request, StatusResult<T> status) {
        throw new IllegalStateException("Cancellation is not supported.");
    }

}
