/*
 * Declares a final class with no members or behavior.
 */
package com.android.mltcode.paycertificationapi;

public final class EmptyHolder3 {
}
