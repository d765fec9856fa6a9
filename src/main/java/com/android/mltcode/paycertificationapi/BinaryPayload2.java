/*
 * Abstract base whose subclasses supply their content as a byte array.
 */
package com.android.mltcode.paycertificationapi;

public abstract class BinaryPayload2 {
    public abstract byte[] getData();
}
