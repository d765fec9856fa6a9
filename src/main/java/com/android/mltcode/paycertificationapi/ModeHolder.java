/*
 * Two shared instances with no state, told apart only by identity.
 */
package com.android.mltcode.paycertificationapi;

public class ModeHolder {
    public static ModeHolder defaultMode = new ModeHolder();
    public static ModeHolder alternateMode = new ModeHolder();
}
