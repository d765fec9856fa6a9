/*
 * Writes a bean's type id through a property the bean already has, using the id mapper and
 * property name kept by the base class. forProperty returns this serializer, or a copy bound to
 * another property.
 */
package com.android.mltcode.paycertificationapi;

import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.BeanProperty;

/**
 * Type serializer for {@link JsonTypeInfo.As#EXISTING_PROPERTY}.
 */
public class ExistingPropertyTypeSerializer extends PropertyTypeSerializerBase {

    public ExistingPropertyTypeSerializer(TypeIdMapper idResolver, BeanProperty property, String typePropertyName) {
        super(idResolver, property, typePropertyName);
    }

    @Override
    public ExistingPropertyTypeSerializer forProperty(BeanProperty property) {

        // The check compares references, so any other property, including null, gets a new
        // serializer with the same mapper and property name.
        if (beanProperty == property)
            return this;

        return new ExistingPropertyTypeSerializer(idResolver, property, typePropertyName);
    }

    @Override
    public JsonTypeInfo.As getTypeInclusion() {
        return JsonTypeInfo.As.EXISTING_PROPERTY;
    }
}
