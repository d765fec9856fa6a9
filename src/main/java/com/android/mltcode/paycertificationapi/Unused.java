/*
 * Declares an empty final class with no fields or methods.
 */
package com.android.mltcode.paycertificationapi;

public final class Unused
{
}
