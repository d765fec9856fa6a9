/*
 * Declares no members, so implementing it only tags a class with this type.
 */
package com.android.mltcode.paycertificationapi;

public interface EmptyMarker5 {
}
