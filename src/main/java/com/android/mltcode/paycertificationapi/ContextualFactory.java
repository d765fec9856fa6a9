package com.android.mltcode.paycertificationapi;

import com.fasterxml.jackson.databind.BeanProperty;
import com.fasterxml.jackson.databind.JsonMappingException;

/**
 * Makes a serializer fitted to the property it will serialize.
 */
public interface ContextualFactory {
    BaseSerializer<?> createContextual(SerializerProvider2 serializerProvider2, BeanProperty beanProperty) throws JsonMappingException;
}
