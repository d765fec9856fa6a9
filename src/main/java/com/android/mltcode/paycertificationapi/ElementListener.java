/*
 * Callback that receives an ElementSource marked non-null, plus an element index.
 */
package com.android.mltcode.paycertificationapi;

public interface ElementListener {

    void onElement(final @NonNullArg ElementSource<?> observable, final int index);
}
