/*
 * Final class declaring no fields, constructors or methods at all.
 */
package com.android.mltcode.paycertificationapi;

public final class EmptyStub3 {
}
