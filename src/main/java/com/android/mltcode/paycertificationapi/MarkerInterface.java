/*
 * Empty interface with no methods; implementing it adds no behaviour.
 */
package com.android.mltcode.paycertificationapi;

public interface MarkerInterface {
}
