/*
 * Turns an array of field names into the positions of the fields to keep, leaving out the names
 * given by getValues() as unwanted. Both the input names and the unwanted names go through the
 * FieldNames helpers before they are compared. If FieldNames.findMissing reports anything, an
 * IllegalStateException is thrown. Otherwise two passes over the names build an exact-size array
 * of the kept positions.
 */
package com.android.mltcode.paycertificationapi;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

public class FieldIndexFinder extends AbstractEnumIdMapper<String> implements IndexMapper {

    @Override
    public String getName() {
        // Adds the prefix "undesired " to the name inherited from the base mapper.
        return "undesired " + super.getName();
    }

    @Override
    public int[] mapToIndices(String[] fieldNames) {
        if (fieldNames == null) {
            return null;
        }

        final String[] nonNullFieldNames = FieldNames.normalize(fieldNames);
        // The normalizing steps work on a new HashSet copy, not on the collection that getValues
        // returns.
        final Set<String> undesiredFieldNames = new HashSet<>(getValues());
        FieldNames.normalizeAll(undesiredFieldNames);
        final Object[] unknownFieldNames = FieldNames.findMissing(nonNullFieldNames, undesiredFieldNames);
        if (unknownFieldNames.length > 0) {
            throw new IllegalStateException("Unknown field names: " + Arrays.toString(unknownFieldNames));
        }

        // Collect the positions of all fields that are not undesired.
        int desiredCount = 0;
        // The first pass only counts the kept names, so the output array can be given its exact
        // length.
        for (String name : nonNullFieldNames) {
            if (!undesiredFieldNames.contains(name)) {
                desiredCount++;
            }
        }
        final int[] out = new int[desiredCount];
        // Output size is the number of inputs that are not undesired; for example, 5
        // names with 2 undesired give 3 indices.
        for (int i = 0, j = 0; i < nonNullFieldNames.length; i++) {
            if (!undesiredFieldNames.contains(nonNullFieldNames[i])) {
                out[j] = i;
                j++;
            }
        }

        return out;
    }
}
