/*
 * Declares one operation that transforms an ASM MethodNode using a ClassContext and an
 * EdgeListener.
 */
package com.android.mltcode.paycertificationapi;

import org.objectweb.asm.tree.MethodNode;

public interface MethodTransformer {
    void transform(MethodNode methodNode, ClassContext classContext, EdgeListener util);
}
