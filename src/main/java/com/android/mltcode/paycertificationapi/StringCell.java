package com.android.mltcode.paycertificationapi;

import jxl.write.biff.L8I8I;

/**
 * Base class for all cells containing Strings
 */
public abstract class StringCell extends CellRecord 
{
    /**
     * The logger
     */
    public static AppLogger logger = AppLogger.getLogger(StringCell.class);

    /**
     * The string contents
     */
    public String stringValue;

    /**
     * Index into the strings table
     */
    public int stringIndex;

    /**
     * The string table
     */
    public StringTable stringTable;
    
    /**
     * Constructor invoked by subclasses
     * 
     * @param c the column number of this cell
     * @param r the row number of this cell
     * @param s the string to be contained in this cell
     */
    public StringCell(int c, int r, String s)
    {
        super(RecordType.STRING_CELL, c, r);
        stringValue = s;
        // Null becomes empty so the contents and string table never hold null.
        if (stringValue == null) { stringValue = ""; }
    }

    /**
     * Constructor invoked by subclasses
     * 
     * @param c the column number of this cell
     * @param r the row number of this cell
     * @param s the string to be contained in this cell
     * @param cf the cell format
     */
    public StringCell(int c, int r, String s, CellFormat cf)
    {
        super(RecordType.STRING_CELL, c, r, cf);
        stringValue = s;
        if (stringValue == null) { stringValue = ""; }
    }
    
    /**
     * A deep copy
     * 
     * @param c the new column number
     * @param r the new row number
     * @param sc the source cell
     */
    public StringCell(int c, int r, StringCell sc)
    {
        super(RecordType.STRING_CELL, c, r, sc);
        // Only the string is copied; stringIndex stays 0 until this cell is attached.
        stringValue = sc.stringValue;
    }

    /**
     * Constructor taking the string from a string source
     * 
     * @param ss the string source
     */
    public StringCell(StringSource ss)
    {
        super(RecordType.STRING_CELL, ss);
        stringValue = ss.getString();
      
        if (stringValue == null) { stringValue = ""; }
    }
    
    /**
     * Attaches this cell and stores its string in the string table
     * 
     * @param st the table containing all the strings
     */
    @Override
    public void attachTo(FormatRegistry i, StringTable st, L8I8I webooks)
    {
        super.attachTo(i, st, webooks);
       
        stringTable = st;
        // The value is registered first, then read back so the cell holds the table's stored
        // string.
        stringIndex = stringTable.addString(stringValue);
        stringValue = stringTable.getString(stringIndex);
    }

    /**
     * Sets the contents of the string
     * 
     * @param s the contents
     */
    public void setValue(String s)
    {
        stringValue = s == null ? "" : s;
        // Before attach there is no table; attachTo assigns the index later.
        if (!isAttached())
        {
            return;
        }
        // An attached cell must already have its table from attachTo.
        AssertUtil.verify(stringTable != null);
        
        // The new value is registered again so stringIndex always matches stringValue.
        stringIndex = stringTable.addString(stringValue);
        stringValue = stringTable.getString(stringIndex);
    }

   
    /**
     * Gets the string value
     *
     * @return the string value
     */
    @Override
    public String getContents()
    {
        return stringValue;
    }

    /**
     * Gets the string value of this cell.  This is provided as a convenience
     * to the getContents() method
     *
     * @return the string contained within this cell
     */
    public String getString()
    {
        return stringValue;
    }

    
    /**
     * Returns the cell type
     *
     * @return the cell type
     */
    @Override
    public CellType getType()
    {
        return CellType.STRING;
    }

    
    /**
     *  Overrides the method in the superclass
     * @return the binary data
     */
    @Override
    public byte[] getData()
    {
	byte[] celldata = super.getData();
        
        // Four extra bytes follow the base cell data; for example, 6 base bytes give a 10-byte
        // record.
        byte[] data = new byte[celldata.length + 4];
        System.arraycopy(celldata, 0, data, 0, celldata.length);
        
        // If the cell was never attached, the default index 0 is written here.
        ByteUtils.writeInt(stringIndex, data, celldata.length);
	
        return data;
    }
    

}
