/*
 * Declares the operations of a writable sheet: adding, inserting, finding and removing cells and
 * rows; row and column sizing, visibility, grouping and breaks; merging; images, charts,
 * hyperlinks and drawings; named ranges and cell styles. Several methods throw the checked
 * WriteException or RowsExceededException, which callers must handle. The interface extends
 * Section and redeclares getRows.
 */
package com.android.mltcode.paycertificationapi;

import jxl.write.WriteException;
import jxl.write.biff.RowsExceededException;

/**
 * Interface for a writable spreadsheet
 */
public interface WritableSheet
        extends Section {
    void addCell(ConfigHolder cell)
            throws WriteException;

    /**
     * Takes the row before the column, while insertCell and getCellAt take the column first.
     */
    void addCellFormat(int row, int col, CellFormat cf);

    /**
     * Coordinates come in column-then-row order here.
     */
    void insertCell(ConfigHolder cell, int col, int row)
            throws WriteException;

    void removeRow(int row);

    void setName(String name);

    void addRowCell(CellStyle cell)
            throws WriteException, RowsExceededException;

    /**
     * Takes a single column, a row and a border flag rather than two corner cells.
     */
    void mergeCells(int col1, int row1, boolean includeBorder)
            throws WriteException, RowsExceededException;

    void setColumnWidth(int col, int width)
            throws WriteException, RowsExceededException;

    void setRowGrouping(int i, int rows, boolean summary)
            throws WriteException, RowsExceededException;

    void setDefaultRowHeight(int defaultRowHeight);

    void setRowProperties(int row, RowStyle rs)
            throws RowsExceededException;

    void setColumnSpacing(int col, int colSpacing)
            throws WriteException, RowsExceededException;

    void removeRowBreak(int row);

    void setRowBreak(int row);

    void setColumnBreak(int col);

    /**
     * The column comes first, then the row.
     */
    ConfigHolder getCellAt(int column,
                                    int row);

    void addImage(DrawingImage image);

    void addImageWithPosition(DrawingImage image,
                              double width,
                              double height);

    /**
     * The area runs from corner col1,row1 to corner col2,row2.
     */
    RangeRef createImageArea(int col1, int row1, int col2, int row2)
            throws WriteException, RowsExceededException;

    void addChart(DrawingImage image,
                  ChartSource chart,
                  double width,
                  double height);

    void addHyperlink(RegionFileSource s);

    void addHyperlinkAt(RegionFileSource s);

    RegionFileSource getHyperlink(int number);

    void addDrawing(RangeRef dr);

    @Override
    int getRows();

    void setPrintGridLines(boolean v);

    void setRowHeight(int height);

    void setRowSpan(int row, int span)
            throws RowsExceededException;

    void setRowStyle(int row, RowStyle rs);

    /**
     * Combines a height and a hidden flag for one row in a single call.
     */
    void setRowVisibility(int row, int height, boolean hidden)
            throws RowsExceededException;

    void setRowHiddenFlag(int row, boolean hidden)
            throws RowsExceededException;

    void setRowColumnSize(int row,
                          int height);

    void addCellStyle(CellStyle cf);

    void addCellFeature(CellStyle cf, boolean mso);

    void setHidden(boolean h);

    CellStyle[] getCellStyles();

    void addNamedRangeOf(String s, String r, String range);

    void addNamedRange(String s, String r, String range);

    ConfigHolder findCell(String name);

    void appendCell(ConfigHolder cell)
            throws WriteException, RowsExceededException;
}
