/*
 * Provides one static method whose body is empty, so calling it has no effect.
 */
package com.android.mltcode.paycertificationapi;

/**
 * 无操作方法
 */
public final class EmptyUtils2 {

    public static void noop() {
    }
}
