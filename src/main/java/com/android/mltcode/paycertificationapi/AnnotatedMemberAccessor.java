/*
 * Describes a reflected, annotated member abstractly: its Jackson type, raw class, name, modifiers
 * and annotations. Subclasses supply every accessor except isPublic, which derives its answer from
 * getModifiers.
 */
package com.android.mltcode.paycertificationapi;

import com.fasterxml.jackson.databind.JavaType;

import java.lang.annotation.Annotation;
import java.lang.reflect.AnnotatedElement;
import java.lang.reflect.Modifier;

public abstract class AnnotatedMemberAccessor {

    public abstract JavaType getType();

    public abstract Class<?> getRawType();

    public abstract String getName();

    public abstract int getModifiers();

    public abstract AnnotatedElement getAnnotated();

    public abstract <A extends Annotation> A getAnnotation(Class<A> acls);

    // Return <code>true</code> if the member is public, <code>false</code> otherwise.
    public boolean isPublic() {
        int mod = getModifiers();
        return Modifier.isPublic(mod);
    }

    @Override
    public abstract int hashCode();

    @Override
    public abstract boolean equals(Object o);

    @Override
    public abstract String toString();

    /**
     * True when the member carries at least one of the given annotation types, as decided by the
     * subclass.
     */
    public abstract boolean hasOneOf(Class<? extends Annotation>[] annotations);

    /**
     * Checks for a single annotation type on this member.
     */
    public abstract boolean hasAnnotation(Class<?> acls);

    /**
     * Iterates over the member's annotations; kept but deprecated.
     */
    @Deprecated
    public abstract Iterable<Annotation> annotations();
}
