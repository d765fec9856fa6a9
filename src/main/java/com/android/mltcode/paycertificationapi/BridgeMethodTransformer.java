package com.android.mltcode.paycertificationapi;

import org.objectweb.asm.tree.MethodNode;

/**
 * Only bridge methods report an edge removal. Any other method passes through unchanged.
 */
public final class BridgeMethodTransformer implements MethodTransformer {
  @Override
  public void transform(MethodNode methodNode, ClassContext classContext,
      EdgeListener edgeListenerToUpdate) {
    // 0x40 is the bridge flag in a method's access flags
    if ((methodNode.IoX & 0x40) == 0) {
      return;
    }

    edgeListenerToUpdate.onEdgeRemoved(
        methodNode.ooXXo8IIA.IoII(),
        methodNode.ooXXo8IIA.LIXooL());
  }
}
