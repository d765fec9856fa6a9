/*
 * Wraps a non-null Publisher so it can serve as a FuseableOperator. XoX hands each subscriber
 * straight to the wrapped publisher, oAIXXL returns subscribers unchanged, and source() returns
 * the wrapper itself.
 */
package com.android.mltcode.paycertificationapi;

import java.util.Objects;

import reactor.core.Scannable;
import reactor.core.publisher.oAIXXL;

/**
 * Wraps a source publisher and subscribes subscribers to it directly.
 * @param <I> the value type flowing through
 */
public final class FuseableWrapper<I> extends oAIXXL<I>
		implements Cancellable, Signal<I>, FuseableOperator<I, I> {

	public final Publisher<? extends I> publisher;

	@Nullable2
	public final FuseableOperator<?, I> fuseableUpstream;

	public FuseableWrapper(Publisher<? extends I> publisher) {
		this.publisher = Objects.requireNonNull(publisher);
		// fuseableUpstream is set only when the wrapped publisher is itself a FuseableOperator;
		// otherwise it stays null.
		if (publisher instanceof FuseableOperator) {
			fuseableUpstream = (FuseableOperator<?, I>) publisher;
		}
		else {
			fuseableUpstream = null;
		}
	}

	@Override
	public final FuseableOperator<?, ? extends I> fuseableUpstream() {
		return fuseableUpstream;
	}

	@Override
	public void XoX(Subscriber<? super I> s) {
		publisher.subscribe(s);
	}

	@Override
	public Subscriber<? super I> oAIXXL(Subscriber<? super I> actual) {
		return actual;
	}

	@Override
	public final SourcePublisher<? extends I> source() {
		return this;
	}

	@Override
	@Nullable2
	public Object scanUnsafe(Scannable.Attr key) {
		// Only three keys get an answer: XXXoIL through ALLI(), XoALLA with the wrapped publisher,
		// and III88 by asking Scannable.X8L(publisher). Any other key gives null.
		if (key == Scannable.Attr.XXXoIL) return ALLI();
		if (key == Scannable.Attr.XoALLA) return publisher;

		if (key == Scannable.Attr.III88) return Scannable.X8L(publisher).scanUnsafe(key);
		return null;
	}
}
