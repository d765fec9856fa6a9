/*
 * Callback with two methods: onItem takes a BaseClassVisitor and an int, and resolve returns an
 * int.
 */
package com.android.mltcode.paycertificationapi;

public interface ItemCallback {
    void onItem(BaseClassVisitor baseClassVisitor, int i);

    int resolve(DelegatingVisitor delegatingVisitor, boolean flag, int i);
}
