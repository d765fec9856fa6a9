/*
 * Declares a final class with no members, so it holds no behaviour.
 */
package com.android.mltcode.paycertificationapi;

public final class EmptyUtilities {
}
