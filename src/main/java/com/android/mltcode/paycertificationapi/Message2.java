/*
 * An Event whose accept calls the visitor's visit with itself, so the visitor's matching overload
 * runs; toString returns an empty string.
 */
package com.android.mltcode.paycertificationapi;

public class Message2 extends Event {
    /** shared instance */
    public static final Message2 instance = new Message2();

    @Override
    public void accept(final Visitor visitor) {
        visitor.visit(this);
    }

    @Override
    public String toString() {
        return "";
    }
}
