/*
 * XPath predicate that hands itself to a visitor's visit and prints the base text wrapped in
 * square brackets.
 */
package com.android.mltcode.paycertificationapi;

import com.hp.hpl.sparta.xpath.XPathException;

public class Predicate2 extends PredicateBase {
    public Predicate2(String parameter) {
        super(parameter);
    }

    @Override
    public void accept(Visitor visitor) throws XPathException {
        visitor.visit(this);
    }

    @Override
    public String toString() {
        return "[" + super.toString() + "]";
    }
}
