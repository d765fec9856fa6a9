/*
 * Extends the kotlinx ThreadContextElement with a plus over a single Element and a copyContext
 * that returns another ContextElement of the same state type S. The nested DefaultImpls holds
 * static plus, minusKey, fold and get helpers, and each takes the element as its first argument.
 */
package com.android.mltcode.paycertificationapi;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.ExperimentalCoroutinesApi;
import kotlinx.coroutines.InternalCoroutinesApi;
import kotlinx.coroutines.ThreadContextElement;

@InternalCoroutinesApi
@ExperimentalCoroutinesApi
public interface ContextElement<S> extends ThreadContextElement<S> {
    @NonNull2
    CoroutineContext plus(@NonNull2 CoroutineContext.Element element);

    @NonNull2
    ContextElement<S> copyContext();

    // Default implementations of the inherited context members, delegating to the parent element
    final class DefaultImpls {
        /**
         * Each method passes its arguments unchanged to ThreadContextElement.DefaultImpls, so
         * behaviour matches the parent interface's defaults.
         */
        @NonNull2
        public static <S> CoroutineContext plus(@NonNull2 ContextElement<S> element,
                @NonNull2 CoroutineContext context) {
            return ThreadContextElement.DefaultImpls.plus(element, context);
        }

        @NonNull2
        public static <S> CoroutineContext minusKey(@NonNull2 ContextElement<S> element,
                @NonNull2 CoroutineContext.Key<?> key) {
            return ThreadContextElement.DefaultImpls.minusKey(element, key);
        }

        /**
         * R is the caller's accumulator type: initial seeds it and operation returns each new
         * value.
         */
        public static <S, R> R fold(@NonNull2 ContextElement<S> element, R initial,
                @NonNull2 Function2<? super R, ? super CoroutineContext.Element, ? extends R> operation) {
            return ThreadContextElement.DefaultImpls.fold(element, initial, operation);
        }

        /**
         * get returns an E marked nullable, so callers must handle a key that is not present.
         */
        @Nullable2
        public static <S, E extends CoroutineContext.Element> E get(@NonNull2 ContextElement<S> element,
                @NonNull2 CoroutineContext.Key<E> key) {
            return ThreadContextElement.DefaultImpls.get(element, key);
        }
    }
}
