package com.android.mltcode.paycertificationapi;

import com.fasterxml.jackson.databind.JavaType;
import com.fasterxml.jackson.databind.SerializationConfig;
import com.fasterxml.jackson.databind.ser.BeanPropertyWriter;
import com.fasterxml.jackson.databind.type.ArrayType;
import com.fasterxml.jackson.databind.type.CollectionLikeType;
import com.fasterxml.jackson.databind.type.CollectionType;
import com.fasterxml.jackson.databind.type.MapLikeType;
import com.fasterxml.jackson.databind.type.MapType;

import java.util.List;

/**
 * Every hook returns its input unchanged, so a subclass overrides only the steps it needs.
 */
public abstract class SerializerModifierAdapter {


    /**
     * By default this returns the same list instance, so in-place edits reach the caller.
     */
    public List<BeanPropertyWriter> changeProperties(SerializationConfig config, BeanSummary beanDesc, List<BeanPropertyWriter> beanProperties) {
        // default implementation does nothing
        return beanProperties;
    }

    /**
     * A separate hook from changeProperties. The default keeps the order it was given.
     */
    public List<BeanPropertyWriter> orderProperties(SerializationConfig config, BeanSummary beanDesc, List<BeanPropertyWriter> beanProperties) {
        return beanProperties;
    }

    public BaseSerializer<?> modifyArraySerializer(SerializationConfig config, ArrayType valueType, BeanSummary beanDesc, BaseSerializer<?> serializer) {
        return serializer;
    }

    public BaseSerializer<?> modifyCollectionSerializer(SerializationConfig config, CollectionType valueType, BeanSummary beanDesc, BaseSerializer<?> serializer) {
        return serializer;
    }

    public BaseSerializer<?> modifyCollectionLikeSerializer(SerializationConfig config, CollectionLikeType valueType, BeanSummary beanDesc, BaseSerializer<?> serializer) {
        return serializer;
    }

    public BaseSerializer<?> modifyMapSerializer(SerializationConfig config, MapType valueType, BeanSummary beanDesc, BaseSerializer<?> serializer) {
        return serializer;
    }

    public BaseSerializer<?> modifyMapLikeSerializer(SerializationConfig config, MapLikeType valueType, BeanSummary beanDesc, BaseSerializer<?> serializer) {
        return serializer;
    }

    /**
     * Works on the builder rather than a finished serializer, and passes it through unchanged.
     */
    public SerializerBuilder modifyContainerSerializer(SerializationConfig config, BeanSummary beanDesc, SerializerBuilder serializer) {
        return serializer;
    }


    /**
     * General hook for any type. Arrays, collections and maps also have their own hooks above.
     */
    public BaseSerializer<?> modifySerializer(SerializationConfig config, JavaType reference, BeanSummary beanDesc, BaseSerializer<?> serializer) {
        return serializer;
    }

    public BaseSerializer<?> modifyBeanSerializer(SerializationConfig config, BeanSummary beanDesc, BaseSerializer<?> serializer) {
        return serializer;
    }

    /**
     * Handles serializers for map keys, apart from value serializers. The default passes the
     * serializer through.
     */
    public BaseSerializer<?> modifyKeySerializer(SerializationConfig config, JavaType reference, BeanSummary beanDesc, BaseSerializer<?> serializer) {
        return serializer;
    }
}
