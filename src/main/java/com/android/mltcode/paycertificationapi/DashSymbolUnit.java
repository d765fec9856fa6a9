/*
 * A minus-sign formula token: nothing to reset, symbol "-", two decimal places and unit type DASH.
 */
package com.android.mltcode.paycertificationapi;

public class DashSymbolUnit extends FormulaTokenBase implements FormulaToken {

    @Override
    public void reset() {
    }

    @Override
    public String getSymbol() {
        return "-";
    }

    @Override
    public int getDecimalPlaces() {
        return 2;
    }

    @Override
    public PtgType getUnitType() {
        return PtgType.DASH;
    }
}
