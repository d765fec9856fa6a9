/*
 * Reads a two-byte value from the start of its context's data through ByteUtils.toInt; fewer than
 * two bytes throws on indexing.
 */
package com.android.mltcode.paycertificationapi;

public class ShortValueBox extends Attribute {
    public int shortValue;

    public ShortValueBox(ComponentContext context) {
        super(context);
        byte[] bytes = context.getData();
        this.shortValue = ByteUtils.toInt(bytes[0], bytes[1]);
    }

    public int getShortValue() {
        return this.shortValue;
    }
}
