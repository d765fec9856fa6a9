package com.android.mltcode.paycertificationapi;

/**
 * Has no members; only the type itself can be referenced.
 */
public final class Placeholder5 {
}
