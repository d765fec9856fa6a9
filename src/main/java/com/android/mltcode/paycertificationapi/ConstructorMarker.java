/*
 * An empty class; DefaultImplsVisitor takes it as an ignored constructor argument.
 */
package com.android.mltcode.paycertificationapi;

public class ConstructorMarker {
}
