/*
 * Exposes a single shared instance that finds serializers and lookups by class, created once
 * during class initialization.
 */
package com.android.mltcode.paycertificationapi;

public abstract class ReflectionAccess {
    public static final ReflectionAccess INSTANCE;

    public abstract ValueWriter<?> findSerializer(Class<?> cls);

    public abstract BaseSerializer<?> findLookup(Class<?> cls);

    public abstract Class<?> getAccessedClass();

    /**
     * May return null if creation failed, so callers need to check the result.
     */
    public static ReflectionAccess getInstance() {
        return INSTANCE;
    }

    // Stays null when the implementation cannot be instantiated.
    static {
        ReflectionAccess reflectionAccess;
        try {
            reflectionAccess = ClassInstantiator.newInstance(ReflectionAccessImpl.class, false);
        } catch (Throwable unused) {
            reflectionAccess = null;
        }
        INSTANCE = reflectionAccess;
    }
}
