/*
 * Holds the fully qualified runtime name of ReferencedClass as a constant.
 */
package com.android.mltcode.paycertificationapi;

public class ClassNames {
    public static final String CLASS_NAME = ReferencedClass.class.getName();
}
