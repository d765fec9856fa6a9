/*
 * Empty final class with only a public no-argument constructor.
 */
package com.android.mltcode.paycertificationapi;

public final class Placeholder3 {
    public Placeholder3() {
    }
}
