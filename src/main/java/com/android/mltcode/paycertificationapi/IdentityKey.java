/*
 * Map key that compares wrapped objects by reference. The identity hash is cached at construction
 * and checked first, then the references are compared with ==, so equal but distinct objects give
 * different keys.
 */
package com.android.mltcode.paycertificationapi;

/**
 * Wraps an object so that equality and hashing use its identity.
 */
public final class IdentityKey {
    public final int hash;

    public final Object reference;

    public IdentityKey(Object object) {
        hash = System.identityHashCode(object);
        reference = object;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof IdentityKey)) {
            return false;
        }
        IdentityKey other = (IdentityKey) o;
        if (hash != other.hash) {
            return false;
        }
        // Identity hashes can collide, so a matching hash alone is not enough.
        return reference == other.reference;
    }

    @Override
    public int hashCode() {
        return hash;
    }
}
