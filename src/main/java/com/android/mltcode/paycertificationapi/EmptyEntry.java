/*
 * Entry whose constructor passes zero and null to every base field.
 */
package com.android.mltcode.paycertificationapi;

public final class EmptyEntry extends BaseEntry {

    public EmptyEntry() {
        super(0, null, 0, 0, 0);
    }

}
