/*
 * Describes the <= comparison token: its symbol, its LESS_EQUAL operator type and a precedence of
 * 5.
 */
package com.android.mltcode.paycertificationapi;

import jxl.biff.formula.A8ALAL;

public class LessOrEqualOperator extends A8ALAL implements FormulaToken {
    @Override
    public String getSymbol() {
        return "<=";
    }

    @Override
    public PtgType getOperatorType() {
        return PtgType.LESS_EQUAL;
    }

    @Override
    public int getPrecedence() {
        return 5;
    }
}
