/*
 * Base for reactive operators that wrap an upstream publisher and can link to it. Subscribing
 * walks the chain in a loop rather than by recursion. Each linked operator in turn adapts the
 * subscriber through subscribeOrReturn, and nextOperator moves the walk upstream. When a link has
 * no predecessor, its source receives the fully adapted subscriber. Any throwable raised during
 * the walk is passed, together with the subscriber current at that moment, to IAAAX.oL88oX.
 */
package com.android.mltcode.paycertificationapi;

import reactor.core.Scannable;
import reactor.core.publisher.IAAAX;
import reactor.core.publisher.XA8IAXI;

public abstract class ChainedOperator<I, O> extends XA8IAXI<O> implements Scannable, OperatorLink<O, I> {
    @MaybeNullable2
    public final OperatorLink<?, I> upstreamOperator;
    public final XA8IAXI<I> upstream;

    @Override
    @MaybeNullable2
    public abstract Subscriber<? super I> subscribeOrReturn(Subscriber<? super O> subscriber) throws Throwable;

    public ChainedOperator(XA8IAXI<I> upstream) {
        this.upstream = upstream;
        // Only an upstream that is itself an OperatorLink can be walked by XoX; any other
        // publisher leaves upstreamOperator null, so the walk ends at this operator.
        if (upstream instanceof OperatorLink) {
            this.upstreamOperator = (OperatorLink) upstream;
        } else {
            this.upstreamOperator = null;
        }
    }

    @Override
    public final OperatorLink<?, ? extends I> nextOperator() {
        return this.upstreamOperator;
    }

    @Override
    public final void XoX(Subscriber<? super O> subscriber) {
        OperatorLink current = this;
        try {
            // Walks up the chain of linked operators, subscribing at the first real source.
            while (true) {
                subscriber = current.subscribeOrReturn(subscriber);
                // A null from subscribeOrReturn stops the walk, and nothing further upstream is
                // subscribed.
                if (subscriber == null) {
                    return;
                }
                OperatorLink next = current.nextOperator();
                // With no further link, the last operator's source receives the subscriber
                // produced by every adaptation so far.
                if (next == null) {
                    current.source().XoX(subscriber);
                    return;
                }
                current = next;
            }
        } catch (Throwable e) {
            IAAAX.oL88oX(subscriber, e);
        }
    }

    @Override
    @MaybeNullable2
    public Object scanUnsafe(Scannable.Attr key) {
        if (key == Scannable.Attr.XXXoIL) {
            return ALLI();
        }
        if (key == Scannable.Attr.XoALLA) {
            return this.upstream;
        }
        return null;
    }

    @Override
    public final SubscribableSource<? extends I> source() {
        return this.upstream;
    }
}
