/*
 * Final class with no members, so it holds no state and defines no behaviour.
 */
package com.android.mltcode.paycertificationapi;

public final class EmptyHolder16 {
}
