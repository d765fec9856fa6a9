/*
 * Reads a numeric code from the first two bytes of the component context's payload at construction
 * and returns it from getCode.
 */
package com.android.mltcode.paycertificationapi;

public class CodeMessage extends Attribute {
    public String label;

    public int code;

    public CodeMessage(ComponentContext componentContext) {
        super(StatusCode2.CODE_19);

        byte[] bytes = componentContext.getBytes();
        code = ByteUtils.combineBytes(bytes[0], bytes[1]);
    }

    public int getCode() {
        return code;
    }
}
