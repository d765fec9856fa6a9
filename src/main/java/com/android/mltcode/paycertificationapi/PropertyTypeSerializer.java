/*
 * Jackson type serializer that writes the type id as a named property, with the property name set
 * per instance.
 */
package com.android.mltcode.paycertificationapi;

import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.BeanProperty;

public class PropertyTypeSerializer extends WrapperArrayTypeSerializer {
    public final String _typePropertyName;

    public PropertyTypeSerializer(TypeIdHandler typeIdHandler, BeanProperty beanProperty, String str) {
        super(typeIdHandler, beanProperty);
        this._typePropertyName = str;
    }

    @Override
    public PropertyTypeSerializer forProperty(BeanProperty beanProperty) {
        return _property == beanProperty ? this : new PropertyTypeSerializer(_idHandler, beanProperty, _typePropertyName);
    }

    @Override
    public String typePropertyName() {
        return _typePropertyName;
    }

    @Override
    public JsonTypeInfo.As getTypeInclusion() {
        return JsonTypeInfo.As.PROPERTY;
    }
}
