/*
 * Final class with no members beyond the implicit default constructor.
 */
package com.android.mltcode.paycertificationapi;

public final class NoOpHolder2 {
}
