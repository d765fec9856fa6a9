package com.android.mltcode.paycertificationapi;

import org.apache.commons.lang3.text.translate.CharSequenceTranslator;

import java.io.IOException;
import java.io.Writer;
import java.util.HashMap;
import java.util.HashSet;

/**
 * Translates a value using a lookup table.
 */
@Deprecated
public class LookupTranslator extends CharSequenceTranslator {

    /** The mapping to be used for translation. */
    public final HashMap<String, String> lookupMap;
    /** The first character of each key in the lookupMap. */
    public final HashSet<Character> prefixSet;
    /** The length of the shortest key in the lookupMap. */
    public final int shortestLength;
    /** The length of the longest key in the lookupMap. */
    public final int longestLength;

    /**
     * Define the lookup table to be used in translation
     *
     * @param lookupTable CharSequence[][] table of size [*][2]
     */
    public LookupTranslator(final CharSequence[]... lookupTable) {
        // Starting shortest at Integer.MAX_VALUE and longest at 0 means a null or empty table
        // leaves shortestLength above longestLength, with no keys to match.
        lookupMap = new HashMap<>();
        prefixSet = new HashSet<>();
        int currentShortest = Integer.MAX_VALUE;
        int currentLongest = 0;

        if (lookupTable != null) {
            for (final CharSequence[] seq : lookupTable) {
                // Each row needs at least two entries and a non-empty key, or charAt(0) throws; a
                // duplicate key keeps the later value.
                lookupMap.put(seq[0].toString(), seq[1].toString());
                prefixSet.add(seq[0].charAt(0));
                final int sz = seq[0].length();
                if (sz < currentShortest) {
                    currentShortest = sz;
                }
                if (sz > currentLongest) {
                    currentLongest = sz;
                }
            }
        }
        shortestLength = currentShortest;
        longestLength = currentLongest;

    }

    /** {@inheritDoc} */
    @Override
    public int translate(final CharSequence input, final int index, final Writer writer) throws IOException {
        // check if translation exists for the input at position index
        if (prefixSet.contains(input.charAt(index))) {
            int max = longestLength;
            // Caps the window at the end of input: index 8, input length 10 and longestLength 4
            // give max 2.
            if (index + longestLength > input.length()) {
                max = input.length() - index;
            }
            // implement greedy algorithm by trying maximum match first
            for (int i = max; i >= shortestLength; i--) {
                // If max is below shortestLength the loop never runs and 0 is returned.
                final CharSequence subSeq = input.subSequence(index, index + i);
                final String result = lookupMap.get(subSeq.toString());

                if (result != null) {
                    writer.write(result);
                    // The return value is how many input characters were consumed.
                    return i;
                }
            }
        }
        // Zero means no key starts at index; the writer gets nothing.
        return 0;
    }
}
