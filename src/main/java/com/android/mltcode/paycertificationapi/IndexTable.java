/*
 * Parses a table of ints from the component's byte data. A two-byte count comes first, then the
 * entries, each read with ByteUtils.toInt, and the table is kept in values.
 */
package com.android.mltcode.paycertificationapi;

public class IndexTable extends Attribute
{	
	public final Logger5 log = Logger5.getLogger(IndexTable.class);
	public int[] values; 
	
	public static class AccessToken 
    {
    }
	
    public static AccessToken  accessToken = new AccessToken();

	/**
	 * Entries are read back to back: with count 3 they sit at offsets 2, 4 and 6. Data shorter
	 * than 2+2×count throws ArrayIndexOutOfBoundsException.
	 */
	public IndexTable(ComponentContext context, AccessToken accessToken) {
		
		super(context);
		
		byte[] data = context.getData();
		int offset = 0;
		
		int number = ByteUtils.toInt(data[offset], data[offset + 1]);
		offset += 2;
		values = new int[number];
		
		for (int i = 0; i < values.length; i++) 
		{
			values[i] = ByteUtils.toInt(data[offset], data[offset + 1]);
			offset += 2;
		}
	}
	
	public int[] getValues()
	{
		// Returns the internal array itself, so writes by callers change this table.
		return values;
	}
	
	public IndexTable(ComponentContext context) 
	{
		super(context);
		
		byte[] data = context.getData();
		int offset = 0;
		
		int number = ByteUtils.toInt(data[offset], data[offset + 1]);
		offset += 2;
		
		values = new int[number];
		
		for (int i = 0; i < values.length; i++) 
		{
			values[i] = ByteUtils.toInt(data[offset], data[offset + 1]);
			offset += 6;			
		}
	}
}
