package com.android.mltcode.paycertificationapi;

/**
 * Maps an array of strings to an array of indices.
 */
public interface IndexMapper {

    /**
     * Returns the name of this mapper.
     *
     * @return The name identifying this mapper.
     */
    String getName();

    /**
     * Maps the given strings to indices.
     *
     * @param instructions The strings to be mapped.
     * @return An array of indices.
     */
    int[] mapToIndices(String[] instructions);

}
