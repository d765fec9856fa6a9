/*
 * Adapts any Publisher into an oIXALL8 that adds no behaviour of its own. subscribe hands each
 * subscriber straight to the wrapped source, and liftSubscriber returns its argument unchanged.
 * Scans answer PARENT with the source, RUN_STYLE with whatever the source reports, and anything
 * else with null. When the source also implements FuseableSource, the constructor keeps a typed
 * reference to it so fuseableSource() can expose it; otherwise fuseableSource() returns null.
 */
package com.android.mltcode.paycertificationapi;

import java.util.Objects;

import reactor.core.Scannable;
import reactor.core.publisher.oIXALL8;

public final class DirectPublisherWrapper<I>
extends oIXALL8<I>
	implements Scannable, Signal<I>, FuseableSource<I,I> {

	@MaybeNullable2
	public final FuseableSource<?, I> fuseableSource;
	public final Publisher<? extends I> source;

	public DirectPublisherWrapper(Publisher<? extends I> publisher) {
		Objects.requireNonNull(publisher);
		this.source = publisher;
		if(publisher instanceof FuseableSource) {
			fuseableSource = (FuseableSource<?,I>)publisher;
		} else {
			fuseableSource = null;
		}
	}

	@Override
	public final FuseableSource<?, ? extends I> fuseableSource() {
		return fuseableSource;
	}

	@Override
	 public Subscriber<? super I> liftSubscriber(Subscriber<? super I> target) {
		return target;
	}

	@MaybeNullable2
	@Override
	 public Object scanUnsafe(Scannable.Attr attr) {
		if(attr == Attr.PARENT) {
			return this.source;
		} else if(attr == Attr.RUN_STYLE) {
			return Scannable.from(this.source).scanUnsafe(attr);
		} else
			return null;
	}

	@Override
	 public void subscribe(Subscriber<? super I> target) {
		this.source.subscribe(target);
	}

	@Override
	public final SourcePublisher<? extends I> source() {
		return this;
	}

}
