/*
 * Final class with no members, used only as a type.
 */
package com.android.mltcode.paycertificationapi;

public final class EmptyConfig {
}
