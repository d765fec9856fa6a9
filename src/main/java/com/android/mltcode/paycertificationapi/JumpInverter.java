/*
 * Rewrites an instruction stream on its way to a delegate visitor, handing values to a
 * CodeInserter at jumps and switch targets. visitOpcode only passes the opcode to the inserter,
 * while visitIntOperand inserts its operand and then forwards the opcode. Conditional jumps are
 * turned around so that the inserted value and the jump to the original target sit on the
 * fall-through path. Switches are redirected to intermediate labels: wrapValue allocates them and
 * processAll then emits each one with the fragment, the inserted value and a jump to the real
 * target.
 */
package com.android.mltcode.paycertificationapi;

public class JumpInverter extends MethodScanner {

    public final CodeInserter codeWriter;

    public JumpInverter(DelegatingVisitor methodVisitor, CodeInserter codeWriter) {
        super(methodVisitor);
        this.codeWriter = codeWriter;
    }

    @Override
    public void visitOpcode(int opcode) {
        codeWriter.insert(opcode);
    }

    @Override
    public void visitIntOperand(int opcode, int data) {
        codeWriter.insert(data);
        delegate.visitInsn(opcode);
    }

    @Override
    public void visitJump(int opcode, Label target, int depth, CodeFragment code) {
        if (opcode == 167) { // GOTO
            codeWriter.insert(depth);
            delegate.visitLineNumber(167, target);
        } else {
            // The new label l marks where the original condition fails: the inverted jump goes
            // there, skipping the inserted depth and the jump to target, and the fragment is
            // emitted after l.
            Label l = new Label();
            delegate.visitLineNumber(invertJumpOpcode(opcode), l);
            codeWriter.insert(depth);
            delegate.visitLineNumber(167, target);
            delegate.visitLabel(l);
            code.accept(delegate);
        }
    }

    // Returns the conditional jump opcode with the opposite condition.
    public final int invertJumpOpcode(int opcode) {
        // Values pair with their neighbour, 153 with 154 up to 165 with 166, and 198 with 199; any
        // other value, including 167, throws IllegalArgumentException.
        switch (opcode) {
            case 153:
                return 154;
            case 154:
                return 153;
            case 155:
                return 156;
            case 156:
                return 155;
            case 157:
                return 158;
            case 158:
                return 157;
            case 159:
                return 160;
            case 160:
                return 159;
            case 161:
                return 162;
            case 162:
                return 161;
            case 163:
                return 164;
            case 164:
                return 163;
            case 165:
                return 166;
            case 166:
                return 165;
            case 198:
                return 199;
            case 199:
                return 198;
            default:
                throw new IllegalArgumentException();
        }
    }

    @Override
    public void visitMultiOp(int op, int range, Label dflt, Label[] cases, CodeFragment code) {
        // The labels are prepared and wrapped, and the switch is emitted before processAll, so the
        // intermediate blocks follow the switch instruction in the stream.
        NodeState.prepare(dflt);
        NodeState.prepareAll(cases);

        Label d = wrapValue(dflt);
        Label[] c = wrapValues(cases);
        delegate.visitTableSwitchInsn(op, range, d, c);
        processAll(dflt, cases, code);
    }

    @Override
    public void visitFrameCall(Label dflt, int[] cases, Label[] allLabels, CodeFragment code) {
        // Same sequence as visitMultiOp, with key values in cases and their labels in allLabels,
        // forwarded to visitSwitchInsn.
        NodeState.prepare(dflt);
        NodeState.prepareAll(allLabels);

        Label d = wrapValue(dflt);
        Label[] c = wrapValues(allLabels);
        delegate.visitSwitchInsn(d, cases, c);
        processAll(dflt, allLabels, code);
    }

    public final Label[] wrapValues(Label[] labels) {
        Label[] wrapped = new Label[labels.length];
        for (int i = 0; i < labels.length; i++)
            wrapped[i] = wrapValue(labels[i]);
        return wrapped;
    }

    // Returns the label a switch jumps to, creating an intermediate one when the target needs inserted code.
    public final Label wrapValue(Label l) {
        // A priority of -1 means nothing is inserted, so the switch jumps straight to the label; a
        // label seen again after scheduling reuses its parent, so duplicate cases share one
        // intermediate label.
        if (NodeState.getPriority(l) == -1) {
            return l;
        }
        Label result;
        if (NodeState.isScheduled(l)) {
            result = NodeState.getParent(l);
        } else {
            result = new Label();
            NodeState.setParent(l, result);
            NodeState.schedule(l);
        }
        return result;
    }


    public final void processAll(Label dflt, Label[] labels, CodeFragment code) {
        NodeState.prepare(dflt);
        NodeState.prepareAll(labels);

        processTarget(dflt, code);
        for (Label l : labels) {
            processTarget(l, code);
        }
    }

    // Emits the intermediate label of a switch target, then the inserted code and a jump to the target.
    public final void processTarget(Label l, CodeFragment code) {
        int offset = NodeState.getPriority(l);
        // Labels with priority -1 or already scheduled are skipped, and scheduling here makes a
        // label listed twice, or also used as the default, emit only once; the priority is the
        // value handed to the inserter.
        if (offset != -1 && !NodeState.isScheduled(l)) {
            delegate.visitLabel(NodeState.getParent(l));
            code.accept(delegate);
            codeWriter.insert(offset);
            delegate.visitLineNumber(167, l);
            NodeState.schedule(l);
        }
    }

}
