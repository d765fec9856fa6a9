/*
 * Formula token for the ':' range operator. Its encoded form puts a one-byte range code and a
 * two-byte length before the bytes the parent class produces, and it reports a size of 1.
 */
package com.android.mltcode.paycertificationapi;

import jxl.biff.formula.A8ALAL;

public class RangeOperatorToken extends A8ALAL implements FormulaToken {

    @Override
    public byte[] A8ALAL() {
        II8L();
        AL();
        byte[] nestedForm = super.A8ALAL();
        // Three header bytes come before the copied payload, so a 5-byte payload gives an 8-byte
        // array with the length written at offset 1.
        byte[] result = new byte[nestedForm.length + 3];
        System.arraycopy(nestedForm, 0, result, 3, nestedForm.length);
        result[0] = PtgType.RANGE.getCode();
        ByteUtils.writeShort(nestedForm.length, result, 1);
        return result;
    }

    @Override
    public String getSymbol() {
        return ":";
    }

    @Override
    public PtgType getPtgType() {
        return PtgType.RANGE_OPERATOR;
    }

    @Override
    public int getSize() {
        return 1;
    }
}
