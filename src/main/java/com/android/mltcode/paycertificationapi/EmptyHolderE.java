/*
 * Declares a final class with no members, holding no state or behavior.
 */
package com.android.mltcode.paycertificationapi;

public final class EmptyHolderE {}
