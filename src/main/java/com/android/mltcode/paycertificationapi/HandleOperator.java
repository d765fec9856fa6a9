/*
 * Operator that runs a handler on the items of an upstream source. Each subscriber gets its own
 * HandleSubscriber built with that handler, which takes an item and a Sink. A null handler fails
 * at construction.
 */
package com.android.mltcode.paycertificationapi;

import java.util.Objects;
import java.util.function.BiConsumer;

import reactor.core.Scannable;
import reactor.core.publisher.oIXALL8;

public final class HandleOperator<T, R> extends FluxOperator<T, R> implements Cancellable{

	public final BiConsumer<? super T, Sink<R>> handler;

	public HandleOperator(oIXALL8<? extends T> source,
			BiConsumer<? super T, Sink<R>> handler) {
		super(source);
		this.handler = Objects.requireNonNull(handler, "handler");
	}

	@Override
	public Subscriber<? super T> subscribeOrReturn(Subscriber<? super R> actual) {
		return new HandleSubscribers.HandleSubscriber<T, R>(actual, handler);
	}

	@Override
	public Object scanUnsafe(Attr key) {
		// Answers RunStyle.SYNC for Attr.III88; every other key falls back to the parent.
		if(key == Attr.III88) return Scannable.Attr.RunStyle.SYNC;
		return super.scanUnsafe(key);
	}

}
