/*
 * Abstract node that keeps an ordered array of child nodes and grows it by one copy on each
 * addChild. addChild calls XXXoIL on the child with this group before appending it, and
 * evaluateChildren calls XoALLA on each child in insertion order.
 */
package com.android.mltcode.paycertificationapi;

import java.util.Stack;

import jxl.biff.formula.II8L;

public abstract class FormulaGroup extends II8L {
   public II8L[] children = new II8L[0];

   public void evaluateChildren() {
      for(int index = 0; index < this.children.length; ++index) {
         this.children[index].XoALLA();
      }

   }

   public void addChild(II8L child) {
      child.XXXoIL(this);
      II8L[] expanded = new II8L[this.children.length + 1];
      System.arraycopy(this.children, 0, expanded, 0, this.children.length);
      expanded[this.children.length] = child;
      this.children = expanded;
   }

   public abstract int getArgumentCount();

   public abstract void emitTokens(Stack stack);

   public II8L[] getChildren() {
      return this.children;
   }
}
