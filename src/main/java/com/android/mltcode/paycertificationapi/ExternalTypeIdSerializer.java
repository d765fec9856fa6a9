/*
 * Writes a value's type id as a separate named pair instead of wrapping the value. It uses the
 * property name fixed at construction. Each prefix method makes one generator call and then passes
 * _propertyName and typeId to A8XI, but only when typeId is non-null. Each end method makes a
 * single generator call.
 */
package com.android.mltcode.paycertificationapi;

import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.BeanProperty;

import java.io.IOException;

public class ExternalTypeIdSerializer extends BaseTypeSerializer {
    /**
     * Passed to A8XI with every type id and returned by getPropertyName.
     */
    public final String _propertyName;

    public ExternalTypeIdSerializer(TypeIdMapper typeIdMapper, BeanProperty property, String str) {
        super(typeIdMapper, property);
        this._propertyName = str;
    }

    public final void writeArrayPrefix(Object value, JsonGenerator jsonGenerator, String typeId) throws IOException {
        jsonGenerator.X8L();
        // A null typeId skips A8XI, so only the opening call reaches the generator.
        if (typeId != null) {
            jsonGenerator.A8XI(this._propertyName, typeId);
        }
    }

    public final void writeArrayEnd(Object value, JsonGenerator jsonGenerator) throws IOException {
        jsonGenerator.I8ooLXII8();
    }

    public final void writeObjectPrefix(Object value, JsonGenerator jsonGenerator, String typeId) throws IOException {
        jsonGenerator.LI8();
        if (typeId != null) {
            jsonGenerator.A8XI(this._propertyName, typeId);
        }
    }

    public final void writeObjectEnd(Object value, JsonGenerator jsonGenerator) throws IOException {
        jsonGenerator.L888();
    }

    public final void writeNamedValueIfPresent(Object value, JsonGenerator jsonGenerator, String typeId) throws IOException {
        if (typeId != null) {
            jsonGenerator.A8XI(this._propertyName, typeId);
        }
    }

    /**
     * Makes no generator call, so nothing about the type id is written.
     */
    public final void writeNothing(Object value, JsonGenerator jsonGenerator) throws IOException {
    }

    @Override
    public String getPropertyName() {
        return this._propertyName;
    }

    @Override
    public ExternalTypeIdSerializer withProperty(BeanProperty property) {
        // Returns this instance when the property is the same reference. Otherwise it builds a new
        // serializer with the inherited serializerProvider and the same _propertyName.
        return this._property == property ? this : new ExternalTypeIdSerializer(this.serializerProvider, property, this._propertyName);
    }

    @Override
    public JsonTypeInfo.As getTypeInclusion() {
        // Reports EXTERNAL_PROPERTY, matching ids written as a separate named pair.
        return JsonTypeInfo.As.EXTERNAL_PROPERTY;
    }
}
