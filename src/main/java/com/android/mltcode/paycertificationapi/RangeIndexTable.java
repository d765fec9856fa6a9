/*
 * Keeps an ordered list of index, row and column triples. The list can be loaded from an L8I8I,
 * searched or appended by index and row, shifted as rows are inserted or removed, and serialized.
 * A list position is the handle that findOrAddEntry returns and the getters take, and this class
 * only appends entries, never reordering them.
 */
package com.android.mltcode.paycertificationapi;

import java.util.ArrayList;
import java.util.Iterator;

import jxl.read.biff.L8I8I;

public class RangeIndexTable extends BasePacket {
    public byte[] bytes;
    public ArrayList entries;

    public RangeIndexTable() {
        super(PacketType.RANGE_INDEX_TABLE);
        this.entries = new ArrayList<>();
    }

    public void insertRow(int row) {
        for (Entry entry : (ArrayList<Entry>) this.entries) {
            entry.insertRow(row);
        }
    }

    public void removeRow(int row) {
        for (Entry entry : (ArrayList<Entry>) this.entries) {
            entry.removeRow(row);
        }
    }

    public RangeIndexTable(L8I8I rindex) {
        super(PacketType.RANGE_INDEX_TABLE);
        // XX8I8oAAL() both sizes the list and bounds the loop; at each position, the IIoo, AX and
        // LA8 values become index, row and column.
        this.entries = new ArrayList<>(rindex.XX8I8oAAL());

        for (int i = 0; i < rindex.XX8I8oAAL(); i++) {
            Entry e = new Entry(rindex.IIoo(i), rindex.AX(i), rindex.LA8(i));
            this.entries.add(e);
        }

    }

    /**
     * Matches on index and row only, ignoring column, and returns the first match. With entries
     * [(5,3,3),(7,2,4)], the call (7,2) returns 1, while (7,9) appends (7,9,9) and returns 2.
     */
    public int findOrAddEntry(int ptgIndex, int startRow) {
        int index = 0;
        boolean found = false;

        Iterator i = this.entries.iterator();

        while (i.hasNext() && !found) {
            Entry e = (Entry) i.next();

            if (e.index == ptgIndex && e.row == startRow) {
                found = true;
            } else {
                index++;
            }
        }

        if (!found) {
            Entry e = new Entry(ptgIndex, startRow, startRow);
            this.entries.add(e);

            index = this.entries.size() - 1;
        }

        return index;
    }

    public int getColumnAt(int index) {
        Entry e = (Entry) this.entries.get(index);
        return e.column;
    }

    public int getRowAt(int index) {
        Entry e = (Entry) this.entries.get(index);
        return e.row;
    }

    public int getIndexAt(int index) {
        Entry e = (Entry) this.entries.get(index);
        return e.index;
    }

    /** Serializes the entry count followed by three 2-byte values per entry. */
    @Override
    public byte[] getData() {
        // Two entries give 2 + 2*6 = 14 bytes.
        byte[] data = new byte[2 + this.entries.size() * 6];

        ByteUtils.writeShort(this.entries.size(), data, 0);
        int pos = 2;
        for (Entry e : (ArrayList<Entry>) this.entries) {
            ByteUtils.writeShort(e.index, data, pos);
            ByteUtils.writeShort(e.row, data, pos + 2);
            ByteUtils.writeShort(e.column, data, pos + 4);
            pos += 6;
        }

        return data;
    }

    public static class Entry {
        public int index;
        public int row;
        public int column;

        public Entry(int i, int r, int c) {
            this.index = i;
            this.row = r;
            this.column = c;
        }

        /**
         * Column is shifted against the row number too: inserting at row 4 moves 4 to 5 and leaves
         * 3 alone.
         */
        public void insertRow(int rowNumber) {
            if (this.row >= rowNumber) {
                this.row += 1;
            }
            if (this.column >= rowNumber) {
                this.column += 1;
            }
        }

        /**
         * A value equal to the removed row is reset to 0 first, and larger values then drop by
         * one, so removing row 3 turns 3 into 0 and 5 into 4.
         */
        public void removeRow(int rowNumber) {
            if (this.row == rowNumber) {
                this.row = 0;
            }

            if (this.column == rowNumber) {
                this.column = 0;
            }

            if (this.row > rowNumber) {
                this.row -= 1;
            }

            if (this.column > rowNumber) {
                this.column -= 1;
            }
        }
    }
}
