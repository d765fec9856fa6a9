/*
 * Holds an ordered array of EnumOption filters and runs a value through them, alongside a fixed
 * priority and a value with its class.
 */
package com.android.mltcode.paycertificationapi;

public class FilterChain {
    public EnumOption[] filters = null;
    public final int priority;
    public Class<?> valueClass = String.class;
    public Object value = null;

    public FilterChain(int priority) {
        this.priority = priority;
    }

    public void setFilters(EnumOption[] filters) {
        this.filters = filters;
    }

    public Object applyFilters(Object value) {
        if (this.filters == null) {
            return value;
        } else {
            // Filters run in array order, each taking the previous one's output; an empty array
            // returns the input unchanged.
            for(int i = 0; i < this.filters.length; ++i) {
                value = this.filters[i].execute(value);
            }

            return value;
        }
    }

    public EnumOption[] getFilters() {
        return this.filters;
    }
}
