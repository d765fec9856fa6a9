package com.android.mltcode.paycertificationapi;

/**
 * 空壳
 */
public final class EmptyHolder11 {
}
