/*
 * Empty final class declaring nothing: no fields, methods or constructors.
 */
package com.android.mltcode.paycertificationapi;

public final class EmptyMarker6 {
}
