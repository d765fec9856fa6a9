/*
 * Single-method contract for objects that can apply a skin on request.
 */
package com.android.mltcode.paycertificationapi;

public interface Skinnable {

	void applySkin();

}
