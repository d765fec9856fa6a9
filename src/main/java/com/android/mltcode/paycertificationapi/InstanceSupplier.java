/*
 * Functional interface producing ValueInstance objects; the context-taking default ignores its
 * context and delegates to createInstance.
 */
package com.android.mltcode.paycertificationapi;

@FunctionalInterface
public interface InstanceSupplier {
    ValueInstance createInstance();

    default ValueInstance createWithContext(InstanceContext context) {
        return createInstance();
    }
}
