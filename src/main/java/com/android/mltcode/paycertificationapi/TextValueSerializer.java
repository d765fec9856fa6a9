/*
 * Serializes a TextValue by handing its toString text to the generator's LAoAo call; createModule
 * returns a SimpleModule that registers this serializer for TextValue so a mapper can install it.
 */
package com.android.mltcode.paycertificationapi;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.module.SimpleModule;

import java.io.IOException;

public final class TextValueSerializer extends BaseSerializer<TextValue> {
    public static SimpleModule createModule() {
        SimpleModule module = new SimpleModule();
        module.addSerializer(TextValue.class, new TextValueSerializer());
        return module;
    }

    @Override
    public void serialize(TextValue object, JsonGenerator generator, SerializerProvider2 context) throws IOException {
        generator.LAoAo(object.toString());
    }
}
