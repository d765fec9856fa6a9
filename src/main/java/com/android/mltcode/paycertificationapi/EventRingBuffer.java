package com.android.mltcode.paycertificationapi;

import org.apache.log4j.spi.LoggingEvent;

/**
 * Fixed-capacity FIFO of log events: head indexes the oldest event, tail the next free slot.
 */
public class EventRingBuffer {

    public int capacity;
    public LoggingEvent[] eventRingBuffer;

    public int size = 0;
    public int head = 0;
    public int tail = 0;

    /**
     * Instantiate a new EventRingBuffer of the given size.
     *
     * @param maxSize The maximum number of buffered events.
     */
    public EventRingBuffer(int maxSize) {
        // Zero capacity would make the modulo in append and take divide by zero.
        if (maxSize < 1) {
            throw new IllegalArgumentException("The maxSize argument (" + maxSize + ") " +
                    "is not a positive integer.");
        }
        capacity = maxSize;
        eventRingBuffer = new LoggingEvent[capacity];
    }

    /**
     * Get the current number of elements in the buffer.
     *
     * @return The current number of elements in the buffer.
     */
    public int getSize() {
        return size;
    }

    public void append(LoggingEvent eventObject) {
        // Add the element at tail provided buffer is not full.
        if (size != capacity) {
            // When the buffer is full, the new event is dropped and the older ones are kept.
            eventRingBuffer[tail] = eventObject;
            // Wraps past the last slot; for example, capacity 4 and tail 3 gives 0.
            tail = (++tail) % capacity;
            size++;
        }
    }

    /**
     * Is the buffer full?
     *
     * @return True if full, false otherwise.
     */
    public boolean isFull() {
        return size == capacity;
    }

    /**
     * Return if the buffer is almost full; if next append called on the buffer
     * will fill the buffer completely.
     */
    public boolean isAlmostFull() {
        return size + 1 == capacity;
    }

    /**
     * Does the buffer hold exactly one element?
     *
     * @return True if it holds one element, false otherwise.
     */
    public boolean hasOne() {
        return size == 1;
    }

    public int getCapacity() {
        return capacity;
    }

    /**
     * Resize the ring buffer to a new size.
     */
    public synchronized void resize(int newSize) {
        // Shrinking keeps only the oldest newSize events and discards the newer ones.
        if (newSize == capacity)
            return;

        LoggingEvent[] temp = new LoggingEvent[newSize];

        // copy the elements from the head towards the end of the old array
        int loops = min(min(capacity - head, newSize), size);
        System.arraycopy(eventRingBuffer, head, temp, 0, loops);

        // copy the wrapped-around elements from the start of the old array
        int wrapped;
        // Example: capacity 5, head 3, size 4, newSize 8 gives loops 2, wrapped 2, size 4, tail 4.
        if (loops < size && loops < newSize) {
            wrapped = min(size - loops, newSize - loops);
            System.arraycopy(eventRingBuffer, 0, temp, loops, wrapped);
        } else {
            wrapped = 0;
        }

        eventRingBuffer = temp;
        capacity = newSize;
        head = 0;
        size = loops + wrapped;
        tail = size;
        // A full buffer's tail wraps to 0, as append's modulo expects.
        if (size == newSize) {
            tail = 0;
        }
    }

    public int min(int a, int b) {
        return a < b ? a : b;
    }

    /**
     * Remove the oldest element from the buffer and return it.
     */
    public LoggingEvent take() {
        // An empty buffer returns null rather than throwing.
        if (size == 0)
            return null;
        LoggingEvent r = eventRingBuffer[head];
        eventRingBuffer[head] = null;  // for garbage collection
        head = ++head % capacity;
        size--;
        return r;
    }
}
