/*
 * Holds a group of nested marker annotations inside a class that cannot be instantiated.
 */
package com.android.mltcode.paycertificationapi;

/**
 * Holds annotation types only.
 */
@Deprecated
public final class JdkConstants {
    /**
     * The constructor throws AssertionError, so every attempt at instantiation fails, including
     * one made through reflection.
     */
    public JdkConstants() {
        throw new AssertionError("JdkConstants should not be instantiated");
    }

    public @interface ConstantSetO {}

    public @interface ConstantSetP {}

    public @interface ConstantSetC {}

    public @interface ConstantSetD {}

    public @interface ConstantSetE {}

    public @interface ConstantSetF {}

    public @interface ConstantSetG {}

    public @interface ConstantSetH {}

    public @interface ConstantSetR {}

    public @interface ConstantSetJ {}

    public @interface ConstantSetK {}

    public @interface ConstantSetL {}

    public @interface ConstantSetM {}

    public @interface ConstantSetN {}

    public @interface ConstantSetI {}

    public @interface ConstantSetB {}

    public @interface ConstantSetQ {}
}
