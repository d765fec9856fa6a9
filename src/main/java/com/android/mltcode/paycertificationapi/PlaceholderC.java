/*
 * Final class that declares no fields, constructors or methods.
 */
package com.android.mltcode.paycertificationapi;

public final class PlaceholderC {
}
