/*
 * Holds elements in a ring of slots whose extra last slot can link to a fresh ring of the same
 * size when the current one fills, so offering never fails and nothing is copied. offer and test
 * write producerBuffer and producerIndex, while poll and peek read and write the consumer side.
 * Neither side uses compare-and-set, so each side needs one calling thread at a time. A producer
 * meeting a full ring leaves jumpMarker in the slot, telling the consumer to follow the link to
 * the next ring at the same offset.
 */
package com.android.mltcode.paycertificationapi;

import java.util.AbstractQueue;
import java.util.Iterator;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicLongFieldUpdater;
import java.util.concurrent.atomic.AtomicReferenceArray;
import java.util.function.BiPredicate;

import reactor.util.concurrent.Queues;

public final class ConcurrentChunkedQueue<T> extends AbstractQueue<T> implements BiPredicate<T, T> {
    // The updaters look up the index fields by name
    public static final AtomicLongFieldUpdater<ConcurrentChunkedQueue> TAIL_UPDATER = AtomicLongFieldUpdater.newUpdater(ConcurrentChunkedQueue.class, "producerIndex");

    public static final AtomicLongFieldUpdater<ConcurrentChunkedQueue> HEAD_UPDATER = AtomicLongFieldUpdater.newUpdater(ConcurrentChunkedQueue.class, "consumerIndex");

    // Marks a slot whose element was stored in the next linked buffer
    public static final Object jumpMarker = new Object();

    /**
     * Count of elements removed; only poll advances it, through HEAD_UPDATER.
     */
    public volatile long consumerIndex;

    /**
     * Count of slots published, one per offer and two per test; isEmpty and size compare it with
     * consumerIndex.
     */
    public volatile long producerIndex;

    public AtomicReferenceArray<Object> consumerBuffer;

    public AtomicReferenceArray<Object> producerBuffer;

    /**
     * Ring length minus one: ANDing an index with it gives the slot, e.g. with mask 7, index 10
     * lands in slot 2.
     */
    public final int mask;

    public ConcurrentChunkedQueue(int bufferSize) {
        // Capacity is at least 8 and rounded up to a power of two, so 5 gives 8 and 20 gives 32;
        // the array gets one more slot to hold the link.
        int p = Queues.ceilingNextPowerOfTwo(Math.max(8, bufferSize));
        this.producerBuffer = new AtomicReferenceArray<>(p + 1);
        this.consumerBuffer = this.producerBuffer;
        this.mask = p - 1;
    }

    @Override
    public void clear() {
        // Stops as soon as poll finds nothing or the two indexes meet.
        while (true) {
            if (poll() == null) {
                break;
            } else if (isEmpty()) {
                break;
            }
        }
    }

    @Override
    public boolean isEmpty() {
        return this.producerIndex == this.consumerIndex;
    }

    @Override
    public Iterator<T> iterator() {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean offer(T e) {
        Objects.requireNonNull(e);
        long pi = this.producerIndex;
        AtomicReferenceArray buffer = this.producerBuffer;
        int mask = this.mask;
        long nextPi = 1 + pi;
        // A slot one ahead that is still occupied has not been freed by the consumer, so the
        // element goes into a new ring instead.
        if (buffer.get(((int) nextPi) & mask) != null) {
            int offset = ((int) pi) & mask;
            AtomicReferenceArray nextBuffer = new AtomicReferenceArray(mask + 2);
            this.producerBuffer = nextBuffer;
            // The element goes in first, then the link, then the marker, so a consumer that sees
            // the marker finds the link and the element already in place.
            nextBuffer.lazySet(offset, e);
            buffer.lazySet(mask + 1, nextBuffer);
            buffer.lazySet(offset, jumpMarker);
            TAIL_UPDATER.lazySet(this, nextPi);
            return true;
        }
        buffer.lazySet(((int) pi) & mask, e);
        TAIL_UPDATER.lazySet(this, nextPi);
        return true;
    }

    @Override
    @MaybeNullable2
    public T peek() {
        long ci = this.consumerIndex;
        AtomicReferenceArray<Object> ar = this.consumerBuffer;
        int offset = this.mask & ((int) ci);
        Object e = ar.get(offset);
        if (e == null) {
            return null;
        }
        if (e == jumpMarker) {
            int offset2 = this.mask + 1;
            // Reads the element from the linked ring without switching rings or advancing, so a
            // later poll returns the same element.
            e = ((AtomicReferenceArray) ar.get(offset2)).get(offset);
        }
        return (T) e;
    }

    @Override
    @MaybeNullable2
    public T poll() {
        long ci = this.consumerIndex;
        AtomicReferenceArray buffer = this.consumerBuffer;
        int mask = this.mask;
        int offset = mask & ((int) ci);
        Object element = buffer.get(offset);
        if (element == null) {
            return null;
        }
        if (element == jumpMarker) {
            int nextOffset = this.mask + 1;
            AtomicReferenceArray nextBuffer = (AtomicReferenceArray) buffer.get(nextOffset);
            // Drops the old ring's link and from here on works on the new ring, so the null
            // written below frees the slot in the new ring.
            buffer.lazySet(nextOffset, null);
            T t = (T) nextBuffer.get(offset);
            this.consumerBuffer = nextBuffer;
            buffer = nextBuffer;
            element = t;
        }
        buffer.lazySet(offset, null);
        HEAD_UPDATER.lazySet(this, ci + 1);
        return (T) element;
    }

    @Override
    public int size() {
        long ci = this.consumerIndex;
        while (true) {
            // Reads consumerIndex before and after producerIndex and retries until both reads
            // agree, so the difference comes from one consistent pair.
            long pi = this.producerIndex;
            long ci2 = this.consumerIndex;
            if (ci == ci2) {
                return (int) (pi - ci2);
            }
            ci = ci2;
        }
    }

    /**
     * Stores t and t2 as a pair made visible by a single index bump of two; it always returns
     * true.
     */
    @Override
    public boolean test(T t, T t2) {
        AtomicReferenceArray buffer = this.producerBuffer;
        long pi = this.producerIndex;
        int mask = this.mask;
        long nextPi = 2 + pi;
        // Looks two slots ahead because the pair takes two slots.
        if (buffer.get(((int) nextPi) & mask) != null) {
            AtomicReferenceArray nextBuffer = new AtomicReferenceArray(mask + 2);
            this.producerBuffer = nextBuffer;
            int offset = ((int) pi) & mask;
            // t2 is stored before t, so a consumer that finds t in place also finds t2 beside it.
            nextBuffer.lazySet(offset + 1, t2);
            nextBuffer.lazySet(offset, t);
            // buffer.length() - 1 is the link slot, the same slot as mask + 1 in offer.
            buffer.lazySet(buffer.length() - 1, nextBuffer);
            buffer.lazySet(offset, jumpMarker);
            TAIL_UPDATER.lazySet(this, nextPi);
            return true;
        }
        int offset2 = ((int) pi) & mask;
        buffer.lazySet(1 + offset2, t2);
        buffer.lazySet(offset2, t);
        TAIL_UPDATER.lazySet(this, nextPi);
        return true;
    }
}
