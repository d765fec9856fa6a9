/*
 * Serializes java.time.Duration values with Jackson by turning each one into a string. The module
 * factory registers the serializer for Duration, and serialize hands that string to the generator.
 */
package com.android.mltcode.paycertificationapi;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.module.SimpleModule;

import java.io.IOException;
import java.time.Duration;

public final class DurationSerializer extends BaseSerializer<Duration> {
    /**
     * Returns a new module on each call, so callers register it once with their ObjectMapper.
     */
    public static SimpleModule createDurationModule() {
        SimpleModule module = new SimpleModule();
        module.addSerializer(Duration.class, new DurationSerializer());
        return module;
    }

    public static String formatDuration(Duration duration) {
        return StringUtils2.durationToString(duration);
    }

    @Override
    public void serialize(Duration value, JsonGenerator jgen, SerializerProvider2 provider) throws IOException {
        // Writes the formatted text through the generator's LAoAo call.
        jgen.LAoAo(formatDuration(value));
    }
}
