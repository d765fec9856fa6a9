/*
 * Declares an empty final class with no members.
 */
package com.android.mltcode.paycertificationapi;

public final class Placeholder2 {
}
