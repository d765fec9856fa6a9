/*
 * Single-method callback whose play takes no arguments and returns nothing.
 */
package com.android.mltcode.paycertificationapi;

public interface Playable2 {
    void play();
}
