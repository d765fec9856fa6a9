/*
 * Stores headers case-insensitively: each entry sits under its name lowercased with Locale.ROOT,
 * while its HeaderEntry keeps the name as first given plus its values. TypeKey2 methods use that
 * type's key and name; the deprecated by-name methods lowercase the name first. The static block
 * registers an accessor with HeaderMapAccess so other code can add or replace values and reach the
 * entry map. Null names or values, and empty value lists, skip or remove entries rather than store
 * them.
 */
package com.android.mltcode.paycertificationapi;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.stream.Collectors;
import java.util.stream.Stream;

public class HeaderMap implements Iterable<HeaderEntry> {
    public final Map<String, HeaderEntry> entries;

    static {
        // Runs once at class initialization; each accessor method forwards to the matching static
        // helper.
        HeaderMapAccess.register(new HeaderMapAccess.Accessor() {
            @Override
            public void setValues(HeaderMap headerMap, String key, String name, List<String> values) {
                HeaderMap.setValuesStatic(headerMap, key, name, values);
            }

            @Override
            public void addValue(HeaderMap headerMap, String key, String name, String value) {
                HeaderMap.addValueStatic(headerMap, key, name, value);
            }

            @Override
            public Map<String, HeaderEntry> getEntries(HeaderMap headerMap) {
                return HeaderMap.getEntriesOf(headerMap);
            }
        });
    }

    public static HeaderMap addValueStatic(HeaderMap headerMap, String key, String name, String value) {
        return headerMap.addValue(key, name, value);
    }

    public static HeaderMap setValuesStatic(HeaderMap headerMap, String key, String name, List<String> values) {
        return headerMap.putValues(key, name, values);
    }

    public static Map getEntriesOf(HeaderMap headerMap) {
        return headerMap.entries;
    }

    public HeaderMap() {
        this.entries = new HashMap<>();
    }

    public HeaderMap(Map<String, String> map) {
        this.entries = new HashMap<>(map.size());
        // Each pair goes through putValueByName: names differing only in case, such as
        // Content-Type and content-type, share one key, so the later in HashMap order wins, and a
        // null value removes what is stored under that key.
        map.forEach(this::putValueByName);
    }

    public HeaderMap(Iterable<HeaderEntry> iterable) {
        this.entries = new HashMap<>();
        // Goes through setValues, so an empty value list removes any entry under that name, and a
        // later entry whose name differs only in case replaces an earlier one.
        for (HeaderEntry headerEntry : iterable)
            setValues(headerEntry.getName(), headerEntry.getValueList());
    }

    public HeaderMap(int initialCapacity) {
        this.entries = new HashMap<>(initialCapacity);
    }

    public HeaderMap(HeaderMap other) {
        // Sizing by size / 0.75 avoids rehashing at the default load factor, e.g. 6 entries give
        // capacity 8. Keys are copied as stored, each with a new HeaderEntry.
        this.entries = new HashMap<>((int) (other.entries.size() / 0.75F));
        other.entries.forEach((key, entry) -> this.entries.put(key, new HeaderEntry(entry.getName(), entry.getValueList())));
    }

    public Map<String, String[]> asValuesMap() {
        // Keyed by each entry's stored name, not the lowercased key; built fresh on every call and
        // wrapped read-only.
        Map hashMap = new HashMap();
        for (HeaderEntry headerEntry : this.entries.values())
            hashMap.put(headerEntry.getName(), headerEntry.getValues());
        return Collections.unmodifiableMap(hashMap);
    }

    public Map<String, String> asMap() {
        Map hashMap = new HashMap();
        // Same shape as asValuesMap, with one value per name taken from HeaderEntry.getValue.
        for (HeaderEntry headerEntry : this.entries.values())
            hashMap.put(headerEntry.getName(), headerEntry.getValue());
        return Collections.unmodifiableMap(hashMap);
    }

    @Override
    public Iterator<HeaderEntry> iterator() {
        // A live view in unspecified HashMap order; changing this map while iterating can make the
        // iterator throw ConcurrentModificationException.
        return this.entries.values().iterator();
    }

    public Stream<HeaderEntry> stream() {
        return this.entries.values().stream();
    }

    public int size() {
        return this.entries.size();
    }

    @Override
    public String toString() {
        // Example: entries Host and Accept print as Host=h, Accept=a, in an order that can vary.
        return stream().map(entry -> entry.getName() + "=" + entry.getValue()).collect(Collectors.joining(", "));
    }

    public static String normalizeKey(String name) {
        // Locale.ROOT keeps lowercasing the same whatever the device locale is; null passes
        // through unchanged.
        return name != null ? name.toLowerCase(Locale.ROOT) : null;
    }

    public String getValue(TypeKey2 typeKey) {
        return getValue(typeKey.getKey());
    }

    public String[] getValues(TypeKey2 typeKey) {
        return getValues(typeKey.getKey());
    }

    public HeaderEntry getEntry(TypeKey2 typeKey) {
        return getEntryByKey(typeKey.getKey());
    }

    @Deprecated
    public HeaderEntry getEntryByName(String name) {
        return getEntryByKey(normalizeKey(name));
    }

    @Deprecated
    public String[] getValuesByName(String name) {
        return getValues(normalizeKey(name));
    }

    @Deprecated
    public String getValueByName(String name) {
        return getValue(normalizeKey(name));
    }

    public HeaderMap addValue(TypeKey2 typeKey, String value) {
        return addValue(typeKey.getKey(), typeKey.getName(), value);
    }

    @Deprecated
    public HeaderMap addValueByName(String name, String value) {
        // The name is stored as given, so the first casing used for a header is the one kept.
        return addValue(normalizeKey(name), name, value);
    }

    public final HeaderMap addValue(String key, String name, String value) {
        // A null name or value is ignored. An existing entry keeps its first name and the value is
        // appended to its values.
        if (name != null && value != null)
            this.entries.compute(key, (existingKey, entry) -> {
                if (entry == null)
                    return new HeaderEntry(name, value);
                List<String> values = new ArrayList<>(entry.getValueList());
                values.add(value);
                return new HeaderEntry(entry.getName(), values);
            });
        return this;
    }

    public HeaderMap putValue(TypeKey2 typeKey, String value) {
        return putValueRaw(typeKey.getKey(), typeKey.getName(), value);
    }

    /**
     * A null name is a no-op and a null value removes the entry; otherwise all existing values are
     * replaced by this single one.
     */
    public final HeaderMap putValueRaw(String key, String name, String value) {
        if (name == null)
            return this;
        if (value == null) {
            removeEntry(key);
        } else {
            this.entries.put(key, new HeaderEntry(name, value));
        }
        return this;
    }

    @Deprecated
    public HeaderMap putValueByName(String name, String value) {
        return putValueRaw(normalizeKey(name), name, value);
    }

    @Deprecated
    public HeaderMap setValue(String name, String value) {
        return putValueByName(name, value);
    }

    @Deprecated
    public HeaderMap setValues(String name, List<String> values) {
        return putValues(normalizeKey(name), name, values);
    }

    public HeaderMap putValues(TypeKey2 typeKey, List<String> values) {
        return putValues(typeKey.getKey(), typeKey.getName(), values);
    }

    public final HeaderMap putValues(String key, String name, List<String> values) {
        // Here a null key is the no-op and a null name is stored as given; a list that
        // StringUtils2.isEmpty reports empty removes the entry instead.
        if (key == null)
            return this;
        if (StringUtils2.isEmpty(values)) {
            removeEntry(key);
        } else {
            this.entries.put(key, new HeaderEntry(name, values));
        }
        return this;
    }

    public HeaderMap putAllEntries(HeaderMap other) {
        if (other != null)
            other.entries.forEach((key, entry) -> putValues(key, entry.getName(), entry.getValueList()));
        return this;
    }

    public HeaderMap putAllValues(Map<String, List<String>> map) {
        // Each name is lowercased through setValues, so map keys differing only in case collapse
        // into one entry.
        map.forEach(this::setValues);
        return this;
    }

    @Deprecated
    public HeaderEntry removeEntryByName(String name) {
        return removeEntry(normalizeKey(name));
    }

    public final HeaderEntry getEntryByKey(String key) {
        return this.entries.get(key);
    }

    public HeaderEntry removeEntry(TypeKey2 typeKey) {
        return removeEntry(typeKey.getKey());
    }

    public final HeaderEntry removeEntry(String key) {
        return this.entries.remove(key);
    }

    public final String getValue(String key) {
        // The key is not lowercased here, so callers must pass it already normalized; null comes
        // back when nothing is stored under it.
        HeaderEntry headerEntry = getEntryByKey(key);
        return (headerEntry == null) ? null : headerEntry.getValue();
    }

    public final String[] getValues(String key) {
        HeaderEntry headerEntry = getEntryByKey(key);
        return (headerEntry == null) ? null : headerEntry.getValues();
    }
}
