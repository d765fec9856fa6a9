/*
 * Wraps a Publisher so that each subscriber reaches the source through a
 * PublisherOperators.WrappingSubscriber made by liftSubscriber. subscribe runs the lift and the
 * source subscription in one try block, so a Throwable from either is passed, with the
 * subscriber's current context, to the IAAAX helpers instead of escaping to the caller. Scans
 * report the source as PARENT and always SYNC as RUN_STYLE. fuseableSource() returns the source
 * when it implements FuseableSource, else null.
 */
package com.android.mltcode.paycertificationapi;

import java.util.Objects;

import reactor.core.Scannable;
import reactor.core.publisher.IAAAX;
import reactor.core.publisher.oIXALL8;

public final class PublisherWrapper<T>
extends oIXALL8<T>
	implements Scannable, FuseableSource<T,T> {

	@MaybeNullable2
	public final FuseableSource<?, T> fuseableSource;

	public final Publisher<? extends T> source;

	public PublisherWrapper(Publisher<? extends T> publisher) {
		Objects.requireNonNull(publisher, "publisher");

		this.source = publisher;
		if(publisher instanceof FuseableSource) {
			fuseableSource = (FuseableSource<?,T>)publisher;
		} else {
			fuseableSource = null;
		}
	}

	@Override
	public final FuseableSource<?, ? extends T> fuseableSource() {
		return fuseableSource;
	}

	@Override
	 public final Subscriber<? super T> liftSubscriber(Subscriber<? super T> subscriber) throws Throwable {
		return new PublisherOperators.WrappingSubscriber<>(subscriber);
	 }

	@Override
	@MaybeNullable2
	 public Object scanUnsafe(Scannable.Attr attr) {
		if (attr == Scannable.Attr.PARENT) {
			return this.source;
		} else if (attr == Scannable.Attr.RUN_STYLE) {
			return Scannable.Attr.RunStyle.SYNC;
		} else {
			return null;
		}
	}

	@Override
	public void subscribe(Subscriber<? super T> subscriber) {
		try {
			this.source.subscribe(this.liftSubscriber(subscriber));
		} catch (Throwable e) {
			IAAAX.IIo8(subscriber, IAAAX.oAXLLoLLX(e, subscriber.currentContext()));
		}

	}

	@Override
	public final SourcePublisher<? extends T> source() {
		return this;
	}
}
