/*
 * Walks one method's code while keeping two flags that describe the instruction just visited. The
 * flags decide whether a following label goes to NodeState.markStarted, NodeState.markEnded, both
 * or neither. Switch targets and the labels of the jump-style opcodes seen in visitLineNumber are
 * marked directly. A method call or invokedynamic passes the label last stored by visitJumpInsn to
 * NodeState.setCancelled. Because the flags live on the instance, analyze makes a fresh visitor
 * for each method.
 */
package com.android.mltcode.paycertificationapi;

import org.objectweb.asm.tree.MethodNode;

/**
 * A visitor that records control-flow state on labels.
 */
public final class DeadCodeAnalyzer extends DelegatingVisitor {
    /**
     * Set by most instructions and cleared by return opcodes, athrow, switches and goto. While it
     * is set, any label visited next is passed to NodeState.markEnded.
     */
    public boolean frameNeeded = !true;
    /**
     * Starts true and is cleared by every instruction. Only labels visited before any instruction
     * therefore reach markStarted through visitLabel.
     */
    public boolean blockStart = true;
    /**
     * Holds the target of the most recent visitJumpInsn. flushLabel passes it to setCancelled when
     * a method or invokedynamic call follows.
     */
    public Label lastLabel = null;

    /**
     * Marks and schedules a label only if NodeState does not already report it as scheduled, so a
     * target repeated in one switch is handled once.
     */
    public static void markLabel(Label label) {
        if (!NodeState.isScheduled(label)) {
            NodeState.markStarted(label);
            NodeState.schedule(label);
        }
    }

    public static void analyze(MethodNode method) {
        DeadCodeAnalyzer visitor = new DeadCodeAnalyzer();

        // Try-catch blocks are visited in reverse order, then the instructions.
        for (int i = method.XIILLoXA.size(); --i >= 0; ) {
            method.XIILLoXA.get(i).XA8IAXI(visitor);
        }
        method.ooXXo8IIA.XA8IAXI(visitor);
    }

    public DeadCodeAnalyzer() {
        super(589824);
    }

    /**
     * The default and every target are prepared and then marked. No instruction follows a switch
     * by fall-through, so both flags are cleared.
     */
    public final void visitSwitchTargets(Label dflt, Label[] targets) {
        NodeState.prepare(dflt);
        NodeState.prepareAll(targets);
        markLabel(dflt);
        for (Label target : targets) {
            markLabel(target);
        }
        frameNeeded = false;
        blockStart = false;
    }

    @Override
    public void visitMultiANewArrayInsn(String descriptor, int count) {
        this.frameNeeded = true;
        this.blockStart = false;
    }

    @Override
    public void visitIntInsn(int first, int second) {
        this.frameNeeded = true;
        this.blockStart = false;
    }

    @Override
    public void visitConstant(Object value) {
        this.frameNeeded = true;
        this.blockStart = false;
    }

    @Override
    public void visitMethodInsn(int opcode, String owner, String name, String descriptor, boolean isInterface) {
        this.frameNeeded = true;
        this.blockStart = false;
        flushLabel();
    }

    @Override
    public void visitFieldInsn(int opcode, String owner, String name, String descriptor) {
        this.frameNeeded = true;
        this.blockStart = false;
    }

    @Override
    public void visitMaxs(int first, int second) {
        this.frameNeeded = true;
        this.blockStart = false;
    }

    @Override
    public void visitLookupSwitch(int min, int max, Label dflt, Label... targets) {
        visitSwitchTargets(dflt, targets);
    }

    @Override
    public void visitLineNumber(int opcode, Label label) {
        NodeState.markStarted(label);
        // In the JVM instruction set 168 is jsr and 167 is goto. Only goto leaves frameNeeded
        // false, because the other branch opcodes can fall through.
        if (opcode == 168) {
            throw new AssertionError("Subroutines not supported.");
        } else {
            this.frameNeeded = opcode != 167;
            this.blockStart = false;
        }
    }

    @Override
    public void visitVarInsn(int first, int second) {
        this.frameNeeded = true;
        this.blockStart = false;
    }

    @Override
    public void visitInsn(int opcode) {
        // 169 is ret, the partner of jsr.
        if (opcode == 169) {
            throw new AssertionError("Subroutines not supported.");
        } else {
            switch (opcode) {
                case 172:
                case 173:
                case 174:
                case 175:
                case 176:
                case 177:
                case 191:
                    // 172 to 177 are the return opcodes and 191 is athrow; control never falls
                    // through after them.
                    this.frameNeeded = false;
                    break;
                default:
                    /*这个case代表的是通常情况*/
                    this.frameNeeded = true;
            }
            this.blockStart = false;
        }
    }

    @Override
    public void visitTypeInsn(int opcode, String type) {
        this.frameNeeded = true;
        this.blockStart = false;
    }

    @Override
    public void visitLocalVariable(Label start, Label end, Label handler, String type) {
        // Both the start label and the handler label are marked started, while the end label is
        // not touched.
        NodeState.markStarted(start);
        NodeState.markStarted(handler);
    }

    @Override
    public void visitInvokeDynamicInsn(String name, String descriptor, HandleRef handle, Object... arguments) {
        this.frameNeeded = true;
        this.blockStart = false;
        flushLabel();
    }

    @Override
    public void visitSwitchInsn(Label dflt, int[] keys, Label[] targets) {
        visitSwitchTargets(dflt, targets);
    }

    @Override
    public void visitLabel(Label label) {
        if (this.blockStart) {
            NodeState.markStarted(label);
        }

        // The two checks are independent, so one label can reach both markStarted and markEnded.
        if (this.frameNeeded) {
            NodeState.markEnded(label);
        }
    }

    @Override
    public void visitJumpInsn(int opcode, Label label) {
        this.lastLabel = label;
    }

    public final void flushLabel() {
        // Stays null until a jump has been visited, so calls made before any jump cancel nothing.
        if (this.lastLabel != null) {
            NodeState.setCancelled(this.lastLabel);
        }
    }


}
