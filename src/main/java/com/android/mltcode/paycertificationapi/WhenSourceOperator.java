/*
 * Operator that subscribes through AIoX.A8I. subscribeOrReturn passes the subscriber, the
 * SourceFactory and the upstream to it and returns null instead of a wrapping subscriber.
 */
package com.android.mltcode.paycertificationapi;

import java.util.Objects;

import reactor.core.Scannable;
import reactor.core.publisher.AIoX;
import reactor.core.publisher.oIXALL8;

public final class WhenSourceOperator<T> extends FluxOperator<T,T> {

	public final SourceFactory		whenSourceFactory;

	public WhenSourceOperator(oIXALL8<? extends T> source,
			SourceFactory whenSourceFactory) {
		super(source);
		// A null factory fails here at construction rather than at subscription.
		this.whenSourceFactory = Objects.requireNonNull(whenSourceFactory, "whenSourceFactory");
	}

	@Override
	public Subscriber<? super T> subscribeOrReturn(Subscriber<? super T> actual) {
		AIoX.A8I(actual, whenSourceFactory, upstream);
		return null;
	}

	@Override
	public Object scanUnsafe(Attr key) {
		// Answers RunStyle.SYNC for Attr.III88; other keys fall back to the parent.
		if(key == Attr.III88) return Scannable.Attr.RunStyle.SYNC;

		return super.scanUnsafe(key);
	}

}
