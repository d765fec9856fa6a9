/*
 * A comparison expression that hands itself to a visitor's visit overload and builds its text
 * through formatWith using the ">" symbol.
 */
package com.android.mltcode.paycertificationapi;

import com.hp.hpl.sparta.xpath.XPathException;

public class ChildStep extends ComparisonExpr {
    public ChildStep(String str, int i) {
        super(str, i);
    }

    @Override
    public void accept(Visitor visitor) throws XPathException {
        visitor.visit(this);
    }

    @Override
    public String toString() {
        return formatWith(">");
    }
}
