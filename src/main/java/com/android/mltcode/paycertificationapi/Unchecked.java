/*
 * Adapts functional interfaces that declare checked exceptions to the plain java.util.function
 * types and to direct calls. The conversion helpers funnel into a try/catch in runUnchecked or a
 * getXUnchecked method, which hands any Throwable to propagate. There, RuntimeExceptions and
 * Errors are rethrown unchanged, IOExceptions become UncheckedIOException, and other checked
 * exceptions become UndeclaredThrowableException. runAllThen runs an action plus follow-up
 * runnables and reports only the first failure.
 */
package com.android.mltcode.paycertificationapi;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.lang.reflect.UndeclaredThrowableException;
import java.util.Collection;
import java.util.Objects;
import java.util.concurrent.Callable;
import java.util.function.BiConsumer;
import java.util.function.BiFunction;
import java.util.function.BiPredicate;
import java.util.function.Consumer;
import java.util.function.Function;
import java.util.function.Predicate;
import java.util.function.Supplier;
import java.util.stream.Stream;

public class Unchecked {

    /**
     * The value is captured by a lambda so the consumer call runs inside runUnchecked's try block;
     * acceptDouble and acceptLong work the same way.
     */
    public static <E extends Throwable> void acceptInt(ThrowingIntConsumer<E> consumer, int value) {
        runUnchecked(() -> consumer.accept(value));
    }

    public static <E extends Throwable> void acceptDouble(ThrowingDoubleConsumer<E> consumer, double value) {
        runUnchecked(() -> consumer.accept(value));
    }

    public static <E extends Throwable> void acceptLong(ThrowingLongConsumer<E> consumer, long value) {
        runUnchecked(() -> consumer.accept(value));
    }

    public static <T, U, E extends Throwable> void acceptBiUnchecked(ThrowingBiConsumer<T, U, E> consumer,
            T first, U second) {
        runUnchecked(() -> consumer.accept(first, second));
    }

    /**
     * Each accept on the returned BiConsumer calls the throwing consumer, with failures converted
     * by propagate.
     */
    public static <T, U> BiConsumer<T, U> uncheckedBiConsumer(ThrowingBiConsumer<T, U, ?> consumer) {
        return (first, second) -> acceptBiUnchecked(consumer, first, second);
    }

    /**
     * Same as runAllThen with no handler, so the first failure is thrown through propagate.
     */
    @SafeVarargs
    public static void runAll(ThrowingRunnable<? extends Throwable> action,
            ThrowingRunnable<? extends Throwable>... resources) {
        runAllThen(action, null, resources);
    }

    /**
     * Runs action, then every resource in array order even when action or an earlier resource
     * failed. The first Throwable caught is kept and later ones are dropped. Example: action
     * throws IOException, then a resource throws IllegalStateException. With the default handler
     * the caller gets UncheckedIOException wrapping the IOException.
     */
    @SafeVarargs
    public static void runAllThen(ThrowingRunnable<? extends Throwable> action,
            ElementConsumer<Throwable, ? extends Throwable> errorHandler, ThrowingRunnable<? extends Throwable>... resources) {

        Throwable failure = null;

        // A null handler defaults to propagate, so the kept failure is rethrown unchecked.
        if (errorHandler == null) {
            errorHandler = Unchecked::propagate;
        }

        // Every resource is checked before action runs, so a null entry throws
        // NullPointerException with message "runnable" and nothing executes; a null array is
        // allowed.
        if (resources != null) {
            for (ThrowingRunnable<? extends Throwable> resource : resources) {
                Objects.requireNonNull(resource, "runnable");
            }
        }

        try {
            action.run();
        } catch (Throwable e) {
            failure = e;
        }

        if (resources != null) {
            for (ThrowingRunnable<? extends Throwable> resource : resources) {
                try {
                    resource.run();
                } catch (Throwable e) {
                    // just keep the first occurred exception. The others are ignored.
                    if (failure == null) {
                        failure = e;
                    }
                }
            }
        }

        // If errorHandler returns normally the failure counts as handled and the method returns;
        // if the handler throws, its exception goes through propagate.
        if (failure != null) {
            try {
                errorHandler.accept(failure);
            } catch (Throwable e) {
                throw propagate(e);
            }
        }

    }

    /**
     * The input is captured by the supplier lambda so getUnchecked can wrap the call.
     */
    public static <T, R, E extends Throwable> R applyUnchecked(ThrowingFunction<T, R, E> function, T input) {
        return getUnchecked(() -> function.apply(input));
    }

    public static <E extends Throwable> double applyDoublesUnchecked(ThrowingDoubleBinaryOperator<E> operator,
            double left, double right) {
        return getDoubleUnchecked(() -> operator.applyAsDouble(left, right));
    }

    public static <T, U, R, E extends Throwable> R applyBiUnchecked(ThrowingBiFunction<T, U, R, E> function,
            T first, U second) {
        return getUnchecked(() -> function.apply(first, second));
    }

    public static <T, U, E extends Throwable> boolean testBiUnchecked(ThrowingBiPredicate<T, U, E> predicate,
            T first, U second) {
        return getBooleanUnchecked(() -> predicate.test(first, second));
    }

    /**
     * The factories from here on return standard functional types whose every invocation delegates
     * to the matching unchecked helper.
     */
    public static Runnable uncheckedRunnable(ThrowingRunnable<?> runnable) {
        return () -> runUnchecked(runnable);
    }

    public static <V> Callable<V> uncheckedCallable(ThrowingCallable<V, ?> callable) {
        return () -> callUnchecked(callable);
    }

    public static <T, R> Function<T, R> uncheckedFunction(ThrowingFunction<T, R, ?> function) {
        return input -> applyUnchecked(function, input);
    }

    public static <T, U, R> BiFunction<T, U, R> uncheckedBiFunction(ThrowingBiFunction<T, U, R, ?> function) {
        return (first, second) -> applyBiUnchecked(function, first, second);
    }

    public static <T> Predicate<T> uncheckedPredicate(ElementPredicate<T, ?> predicate) {
        return input -> testUnchecked(predicate, input);
    }

    public static <T, U> BiPredicate<T, U> uncheckedBiPredicate(ThrowingBiPredicate<T, U, ?> predicate) {
        return (first, second) -> testBiUnchecked(predicate, first, second);
    }

    /**
     * Returns the supplier's value or rethrows through propagate; since propagate always throws,
     * the throw statement only satisfies the compiler.
     */
    public static <T, E extends Throwable> T getUnchecked(ThrowingSupplier<T, E> supplier) {
        try {
            return supplier.get();
        } catch (Throwable e) {
            throw propagate(e);
        }
    }

    /**
     * Same pattern as getUnchecked for a boolean result; the long, double and int variants below
     * follow it too.
     */
    public static <E extends Throwable> boolean getBooleanUnchecked(ThrowingBooleanSupplier<E> supplier) {
        try {
            return supplier.getAsBoolean();
        } catch (Throwable e) {
            throw propagate(e);
        }
    }

    public static <E extends Throwable> long getLongUnchecked(ThrowingLongSupplier<E> supplier) {
        try {
            return supplier.getAsLong();
        } catch (Throwable e) {
            throw propagate(e);
        }
    }

    public static <E extends Throwable> double getDoubleUnchecked(ThrowingDoubleSupplier<E> supplier) {
        try {
            return supplier.getAsDouble();
        } catch (Throwable e) {
            throw propagate(e);
        }
    }

    public static <E extends Throwable> int getIntUnchecked(ThrowingIntSupplier<E> supplier) {
        try {
            return supplier.getAsInt();
        } catch (Throwable e) {
            throw propagate(e);
        }
    }

    /**
     * Never returns normally: each branch throws. It is declared to return RuntimeException so
     * callers can write throw propagate(e). A null argument throws NullPointerException with
     * message "throwable". Example: an InterruptedException becomes UndeclaredThrowableException
     * with it as cause.
     */
    public static RuntimeException propagate(Throwable throwable) {
        Objects.requireNonNull(throwable, "throwable");
        if (throwable instanceof RuntimeException) {
            throw (RuntimeException) throwable;
        } else if (throwable instanceof Error) {
            throw (Error) throwable;
        } else if (throwable instanceof IOException) {
            throw new UncheckedIOException((IOException) throwable);
        } else {
            throw new UndeclaredThrowableException(throwable);
        }
    }

    /**
     * Central wrapper for void calls; the acceptX helpers route through it.
     */
    public static <E extends Throwable> void runUnchecked(ThrowingRunnable<E> runnable) {
        try {
            runnable.run();
        } catch (Throwable e) {
            throw propagate(e);
        }
    }

    public static <T, E extends Throwable> void acceptUnchecked(ElementConsumer<T, E> consumer,
            T input) {
        runUnchecked(() -> consumer.accept(input));
    }

    /**
     * The method reference turns the callable into a supplier so it shares getUnchecked's
     * conversion.
     */
    public static <V, E extends Throwable> V callUnchecked(ThrowingCallable<V, E> callable) {
        return getUnchecked(callable::call);
    }

    public static <T> Consumer<T> uncheckedConsumer(ElementConsumer<T, ?> consumer) {
        return input -> acceptUnchecked(consumer, input);
    }

    public static <T> Supplier<T> uncheckedSupplier(ThrowingSupplier<T, ?> supplier) {
        return () -> getUnchecked(supplier);
    }

    public static <T, E extends Throwable> boolean testUnchecked(ElementPredicate<T, E> predicate,
            T input) {
        return getBooleanUnchecked(() -> predicate.test(input));
    }

    /**
     * Wraps the stream as it is in Streams.FluentStream; no exception conversion happens here.
     */
    public static <T> Streams.FluentStream<T> wrapStream(Stream<T> stream) {
        return new Streams.FluentStream<>(stream);
    }

    /**
     * Calls collection.stream(), so a null collection throws NullPointerException.
     */
    public static <E> Streams.FluentStream<E> wrapCollection(Collection<E> collection) {
        return new Streams.FluentStream<>(collection.stream());
    }

}
