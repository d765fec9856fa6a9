/*
 * Supplies pass-through defaults for Jackson serializer customization hooks: every method returns
 * the list, builder or serializer it was given. A subclass therefore overrides only the hooks it
 * needs. The hooks cover bean property lists and their order, serializers for beans, arrays,
 * collections, maps, keys and general types, and a bean serializer builder.
 */
package com.android.mltcode.paycertificationapi;

import com.fasterxml.jackson.databind.BeanDescription;
import com.fasterxml.jackson.databind.JavaType;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializationConfig;
import com.fasterxml.jackson.databind.ser.BeanPropertyWriter;
import com.fasterxml.jackson.databind.ser.BeanSerializerBuilder;
import com.fasterxml.jackson.databind.type.ArrayType;
import com.fasterxml.jackson.databind.type.CollectionLikeType;
import com.fasterxml.jackson.databind.type.CollectionType;
import com.fasterxml.jackson.databind.type.MapLikeType;
import com.fasterxml.jackson.databind.type.MapType;

import java.util.List;

public abstract class SerializerModifierAdapter {


    public List<BeanPropertyWriter> changeProperties(SerializationConfig config, BeanDescription beanDesc, List<BeanPropertyWriter> beanProperties) {
        // default implementation does nothing
        return beanProperties;
    }

    /**
     * Returning the same list keeps the order the caller built.
     */
    public List<BeanPropertyWriter> orderProperties(SerializationConfig config, BeanDescription beanDesc, List<BeanPropertyWriter> beanProperties) {
        return beanProperties;
    }

    /**
     * The array, collection and map hooks receive the concrete Jackson type, so an override can
     * decide by element or key type.
     */
    public JsonSerializer<?> modifyArraySerializer(SerializationConfig config, ArrayType valueType, BeanDescription beanDesc, JsonSerializer<?> serializer) {
        return serializer;
    }

    public JsonSerializer<?> modifyCollectionSerializer(SerializationConfig config, CollectionType valueType, BeanDescription beanDesc, JsonSerializer<?> serializer) {
        return serializer;
    }

    public JsonSerializer<?> modifyCollectionLikeSerializer(SerializationConfig config, CollectionLikeType valueType, BeanDescription beanDesc, JsonSerializer<?> serializer) {
        return serializer;
    }

    public JsonSerializer<?> modifyMapSerializer(SerializationConfig config, MapType valueType, BeanDescription beanDesc, JsonSerializer<?> serializer) {
        return serializer;
    }

    public JsonSerializer<?> modifyMapLikeSerializer(SerializationConfig config, MapLikeType valueType, BeanDescription beanDesc, JsonSerializer<?> serializer) {
        return serializer;
    }

    /**
     * Takes and returns a BeanSerializerBuilder rather than a serializer.
     */
    public BeanSerializerBuilder modifyContainerSerializer(SerializationConfig config, BeanDescription beanDesc, BeanSerializerBuilder serializer) {
        return serializer;
    }


    /**
     * Receives the declared JavaType for a general serializer.
     */
    public JsonSerializer<?> modifySerializer(SerializationConfig config, JavaType reference, BeanDescription beanDesc, JsonSerializer<?> serializer) {
        return serializer;
    }

    public JsonSerializer<?> modifyBeanSerializer(SerializationConfig config, BeanDescription beanDesc, JsonSerializer<?> serializer) {
        return serializer;
    }

    /**
     * Hook for the serializer that writes keys, with the key's JavaType.
     */
    public JsonSerializer<?> modifyKeySerializer(SerializationConfig config, JavaType reference, BeanDescription beanDesc, JsonSerializer<?> serializer) {
        return serializer;
    }
}
