package com.android.mltcode.paycertificationapi;

import java.util.List;
import java.util.Map;

/**
 * A multi-map structure where values are grouped in lists by name and by integer index.
 *
 * @param <T> The type of the values that can be stored in the map.
 */
public interface HeaderMultiMap<T> {

    /**
     * Returns a map of names to a list of values associated with each name.
     *
     * @return A map where the keys are names and the values are lists of type T.
     */
    public Map<String, List<T>> getNameMap();

    /**
     * Returns a map of indices to a list of values associated with each index.
     *
     * @return A map where the keys are integers (indices) and the values are lists of type T.
     */
    public Map<Integer, List<T>> getIndexMap();

    /**
     * Sets a new map of names to lists of values.
     *
     * @param map A map where the keys are names and the values are lists of type T.
     */
    public void setNameMap(Map<String, List<T>> map);

    /**
     * Retrieves a list of values associated with a specific index.
     *
     * @param i The index for which to retrieve the values.
     * @return A list of values of type T associated with the given index.
     */
    public List<T> getByIndex(int i);

    /**
     * Sets a new map of indices to lists of values.
     *
     * @param map A map where the keys are integers (indices) and the values are lists of type T.
     */
    public void setIndexMap(Map<Integer, List<T>> map);

    /**
     * Retrieves a list of values associated with a specific name.
     *
     * @param name The name for which to retrieve the values.
     * @return A list of values of type T associated with the given name.
     */
    public List<T> getByName(String name);

    /**
     * Returns the headers.
     *
     * @return An array of header strings.
     */
    public String[] getHeaders();

    /**
     * Returns all values as a list of lists.
     *
     * @return A list of lists containing values of type T.
     */
    public List<List<T>> getAllValues();
}
