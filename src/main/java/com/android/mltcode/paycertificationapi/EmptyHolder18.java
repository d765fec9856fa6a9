/*
 * Final class with no members, so it holds no state or behaviour.
 */
package com.android.mltcode.paycertificationapi;

public final class EmptyHolder18 {
}
