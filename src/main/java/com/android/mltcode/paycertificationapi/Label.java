/*
 * Marks a position in bytecode being written, together with the control-flow block that starts
 * there. While the label is unresolved, putReference writes a placeholder and records it through
 * addForwardRef, and resolve later patches every placeholder in the code array. Blocks are chained
 * through nextListed as an intrusive work list, with EMPTY_LABEL ending a list and null meaning
 * "not listed". pushUnvisitedSuccessors, propagateBlockIndex and mergeSubroutine all walk
 * outgoingEdges using that convention.
 */
package com.android.mltcode.paycertificationapi;

public class Label {
    public static final int DEBUG_ONLY_FLAG = 1;
    public static final int DEFAULT_REF_CAPACITY = 6;
    public static final int FORWARD_REF_FLAG = 8;
    public static final int JUMP_TARGET_FLAG = 2;
    public static final int RESOLVED_FLAG = 4;
    public static final int REACHABLE_FLAG = 16;
    /**
     * The low 28 bits of a stored reference word hold the insertion offset, and REF_TYPE_MASK
     * keeps the top 4 bits. REF_TYPE_SHORT and REF_TYPE_WIDE are stored there as 1 and 2 shifted
     * left by 28.
     */
    public static final int REF_OFFSET_MASK = 268435455;
    public static final int REF_TYPE_MASK = -268435456;
    public static final int REF_TYPE_SHORT = 268435456;
    public static final int REF_TYPE_WIDE = 536870912;
    public static final int SIZE_RESOLVED_FLAG = 4;
    public static final int STACK_MARK_FLAG = 64;
    public static final int SUBROUTINE_FLAG = 32;
    /**
     * Sentinel ending nextListed lists, so "last in a list" (points to EMPTY_LABEL) stays distinct
     * from "on no list" (null).
     */
    public static final Label EMPTY_LABEL = new Label();
    /**
     * Index 0 holds the last used index, followed by pairs of source instruction offset and
     * reference type OR'd with insertion offset. For example, after two references the array is
     * [4, src1, type1|ins1, src2, type2|ins2, 0].
     */
    public int[] forwardRefs;
    /**
     * Index 0 counts stored entries, which start at index 1. The first position recorded goes to
     * firstPosition instead.
     */
    public int[] extraPositions;
    public Object metadata;
    public int offset;
    public short firstPosition;
    public short flags;
    public Label nextListed;
    public short inputStackSize;
    public short outputStackSize;
    public short maxStackSize;
    public BlockFrame frame;
    public Label successor;
    public BlockEdge outgoingEdges;
    public short blockIndex;

    /**
     * Depth-first walk from this block. A popped block's nextListed is repointed at the previously
     * visited block, so it stays non-null and is never pushed twice. The visited blocks then form
     * a chain back to the sentinel.
     */
    public final void mergeSubroutine(final Label subroutineCaller) {
        Label visitedBlock = Label.EMPTY_LABEL;
        // Marks the starting block as listed before the walk, so its successors cannot push it
        // again.
        nextListed = visitedBlock;
        Label listedBlock = this;
        while (listedBlock != Label.EMPTY_LABEL) {
            Label successorBlock = listedBlock.nextListed;
            listedBlock.nextListed = visitedBlock;
            // A block with STACK_MARK_FLAG in a different block index from the caller has its
            // outgoingEdges replaced by a new BlockEdge. That edge is built from its output stack
            // size, the target of the caller's first edge, and the old edge list.
            if ((listedBlock.flags & STACK_MARK_FLAG) != 0 && listedBlock.blockIndex != subroutineCaller.blockIndex) {
                listedBlock.outgoingEdges = new BlockEdge(listedBlock.outputStackSize, subroutineCaller.outgoingEdges.target, listedBlock.outgoingEdges);
            }
            Label nextBlock = listedBlock.pushUnvisitedSuccessors(successorBlock);
            visitedBlock = listedBlock;
            listedBlock = nextBlock;
        }
        // Unwinds the visited chain and resets every nextListed to null, so later walks see these
        // blocks as unlisted.
        while (true) {
            Label toVisit = visitedBlock;
            if (toVisit == Label.EMPTY_LABEL) {
                return;
            }
            Label pushedBlock = toVisit.nextListed;
            toVisit.nextListed = null;
            visitedBlock = pushedBlock;
        }
    }

    public int getOffset() {
        // Bit 4 (RESOLVED_FLAG) is set only by resolve, so offset is meaningful only after that
        // call.
        if ((this.flags & 4) == 0) {
            throw new IllegalStateException("Label offset position has not been resolved yet");
        }
        return this.offset;
    }

    // Patches every pending forward reference; returns true when a short jump had to be widened.
    public final boolean resolve(byte[] code, int bytecodeOffset) {
        // The flag and offset are set before the early return, so a label with no pending
        // references is still resolved.
        this.flags |= 4;
        this.offset = bytecodeOffset;
        boolean needsAsmPrefix = false;
        if (this.forwardRefs == null) {
            return false;
        }
        // Walks the pairs from the last one backward: i is each type|offset word, and i - 1 is its
        // source offset.
        for (int i = this.forwardRefs[0]; i > 0; i -= 2) {
            int startOfBytecodeOffset = this.forwardRefs[i - 1];
            int offsetValue = this.forwardRefs[i];
            // The displacement is measured from the start of the referencing instruction. For
            // example, a label at 120 and an instruction at 100 give 20.
            int relativeOffset = bytecodeOffset - startOfBytecodeOffset;
            int insertionOffset = REF_OFFSET_MASK & offsetValue;
            if ((REF_TYPE_MASK & offsetValue) == 268435456) {
                // A short reference whose displacement falls outside signed 16 bits gets its
                // opcode byte shifted by a fixed amount: +49 below 198, otherwise +20. The method
                // then returns true, and the low 16 bits are still written below.
                if (relativeOffset < Short.MIN_VALUE || relativeOffset > 32767) {
                    int opcode = code[startOfBytecodeOffset] & 255;
                    if (opcode < 198) {
                        code[startOfBytecodeOffset] = (byte) (opcode + 49);
                    } else {
                        code[startOfBytecodeOffset] = (byte) (opcode + 20);
                    }
                    needsAsmPrefix = true;
                }
                // Writes the displacement big-endian; each byte cast keeps only the low 8 bits.
                code[insertionOffset] = (byte) (relativeOffset >>> 8);
                code[insertionOffset + 1] = (byte) relativeOffset;
            } else {
                code[insertionOffset] = (byte) (relativeOffset >>> 24);
                code[insertionOffset + 1] = (byte) (relativeOffset >>> 16);
                code[insertionOffset + 2] = (byte) (relativeOffset >>> 8);
                code[insertionOffset + 3] = (byte) relativeOffset;
            }
        }
        return needsAsmPrefix;
    }

    public final void putReference(PacketWriter out, int sourceInsnBytecodeOffset, boolean wideReference) {
        // If the label is unresolved, the current out.length is recorded first so the insertion
        // offset points at the placeholder's first byte. A -1 placeholder of the matching width
        // follows, and resolve overwrites it later.
        if ((this.flags & 4) == 0) {
            if (wideReference) {
                addForwardRef(sourceInsnBytecodeOffset, 536870912, out.length);
                out.putInt(-1);
                return;
            } else {
                addForwardRef(sourceInsnBytecodeOffset, 268435456, out.length);
                out.putShort(-1);
                return;
            }
        }
        if (wideReference) {
            // Once resolved, the displacement from the source instruction is written directly.
            out.putInt(this.offset - sourceInsnBytecodeOffset);
        } else {
            out.putShort(this.offset - sourceInsnBytecodeOffset);
        }
    }

    public final void addForwardRef(int sourceInsnBytecodeOffset, int referenceType, int insertionOffset) {
        if (this.forwardRefs == null) {
            this.forwardRefs = new int[6];
        }
        int lastElementIndex = this.forwardRefs[0];
        // The array grows by 6 when fewer than two free slots remain. With the initial 6, pairs
        // fit at 1-2 and 3-4; on the third add lastElementIndex is 4, and 4 + 2 >= 6, so it grows
        // to 12.
        if (lastElementIndex + 2 >= this.forwardRefs.length) {
            int[] oldReferences = this.forwardRefs;
            this.forwardRefs = new int[oldReferences.length + 6];
            System.arraycopy(oldReferences, 0, this.forwardRefs, 0, oldReferences.length);
        }
        int lastElementIndex2 = lastElementIndex + 1;
        this.forwardRefs[lastElementIndex2] = sourceInsnBytecodeOffset;
        int lastElementIndex3 = lastElementIndex2 + 1;
        // The insertion offset must fit in 28 bits, since it shares the word with the reference
        // type.
        this.forwardRefs[lastElementIndex3] = referenceType | insertionOffset;
        this.forwardRefs[0] = lastElementIndex3;
    }

    public final void addPosition(int relativePosition) {
        // A zero firstPosition means none stored yet, so the first value lands there rather than
        // in the array.
        if (this.firstPosition == 0) {
            this.firstPosition = (short) relativePosition;
            return;
        }
        if (this.extraPositions == null) {
            this.extraPositions = new int[4];
        }
        int[] positions = this.extraPositions;
        int count = positions[0] + 1;
        positions[0] = count;
        // The array grows by 4 when the count reaches its length. A length-4 array holds counts 1
        // to 3, so the fourth extra grows it to 8 before storing.
        if (count >= positions.length) {
            int[] grown = new int[positions.length + 4];
            System.arraycopy(this.extraPositions, 0, grown, 0, this.extraPositions.length);
            this.extraPositions = grown;
        }
        this.extraPositions[count] = relativePosition;
    }

    /**
     * Gives sourceBlockIndex to every block reachable from here whose blockIndex is still 0. A
     * block that already has an index is dropped without pushing its successors, which bounds the
     * walk.
     */
    public final void propagateBlockIndex(short sourceBlockIndex) {
        Label visitedBlock = this;
        visitedBlock.nextListed = Label.EMPTY_LABEL;
        Label listedBlock = this;
        while (listedBlock != Label.EMPTY_LABEL) {
            Label successorBlock = listedBlock.nextListed;
            // Popped blocks go back to null, so one may be pushed again, but the nonzero
            // blockIndex then skips it.
            listedBlock.nextListed = null;
            if (listedBlock.blockIndex == 0) {
                listedBlock.blockIndex = sourceBlockIndex;
                listedBlock = listedBlock.pushUnvisitedSuccessors(successorBlock);
            } else {
                listedBlock = successorBlock;
            }
        }
    }

    public final Label getCanonicalLabel() {
        // Labels that share a frame all map to that frame's label, giving them one canonical
        // identity.
        return this.frame == null ? this : this.frame.label;
    }

    public final void visitPositions(DelegatingVisitor delegatingVisitor, boolean visiting) {
        delegatingVisitor.visitLabel(this);
        if (visiting && this.firstPosition != 0) {
            // Masking with 65535 reads the short as unsigned, so stored values above 32767 come
            // back positive.
            delegatingVisitor.visitJumpInsn(this.firstPosition & 65535, this);
            if (this.extraPositions != null) {
                for (int i = 1; i <= this.extraPositions[0]; i++) {
                    delegatingVisitor.visitJumpInsn(this.extraPositions[i], this);
                }
            }
        }
    }

    /**
     * Prepends each edge target whose nextListed is null onto nextBlockList and returns the new
     * head. When REACHABLE_FLAG is set, the second outgoing edge is skipped.
     */
    public final Label pushUnvisitedSuccessors(Label nextBlockList) {
        for (BlockEdge outgoingEdge = this.outgoingEdges; outgoingEdge != null; outgoingEdge = outgoingEdge.next) {
            if ((this.flags & REACHABLE_FLAG) == 0 || outgoingEdge != this.outgoingEdges.next) {
                Label successor = outgoingEdge.target;
                if (successor.nextListed == null) {
                    successor.nextListed = nextBlockList;
                    nextBlockList = successor;
                }
            }
        }
        return nextBlockList;
    }

    @Override // java.lang.Object
    public String toString() {
        // Uses the identity hash, so distinct labels usually print differently, though this is not
        // guaranteed.
        return "L" + System.identityHashCode(this);
    }
}
