/*
 * Decodes a boolean attribute from a component context's data, true only when its first two bytes
 * combine to the integer 1.
 */
package com.android.mltcode.paycertificationapi;

public class BooleanAttribute extends Attribute {

    public static Logger5 LOGGER = Logger5.getLogger(BooleanAttribute.class);

    public BooleanAttribute(ComponentContext newContext) {

        super(newContext);

        byte[] bytes = newContext.getData();

        // Data shorter than two bytes throws ArrayIndexOutOfBoundsException here, before the value
        // is set.
        value = (ByteUtils.twoBytesToInt(bytes[0], bytes[1]) == 1);

    }

    public boolean getValue() {
        return this.value;
    }

    public boolean value;

}
