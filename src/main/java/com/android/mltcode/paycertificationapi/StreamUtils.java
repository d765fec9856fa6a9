/*
 * Adds a chainable wrapper over Stream that accepts element functions and predicates through
 * FailableAdapters, plus a Collector that gathers elements into an array of a given component
 * type. FluentStream holds the current stream and a terminated flag. Intermediate calls check the
 * flag first, and terminal calls such as collect, reduce and forEach set it before consuming the
 * stream.
 */
package com.android.mltcode.paycertificationapi;

import java.lang.reflect.Array;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.function.BiConsumer;
import java.util.function.BinaryOperator;
import java.util.function.Function;
import java.util.function.Supplier;
import java.util.stream.Collector;
import java.util.stream.Stream;

public class StreamUtils {

    public static <O> Collector<O, ?, O[]> arrayCollector(Class<O> componentType) {
        return new ArrayCollector<>(componentType);
    }

    public static <O> FluentStream<O> fluent(Collection<O> collection) {
        return fluent(collection.stream());
    }

    public static <O> FluentStream<O> fluent(Stream<O> stream) {
        return new FluentStream<O>(stream);
    }

    /**
     * A FluentStream is single-use. filter replaces its own stream, while map returns a new
     * wrapper around the mapped stream.
     */
    public static class FluentStream<O> {

        public Stream<O> stream;
        /**
         * Set by terminate; any later call through checkNotTerminated throws
         * IllegalStateException.
         */
        public boolean terminated;

        public FluentStream(Stream<O> stream) {
            this.stream = stream;
        }

        public <A, R> R collect(Supplier<R> supplier, BiConsumer<R, ? super O> accumulator, BiConsumer<R, R> combiner) {
            // Marking terminated before collecting means a second terminal call fails here with
            // IllegalStateException.
            terminate();
            return getStream().collect(supplier, accumulator, combiner);
        }

        public FluentStream<O> filter(ElementPredicate<O, ?> predicate) {
            checkNotTerminated();
            // The adapted predicate is fitted to Stream.filter, and the filtered stream replaces
            // the field, so this same wrapper is returned.
            this.stream = getStream().filter(FailableAdapters.uncheckedPredicate(predicate));
            return this;
        }

        public O reduce(O identity, BinaryOperator<O> accumulator) {
            terminate();
            return getStream().reduce(identity, accumulator);
        }

        public void checkNotTerminated() {
            if (terminated) {
                throw new IllegalStateException("This stream is already terminated.");
            }
        }

        public Stream<O> getStream() {
            return stream;
        }

        public void forEach(ElementConsumer<O, ?> consumer) {
            terminate();
            getStream().forEach(FailableAdapters.uncheckedConsumer(consumer));
        }

        public <A, R> R collect(Collector<? super O, A, R> collector) {
            terminate();
            return getStream().collect(collector);
        }

        public boolean allMatch(ElementPredicate<O, ?> predicate) {
            checkNotTerminated();
            // allMatch and anyMatch check the flag but do not set it.
            return getStream().allMatch(FailableAdapters.uncheckedPredicate(predicate));
        }

        public boolean anyMatch(ElementPredicate<O, ?> predicate) {
            checkNotTerminated();
            return getStream().anyMatch(FailableAdapters.uncheckedPredicate(predicate));
        }

        public void terminate() {
            checkNotTerminated();
            terminated = true;
        }

        public <R> FluentStream<R> map(ElementFunction<O, R, ?> function) {
            checkNotTerminated();
            // This wrapper's flag is left untouched; the returned wrapper starts with its own flag
            // unset.
            return new FluentStream<R>(this.stream.map(FailableAdapters.uncheckedFunction(function)));
        }

    }

    /**
     * Accumulates into an ArrayList and turns it into a typed array at the end, so the array's
     * runtime type is componentType rather than Object.
     */
    public static class ArrayCollector<O> implements Collector<O, List<O>, O[]> {

        /**
         * An empty set leaves out IDENTITY_FINISH, so the finisher always runs, and leaves out
         * CONCURRENT, so parallel streams fill separate lists that the combiner joins.
         */
        public static final Set<Characteristics> NO_CHARACTERISTICS = Collections.emptySet();

        public final Class<O> componentType;

        public ArrayCollector(Class<O> componentType) {
            this.componentType = componentType;
        }

        @Override
        public BiConsumer<List<O>, O> accumulator() {
            return List::add;
        }

        @Override
        public Set<Characteristics> characteristics() {
            return NO_CHARACTERISTICS;
        }

        @Override
        public BinaryOperator<List<O>> combiner() {
            // The second partial list is appended to the first, which keeps encounter order.
            return (o, o2) -> {
                o.addAll(o2);
                return o;
            };
        }

        @Override
        public Function<List<O>, O[]> finisher() {
            // Array.newInstance makes an array of the exact type and size; three elements with
            // String.class produce a String[3].
            return list -> list.toArray((O[]) Array.newInstance(componentType, list.size()));
        }

        @Override
        public Supplier<List<O>> supplier() {
            return ArrayList::new;
        }

    }

}
