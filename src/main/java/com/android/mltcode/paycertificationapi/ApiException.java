/*
 * A checked-exception-like type that adds nothing to ChartState and only gives it another name.
 */
package com.android.mltcode.paycertificationapi;

public class ApiException extends ChartState {

}
