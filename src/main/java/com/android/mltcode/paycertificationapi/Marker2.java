/*
 * Declares an interface with no methods, so implementing it requires no code.
 */
package com.android.mltcode.paycertificationapi;

public interface Marker2 {
}
