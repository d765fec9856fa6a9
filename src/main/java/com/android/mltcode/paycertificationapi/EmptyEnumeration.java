/*
 * An Enumeration that never has elements: it reports none left, and nextElement always throws.
 */
package com.android.mltcode.paycertificationapi;

import java.util.Enumeration;
import java.util.NoSuchElementException;

public class EmptyEnumeration implements Enumeration{
    public EmptyEnumeration() {
    }

    @Override
    public boolean hasMoreElements() {
        return false;
    }

    @Override
    public Object nextElement() {
        // Follows the Enumeration contract for exhausted input.
        throw new NoSuchElementException();
    }
}
