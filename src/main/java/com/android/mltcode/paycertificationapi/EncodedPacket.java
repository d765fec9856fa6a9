package com.android.mltcode.paycertificationapi;

/**
 * A 14-byte packet carrying a type and a sequence number.
 */
public class EncodedPacket extends BasePacket 
{
	public int type;
	public int sequence;
	public byte[] payload;
    	
	public EncodedPacket(int type, int seqNum) 
	{
		super(StatusCode2.CODE_512);
		this.type = type;
		this.sequence = seqNum;
		// Always 14 bytes: type written at offset 4, sequence number at offset 10.
		payload = new byte[14];
		
		//Type
		ByteUtils.putValue(type, payload, 4);
		
		//SeqNum
		ByteUtils.putSequence(sequence, payload, 10);
	}
	
	@Override
	public byte[] getPayload() 
	{
		return payload;
	}
}
