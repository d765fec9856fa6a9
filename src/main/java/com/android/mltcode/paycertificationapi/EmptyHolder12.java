/*
 * Declares a final class with no members of its own.
 */
package com.android.mltcode.paycertificationapi;

public final class EmptyHolder12 {
}
