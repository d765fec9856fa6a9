package com.android.mltcode.paycertificationapi;

/**
 * 空类型 B，无成员。
 */
public final class EmptyTypeB { }
