/*
 * Adapts a kotlinx Flow to a Reactive Streams Publisher. Each subscribe call creates a new
 * FlowSubscription bound to this flow, the subscriber and the stored coroutine context.
 */
package com.android.mltcode.paycertificationapi;

import java.util.Objects;

import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.reactive.FlowSubscription;

import org.reactivestreams.Publisher;
import org.reactivestreams.Subscriber;

public final class FlowPublisher<T> implements Publisher<T> {
    @NonNull2
    public final CoroutineContext context;
    @NonNull2
    public final Flow<T> flow;

    public FlowPublisher(@NonNull2 Flow<? extends T> flow, @NonNull2 CoroutineContext context) {

        // A Flow<? extends T> is stored as Flow<T>; it only emits values, and each of those is a
        // T.
        this.flow = (Flow<T>) flow;
        this.context = context;
    }

    @Override
    public void subscribe(@Nullable2 Subscriber<? super T> s) {
        // A null subscriber throws NullPointerException before any subscription is made.
        Objects.requireNonNull(s);
        var subscription = new FlowSubscription<>(flow, s, context);
        s.onSubscribe(subscription);
    }
}
