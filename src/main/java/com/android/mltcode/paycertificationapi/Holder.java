/*
 * Empty final class with no fields or methods of its own.
 */
package com.android.mltcode.paycertificationapi;

public final class Holder {
}
