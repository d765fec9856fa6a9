/*
 * Holds one mutable enabled flag, on by default; setEnabled returns the same instance so calls can
 * be chained.
 */
package com.android.mltcode.paycertificationapi;

public final class Options2 {
    public boolean enabled = true;

    public boolean getEnabled() {
        return this.enabled;
    }

    public Options2 setEnabled(boolean v) {
        this.enabled = v;
        return this;
    }
}
