/*
 * Jackson serializer for JsonSerializable values that hands each value to an ObjectWriter wrapping
 * the generator. createModule builds a SimpleModule whose serializer modifier checks
 * ObjectCodec.hasJsonCodec on each bean class. For classes that pass, it swaps in RecordSerializer
 * for both the plain bean serializer and the container serializer. Every other class keeps the
 * serializer Jackson proposed.
 */
package com.android.mltcode.paycertificationapi;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.SerializationConfig;
import com.fasterxml.jackson.databind.module.SimpleModule;

import java.io.IOException;

public final class RecordSerializer extends BaseSerializer<JsonSerializable> {
   public static com.fasterxml.jackson.databind.Module createModule() {
      return (new SimpleModule()).setSerializerModifier(new SerializerModifierAdapter() {

         @Override
         public ContainerSerializer modifyContainerSerializer(SerializationConfig config, BeanDescription beanDesc, ContainerSerializer serializer) {
            // The container case wraps the bean description in an anonymous ContainerSerializer
            // whose createSerializer returns a new RecordSerializer.
            return ObjectCodec.hasJsonCodec(beanDesc.getBeanClass()) ? new com.android.mltcode.paycertificationapi.ContainerSerializer(beanDesc) {
               @Override
               public BaseSerializer<?> createSerializer() {
                  return new RecordSerializer();
               }
            } : serializer;
         }

         @Override
         public BaseSerializer<?> modifyBeanSerializer(SerializationConfig config, BeanDescription beanDesc, BaseSerializer<?> serializer) {
            return ObjectCodec.hasJsonCodec(beanDesc.getBeanClass()) ? new RecordSerializer() : serializer;
         }
      });
   }

   @Override
   public void serialize(JsonSerializable object, JsonGenerator generator, SerializerProvider2 provider) throws IOException {
      // A new ObjectWriter is bound to this call's generator; the provider is not used.
      ObjectWriter writer = new ObjectWriter(generator);
      writer.write(object);
   }

   @Override
   public Class<JsonSerializable> handledType() {
      return JsonSerializable.class;
   }
}
