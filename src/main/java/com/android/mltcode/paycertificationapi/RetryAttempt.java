/*
 * Holds the state of one retry attempt: the attempt counter, the count of consecutive failures,
 * the latest error and a Reactor context view. All of these are final fields, and both counters
 * start at zero, as toString shows by adding one to each.
 */
package com.android.mltcode.paycertificationapi;

import reactor.util.context.Context;
import reactor.util.context.ContextView;

public final class RetryAttempt implements RetryPolicy.RetryState {

    public final long                          iteration;
    public final long                          consecutiveFailures;
    public final Throwable                     lastFailure;
    public final ContextView                   context;

    public RetryAttempt(long iteration, long consecutiveFailures, Throwable lastFailure) {
        // With no context given, an empty Reactor context is stored, so getContext returns a
        // non-null view for objects built here.
        this(iteration, consecutiveFailures, lastFailure, Context.empty());
    }

    public RetryAttempt(long iteration, long consecutiveFailures, Throwable lastFailure, ContextView context) {
        this.iteration = iteration;
        this.consecutiveFailures = consecutiveFailures;
        this.lastFailure = lastFailure;
        this.context = context;
    }

    @Override
    public Throwable getLastFailure() {
        return lastFailure;
    }

    @Override
    public ContextView getContext() {
        return context;
    }

    @Override
    public long getIteration() {
        return iteration;
    }

    @Override
    public RetryPolicy.RetryState copy() {
        // No copy is made, because every field is final.
        return this;
    }

    @Override
    public long getConsecutiveFailures() {
        return consecutiveFailures;
    }

    @Override
    public String toString() {
        // Example: iteration 2 with consecutiveFailures 0 prints "attempt #3 (1 in a row)"
        // followed by the failure.
        return "attempt #" + (iteration+1) + " (" + (consecutiveFailures+1) + " in a row)" +
                ", last failure={" + lastFailure + "}";
    }
}
