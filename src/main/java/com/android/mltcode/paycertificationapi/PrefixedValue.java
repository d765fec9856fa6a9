/*
 * Holds a value with optional text to write before and after it, and serializes the three in that
 * order to a JSON generator. The prefix and suffix go through the generator's XAL method. The
 * value's serializer comes from the provider, chosen by the declared type when one is given and by
 * the value's runtime class otherwise. Typed serialization reuses the same path.
 */
package com.android.mltcode.paycertificationapi;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.JavaType;

import java.io.IOException;

public class PrefixedValue implements SelfSerializable {
    public final String prefix;
    public final String suffix;
    public final Object value;
    public final JavaType valueType;

    public PrefixedValue(String str, String str2, Object obj, JavaType javaType) {
        this.prefix = str;
        this.suffix = str2;
        this.value = obj;
        this.valueType = javaType;
    }

    /**
     * Leaves the value type null, so serialization picks the serializer from the value's runtime
     * class.
     */
    public PrefixedValue(String str, String str2, Object obj) {
        this(str, str2, obj, null);
    }

    public Object getValue() {
        return this.value;
    }

    public String getSuffix() {
        return this.suffix;
    }

    public String getPrefix() {
        return this.prefix;
    }

    public JavaType getValueType() {
        return this.valueType;
    }

    @Override
    public void serialize(JsonGenerator jsonGenerator, SerializerProvider2 serializerProvider2) throws IOException {
        String str = this.prefix;
        if (str != null) {
            jsonGenerator.XAL(str);
        }
        // A null value always goes to the provider's null handling, even when a value type is set.
        if (this.value == null) {
            serializerProvider2.defaultSerializeNull(jsonGenerator);
        } else if (this.valueType != null) {
            serializerProvider2.findTypedValueSerializer(this.valueType, true, null).serialize(this.value, jsonGenerator, serializerProvider2);
        } else {
            serializerProvider2.findTypedValueSerializer(this.value.getClass(), true, null).serialize(this.value, jsonGenerator, serializerProvider2);
        }
        // The suffix is written after the value whether or not the value was null.
        String str2 = this.suffix;
        if (str2 != null) {
            jsonGenerator.XAL(str2);
        }
    }

    @Override
    public void serializeWithType(JsonGenerator jsonGenerator, SerializerProvider2 serializerProvider2, TypeInfoSerializer typeInfoSerializer) throws IOException {
        // The type serializer is ignored, so this method writes no type metadata around the value.
        serialize(jsonGenerator, serializerProvider2);
    }
}
