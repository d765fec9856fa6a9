/*
 * Holds one sheet row as a sparse array of writable cells indexed by column, together with an
 * outline level, hidden, collapsed and visible flags and an optional style, and packs them into a
 * 16-byte record in getData. Cells enter through addCell, which grows the array and strips the
 * replaced cell's comment and non-extended validation. insertCell and removeCell shift slots and
 * move each displaced cell. writeCells walks columns 0 to lastColumn-1 and hands cells to a
 * Visitor, buffering runs of small whole-number cells so that flushPending can emit three or more
 * of them as one MulRkRecord. lastColumn is one past the highest used column and bounds every
 * lookup.
 */
package com.android.mltcode.paycertificationapi;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;

public class ColumnInfoRecord extends BasePacket {
    public static final AppLogger LOGGER = AppLogger.getLogger(ColumnInfoRecord.class);

    /**
     * Marks a row with no explicit xf; getData swaps in the sheet's default when that default is
     * not 255.
     */
    public static int DEFAULT_XF_INDEX = 0xff;
    public static int MAX_COLUMNS = 256;
    public int rowNumber;
    public BaseWritableCell[] cells;
    public int lastColumn;
    public boolean hidden;
    public int xfIndex;
    public boolean collapsed;
    public int level;
    public boolean hasFormat; // set if a format has been explicitly given
    public int formatId;
    public boolean visible;
    public StyleRecord format;
    /**
     * writeCells only packs numbers strictly between these two limits.
     */
    public static final int MIN_VALUE_LIMIT = -536870912;
    public static final int MAX_VALUE_LIMIT = 536870911;
    public static final int ARRAY_GROWTH = 10;
    public WritableSheet parent;
    public byte[] payload;

    public ColumnInfoRecord(int row, WritableSheet ws) {
        super(StatusCode2.ROW);
        rowNumber = row;
        cells = new BaseWritableCell[0];
        lastColumn = 0;
        xfIndex = DEFAULT_XF_INDEX;
        collapsed = false;
        visible = true;
        parent = ws;
    }

    public boolean isDefaultXfIndex() {
        return xfIndex == DEFAULT_XF_INDEX;
    }

    public void setLevel(int l) {
        level = l;
    }

    public int getLastColumn() {
        return lastColumn;
    }

    /**
     * A null format leaves hasFormat, format and formatId as they were, so an earlier format is
     * kept, not cleared.
     */
    public void applyColumnInfo(int xf, boolean vis, boolean col, int lev, boolean hid, StyleRecord format) {
        xfIndex = xf;
        collapsed = col;
        visible = vis;
        level = lev;
        hidden = hid;

        if (format != null) {
            hasFormat = true;
            this.format = format;
            formatId = format.getIndex();
        }
    }

    public boolean isVisible() {
        return visible;
    }

    /**
     * Each present cell moves down with the row; null slots are skipped.
     */
    public void incrementRowNumber() {
        rowNumber++;

        for (int i = 0; i < cells.length; i++) {
            BaseWritableCell c = cells[i];
            if (c != null) {
                c.moveDown();
            }
        }
    }

    public int getRowNumber() {
        return rowNumber;
    }

    public void decrementRowNumber() {
        rowNumber--;

        for (int i = 0; i < cells.length; i++) {
            BaseWritableCell c = cells[i];
            if (c != null) {
                c.moveUp();
            }
        }
    }

    public void addCell(BaseWritableCell c) {
        int col = c.getColumn();

        // Cells at or beyond MAX_COLUMNS are logged and dropped, and the row is left unchanged.
        if (col >= MAX_COLUMNS) {
            LOGGER.info("Could not add cell at "
                    + CellAddress.format(c.getRow(), c.getColumn())
                    + " because it exceeds the maximum column limit");

            return;
        }

        if (col >= cells.length) {
            BaseWritableCell[] oldCells = cells;
            // The array grows by at least ARRAY_GROWTH slots, and further if col needs it: 10
            // slots and col 25 give max(20, 26) = 26.
            int newSize = Math.max(oldCells.length + ARRAY_GROWTH, col + 1);
            cells = new BaseWritableCell[newSize];
            System.arraycopy(oldCells, 0, cells, 0, oldCells.length);
        }

        // Make sure anything already there is removed
        BaseWritableCell existingCell = cells[col];
        // The cell being replaced loses its comment, and also its validation unless that
        // validation is extended.
        if (existingCell != null) {
            ConfigHolder cf = existingCell.getConfigHolder();
            if (cf != null)
            {
                cf.clearComment();

                if (cf.getValidation() != null && !cf.getValidation().isExtended())
                {
                    cf.removeValidation();
                }
            }
        }

        cells[col] = c;
        // lastColumn only grows: adding at col 4 while it is 2 sets it to 5, and adding at col 1
        // leaves it at 5.
        lastColumn = Math.max(col + 1, lastColumn);
    }

    public boolean isHidden() {
        return hidden;
    }

    public boolean isCollapsed() {
        return collapsed;
    }

    public void clearCell(int col) {
        // Nulls the slot without shifting cells or changing lastColumn; columns at or past
        // lastColumn are ignored.
        if (col >= lastColumn)
        {
            return;
        }

        cells[col] = null;
    }

    public void setHidden(boolean h) {
        hidden = h;
    }

    public BaseWritableCell getCell(int col) {
        if (col < 0 || col >= lastColumn) {
            return null;
        }
        return cells[col];
    }

    public boolean hasFormat() {
        return hasFormat;
    }

    public void removeCell(int col) {
        if (col >= lastColumn)
        {
            return;
        }

        // Copies the slots after col one place left into a new array of the same length: with
        // lastColumn 5 and col 1, old slots 2..4 land in 1..3 and slot 4 is left null.
        BaseWritableCell[] oldCells = cells;

        cells = new BaseWritableCell[oldCells.length];

        System.arraycopy(oldCells, 0, cells, 0, col);
        System.arraycopy(oldCells, col + 1, cells, col, lastColumn - col - 1);

        // Move each shifted cell one column to the left
        for (int i = col; i < lastColumn; i++) {
            BaseWritableCell cell = cells[i];
            if (cell != null) {
                cell.moveLeft();
            }
        }
        lastColumn--;
    }

    public void remapFormat(IndexMapping xfRemapping) {
        // formatId is remapped only when a format has been given.
        if (hasFormat) {
            formatId = xfRemapping.getNewIndex(formatId);
        }
    }

    public int getXfIndex() {
        return xfIndex;
    }

    public void decrementLevel() {
        // Level never drops below zero, and reaching zero also clears collapsed.
        if (level > 0)
        {
            level--;
        }

        if (level == 0)
        {
            collapsed = false;
        }
    }

    public StyleRecord getFormat() {
        return format;
    }

    @Override
    public byte[] getData() {
        // Layout: row number at offset 0, lastColumn at 4, xf at 6 and a 32-bit options word at
        // 12; the other bytes stay zero.
        byte[] data = new byte[16];

        int xf = xfIndex;

        // The sheet default replaces xf only when this row still holds DEFAULT_XF_INDEX and the
        // sheet's default is not 255.
        if (parent.getSettings().getDefaultXfIndex()
                != 255 &&
                xfIndex == DEFAULT_XF_INDEX) {
            xf = parent.getSettings().getDefaultXfIndex();
        }

        ByteUtils.writeShort(rowNumber, data, 0);
        ByteUtils.writeShort(lastColumn, data, 4);
        ByteUtils.writeShort(xf, data, 6);
        // 256 sets bit 8 and the level fills the low bits; level 2, hidden, with formatId 15 gives
        // 0x102 | 0x10 | 0x80 | (15 << 16) = 0x000F0192.
        int options = 256 + level;

        if (hidden) {
            options |= 0x10;
        }
        if (collapsed) {
            options |= 0x20;
        }
        if (!visible) {
            options |= 0x40;
        }

        if (hasFormat) {
            options |= 0x80;
            options |= formatId << 16;
        }

        ByteUtils.writeInt(options, data, 12);

        return data;
    }

    public void incrementLevel() {
        level++;
    }

    public void setCollapsed(boolean c) {
        collapsed = c;
    }

    public void insertCell(int col) {
        if (col >= lastColumn)
        {
            return;
        }

        BaseWritableCell[] oldCells = cells;

        // Allocates ARRAY_GROWTH extra slots when lastColumn is within one of the array length, so
        // slot lastColumn exists after the shift.
        if (lastColumn >= oldCells.length - 1)
        {
            cells = new BaseWritableCell[oldCells.length + ARRAY_GROWTH];
        }
        else
        {
            cells = new BaseWritableCell[oldCells.length];
        }

        System.arraycopy(oldCells, 0, cells, 0, col);
        // Slots col..lastColumn-1 move one place right, so slot col is left empty for the new
        // cell.
        System.arraycopy(oldCells, col, cells, col + 1, lastColumn - col);

        // Move each shifted cell one column to the right
        for (int i = col + 1; i <= lastColumn; i++) {
            BaseWritableCell cell = cells[i];
            if (cell != null) {
                cell.moveRight();
            }
        }
        // lastColumn grows by one but is capped at MAX_COLUMNS.
        lastColumn = Math.min(lastColumn + 1, MAX_COLUMNS);
    }

    public void accept(Visitor v) throws IOException {
        v.visit(this);
    }

    public void writeCells(Visitor v) throws IOException {
        // The list of consecutive number cells
        ArrayList numbersList;

        numbersList = new ArrayList();

        for (int col = 0; col < lastColumn; col++) {
            if (cells[col] != null) {
                // Special case for the number cell, since we may want to pack
                // them together
                if (cells[col].getType() == CellType.NUMBER) {
                    NumberCell nc = (NumberCell) cells[col];
                    // Only whole values strictly inside the limits and without cell features are
                    // buffered; any other cell flushes the buffer first, so output keeps column
                    // order.
                    if (nc.getValue() == (int) nc.getValue() &&
                            nc.getValue() <
                                    MAX_VALUE_LIMIT &&
                            nc.getValue() >
                                    MIN_VALUE_LIMIT && nc.getCellFeatures() == null) {
                        numbersList.add(cells[col]);
                    } else  {
                        flushPending(numbersList, v);

                        v.visit(cells[col]);
                        // A string formula is followed by a StringMessage that carries its string
                        // value.
                        if (cells[col].getType() == CellType.STRING_FORMULA) {
                            v.visit(new StringMessage(
                                    cells[col].getStringValue()));
                        }
                    }
                } else {
                    flushPending(numbersList, v);

                    v.visit(cells[col]);
                    if (cells[col].getType() == CellType.STRING_FORMULA) {
                        v.visit(new StringMessage(
                                cells[col].getStringValue()));
                    }
                }
            } else {
                // An empty column flushes the buffer, so each buffered run covers adjacent columns
                // only.
                flushPending(numbersList, v);
            }
        }

        // Flushes a run that reaches the last column.
        flushPending(numbersList, v);
    }

    public final void flushPending(ArrayList numbersList, Visitor v) throws IOException {
        if (numbersList.size() == 0) {
            return;
        }
        // Runs of one or two cells are visited one by one; three or more become a single
        // MulRkRecord.
        if (numbersList.size() < 3) {
            // Write out as normal cells
            Iterator i = numbersList.iterator();

            while (i.hasNext()) {
                v.visit((BaseWritableCell) i.next());
            }
        } else {
            // Write out as a MulRk record
            v.visit(new MulRkRecord(numbersList));
        }

        // Clearing lets writeCells reuse the same list for the next run.
        numbersList.clear();
    }

    public int getLevel() {
        return level;
    }

    public void applyXfIndex(int x) {
        // Every call sets visible to false; zero sets collapsed and leaves xfIndex unchanged,
        // while any other value replaces xfIndex.
        if (x == 0)
        {
            setCollapsed(true);
            visible = false;
        }
        else
        {
            xfIndex = x;
            visible = false;
        }
    }
}
