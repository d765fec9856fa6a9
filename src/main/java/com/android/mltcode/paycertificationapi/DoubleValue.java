/*
 * Passes a double to the superclass constructor together with the constant StatusCode2.CODE_38.
 */
package com.android.mltcode.paycertificationapi;

public class DoubleValue extends us
{
    
	public DoubleValue(double value) 
    {
        super(StatusCode2.CODE_38, value);
    }
}
