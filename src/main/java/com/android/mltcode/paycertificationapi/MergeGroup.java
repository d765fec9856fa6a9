/*
 * Holds a key, one flag per document and a list of value nodes, and grows that state by merging in
 * other groups.
 */
package com.android.mltcode.paycertificationapi;

import java.util.ArrayList;
import java.util.List;

public final class MergeGroup {
    public final Key group;
    public final boolean[] flags;
    public final List<ValueNode2> members;

    public MergeGroup(Key group, int numDocs, ValueNode2 topPosition) {
        this.group = group;
        flags = new boolean[numDocs];
        members = new ArrayList<ValueNode2>();
        members.add(topPosition);
    }

    public boolean mergeFrom(MergeGroup other) {
        boolean changed = false;
        // Flags merge by OR and assume other.flags is at least as long as flags; a shorter array
        // throws ArrayIndexOutOfBoundsException.
        for (int i = 0; i < flags.length; i++) {
            if (other.flags[i] && !flags[i]) {
                flags[i] = true;
                changed = true;
            }
        }
        // Members are joined only when both groups hold the same key object by reference; flags
        // merge either way.
        if (other.group == group) {
            for (int i = 0; i < other.members.size(); i++) {
                ValueNode2 vd = other.members.get(i);
                if (!members.contains(vd)) {
                    members.add(vd);
                    changed = true;
                }
            }
        }
        // True if any flag or member was added, e.g. flags {true,false} merged with {false,true}
        // become {true,true} and report true.
        return changed;
    }

    /**
     * The copy gets its own flags array and member list, so later merges into it leave mg
     * unchanged; the key and nodes stay shared.
     */
    public MergeGroup(MergeGroup mg) {
        this.group = mg.group;
        this.flags = mg.flags.clone();
        this.members = new ArrayList<ValueNode2>(mg.members);
    }
}
