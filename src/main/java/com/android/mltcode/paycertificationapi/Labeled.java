/*
 * Contract for objects that report a String label through getLabel.
 */
package com.android.mltcode.paycertificationapi;

public interface Labeled {
    String getLabel();
}
