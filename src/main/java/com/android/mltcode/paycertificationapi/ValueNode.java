/*
 * Leaf expression node for a string literal: accept dispatches to visitor.visitValue, isLiteral
 * always returns true, and toString prints the value prefixed with @.
 */
package com.android.mltcode.paycertificationapi;

public class ValueNode extends ExpressionNode {
  public final String value;

  public ValueNode(String value) {
    this.value = value;
  }

  public String getValue() {
    return value;
  }

  @Override
  public void accept(NodeVisitor visitor) {
    visitor.visitValue(this);
  }

  @Override
  public boolean isLiteral() {
    return true;
  }

  @Override
  public String toString() {
    return "@" + value;
  }
}
