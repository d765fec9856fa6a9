/*
 * An abstract hook that receives a Jackson JavaType with its JDK type, bindings and type factory,
 * and returns the type to use.
 */
package com.android.mltcode.paycertificationapi;

import com.fasterxml.jackson.databind.JavaType;
import com.fasterxml.jackson.databind.type.TypeBindings;
import com.fasterxml.jackson.databind.type.TypeFactory;

import java.lang.reflect.Type;

/**
 * Hook for adjusting a resolved {@link JavaType}.
 */
public abstract class TypeModifier
{
    public abstract JavaType modifyType(JavaType javaType, Type jdkType,
            TypeBindings context, TypeFactory typeFactory);
}
