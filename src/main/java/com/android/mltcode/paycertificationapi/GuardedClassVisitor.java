/*
 * Class visitor that forwards method-body events to its superclass, but silently drops any event
 * whose labels have no metadata. Jump instructions and try/catch blocks both pass through this
 * filter; every other event reaches the delegate unchanged.
 */
package com.android.mltcode.paycertificationapi;

public class GuardedClassVisitor extends AbstractClassVisitor {
    public GuardedClassVisitor(DelegatingVisitor delegate, int access, String name, String signature, String superName, String[] interfaces) {
        // ASM API version 9
        super(589824, delegate, access, name, signature, superName, interfaces);
    }

    @Override
    public void visitJumpInsn(int opcode, Label label) {
        // Dropping the jump entirely keeps an instruction whose target label has no metadata out
        // of the delegate's output.
        if (label.metadata == null)
            return;

        super.visitJumpInsn(opcode, label);
    }

    @Override
    public void visitTryCatchBlock(String type, String descriptor, String signature, Label start, Label end, int index) {
        // A block is kept only when both its start and end labels carry metadata; if either one
        // lacks it, the whole block is skipped.
        if (start.metadata == null || end.metadata == null)
            return;
        super.visitTryCatchBlock(type, descriptor, signature, start, end, index);
    }
}
