/*
 * Holds a sheet header packet as an 18-byte array, built from a name's length or taken from an
 * existing record or raw bytes. getData reuses any array it already holds, so bytes passed to the
 * byte-array constructor come back unchanged.
 */
package com.android.mltcode.paycertificationapi;

public class SheetHeaderRecord extends BasePacket
{
    public static AppLogger logger = AppLogger.getLogger(SheetHeaderRecord.class);
    public byte[] data;
    public int length;
    
    public SheetHeaderRecord(String name)
    {
        super(RecordType.SHEET_HEADER);
        
        length = name.length();
    }

    public int getLength()
    {
        return length;
    }
    
    @Override
    public byte[] getData()
    {
        if(data != null)
        {
            return data;
        }
        
        // Only offsets 0, 10 and 12 are written, so the other bytes stay zero.
        data = new byte[18];
        ByteUtils.writeShort(530, data, 0);
        
        ByteUtils.writeShort(length, data, 10);
        ByteUtils.writeShort(16, data, 12);
        return data;
        
    }
    
    public SheetHeaderRecord(ComponentContext rs)
    {
        super(rs);
        
        data = getRecord().getData();
        length = ByteUtils.readShort(data[10], data[11]);
    }

    /**
     * The length field stays zero here, because the bytes are not parsed.
     */
    public SheetHeaderRecord(byte[] d)
    {
        super(RecordType.SHEET_HEADER);
        data = d;
    }
}
