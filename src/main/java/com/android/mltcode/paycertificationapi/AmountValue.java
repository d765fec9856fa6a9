/*
 * NumericPacket subclass that fixes the status code to StatusCode2.AMOUNT and carries the given
 * double.
 */
package com.android.mltcode.paycertificationapi;

public class AmountValue extends NumericPacket {
    public AmountValue(double d) {
        super(StatusCode2.AMOUNT, d);
    }
}
