/*
 * Declares a final class with no fields, constructors or methods.
 */
package com.android.mltcode.paycertificationapi;

public final class EmptyHolder13 {
}
