/*
 * Keeps a bounded history of ints in a fixed array, overwriting the oldest once full, and renders
 * it oldest first as text. Characters are stored as their code. addCode shifts numbers up by
 * 0x10000 so toString can tell them apart: values below 0x10000 print as chars, others as the
 * decimal of value minus 0x10000. enable and disable switch whether add stores anything.
 */
package com.android.mltcode.paycertificationapi;

/**
 * A ring buffer for storing a sequence of integers.
 */
public class RingBuffer {

    public final int data[];

    public int writeIndex = 0;
    /**
     * Grows on every stored value, even past capacity; toString only compares it with the array
     * length.
     */
    public int count = 0;

    public boolean enabled = true;

    /**
     * Capacity must be positive, because add indexes and takes the remainder by the array length.
     */
    public RingBuffer(int capacity) {
        this.data = new int[capacity];
    }

    public final void add(int value) {
        // While disabled, values are ignored and neither writeIndex nor count moves.
        if (enabled) {
            data[writeIndex] = value;
            writeIndex = (writeIndex + 1) % data.length;
            count++;
        }
    }

    public void addCode(int code) {
        // Only codes of 0 and above come back as numbers. For example, addCode(42) stores 65578
        // and prints "42", but addCode(-1) stores 0xFFFF and prints as a char.
        add(code + 0x10000);
    }

    public void addChar(char c) {
        add((int) c);
    }

    public void addString(String s) {
        for (char c : s.toCharArray()) {
            addChar(c);
        }
    }

    public void enable() {
        enabled = true;
    }

    public void disable() {
        enabled = false;
    }

    @Override
    public String toString() {
        StringBuffer sb = new StringBuffer(data.length * 11 / 10);

        // Skips the slots never written. With capacity 4 after adding 'a' and 'b', writeIndex is 2
        // and start is 2, so i = 2 and 3 read slots 0 and 1, giving "ab". With capacity 3 after
        // five adds a to e, start is 0 and writeIndex is 2, so slots 2, 0 and 1 give "cde".
        int start = count < data.length ? data.length - count : 0;
        for (int i = start; i < data.length; i++) {
            int ch = data[(writeIndex + i) % data.length];
            if (ch < 0x10000) {
                sb.append((char) ch);
            } else {
                sb.append(Integer.toString(ch - 0x10000));
            }
        }
        return sb.toString();
    }
}
