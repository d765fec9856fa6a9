/*
 * Header and value store for string cells that forwards every call to a RecordBuffer of String,
 * with a capacity of 1000 unless another is given. Lookups by name or column index ask the buffer
 * for String values. reset clears the buffer and ignores the context, and finish does nothing.
 */
package com.android.mltcode.paycertificationapi;

import java.util.List;
import java.util.Map;

public class StringCellCache implements HeaderProvider, HeaderMultiMap<String> {

    public final RecordBuffer<String> cache;

    public StringCellCache() {
        this(1000);
    }

    /**
     * The capacity is passed unchanged to RecordBuffer, which decides how it is used.
     */
    public StringCellCache(int capacity) {
        this.cache = new RecordBuffer<>(capacity);
    }

    @Override
    public final Map<String, List<String>> getNameMap() {
        return cache.getNameMap();
    }

    @Override
    public final Map<Integer, List<String>> getIndexMap() {
        return cache.getIndexMap();
    }

    @Override
    public void reset(ParseContext context) {
        this.cache.reset();
    }

    @Override
    public final void setNameMap(Map<String, List<String>> map) {
        cache.setNameMap(map);
    }

    @Override
    public void addHeaders(String[] columns, ParseContext context) {
        cache.addHeaders(columns, context);
    }

    @Override
    public void finish(ParseContext context) {
        // NOOP
    }

    @Override
    public List<String> getByIndex(int index) {
        return cache.getByIndex(index, String.class);
    }

    @Override
    public final void setIndexMap(Map<Integer, List<String>> map) {
        this.cache.setIndexMap(map);
    }

    @Override
    public List<String> getByName(String name) {
        return cache.getByName(name, String.class);
    }

    @Override
    public final String[] getHeaders() {
        return this.cache.getHeaders();
    }

    @Override
    public final List<List<String>> getAllValues() {
        return this.cache.getAllValues();
    }
}
