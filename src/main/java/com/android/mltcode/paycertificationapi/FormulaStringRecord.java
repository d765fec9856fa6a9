package com.android.mltcode.paycertificationapi;

import jxl.biff.formula.FormulaException;
import jxl.biff.formula.XoALLA;
import jxl.read.biff.A8ALAL;
import jxl.read.biff.IoII;

/**
 * A string formula cell
 */
public class FormulaStringRecord
        extends BaseFormulaRecord implements StringSource, RecordReadable, FormulaValueSource {

    /**
     * The logger
     */
    public static Logger5 logger = Logger5.getLogger(FormulaStringRecord.class);

    /**
     * Marker selecting the constructor that starts with an empty string value
     */
    public static final EmptyValue EMPTY_VALUE = new EmptyValue();

    /**
     * The string value of the formula
     */
    public String stringValue;

    /**
     * Reads the string value from the STRING record after the formula, joining any CONTINUE
     * records that follow.
     */
    public FormulaStringRecord(ComponentContext rec,
                        A8ALAL t,
                        BiffContext is,
                        SheetContext sc,
                        NameLookup nameLookup,
                        IoII is2,
                        CharsetPicker formulaData) {
        super(rec, is, sc, nameLookup, is2, t.A8ALAL());

        int startPos = t.A8ALAL();
        int recordPos = t.A8ALAL();
        ComponentContext continuedRecord = t.LIXooL();

        int continuations = 0;

        // Look ahead at most four records for the string record
        while (continuedRecord.getCode() != StatusCode2.STRING &&
                continuations < 4) {
            continuedRecord = t.LIXooL();
            continuations++;
        }

        // Fails unless the STRING record was reached in the look-ahead; startPos only labels the
        // failure.
        Checks.check(continuations < 4, " @ " + startPos);

        // Handle the continuations (if there are any)
        byte[] contdata = continuedRecord.getData();
        byte[] origdata = contdata;

        ComponentContext nextRecord = t.XoAoIX();

        while (nextRecord.getCode() == StatusCode2.CONTINUE) {
            ComponentContext record = t.LIXooL();
            // Each CONTINUE adds its data minus its first byte: 10 bytes plus a 6-byte record give
            // 15.
            contdata = new byte[origdata.length + record.getLength() - 1];
            System.arraycopy(origdata, 0, contdata, 0, origdata.length);
            System.arraycopy(record.getData(), 1,
                    contdata, origdata.length, record.getLength() - 1);

            // Get the next record to see if we have to keep going
            nextRecord = t.XoAoIX();
            origdata = contdata;
        }

        // The first two bytes hold the character count.
        int stringLength = ByteUtils.readShort(contdata[0], contdata[1]);

        // If the data is longer than the length field implies, a flag byte
        // follows the length; 0x01 marks two-byte characters
        boolean asciiEncoding = true;
        int pos = 2;
        // Exactly length + 2 bytes means no flag byte; length 5 with 8 bytes reads the flag at
        // index 2 and text from index 3.
        if (contdata.length != stringLength + 2) {
            pos = 3;
            if (contdata[2] == 0x01) {
                asciiEncoding = false;
            }
        }

        if (asciiEncoding) {
            stringValue = StringUtils3.
                    decodeAscii(contdata, stringLength, pos, formulaData);
        } else {
            stringValue = StringUtils3.decodeUnicode(contdata, stringLength, pos);
        }

        // Called last, with the position captured in recordPos before any look-ahead reads.
        t.L8XXIL8IA(recordPos);
    }

    /**
     * Constructor for a record with an empty string value
     */
    public FormulaStringRecord(ComponentContext rec,
                        A8ALAL t,
                        BiffContext is,
                        SheetContext sc,
                        NameLookup nameLookup,
                        IoII is2,
                        EmptyValue marker) {
        super(rec, is, sc, nameLookup, is2, t.A8ALAL());
        // No records are read here; the value is always the empty string.
        stringValue = "";
    }

    /**
     * Gets the calculated formula value as a string
     *
     * @return the calculated formula value as a string
     */
    @Override
    public String getFormulaValue() {
        return stringValue;
    }

    /**
     * Copies the formula record and returns the binary data
     *
     * @return the copied record
     */
    @Override
    public byte[] getBytes() throws FormulaException {
        XoALLA parser = null;
        // Only BIFF8 is supported; other versions throw before any parsing.
        if (getSettings().getVersionInfo().isBiff8()) {
            parser = new XoALLA(getRefs(), this, getExternalSheet(),
                    getSheetRef(),
                    getSettings().getWorkbook().getParseSettings());
        } else {
            throw new FormulaException(FormulaException.BIFF8_SUPPORTED);
        }
        parser.LIXooL();

        byte fd[] = parser.A8ALAL();
        // 22-byte header: row, column and XF index, zeros except bytes 12 and 13, and the formula
        // length at bytes 20-21.
        byte[] data = new byte[fd.length + 22];
        ByteUtils.writeShort(getRow(), data, 0);
        ByteUtils.writeShort(getColumn(), data, 2);
        ByteUtils.writeShort(getXfIndex(), data, 4);
        data[6] = 0;
        data[12] = (byte) 0xff;
        data[13] = (byte) 0xff;

        System.arraycopy(fd, 0, data, 22, fd.length);

        // Written after the copy; bytes 20-21 lie below offset 22, so nothing overlaps.
        ByteUtils.writeShort(fd.length, data, 20);

        // Drops the first six bytes (row, column, XF index): a 10-byte formula gives a 26-byte
        // record.
        byte[] record = new byte[data.length - 6];
        System.arraycopy(data, 6, record, 0, record.length);

        return record;
    }


    /**
     * Returns the string value of the formula
     **/
    @Override
    public String getString() {
        return stringValue;
    }

    /**
     * Overrides the cell type
     *
     * @return the cell type
     */
    @Override
    public CellType getType() {
        return CellType.STRING_FORMULA;
    }

    /**
     * Marker type for the constructor with an empty string value
     */
    public static final class EmptyValue {
        public EmptyValue() {}
    }
}
