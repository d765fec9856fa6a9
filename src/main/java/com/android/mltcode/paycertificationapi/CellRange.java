/*
 * Describes a rectangular block of cells on a Section by inclusive first and last row and column
 * bounds. It offers an overlap test, lookup of the two corner cells, and in-place adjustment of
 * the bounds when rows or columns are inserted or removed. The shift methods change the public
 * fields directly, so every holder of the same instance sees the new bounds. Equality and hashing
 * use only the four bounds and ignore the sheet.
 */
package com.android.mltcode.paycertificationapi;

public class CellRange implements RangeRef
{
    public Section sheet;
    public int firstRow;
    public int firstCol;
    public int lastRow;
    public int lastCol;

    public CellRange(Section s, int r1, int c1, int r2, int c2)
    {
        sheet = s;
        firstCol = c1;
        lastCol = c2;

        firstRow = r1;
        lastRow = r2;
    }

    /**
     * Copies only the four bounds from the given range and binds them to a different sheet.
     */
    public CellRange(CellRange range, Section sheet) {
        this.sheet = sheet;
        firstCol = range.firstCol;
        lastCol = range.lastCol;

        firstRow = range.firstRow;
        lastRow = range.lastRow;
    }


    @Override
    public int getInternalIndex() {
        return -1;
    }


    @Override
    public int getExternalIndex() {
        return -1;
    }

    /**
     * Every edge is inclusive, so ranges that share only a border count as intersecting; rows 0-2
     * and rows 2-5 overlap at row 2.
     */
    public boolean intersects(CellRange range)
    {
        if (range == this) {
            return true;
        }

        return (lastCol >= range.firstCol) &&
                (firstCol <= range.lastCol) &&
                (lastRow >= range.firstRow) &&
                (firstRow <= range.lastRow);
    }

    /**
     * An insert at or above firstRow moves the whole range down by one; an insert inside the
     * range, e.g. index 3 into rows 2-5, keeps firstRow at 2 and grows lastRow to 6; an insert
     * below lastRow changes nothing.
     */
    public void shiftRowsOnInsert(int index)
    {
        if (index <= lastRow) {
            if (index <= firstRow) {
                firstRow += 1;
            }
            if (index <= lastRow) {
                lastRow += 1;
            }
        }
    }

    /**
     * When the corner lies beyond the sheet's current row or column count, a new BlankCell at the
     * same coordinates is returned instead of reading from the sheet.
     */
    @Override
    public Cell getTopLeft()
    {
        if (firstRow < sheet.getRows() &&
                firstCol < sheet.getColumns())
        {
            return sheet.getCell(firstRow, firstCol);
        }
        else
        {
            return new BlankCell(firstRow, firstCol);
        }
    }

    @Override
    public Cell getBottomRight()
    {
        if (lastRow < sheet.getRows() &&
                lastCol < sheet.getColumns())
        {
            return sheet.getCell(lastRow, lastCol);
        }
        else
        {
            return new BlankCell(lastRow, lastCol);
        }
    }

    /**
     * Removing a row strictly above firstRow shifts both bounds up; removing index 2 from rows 2-5
     * keeps firstRow at 2 and shrinks lastRow to 4, giving rows 2-4; removing lastRow itself
     * changes neither bound.
     */
    public void shiftRowsOnRemove(int index)
    {
        if (index <= lastRow) {
            if (index < firstRow) {
                firstRow -= 1;
            }
            if (index < lastRow) {
                lastRow -= 1;
            }
        }
    }

    /**
     * Same rules as shiftRowsOnInsert, applied to the column bounds.
     */
    public void shiftColumnsOnInsert(int index)
    {
        if (index <= lastCol) {
            if (index <= firstCol) {
                firstCol += 1;
            }
            if (index <= lastCol) {
                lastCol += 1;
            }
        }
    }


    /**
     * Same rules as shiftRowsOnRemove, applied to the column bounds.
     */
    public void shiftColumnsOnRemove(int index)
    {
        if (index <= lastCol) {
            if (index < firstCol) {
                firstCol -= 1;
            }
            if (index < lastCol) {
                lastCol -= 1;
            }
        }
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        } else if (!(o instanceof CellRange)) {
            return false;
        }
        CellRange range = (CellRange) o;
        return (firstRow == range.firstRow && lastRow == range.lastRow && firstCol == range.firstCol && lastCol == range.lastCol);
    }


    @Override
    public int hashCode() {
        // XORs the four bounds into a fixed seed, so equal ranges always hash alike, whatever the
        // order of the XORs.
        int hash = 0xFFFF;

        hash ^= firstCol;
        hash ^= lastCol;
        hash ^= firstRow;
        hash ^= lastRow;
        return hash;
    }


    @Override
    public String toString() {
        // Produces the top-left reference and the bottom-right reference joined by '-', both
        // formatted by RangeFormatter.
        StringBuffer buffer = new StringBuffer();
        RangeFormatter.appendCellReference(firstRow, firstCol, buffer);
        buffer.append('-');
        RangeFormatter.appendCellReference(lastRow, lastCol, buffer);
        return buffer.toString();
    }
}
