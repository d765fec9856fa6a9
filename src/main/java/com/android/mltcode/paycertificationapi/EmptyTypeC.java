package com.android.mltcode.paycertificationapi;

/**
 * 空类型 C，无成员。
 */
public final class EmptyTypeC { }
