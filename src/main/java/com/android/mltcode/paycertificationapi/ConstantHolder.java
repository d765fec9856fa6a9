/*
 * Supplier that always returns the single object given at construction. Equality and hash code
 * follow that object, so two holders of equal values are equal, and a null object hashes to 0.
 */
package com.android.mltcode.paycertificationapi;

import java.util.Objects;

import org.apache.commons.lang3.concurrent.ConcurrentException;

public class ConstantHolder<T> implements ConcurrentSupplier<T> {
    public static final String TO_STRING_FORMAT = "ConstantInitializer@%d [ object = %s ]";
    public final T object;

    public ConstantHolder(T object) {
        this.object = object;
    }

    public final T getObject() {
        return this.object;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other instanceof ConstantHolder) {
            return Objects.equals(getObject(), ((ConstantHolder) other).getObject());
        }
        return false;
    }

    @Override
    public T get() throws ConcurrentException {
        return getObject();
    }

    @Override
    public int hashCode() {
        return getObject() != null ? getObject().hashCode() : 0;
    }

    @Override
    public String toString() {
        // identityHashCode makes the text differ between distinct holders even when they wrap
        // equal objects; String.valueOf prints a null object as "null".
        return String.format(TO_STRING_FORMAT, Integer.valueOf(System.identityHashCode(this)), String.valueOf(getObject()));
    }
}
