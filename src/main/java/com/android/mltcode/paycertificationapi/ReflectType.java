/*
 * Abstract description of a reflected type, with subclasses supplying each answer: the raw class,
 * related types reached through the component, type arguments, supertype and owner, modifier and
 * kind tests, the name, and whether a given Class is assignable. Only getRawType and hasOwnerType
 * have bodies here.
 */
package com.android.mltcode.paycertificationapi;

public abstract class ReflectType {
    public abstract Class<?> getRawClass();

    public abstract ReflectType getComponentType();

    public abstract ReflectType getTypeArgument(int index);

    @Deprecated
    public Class<?> getRawType() {
        // Returns null unless a subclass overrides it.
        return null;
    }

    public abstract ReflectType getSuperType();

    public abstract ReflectType getOwnerType();

    /**
     * True exactly when the subclass's getOwnerType returns a non-null type.
     */
    public boolean hasOwnerType() {
        return getOwnerType() != null;
    }

    public abstract boolean isPrimitive();

    public abstract boolean isStatic();

    public abstract boolean isFinal();

    public abstract boolean isAbstract();

    public abstract boolean isAnnotation();

    public abstract boolean isInterface();

    public abstract boolean isGeneric();

    public abstract boolean isJdkType();

    public abstract boolean isSealed();

    public abstract boolean isEnum();

    public abstract boolean isLocal();

    public abstract boolean isSynthetic();

    public abstract String getTypeArgumentName(int index);

    public abstract int getModifiers();

    public abstract String getName();


    public abstract boolean isAssignableFrom(Class<?> currClass);
}
