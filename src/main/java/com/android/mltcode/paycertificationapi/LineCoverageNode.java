/*
 * Keeps per-line coverage counters in an array indexed from firstLine, alongside node-level
 * counters held in inherited fields. The array is created by the first valid expandRange and only
 * ever widens to cover new line numbers. merge and addCounters add to the node totals and pass
 * each line to updateLineStatus, which combines that line's counters and updates IoII when a line
 * first gets instructions or first becomes covered.
 */
package com.android.mltcode.paycertificationapi;

import org.jacoco.core.analysis.ICounter;
import org.jacoco.core.analysis.ICoverageNode;
import org.jacoco.core.analysis.XA8IAXI;

/**
 * Coverage data for a node in the coverage hierarchy that has line coverage.
 */
public class LineCoverageNode extends XA8IAXI implements LineCoverageSource {

    /**
     * Slot i holds line firstLine + i; a null slot reads as LineCounter.EMPTY. The field stays
     * null, with firstLine -1, until a valid range is added.
     */
    public LineCounter[] lines;

    public int firstLine;

    public LineCoverageNode(final ICoverageNode.ElementType elementType, final String name) {
        super(elementType, name);
        lines = null;
        firstLine = -1;
    }

    @Override
    public int getLastLine() {
        if (lines == null) {
            return -1;
        }
        // For example, firstLine 10 with 5 slots gives 14; with no lines, -1.
        return firstLine + lines.length - 1;
    }

    public void expandRange(int firstLine, int lastLine) {
        // -1 marks missing line information, so such a range is ignored.
        if (firstLine == -1 || lastLine == -1) {
            return;
        }
        if (lines == null) {
            // Initial allocation:
            this.firstLine = firstLine;
            // Requires lastLine >= firstLine; otherwise the array length would be negative.
            lines = new LineCounter[lastLine - firstLine + 1];

        } else {
            // Expand existing array:
            final int newFirstLine = Math.min(getFirstLine(), firstLine);
            final int newLastLine = Math.max(getLastLine(), lastLine);
            final int length = newLastLine - newFirstLine + 1;
            if (length > lines.length) {
                final LineCounter[] newLines = new LineCounter[length];
                System.arraycopy(lines, 0, newLines, this.firstLine
                        - newFirstLine, lines.length);
                this.firstLine = newFirstLine;
                this.lines = newLines;
            }
        }
    }

    @Override
    public LineCounter getLine(final int nr) {
        // Out-of-range or unallocated lines return EMPTY, never null, so callers can combine the
        // result directly.
        if (lines == null || nr < this.getFirstLine()
                || nr > this.getLastLine()) {
            return LineCounter.EMPTY;
        }
        final LineCounter line = lines[nr - firstLine];
        return line == null ? LineCounter.EMPTY : line;
    }

    public void merge(LineCoverageSource node) {
        // Totals are merged even when the source has no lines, before the early return below.
        X8 = X8.oAIXXL(node.getInstructionCounter());
        A8ALAL = A8ALAL.oAIXXL(node.getBranchCounter());
        LIXooL = LIXooL.oAIXXL(node.getComplexityCounter());
        XoAoIX = XoAoIX.oAIXXL(node.getMethodCounter());
        oAIXXL = oAIXXL.oAIXXL(node.getClassCounter());

        int firstLine = node.getFirstLine();
        if (firstLine == -1) {
            return;
        }

        final int lastLine = node.getLastLine();
        expandRange(firstLine, lastLine);

        // Each source line is replayed through updateLineStatus so that IoII is adjusted per line,
        // not copied.
        while (firstLine <= lastLine) {
            final CoverageCounts c = node.getLine(firstLine);
            updateLineStatus(c.getInstructionCounter(),
                    c.getBranchCounter(), firstLine);
            firstLine++;
        }
    }

    @Override
    public int getFirstLine() {
        return firstLine;
    }

    /**
     * Updates the coverage state of a single line for this node.
     */
    public final void updateLineStatus(final ICounter insn,
            final ICounter branch, final int nr) {
        // Ensures nr - firstLine is a valid index before reading and writing the slot.
        expandRange(nr, nr);
        // Get the existing status:
        final LineCounter mergedLine = getLine(nr);

        // Save the existing status for further calculation:
        final int oldCoveredInstructions = mergedLine
                .getInstructionCounter().A8ALAL();
        final int oldTotalInstructions = mergedLine
                .getInstructionCounter().getTotalCount();

        // Calculate the resulting counts:
        lines[nr - firstLine] = mergedLine.combine(insn, branch);

        // Lines whose new instruction total is 0 leave IoII unchanged. A line is added to IoII
        // only when it had no instructions before; a line that had instructions but none covered
        // and now gets covered is shifted with XoAoIX(-1, 1) rather than added again.
        if (insn.getTotalCount() > 0) {
            if (insn.A8ALAL() == 0) {
                if (oldTotalInstructions == 0) {
                    IoII = IoII
                            .oAIXXL(LineStatus.NOT_COVERED);
                }
            } else {
                if (oldTotalInstructions == 0) {
                    IoII = IoII
                            .oAIXXL(LineStatus.FULLY_COVERED);
                } else if (oldCoveredInstructions == 0) {
                    // Line was previously marked as not covered:
                    IoII = IoII
                            .XoAoIX(-1, 1);
                }
            }
        }
    }

    /**
     * Adds the given instruction and branch counters to this node and, if a
     * line number is given, to that line.
     */
    public void addCounters(ICounter insn, ICounter branch, int nr) {
        // Node totals below are updated even when nr is -1; only the per-line update is skipped.
        if (nr != -1) { // Only if line number is available
            updateLineStatus(insn, branch, nr);
        }
        X8 = X8.oAIXXL(insn);
        A8ALAL = A8ALAL.oAIXXL(branch);
    }
}
