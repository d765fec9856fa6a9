/*
 * Mutable box holding one Payload reference in a replaceable public field.
 */
package com.android.mltcode.paycertificationapi;

public class PayloadHolder {
    public Payload payload;

    public PayloadHolder(Payload value) {
        this.payload = value;
    }
}
