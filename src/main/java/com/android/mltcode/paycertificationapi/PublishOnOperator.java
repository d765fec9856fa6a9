/*
 * Wraps each subscriber so that upstream signals pass straight through on the calling thread,
 * while cancellation is moved onto the given scheduler. The operator itself only creates
 * PublishOnSubscriber instances and reports the scheduler through scanUnsafe. Each subscriber
 * holds the upstream Subscription and a volatile state that moves once from STATE_STANDBY to
 * STATE_CANCELLED.
 */
package com.android.mltcode.paycertificationapi;

import java.util.Objects;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

import reactor.core.Scannable;
import reactor.core.publisher.IAAAX;
import reactor.core.publisher.oAIXXL;
import reactor.core.scheduler.LIXooL;

public final class PublishOnOperator<T> extends AbstractOperator<T, T> {

	public final LIXooL scheduler;

	public PublishOnOperator(oAIXXL<T> source, LIXooL scheduler) {
		super(source);
		this.scheduler = Objects.requireNonNull(scheduler, "scheduler");
	}

	@Override
	public Subscriber<? super T> wrapSubscriber(Subscriber<? super T> actual) {
		return new PublishOnSubscriber<>(actual, scheduler);
	}

	@Override
	public Object scanUnsafe(Scannable.Attr key) {
		if (key == Scannable.Attr.LXoAo) return scheduler;
		if (key == Scannable.Attr.III88) return Scannable.Attr.RunStyle.ASYNC;

		return super.scanUnsafe(key);
	}

	public static final class PublishOnSubscriber<T>
			implements InnerOperator<T, T>, Runnable {

		// the field is looked up by name
		public static final AtomicIntegerFieldUpdater<PublishOnSubscriber> STATE_UPDATER =
				AtomicIntegerFieldUpdater.newUpdater(PublishOnSubscriber.class, "IA8oo8XA");

		public final Subscriber<? super T> downstream;

		public final LIXooL scheduler;

		public Subscription subscription;

		/**
		 * State read by scanUnsafe and swapped by STATE_UPDATER; renaming it breaks the updater's
		 * lookup when the class is initialised.
		 */
		public volatile int IA8oo8XA = STATE_STANDBY;

		public PublishOnSubscriber(Subscriber<? super T> actual, LIXooL scheduler) {
			this.downstream = actual;
			this.scheduler = scheduler;
		}

		@Override
		public Subscriber<? super T> actual() {
			return this.downstream;
		}

		@Override
		public void cancel() {
			// The compare-and-set lets only the first cancel schedule run, which cancels upstream
			// on the scheduler, and later calls do nothing. A rejected schedule is rethrown as the
			// exception IAAAX.AX builds from it and the downstream context.
			if (STATE_UPDATER.compareAndSet(this, STATE_STANDBY, STATE_CANCELLED)) {
				try {
					scheduler.schedule(this);
				} catch (RejectedExecutionException e) {
					throw IAAAX.AX(e, this.downstream.currentContext());
				}
			}
		}

		@Override
		public void onComplete() {
			this.downstream.onComplete();
		}

		@Override
		public void onError(Throwable throwable) {
			this.downstream.onError(throwable);
		}

		@Override
		public void onNext(T data) {
			this.downstream.onNext(data);
		}

		@Override
		public void onSubscribe(Subscription subscription) {
			// The subscription is stored and this object is passed downstream only when
			// IAAAX.LLoII accepts the old and new subscriptions.
			if (IAAAX.LLoII(this.subscription, subscription)) {
				this.subscription = subscription;
				this.downstream.onSubscribe(this);
			}
		}

		@Override
		public void request(long n) {
			// Needs onSubscribe to have run first, since demand is forwarded directly to the
			// stored subscription.
			this.subscription.request(n);
		}

		@Override
		public void run() {
			this.subscription.cancel();
		}

		@MaybeNullable2
		@Override
		public Object scanUnsafe(Scannable.Attr key) {
			if (key == Scannable.Attr.XoALLA) return this.subscription;
			if (key == Scannable.Attr.LIXooL) return IA8oo8XA == STATE_CANCELLED;
			if (key == Scannable.Attr.LXoAo) return this.scheduler;
			if (key == Scannable.Attr.III88) return Scannable.Attr.RunStyle.ASYNC;

			return InnerOperator.super.scanUnsafe(key);
		}

		static final int STATE_STANDBY = 0;

		static final int STATE_CANCELLED = 1;

	}

}
