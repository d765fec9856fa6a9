package com.android.mltcode.paycertificationapi;

import java.util.List;

public class MulRkRecord extends BasePacket {
  public int row;
  public int firstColumn;
  public int lastColumn;
  public int[] values;
  public int[] xfIndexes;

  /**
   * Cells must be non-empty, share a row and run consecutively; only the first cell's row and
   * column are read.
   */
  public MulRkRecord(List cells) {
    super(StatusCode2.MUL_RK);

    row = ((ValueCell) cells.get(0)).getRow();
    firstColumn = ((ValueCell) cells.get(0)).getColumn();
    lastColumn = firstColumn + cells.size() - 1;
    values = new int[cells.size()];
    xfIndexes = new int[cells.size()];

    for (int i = 0; i < cells.size(); i++) {
      values[i] = (int) ((ValueCell) cells.get(i)).getValue();
      xfIndexes[i] = ((BaseWritableCell) cells.get(i)).getFormatIndex();
    }
  }

  @Override
  public byte[] serialize() {
    // Six bytes of row, first and last column plus six per cell; three cells give 24.
    byte[] data = new byte[(values.length * 6) + 6];

    // Write out the row
    ByteUtils.writeShort(row, data, 0);

    // Write out the first column
    ByteUtils.writeShort(firstColumn, data, 2);

    int pos = 4;
    // Each value is shifted left two with bit 1 set, so its top two bits are lost.
    for (int i = 0; i < values.length; i++) {
      // Write out the XF Index
      ByteUtils.writeShort(xfIndexes[i], data, pos);

      // Write out the value
      ByteUtils.writeValue((values[i] << 2) | 0x2, data, pos + 2);

      pos += 6;
    }

    // Not forgetting to write out the last column
    ByteUtils.writeShort(lastColumn, data, pos);

    return data;
  }
}
