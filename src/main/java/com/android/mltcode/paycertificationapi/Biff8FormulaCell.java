package com.android.mltcode.paycertificationapi;

import java.text.NumberFormat;

import jxl.biff.formula.FormulaException;
import jxl.biff.formula.FormulaParser;
import jxl.read.biff.IoII;

/**
 * A formula cell whose formula string is parsed on demand from its raw bytes.
 */
public class Biff8FormulaCell extends FormulaBase
  implements TimestampProvider, RecordReadable, ValueProvider  {

  public NameRangeLookup location;

  /**
   * The formula string
   */
  public String cachedFormula;

  public SheetContext sheet;

  public byte[] rawBytes;

  public Biff8FormulaCell
    (NumberFormulaCell fc, ParseContext pbr,
     SheetContext si, NameRangeLookup e, boolean nf, IoII timezone)
    throws FormulaException  
  {
    super(fc, fc.getWorkbookSettings(), pbr, nf, timezone);
    sheet = si;
    location = e;
    // Raw bytes are kept so the formula can be parsed lazily on the first getFormula call.
    rawBytes = fc.getRawBytes(); 
  }

  @Override
  public String getFormula() throws FormulaException 
  {
    // The formula is parsed once, and later calls return the cached string.
    if (cachedFormula != null)
      return cachedFormula;
    
    byte[] data = rawBytes;
    
    // the formula tokens follow the first 16 bytes
    int len = data.length - 16; 
    byte[] tokens = new byte[len]; 
    System.arraycopy(data, 16, tokens, 0, len);

    FormulaParser pt = new FormulaParser(tokens, this,
        sheet, location, getContext().getWorkbook().isBiff8());
    pt.parse();
    // If parse throws, cachedFormula stays null and the next call parses again.
    cachedFormula = pt.getFormula();
    return cachedFormula;
  }

  /**
   * Gets the raw bytes for this formula.
   *
   * @return the raw bytes
   */
  @Override
  public byte[] getRawBytes() throws FormulaException
  {
    // Raw bytes are handed out only for BIFF8 workbooks; other versions get a FormulaException.
    if (!getContext().getBiffVersion().isBiff8())
    {
      throw new FormulaException(FormulaException.BIFF8_SUPPORTED);      
    }
    
    return rawBytes;
  }

public NumberFormat getNumberFormat() {
	return null;
}

public double getValue() {
	return 0;
}

@Override
public CellType getType() {
	return CellType.FORMULA;
}

}
