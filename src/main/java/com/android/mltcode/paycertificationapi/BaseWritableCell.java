/*
 * Represents a writable spreadsheet cell that holds its row, column, format and optional features,
 * and writes its position and format index as a record body. A cell starts detached. attachTo
 * binds it to a sheet and a StyleRegistrar. resolveFormat then swaps the format for the registry's
 * instance and registers it, and applyFeatures adds any comment drawing and data validation to the
 * sheet. Before attaching, format and feature changes are only stored; after attaching,
 * setCallback and setConfig apply them at once.
 */
package com.android.mltcode.paycertificationapi;

import jxl.biff.NumFormatRecordsException;
import jxl.biff.formula.FormulaException;
import jxl.write.biff.L8I8I;

public abstract class BaseWritableCell extends BasePacket implements ConfigHolder {

    public static Logger5 logger = Logger5.getLogger(BaseWritableCell.class);

    public int row;

    public int column;

    public StyleRecord cellFormat;

    public L8I8I sheet;

    public EditableCellFeatures cellFeatures;

    public StyleRegistrar formatter;

    /**
     * Set only by attachTo; until then sheet and formatter are null, so anything that reads them
     * must wait for attaching.
     */
    public boolean attached;

    /**
     * When true, the next applyFeatures call clears the flag and returns without adding anything
     * to the sheet.
     */
    public boolean suppressUpdate;

    public BaseWritableCell(StatusCode2 opcode, int column, int row) {
        this(opcode, column, row, DefaultFormats.DEFAULT_FORMAT);
        suppressUpdate = false;
    }

    public BaseWritableCell(StatusCode2 opcode, int column, int row, CellFormat format) {
        super(opcode);
        this.row = row;
        this.column = column;
        cellFormat = (StyleRecord) format;
        attached = false;
        suppressUpdate = false;
    }

    /**
     * Takes the position and format of an existing cell, and builds new features from its
     * features. suppressUpdate is set after the delegated constructor clears it, so the first
     * applyFeatures after attaching skips the copied comment and validation.
     */
    public BaseWritableCell(StatusCode2 t, Cell c) {
        this(t, c.getColumn(), c.getRow());
        suppressUpdate = true;
        cellFormat = (StyleRecord) c.getCellFormat();
        if (c.getCellFeatures() != null) {
            cellFeatures = new EditableCellFeatures(c.getCellFeatures());
            cellFeatures.setOwner(this);
        }
    }

    /**
     * Copies another writable cell's format reference and builds new features from its features,
     * but at the given column and row; suppressUpdate stays false, so these features are added
     * when the cell is attached.
     */
    public BaseWritableCell(StatusCode2 opcode, int col, int r, BaseWritableCell cell) {
        super(opcode);
        row = r;
        column = col;
        cellFormat = cell.cellFormat;
        attached = false;
        suppressUpdate = false;
        if (cell.cellFeatures != null) {
            cellFeatures = new EditableCellFeatures(cell.cellFeatures);
            cellFeatures.setOwner(this);
        }
    }

    /**
     * Order matters, because resolveFormat and applyFeatures both read sheet and formatter. The
     * StringTable argument is not used here.
     */
    public void attachTo(StyleRegistrar fmt, StringTable st, L8I8I s) {
        attached = true;
        sheet = s;
        formatter = fmt;
        resolveFormat();
        applyFeatures();
    }

    /**
     * If registering throws NumFormatRecordsException, the cell falls back to the registry's
     * getDualCache format. The cell must be attached before this runs.
     */
    public final void resolveFormat() {
        LazyRegistry fr = sheet.AXLXo().AX();
        cellFormat = fr.resolve(cellFormat);
        try {
            if (!cellFormat.isInitialized()) {
                formatter.register(cellFormat);
            }
        } catch (NumFormatRecordsException e) {
            logger.info("Maximum number of format records exceeded.  Using " +
                    "default format.");
            cellFormat = fr.getDualCache();
        }
    }

    public final boolean isAttached() {
        return attached;
    }

    public final void setSuppressUpdate(boolean suppress) {
        suppressUpdate = suppress;
    }

    public final void removeFromSheet() {

        sheet.oLXAI(this);
    }

    public final void addRecord(CommentDrawing record) {

        sheet.oX8(record);
    }

    /**
     * Missing column settings or a missing row record leave the cell visible; a width of 0, a row
     * XF index of 0 or a collapsed row each make it hidden.
     */
    @Override
    public boolean isHidden() {
        ColumnSettings cv = sheet.ALo8AXL8X(column);

        if (cv != null && cv.getWidth() == 0) {
            return true;
        }

        ColumnInfoRecord rr = sheet.ooA(row);

        return rr != null && (rr.getXfIndex() == 0 || rr.isCollapsed());
    }

    public final void applyFeatures() {
        if (cellFeatures != null) {
            if (suppressUpdate) {
                suppressUpdate = false;
                return;
            }

            // The drawing is sized from the features and stored back on them, so the move methods
            // can later move it along with the cell.
            if (cellFeatures.getComment() != null) {
                CommentDrawing hr = new CommentDrawing(cellFeatures.getComment(), column, row);
                hr.setWidth(cellFeatures.getCommentWidth());
                hr.setHeight(cellFeatures.getCommentHeight());
                sheet.AIAI(hr);
                sheet.AXLXo().IL(hr);
                cellFeatures.setCommentDrawing(hr);
            }

            // A FormulaException while binding the validation to this cell fails the assertion;
            // otherwise the cell is then passed to sheet.AoXXo.
            if (cellFeatures.hasDataValidation()) {
                try {
                    cellFeatures.getValidation().setCell(column, row, sheet.AXLXo(),
                            sheet.AXLXo(),
                            sheet.Lo());
                } catch (FormulaException e) {
                    // If this happens then something funny has
                    // gone wrong
                    AssertUtil.check(false);
                }
                sheet.AoXXo(this);

                if (cellFeatures.hasDropDown()) {
                    // A CommonQualifier is created and handed to the sheet only when sheet.oXI8o()
                    // returns null; the features then receive whatever sheet.oXI8o() returns.
                    if (sheet.oXI8o() == null) {
                        CommonQualifier drv = new CommonQualifier();
                        sheet.AIAI(drv);
                        sheet.AXLXo().IL(drv);
                        sheet.X8Ao88LL(drv);
                    }
                    cellFeatures.setDropDown(sheet.oXI8o());
                }
            }
        }
    }

    public void drawBackground(Section sr, int x, int y) {
    }

    public void drawFeatures(Section sr, int x, int y) {
    }

    public void drawBorder(Section sr, int x, int y) {
    }

    public void drawCellText(Section sr, int x, int y) {
    }

    /**
     * A detached cell only stores the format, and attachTo resolves it later. An attached cell
     * needs a non-null formatter and resolves the format at once.
     */
    @Override
    public void setCallback(CellFormat cf) {
        cellFormat = (StyleRecord) cf;
        if (!attached) {
            return;
        }

        AssertUtil.check(formatter != null);

        resolveFormat();
    }

    public L8I8I getSheet() {
        return sheet;
    }

    @Override
    public int getColumn() {
        return column;
    }

    @Override
    public int getRow() {
        return row;
    }

    /**
     * Each move method shifts one coordinate by one and puts any comment drawing at the new column
     * and row; no bounds are checked, so moving up from row 0 gives row -1.
     */
    public void moveDown() {
        row++;
        if (cellFeatures != null) {
            CommentDrawing hr = cellFeatures.getCommentDrawing();
            if (hr != null) {
                hr.setColumn(column);
                hr.setRow(row);
            }
        }
    }

    public void moveRight() {
        column++;
        if (cellFeatures != null) {
            CommentDrawing hr = cellFeatures.getCommentDrawing();
            if (hr != null) {
                hr.setColumn(column);
                hr.setRow(row);
            }
        }
    }

    public void moveUp() {
        row--;
        if (cellFeatures != null) {
            CommentDrawing hr = cellFeatures.getCommentDrawing();
            if (hr != null) {
                hr.setColumn(column);
                hr.setRow(row);
            }
            if (cellFeatures.hasDropDown()) {
                logger.info("need to change value for drop down drawing");
            }
        }
    }

    public void moveLeft() {
        column--;
        if (cellFeatures != null) {
            CommentDrawing hr = cellFeatures.getCommentDrawing();
            if (hr != null) {
                hr.setColumn(column);
                hr.setRow(row);
            }
        }
    }

    /**
     * Builds a 6-byte body of three shorts: row at offset 0, column at 2 and format index at 4.
     * For row 3, column 5 and format index 15 the shorts are 3, 5 and 15.
     */
    @Override
    public byte[] toBytes() {
        byte[] data = new byte[6];

        ByteUtils.writeShort(row, data, 0);
        ByteUtils.writeShort(column, data, 2);
        ByteUtils.writeShort(cellFormat.getIndex(), data, 4);

        return data;
    }

    @Override
    public EditableCellFeatures getConfig() {
        return cellFeatures;
    }

    public final void clearFeatures() {
        cellFeatures = null;
    }

    public final int getFormatIndex() {
        return cellFormat.getIndex();
    }

    /**
     * Replacement is refused, with a log naming the group's first-to-last cell range, when the
     * current features hold a shared data validation. Otherwise the new features take this cell as
     * owner; they are applied now if attached, or by attachTo later.
     */
    @Override
    public void setConfig(EditableCellFeatures cf) {
        if (cellFeatures != null) {
            logger.info("current cell features for " +
                    CellNames.forCell(this) +
                    " not null - overwriting");

            if (cellFeatures.hasDataValidation() && cellFeatures.getValidation() != null &&
                    cellFeatures.getValidation().isShared()) {
                // Cannot add to an existing shared data valdiation
                logger.info("Cannot add cell features to " +
                        CellNames.forCell(this) +
                        " because it is part of the shared cell validation " +
                        "group " + CellNames.forPosition(cellFeatures.getValidation().getFirstColumn(),
                        cellFeatures.getValidation().getFirstRow()) + "-" +
                        CellNames.forPosition(cellFeatures.getValidation().getLastColumn(),
                                cellFeatures.getValidation().getLastRow()));
                return;
            }
        }

        cellFeatures = cf;
        cellFeatures.setOwner(this);
        if (attached) {
            applyFeatures();
        }
    }

    @Override
    public CellFormat getCellFormat() {
        return cellFormat;
    }

    @Override
    public CellFeatures getCellFeatures() {
        return cellFeatures;
    }
}
