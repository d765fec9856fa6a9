/*
 * Reads one JSON number as a float and multiplies it by the given scale. Example: 0.5 with scale 2
 * gives 1.0.
 */
package com.android.mltcode.paycertificationapi;

import com.airbnb.lottie.parser.moshi.JsonReader;

import java.io.IOException;

public class ScaledFloatParser implements JsonValueParser<Float> {
    public static final ScaledFloatParser INSTANCE = new ScaledFloatParser();

    @Override
    public Float parse(JsonReader jsonReader, float f) throws IOException {
        return Float.valueOf(JsonReaderUtils.readFloat(jsonReader) * f);
    }
}
