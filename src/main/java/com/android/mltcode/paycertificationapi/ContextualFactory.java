/*
 * Contract for producing a Jackson serializer adapted to one bean property, using the provider for
 * lookups. It may throw JsonMappingException.
 */
package com.android.mltcode.paycertificationapi;

import com.fasterxml.jackson.databind.BeanProperty;
import com.fasterxml.jackson.databind.JsonMappingException;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializerProvider;

public interface ContextualFactory {
    JsonSerializer<?> createContextual(SerializerProvider serializerProvider2, BeanProperty beanProperty) throws JsonMappingException;
}
