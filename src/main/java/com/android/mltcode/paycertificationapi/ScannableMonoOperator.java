/*
 * Base for operators that fuse a chain of lifting operators at subscribe time. Each link wraps the
 * subscriber through lift, and the walk moves to the next link until one has no liftable upstream.
 * That link's source then receives the fully wrapped subscriber. A Throwable raised during the
 * walk is passed with the current subscriber to IAAAX.oL88oX.
 */
package com.android.mltcode.paycertificationapi;

import reactor.core.Scannable;
import reactor.core.publisher.IAAAX;
import reactor.core.publisher.oIXALL8;

/**
 * Operator that walks its chain of liftable upstream operators when subscribed to.
 *
 * @param <I> the input value type
 * @param <O> the output value type
 */
public abstract class ScannableMonoOperator<I, O> extends cg0<I, O>
        implements Scannable, LiftableOperator<O, I> {

    /**
     * Non-null only when the source is itself a LiftableOperator; null ends the subscribe walk at
     * this operator.
     */
    @MaybeNullable2
    public final LiftableOperator<?, I> upstream2;

    public ScannableMonoOperator(oIXALL8<? extends I> source) {
        super(source);
        if (source instanceof LiftableOperator) {
			upstream2 = (LiftableOperator<?, I>) source;
		} else {
			upstream2 = null;
		}
    }

    @Override
    public final LiftableOperator<?, ? extends I> getUpstream() {
        return upstream2;
    }

    @Override
    public final void subscribe(XXXXoo<? super O> actual) {
    	// Example: this -> A (liftable) -> plain publisher P. First actual becomes this.lift(s) =
    	// s1, scan becomes A, then actual becomes A.lift(s1) = s2. A's upstream is null, so
    	// A.source() receives s2.
    	LiftableOperator scan  = this;
        try {
            while (true) {
                actual = scan.lift(actual);

                // A null from lift stops the walk without subscribing anything upstream.
                if (actual == null) {
					return;
				}
                final LiftableOperator old = scan;
                scan = old.getUpstream();

                if (scan == null) {
                    old.source().subscribe(actual);
                    return;
                }
            }
        }
        catch (Throwable e) {
            // If lift throws, actual still holds the last successfully lifted subscriber, so the
            // error goes to that wrapper.
            IAAAX.oL88oX(actual, e);
        }
    }

    @Override
    public final SourcePublisher<? extends I> source() {
        // Returns the inherited upstream field, not upstream2.
        return upstream;
    }

    /**
     * May return null to end subscription; a thrown Throwable is reported by subscribe to the
     * current subscriber.
     */
    @MaybeNullable2
    @Override
    public abstract XXXXoo<? super I> lift(
            XXXXoo<? super O> upstream) throws Throwable;

}
