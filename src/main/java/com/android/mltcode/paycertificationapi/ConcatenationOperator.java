/*
 * Formula token for the concatenation operator: its text is "&", X8AooX8Lo returns 3, and its type
 * is CONCATENATION.
 */
package com.android.mltcode.paycertificationapi;

import jxl.biff.formula.A8ALAL;

public class ConcatenationOperator extends A8ALAL implements FormulaToken
{
  @Override
  public String IX()
  {
    return "&";
  }

  @Override
  public int X8AooX8Lo()
  {
    return 3;
  }

  @Override
  public PtgType IXoXoAXII()
  {
    return PtgType.CONCATENATION;
  }
}
