package com.android.mltcode.paycertificationapi;

import jxl.read.biff.IoII;

/**
 * A cell on the worksheet without contents
 */
public class CellRecord extends CellBase {
    /**
     * Constructs basic details of the cell
     *
     * @param si        the context passed to the base cell
     * @param format    the format for the cell
     * @param record    the record
     */
    public CellRecord(ComponentContext si, CellFormats format, IoII record) {
        // This cell stores no contents of its own; everything comes from the base cell.
        super(si, format, record);
    }

    /**
     * Returns the contents of this cell as a string, which is always empty.
     *
     * @return the contents of the cell as a string
     */
    @Override
    public String getDescription() {
        // An empty string rather than null, so callers need no null check.
        return "";
    }

    /**
     * Accessor for the type of this cell
     *
     * @return the type of this cell
     */
    @Override
    public CellContentType getType() {
        return CellContentType.EMPTY;
    }
}
