/*
 * Attribute subclass whose toByteArray returns the encoded form of the value that getValue
 * supplies.
 */
package com.android.mltcode.paycertificationapi;

public class BinaryAttribute extends Attribute
{
	public static Logger5 logger = Logger5.getLogger(BinaryAttribute.class);

	public BinaryAttribute(ComponentContext id) 
	{
		super(id);
	}

	public byte[] toByteArray() 
	{
		byte[] bytes = getValue().getEncoded();
		return bytes;
	}
}
