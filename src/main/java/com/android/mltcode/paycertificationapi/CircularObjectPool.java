/*
 * Hands out reusable PoolEntry objects from a fixed-capacity array and blocks callers while every
 * slot is checked out. freeList is a ring of free slot indices, read at takeIndex and written at
 * releaseIndex; -1 marks a slot whose object has not been created yet. size counts the entries
 * currently out.
 */
package com.android.mltcode.paycertificationapi;

import java.util.Arrays;

public abstract class CircularObjectPool<T> {

    public final PoolEntry<T>[] items;
    public final int[] freeList;
    public int takeIndex = 0;
    public int releaseIndex = 0;
    public int size = 0;
    public int allocatedCount = 0;

    @SuppressWarnings("unchecked")
    public CircularObjectPool(int typicalNeedCount) {

        this.items = new PoolEntry[typicalNeedCount];

        this.freeList = new int[typicalNeedCount];
        // Only slot 0 is built eagerly; the other slots get their objects from create() on first
        // acquire.
        Arrays.fill(freeList, -1);
        this.items[0] = new PoolEntry<T>(create(), 0);
        this.freeList[0] = 0;
    }

    public abstract T create();

    public synchronized void release(final PoolEntry<T> poolEntry) {
        final int index = poolEntry.index;
        // Entries with index -1 were made outside the pool, so they are not put back into
        // freeList, but notify still wakes one waiting acquire.
        if (index != -1) {
            freeList[releaseIndex++] = index;
            if (releaseIndex == items.length) {
                releaseIndex = 0;
            }
            size--;
        }
        this.notify();
    }

    public synchronized PoolEntry<T> acquire() {
        while (size == items.length) {
            try {
                // Waits in 50 ms slices. On interrupt, the interrupt flag is restored and an
                // unpooled entry with index -1 is returned instead of waiting further.
                this.wait(50L);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return new PoolEntry<T>(create(), -1);
            }
        }

        if (size == items.length){
            return new PoolEntry<T>(create(), -1);
        }
        int index = freeList[takeIndex];
        if (index == -1) {
            index = ++allocatedCount;
            freeList[index] = index;
            items[index] = new PoolEntry<T>(create(), index);
        }

        final PoolEntry<T> poolEntry = items[index];
        if (++takeIndex == items.length) {
            takeIndex = 0;
        }
        size++;

        return poolEntry;
    }

}
