/*
 * Passes on only the source's first value. NextSubscriber cancels upstream, forwards the value and
 * completes downstream, then marks itself done. After that, later values and errors are dropped
 * and later completions ignored. Any downstream demand becomes a single unbounded request
 * upstream, guarded by a one-time flag.
 */
package com.android.mltcode.paycertificationapi;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

import reactor.core.Scannable;
import reactor.core.publisher.Operators;
import reactor.core.publisher.oAIXXL;

/**
 * Emits the first item of the source, cancels the source and then completes.
 */
public final class MonoNext<T> extends SourceOperator<T, T> {

	public MonoNext(oAIXXL<? extends T> source) {
		super(source);
	}

	@Override
	public Object scanUnsafe(Scannable.Attr key) {
		if (key == Scannable.Attr.RUN_STYLE) return Scannable.Attr.RunStyle.SYNC;
		return super.scanUnsafe(key);
	}

	/**
	 * Each subscriber gets its own NextSubscriber, so done and the request flag are kept per
	 * subscription.
	 */
	@Override
	public Subscriber<? super T> wrapSubscriber(Subscriber<? super T> actual) {
		return new NextSubscriber<>(actual);
	}

	public final static class NextSubscriber<T>
			implements ConditionalSubscriber<T, T> {

		public final Subscriber<? super T> actual;

		public Subscription s;

		public boolean done;

		public NextSubscriber(Subscriber<? super T> actual) {
			this.actual = actual;
		}

		@Nullable
		@Override
		public Object scanUnsafe(Scannable.Attr key) {
			// TERMINATED reflects done, which is set by the first value, error or completion.
			if (key == Scannable.Attr.TERMINATED) return done;
			if (key == Scannable.Attr.PARENT) return s;
			if (key == Scannable.Attr.RUN_STYLE) return Scannable.Attr.RunStyle.SYNC;

			return ConditionalSubscriber.super.scanUnsafe(key);
		}

		@Override
		public Subscriber<? super T> actual() {
			return actual;
		}

		@Override
		public void cancel() {
			s.cancel();
		}

		/**
		 * Also called by onNext after the value. done turns the source's own later completion into
		 * a no-op.
		 */
		@Override
		public void onComplete() {
			if (done) {
				return;
			}
			done = true;
			actual.onComplete();
		}

		@Override
		public void onError(Throwable t) {
			if (done) {
				Operators.onErrorDropped(t, actual.currentContext());
				return;
			}
			done = true;
			actual.onError(t);
		}

		@Override
		public void onNext(T t) {
			if (done) {
				Operators.onNextDropped(t, actual.currentContext());
				return;
			}
			// Upstream is cancelled before the value is delivered, so the source stops even if
			// downstream throws while handling the value.
			s.cancel();

			actual.onNext(t);
			onComplete();
		}

		@Override
		public void onSubscribe(Subscription s) {
			if (Operators.validate(this.s, s)) {
				this.s = s;

				actual.onSubscribe(this);

			}
		}

		/**
		 * Performs the atomic one-time switch of IA8oo8XA. The field-name string must match the
		 * volatile field below.
		 */
		public final static AtomicIntegerFieldUpdater<NextSubscriber> ONCE_UPDATER =
				AtomicIntegerFieldUpdater.newUpdater(NextSubscriber.class,
						"IA8oo8XA");

		// set to 1 once the first request has been forwarded upstream
		public volatile int IA8oo8XA;

		@Override
		public void request(long n) {
			// only the first request triggers an upstream request
			if (ONCE_UPDATER.compareAndSet(this, 0, 1)) {
				// upstream always gets unbounded demand
				s.request(Long.MAX_VALUE);
			}

			// no request validation is made
		}

	}
}
