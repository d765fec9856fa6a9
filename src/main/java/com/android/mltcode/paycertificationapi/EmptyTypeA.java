package com.android.mltcode.paycertificationapi;

/**
 * 空类型 A，无成员。
 */
public final class EmptyTypeA { }
