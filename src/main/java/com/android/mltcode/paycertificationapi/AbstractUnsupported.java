/*
 * Every formula operation overridden here calls Checks.verify(false), so any call that reaches
 * this class fails that check. Concrete subclasses only supply the two delegate accessors. The
 * bodies ignore their arguments and touch no state, so the order of calls does not matter.
 */
package com.android.mltcode.paycertificationapi;

import java.util.Stack;

/** Base for items whose formula operations are not supported; each operation fails verification. */
public abstract class AbstractUnsupported extends FormulaGroup {

  public abstract FormulaGroup getFirstDelegate();

  public abstract FormulaGroup getSecondDelegate();

  @Override
  public void onColumnInserted(int index, int offset, boolean shouldOptimize) {
    Checks.verify(false);
  }

  @Override
  public void onColumnRemoved(int index, int offset, boolean shouldOptimize) {
    Checks.verify(false);
  }

  @Override
  public void onRowRemoved(int index, int offset, boolean shouldOptimize) {
    Checks.verify(false);
  }

  @Override
  public void onRowInserted(int index, int offset, boolean shouldOptimize) {
    Checks.verify(false);
  }

  @Override
  public void adjustReferences(int index, int offset) {
    Checks.verify(false);
  }

  @Override
  public void appendTo(StringBuffer stringBuffer) {
    Checks.verify(false);
  }

  @Override
  public void emitTokens(Stack queue) {
    Checks.verify(false);
  }

  @Override
  public byte[] getBytes() {
    Checks.verify(false);
    // This return value only matters if Checks.verify(false) returns normally instead of failing.
    return null;
  }

  @Override
  public int getArgumentCount() {
    Checks.verify(false);
    // Like the null returned by getBytes, this zero is reached only if the verification call
    // returns.
    return 0;
  }
}
