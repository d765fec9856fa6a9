/*
 * Replays a method's instruction graph into a ValueEmitter. emitMethod walks the MethodNode and
 * stores each GraphNode in currentInsn before that node accepts the context, so any callback
 * reached during accept passes that node to beginInsn. Many callbacks only start the instruction.
 * Switch, local-variable, line-number and terminal callbacks also emit label or index records, and
 * the switch callbacks use LabelMarks to skip targets that are already scheduled.
 */
package com.android.mltcode.paycertificationapi;

import org.objectweb.asm.tree.MethodNode;

public class MethodBodyEmitter extends MethodScanner {
    public final ValueEmitter emitter;

    /**
     * Set only by emitMethod. It is null before the first node and still holds the last node
     * afterwards.
     */
    public GraphNode currentInsn;

    public MethodBodyEmitter(ValueEmitter image) {
        emitter = image;
    }

    /**
     * The default label gets index 0, and each case label not yet scheduled gets the next
     * consecutive index, so the indexes count distinct targets. Only the case labels are cleared,
     * and the default is scheduled before the loop, so a case equal to the default is skipped. If
     * schedule marks a label, default D with cases [A, B, A, D] yields D 0, A 1, B 2.
     */
    private void pushCallArguments(Label defaultCase, Label[] caseLabels) {
        emitter.beginInsn(currentInsn);

        LabelMarks.clearAll(caseLabels);

        emitter.emitLabel(defaultCase, 0);
        LabelMarks.schedule(defaultCase);

        int caseIndex = 0;

        for (Label label : caseLabels) {
            if (!LabelMarks.isScheduled(label)) {
                ++caseIndex;
                emitter.emitLabel(label, caseIndex);
                LabelMarks.schedule(label);
            }
        }
    }

    /**
     * Unlike pushCallArguments, the default is cleared as well, and each case's index is its
     * position plus one, counted even when pushValue skips a repeat. Default D with cases [A, B,
     * A] gives D 0, A 1, B 2, and index 3 goes unused.
     */
    public final void pushIndexedLabels(Label defaultCase, Label[] caseLabels) {
        emitter.beginInsn(currentInsn);

        LabelMarks.clear(defaultCase);
        LabelMarks.clearAll(caseLabels);

        pushValue(defaultCase, 0);

        int targetIndex = 0;

        for (Label label : caseLabels) {
            ++targetIndex;
            pushValue(label, targetIndex);
        }
    }

    @Override
    public void visitInsn(int opcode) {
        emitter.beginInsn(currentInsn);
    }

    @Override
    public void visitRangeSwitch(int opcode, int operand, Label defaultCase, Label[] caseLabels, InsnMetadata invokeInsnInfo) {
        pushIndexedLabels(defaultCase, caseLabels);
    }

    @Override
    public void visitTargetVarInsn(int opcode, Label labels, int var, InsnMetadata invokeStringConcatInfo) {
        emitter.beginInsn(currentInsn);
        emitter.emitIndex(var, 1);
    }

    @Override
    public void visitKeyedSwitch(Label defaultCase, int[] keys, Label[] caseLabels, InsnMetadata invokeInsnInfo) {
        pushIndexedLabels(defaultCase, caseLabels);
    }

    @Override
    public void visitJumpInsn(int opcode, Label label) {
        emitter.emitJump(opcode);
    }

    @Override
    public void visitLdcInsnString(String cst, int constantPoolIndex) {
        emitter.beginInsn(currentInsn);
    }

    @Override
    public void visitConstant(Object cst) {
        emitter.beginInsn(currentInsn);
    }

    @Override
    public void visitLabel(Label label) {
        emitter.placeLabel(label);
    }

    // Emits a label once: by its priority if it has one, else by the label itself.
    public final void pushValue(Label label, int registerIndex) {
        int priority = LabelMarks.getPriority(label);

        if (!LabelMarks.isScheduled(label)) {
            // A getPriority result of -1 means there is no priority, so the label itself is
            // emitted; otherwise the priority goes out through emitIndex with the same index.
            if (priority == -1) {
                emitter.emitLabel(label, registerIndex);
            } else {
                emitter.emitIndex(priority, registerIndex);
            }
            LabelMarks.schedule(label);
        }
    }

    @Override
    public void visitTypeInsn(int opcode, String type) {
        emitter.beginInsn(currentInsn);
    }

    @Override
    public void visitLocalInsn(int opcode, int var) {
        emitter.beginInsn(currentInsn);
        emitter.emitIndex(var, 0);
    }

    @Override
    public void visitMethodInsn(int opcode, String owner, String name, String descriptor, boolean isInterface) {
        emitter.beginInsn(currentInsn);
    }

    @Override
    public void visitSwitchInsn(Label defaultCase, int[] keys, Label[] caseLabels) {
        pushCallArguments(defaultCase, caseLabels);
    }

    @Override
    public void visitTerminalInsn(int operand) {
        // The operand is emitted before finish, so it is the last record the emitter receives.
        emitter.emitIndex(operand, 0);
        emitter.finish();
    }

    @Override
    public void visitLookupSwitch(int defaultCase, int keyCount, Label defaultLabel, Label... caseLabels) {
        pushCallArguments(defaultLabel, caseLabels);
    }

    @Override
    public void visitIntInsn(int opcode, int operand) {
        emitter.beginInsn(currentInsn);
    }

    @Override
    public void visitVarInsn(int opcode, int var) {
        emitter.beginInsn(currentInsn);
    }

    @Override
    public void visitIincInsn(int var, int increment) {
        emitter.beginInsn(currentInsn);
    }

    @Override
    public void visitInvokeDynamicInsn(String name, String descriptor, BootstrapHandle bootstrapMethodHandle, Object... bootstrapMethodArguments) {
        emitter.beginInsn(currentInsn);
    }

    @Override
    public void visitLineNumber(int line, Label start) {
        emitter.beginInsn(currentInsn);
        emitter.emitLabel(start, 1);
    }

    @Override
    public void visitFieldInsn(int opcode, String owner, String name, String descriptor) {
        emitter.beginInsn(currentInsn);
    }

    @Override
    public void emitMethod(MethodNode method, DelegatingVisitor mutableContext) {
        // visitEnd runs before the try-catch groups and nodes are encoded, and visitCode runs only
        // after them. RecordGroup entries are encoded before any instruction node.
        mutableContext.visitEnd();
        for (RecordGroup tryCatchBlock : method.XIILLoXA) {
            tryCatchBlock.encode(mutableContext);
        }
        for (Object element : (Iterable<?>) method.ooXXo8IIA) {
            GraphNode graphNode = (GraphNode) element;
            // Must be set before accept so that callbacks reached from it attach their output to
            // this node.
            currentInsn = graphNode;
            graphNode.accept(mutableContext);
        }
        mutableContext.visitCode();
    }
}
