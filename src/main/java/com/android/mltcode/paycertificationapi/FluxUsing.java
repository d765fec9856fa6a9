/*
 * For each subscriber, obtains a fresh resource, builds a source from it, and relays that source's
 * signals through a UsingSubscriber that owns the resource's cleanup. XoX runs the steps in order:
 * supplier, factory, then subscribing the source. If the factory fails, XoX cleans up the resource
 * directly. Afterwards cancel, onNext, onError, onComplete and poll compete through a
 * compare-and-set of AoXXo from 0 to 1, so each subscription's cleanup runs at most once. The
 * eager flag decides whether cleanup runs before or after the terminal signal reaches downstream.
 */
package com.android.mltcode.paycertificationapi;

import java.util.Objects;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;
import java.util.function.Consumer;
import java.util.function.Function;

import reactor.core.Exceptions;
import reactor.core.Scannable;
import reactor.core.publisher.Operators;
import reactor.core.publisher.oIXALL8;
import reactor.util.context.Context;

/**
 * A publisher that creates a new resource for each subscriber and
 * emits the content of a source derived from this new resource,
 * cleaning the resource up on termination or cancellation.
 */
public final class FluxUsing<T, S> extends oIXALL8<T>
		implements Cancellable, Signal<T> {

	/**
	 * Called once per subscriber in XoX, so concurrent subscribers each get their own resource.
	 */
	public final Callable<S>            resourceSupplier;
	public final Function<? super S, ? extends oIXALL8<? extends T>> sourceFactory;
	public final Consumer<? super S>    resourceCleanup;

	/**
	 * When true, cleanup runs before the terminal signal is forwarded, and a cleanup failure can
	 * still be reported downstream. When false, cleanup runs after it, and failures can only be
	 * dropped.
	 */
	public final boolean eager;


	/**
	 * All three functions are null-checked here, so XoX calls them without checks. The names
	 * become the NullPointerException messages.
	 */
	public FluxUsing(Callable<S> resourceSupplier,
			Function<? super S, ? extends oIXALL8<? extends T>> sourceFactory,
			Consumer<? super S> resourceCleanup,
			boolean eager) {
		this.resourceSupplier =
				Objects.requireNonNull(resourceSupplier, "resourceSupplier");
		this.sourceFactory =
				Objects.requireNonNull(sourceFactory, "sourceFactory");
		this.resourceCleanup =
				Objects.requireNonNull(resourceCleanup, "resourceCleanup");
		this.eager = eager;
	}

	@Override
	public Object scanUnsafe(Scannable.Attr key) {
		// Reports a synchronous run style and returns null for every other attribute.
		if (key == Scannable.Attr.RUN_STYLE) return Scannable.Attr.RunStyle.SYNC;
		return null;
	}

	@Override
	public void XoX(Subscriber<? super T> actual) {
		@SuppressWarnings("unchecked") S resource = null;
		try {
			// A supplier failure reaches the subscriber as an error. No resource exists yet, so no
			// cleanup runs.
			resource = resourceSupplier.call();
		}
		catch (Throwable e) {
			Operators.error(actual, Operators.onOperatorError(e, actual.currentContext()));
			return;
		}

		@SuppressWarnings("unchecked")
		oIXALL8<T> p;

		try {
			p = (oIXALL8<T>) Objects.requireNonNull(sourceFactory.apply(resource),
					"The sourceFactory returned a null value");
		}
		catch (Throwable e) {
			// If the factory throws or returns null, no UsingSubscriber exists to own the
			// resource, so it is cleaned up right here before the error is signalled.
			Throwable _e = e;

			try {
				resourceCleanup.accept(resource);
			}
			catch (Throwable eResourceCleanup) {
				// combine the cleanup failure with the original error
				_e = Exceptions.addSuppressed(eResourceCleanup,
						Operators.onOperatorError(_e, actual.currentContext()));
			}

			Operators.error(actual, Operators.onOperatorError(_e, actual.currentContext()));
			return;
		}

		// Both branches build the same subscriber. The last argument records whether the source is
		// Cancellable and is stored as afterTerminate.
		if(p instanceof Cancellable){
			p.XoX(new UsingSubscriber<>(actual,
					resourceCleanup,
					resource,
					eager,
					true));
		}
		else {
			p.XoX(new UsingSubscriber<>(actual,
					resourceCleanup,
					resource,
					eager,
					false));
		}
	}

	/**
	 * Sits between the source and the actual subscriber, forwarding demand and signals. Whichever
	 * path first switches AoXXo from 0 to 1 runs the cleanup.
	 */
	public final static class UsingSubscriber<T, S>
			implements ConditionalSubscriber<T, T>, Cancellable.FusedQueue<T> {

		public final Subscriber<? super T> actual;
		public final Consumer<? super S>   cleanup;

		public final boolean afterTerminate;
		public final boolean eager;

		/**
		 * The resource this subscription owns, passed to cleanup by whichever path wins the AoXXo
		 * switch.
		 */
		public final S resource;

		// set to 1 once the resource has been cleaned up or the subscription cancelled
		public volatile int AoXXo;

		public Subscription s;

		/**
		 * Set once a value has been delivered by onNext or poll. After that, onError drops its
		 * error and onComplete does nothing, unless sourceMode is 2.
		 */
		public boolean done;

		@Nullable
		public Cancellable.FusedQueue<T> qs;
		/**
		 * The fusion mode set by requestFusion: 0 without a fusable upstream, otherwise whatever
		 * the upstream grants. poll reads qs only when it is nonzero.
		 */
		public int sourceMode;

		public UsingSubscriber(Subscriber<? super T> actual,
				Consumer<? super S> cleanup,
				S resource,
				boolean eager, boolean afterTerminate) {
			this.actual = actual;
			this.cleanup = cleanup;
			this.resource = resource;
			this.eager = eager;
			this.afterTerminate = afterTerminate;
		}

		@Override
		public Subscriber<? super T> actual() {
			return actual;
		}

		@Override
		@Nullable
		public Object scanUnsafe(Scannable.Attr key) {
			if (key == Scannable.Attr.TERMINATED || key == Scannable.Attr.CANCELLED)
				return AoXXo == 1;
			if (key == Scannable.Attr.PARENT) return s;
			if (key == Scannable.Attr.RUN_STYLE) return Scannable.Attr.RunStyle.SYNC;

			return ConditionalSubscriber.super.scanUnsafe(key);
		}

		@Override
		public void request(long n) {
			s.request(n);
		}

		@Override
		public void cancel() {
			// If a terminal path already set the flag, cancel neither cancels upstream nor repeats
			// the cleanup.
			if (WIP_UPDATER.compareAndSet(this, 0, 1)) {
				s.cancel();
				disposeResource();
			}
		}

		@Override
		public void onSubscribe(Subscription s) {
			// Only the first subscription is accepted. A fusable upstream is kept in qs so that
			// requestFusion and the queue methods can delegate to it.
			if (Operators.validate(this.s, s)) {
				this.s = s;
				if(s instanceof Cancellable.FusedQueue){
					//noinspection unchecked
					this.qs = (Cancellable.FusedQueue<T>)s;
				}
				actual.onSubscribe(this);
			}
		}

		@Override
		public void onNext(T t) {
			// fused mode 2: forward the signal without a value
			if (sourceMode == 2) {
				actual.onNext(null);
				return;
			}

			// Marking done first makes any later onError or onComplete from the source get dropped
			// or ignored, because downstream is completed right after the value.
			done = true;
			// Eager cleanup runs before the value is forwarded. If it fails, downstream gets the
			// error instead and the value is discarded.
			if (eager) {
				if (WIP_UPDATER.compareAndSet(this, 0, 1)) {
					try {
						cleanup.accept(resource);
					}
					catch (Throwable e) {
						Context c = actual.currentContext();
						actual.onError(Operators.onOperatorError(e, c));
						Operators.onDiscard(t, c);
						return;
					}
				}
			}

			actual.onNext(t);
			actual.onComplete();

			// Here downstream has already completed, so a cleanup failure can only go to
			// onErrorDropped.
			if (!eager && WIP_UPDATER.compareAndSet(this, 0, 1)) {
				try {
					cleanup.accept(resource);
				}
				catch (Throwable e) {
					Operators.onErrorDropped(e, actual.currentContext());
				}
			}
		}

		@Override
		public void onError(Throwable e) {
			if (done && sourceMode != 2) {
				// an error after the value has already been delivered is dropped
				Operators.onErrorDropped(e, actual.currentContext());
				return;
			}

			// Exceptions.addSuppressed returns its first argument, so a failed eager cleanup
			// becomes the signalled error with the source error attached as suppressed.
			if (eager) {
				if (WIP_UPDATER.compareAndSet(this, 0, 1)) {
					try {
						cleanup.accept(resource);
					}
					catch (Throwable eResourceCleanup) {

						// combine the cleanup failure with the original error
						e = Exceptions.addSuppressed(Operators.onOperatorError(eResourceCleanup,
								actual.currentContext()),
								e);
					}
				}
			}

			actual.onError(e);
			// Non-eager cleanup runs after the error is delivered, through disposeResource, which
			// drops a cleanup failure.
			if (!eager && WIP_UPDATER.compareAndSet(this, 0, 1)) {
				disposeResource();
			}
		}

		@Override
		public void onComplete() {
			// After a delivered value, onNext has already completed downstream, so a completion
			// from the source is ignored.
			if (done && sourceMode != 2) {
				return;
			}

			// A failed eager cleanup turns the completion into an error signal for downstream.
			if (eager) {
				if (WIP_UPDATER.compareAndSet(this, 0, 1)) {
					try {
						cleanup.accept(resource);
					}
					catch (Throwable e) {
						actual.onError(Operators.onOperatorError(e, actual.currentContext()));
						return;
					}
				}
			}

			actual.onComplete();

			if (!eager && WIP_UPDATER.compareAndSet(this, 0, 1)) {
				disposeResource();
			}
		}

		@Override
		public int requestFusion(int requestedMode) {
			// Delegates to the fusable upstream captured in onSubscribe and stores the granted
			// mode in sourceMode.
			final Cancellable.FusedQueue<T> s = this.qs;
			if (s == null) {
				// no fusion possible without a fusable upstream
				return sourceMode = 0;
			}
			return sourceMode = s.requestFusion(requestedMode);
		}

		@Override
		public int size() {
			return qs == null ? 0 : qs.size();
		}

		@Override
		public boolean isEmpty() {
			return qs == null || qs.isEmpty();
		}

		@Override
		public void clear() {
			if (qs != null) {
				qs.clear();
			}
		}

		@Override
		@Nullable
		public T poll() {
			// A non-null polled value sets done and, in eager mode, triggers cleanup before the
			// value is returned. If that cleanup fails, the value is discarded and the failure is
			// rethrown to the poller.
			if (sourceMode != 0 && qs != null) {
				T v = qs.poll();
				if (v != null) {
					done = true;
					if (eager && WIP_UPDATER.compareAndSet(this, 0, 1)) {
						try {
							cleanup.accept(resource);
						}
						catch (Throwable e) {
							Operators.onDiscard(v, actual.currentContext());
							throw e;
						}
					}
					return v;
				}

				// A null poll in mode 1 with non-eager cleanup runs the cleanup. Its failure is
				// thrown if no value was taken yet, and dropped otherwise.
				if (sourceMode == 1 && !eager && WIP_UPDATER.compareAndSet(this, 0, 1)) {
					try {
						cleanup.accept(resource);
					}
					catch (Throwable e) {
						if (!done) {
							throw e;
						}
						else {
							Operators.onErrorDropped(e, actual.currentContext());
						}
					}
				}
			}
			return null;
		}

		/**
		 * Cleanup for paths that can no longer signal downstream, so failures go to
		 * onErrorDropped. Callers switch AoXXo before calling it.
		 */
		public void disposeResource() {
			try {
				cleanup.accept(resource);
			}
			catch (Throwable e) {
				Operators.onErrorDropped(e, actual.currentContext());
			}
		}

		/**
		 * Performs the atomic compare-and-set on AoXXo. The field-name string must match the
		 * volatile int field, or creating the updater fails.
		 */
		public final static AtomicIntegerFieldUpdater<UsingSubscriber> WIP_UPDATER =
				AtomicIntegerFieldUpdater.newUpdater(UsingSubscriber.class, "AoXXo");
	}
}
