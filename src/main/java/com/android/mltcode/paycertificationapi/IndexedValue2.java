/*
 * Graph node holding an int and a Key. When visited, it replays itself as a jump instruction,
 * passing index2 as the opcode and the key's name as the target.
 */
package com.android.mltcode.paycertificationapi;

import java.util.Map;

public class IndexedValue2 extends GraphNode {

    public int index2;
    public Key value;

    public IndexedValue2(int index, Key value) {
        super(-1);
        this.index2 = index;
        this.value = value;
    }

    @Override
    public void accept(DelegatingVisitor visitor) {
        visitor.visitJumpInsn(index2, value.getKeyName());
    }

    @Override
    public GraphNode remap(Map<Key, Key> remaps) {
        // A remap returns a new node and leaves this one unchanged; index2 is copied as it is, and
        // only the key passes through GraphNode.mapKey.
        return new IndexedValue2(index2, GraphNode.mapKey(value, remaps));
    }

    @Override
    public int childCount() {
        return 15;
    }
}
