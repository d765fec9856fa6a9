/*
 * Picks which of several JsonFactory formats best matches some input: a byte array, a range of
 * one, or the first bufferSize bytes of a stream. Each factory is asked in order through
 * hasFormat. A result at or above minimumStrength wins at once; otherwise the strongest result at
 * or above fallbackStrength is kept, and earlier factories win ties. The with methods return a new
 * detector only when the setting actually changes, leaving this one as it is.
 */
package com.android.mltcode.paycertificationapi;

import com.azure.json.implementation.jackson.core.JsonFactory;
import com.azure.json.implementation.jackson.core.format.MatchStrength;

import java.io.IOException;
import java.io.InputStream;
import java.util.Collection;

public class FormatDetector {
    public static final int DEFAULT_BUFFER_SIZE = 64;
    public final JsonFactory[] factories;
    public final MatchStrength minimumStrength;
    public final MatchStrength fallbackStrength;
    public final int bufferSize;

    public FormatDetector(JsonFactory... factories) {
        // Defaults: SOLID_MATCH as the minimum, WEAK_MATCH as the fallback, and a 64-byte buffer
        // for streams.
        this(factories, MatchStrength.SOLID_MATCH, MatchStrength.WEAK_MATCH, 64);
    }

    public DetectionResult detectFromBytesRange(byte[] data, int offset, int length) throws IOException {
        return detect(new FormatInput.FormatReader(data, offset, length));
    }

    public FormatDetector withFallbackStrength(MatchStrength strength) {
        return strength == this.fallbackStrength ? this : new FormatDetector(this.factories, this.minimumStrength, strength, this.bufferSize);
    }

    public DetectionResult detectFromBytes(byte[] data) throws IOException {
        return detect(new FormatInput.FormatReader(data));
    }

    public FormatDetector withMinimumStrength(MatchStrength strength) {
        return strength == this.minimumStrength ? this : new FormatDetector(this.factories, strength, this.fallbackStrength, this.bufferSize);
    }

    public FormatDetector withBufferSize(int size) {
        return size == this.bufferSize ? this : new FormatDetector(this.factories, this.minimumStrength, this.fallbackStrength, size);
    }

    public final DetectionResult detect(FormatInput.FormatReader formatReader) throws IOException {
        JsonFactory bestFactory = null;
        MatchStrength bestStrength = null;
        for (JsonFactory jsonFactory : this.factories) {
            // Rewinds the shared reader so every factory examines the input from its start.
            formatReader.reset();
            MatchStrength strength = jsonFactory.hasFormat(formatReader);
            // A result counts only if it is non-null, at least the fallback, and strictly stronger
            // than the best so far, so ties keep the earlier factory.
            if (strength != null && strength.ordinal() >= this.fallbackStrength.ordinal() && (bestFactory == null || bestStrength.ordinal() < strength.ordinal())) {
                // Example: with factories A giving WEAK_MATCH and B giving SOLID_MATCH, A is kept
                // as the fallback, then B replaces it and the loop stops.
                if (strength.ordinal() >= this.minimumStrength.ordinal()) {
                    bestFactory = jsonFactory;
                    bestStrength = strength;
                    break;
                }
                bestFactory = jsonFactory;
                bestStrength = strength;
            }
        }
        // bestFactory and bestStrength are still null when no factory reached fallbackStrength.
        return formatReader.toResult(bestFactory, bestStrength);
    }

    public DetectionResult detectFromStream(InputStream inputStream) throws IOException {
        // Reads the stream into a fresh buffer of bufferSize bytes for each call.
        return detect(new FormatInput.FormatReader(inputStream, new byte[this.bufferSize]));
    }

    public FormatDetector(JsonFactory[] factories, MatchStrength minimumStrength, MatchStrength fallbackStrength, int bufferSize) {
        this.factories = factories;
        this.minimumStrength = minimumStrength;
        this.fallbackStrength = fallbackStrength;
        this.bufferSize = bufferSize;
    }

    public FormatDetector(Collection<JsonFactory> collection) {
        this(collection.toArray(new JsonFactory[0]));
    }

    @Override
    public String toString() {
        // Lists the factories' format names in order, such as "[A, B]", or "[]" when there are
        // none.
        StringBuilder sb = new StringBuilder();
        sb.append('[');
        JsonFactory[] jsonFactories = this.factories;
        int length = jsonFactories.length;
        if (length > 0) {
            sb.append(jsonFactories[0].getFormatName());
            for (int i = 1; i < length; i++) {
                sb.append(", ");
                sb.append(this.factories[i].getFormatName());
            }
        }
        sb.append(']');
        return sb.toString();
    }
}
