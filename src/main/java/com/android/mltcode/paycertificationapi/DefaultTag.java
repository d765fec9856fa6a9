/*
 * Tag built with the base values 0 and null.
 */
package com.android.mltcode.paycertificationapi;

public final class DefaultTag extends BaseTag {
    public DefaultTag() {
        super(0, null);
    }
}
