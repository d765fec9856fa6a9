/*
 * Holds three string key constants, for name, address and canonical name.
 */
package com.android.mltcode.paycertificationapi;

public final class ContactKeys {
    public static final String NAME  = "name";
    public static final String ADDRESS = "address";
    public static final String CANONICAL_NAME = "canonical-name";
}
