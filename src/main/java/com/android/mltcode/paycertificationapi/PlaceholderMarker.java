/*
 * Empty final class with no members, usable only as a type or token.
 */
package com.android.mltcode.paycertificationapi;

public final class PlaceholderMarker {
}
