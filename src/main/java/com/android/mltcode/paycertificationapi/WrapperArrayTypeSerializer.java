/*
 * Jackson type serializer that writes polymorphic type information as a two-element array holding
 * the type id and then the value.
 */
package com.android.mltcode.paycertificationapi;

import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.BeanProperty;

/**
 * Type serializer that includes type information as
 * {@link JsonTypeInfo.As#WRAPPER_ARRAY}.
 */
public class WrapperArrayTypeSerializer extends PropertyTypeSerializer
{
    public WrapperArrayTypeSerializer(SerializerProvider provider, BeanProperty property) {

        super(provider, property);
    }

    @Override
    public JsonTypeInfo.As getTypeInclusion() {

        // This value tells Jackson to wrap the value in an array led by the type id.
        return JsonTypeInfo.As.WRAPPER_ARRAY;
    }

    @Override
    public WrapperArrayTypeSerializer forProperty(BeanProperty prop)
    {
        // The same property instance, compared by reference, reuses this serializer.
        if (property == prop) return this;
        // Any other property gets a new serializer built from the inherited idResolver.
        return new WrapperArrayTypeSerializer(idResolver, prop);
    }
}
