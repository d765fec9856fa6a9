/*
 * An AtomicInteger starting at zero, added on top of ByteSlots2.
 */
package com.android.mltcode.paycertificationapi;

import java.util.concurrent.atomic.AtomicInteger;

public class ConcurrentCounter extends ByteSlots2 {
    public final AtomicInteger instanceCounter = new AtomicInteger();
}
