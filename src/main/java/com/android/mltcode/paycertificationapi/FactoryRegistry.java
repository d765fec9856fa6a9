/*
 * Holds one static, replaceable Factory that builds FactoryProduct objects from resources and a
 * typeface predicate. With no factory set, create returns a fresh default FactoryProduct on every
 * call and ignores both arguments.
 */
package com.android.mltcode.paycertificationapi;

import java.util.function.Predicate;

public final class FactoryRegistry {
    public static Factory factory;

    public static FactoryProduct create(
            ResourceHolder resources, Predicate<TypefaceEntry> typefacePredicate) {
        if (factory == null) {
            // The created instance is not kept
            return new FactoryProduct();
        }
        return factory.create(resources, typefacePredicate);
    }

    public static void setFactory(Factory factory) {
        FactoryRegistry.factory = factory;
    }

    public interface Factory {
        FactoryProduct create(
                ResourceHolder resources, Predicate<TypefaceEntry> typefacePredicate);
    }
}
