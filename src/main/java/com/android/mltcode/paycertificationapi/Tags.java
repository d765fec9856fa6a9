/*
 * Final class with no declared fields or methods.
 */
package com.android.mltcode.paycertificationapi;

public final class Tags {
}
