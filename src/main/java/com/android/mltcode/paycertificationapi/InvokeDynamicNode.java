/*
 * Graph node that stores one invokedynamic instruction's name, descriptor, bootstrap handle and
 * arguments; accept replays it to a visitor, and remap builds a copy.
 */
package com.android.mltcode.paycertificationapi;

import java.util.Map;

/**
 * A node that represents an invokedynamic instruction.
 */
public class InvokeDynamicNode extends GraphNode {

  public String name;
  public String descriptor;
  public Handle bootstrapMethod;
  public Object[] bootstrapArgs;

  public InvokeDynamicNode(String name, String descriptor, Handle bootstrapMethod,
      Object... bootstrapArgs) {
    // 186 = INVOKEDYNAMIC
    super(186);
    this.name = name;
    this.descriptor = descriptor;
    this.bootstrapMethod = bootstrapMethod;
    this.bootstrapArgs = bootstrapArgs;
  }

  @Override
  public int getType() {
    // Constant type tag, separate from the opcode passed to the superclass.
    return 6;
  }

  @Override
  public void accept(DelegatingVisitor mv) {
    mv.visitInvokeDynamicInsn(name, descriptor, bootstrapMethod, bootstrapArgs);
    // Edges are visited after the instruction, so the visitor sees the instruction first.
    visitEdges(mv);
  }

  @Override
  public GraphNode remap(Map<Key, Key> keyRemap) {
    // keyRemap is not used here; the copy shares the same argument array and then calls
    // copyFrom(this).
    return new InvokeDynamicNode(name, descriptor, bootstrapMethod, bootstrapArgs).copyFrom(this);
  }
}
