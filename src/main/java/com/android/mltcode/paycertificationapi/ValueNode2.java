/*
 * A GraphNode carrying one Key operand. accept reports the kind and operand value through
 * visitLineNumber, then visits edges. childCount is fixed at 7.
 */
package com.android.mltcode.paycertificationapi;

import java.util.Map;

public class ValueNode2 extends GraphNode {
    public Key operand;

    public void setKind(int i) {
        this.kind = i;
    }

    public ValueNode2(int kind, Key operand) {
        super(kind);
        this.operand = operand;
    }

    @Override // com.android.mltcode.paycertificationapi.GraphNode
    public GraphNode remap(Map<Key, Key> keyMapping) {
        // Builds a copy whose operand is translated through keyMapping, then copies the remaining
        // base state from this node.
        return new ValueNode2(this.kind, GraphNode.mapKey(this.operand, keyMapping)).copyFrom(this);
    }

    @Override // com.android.mltcode.paycertificationapi.GraphNode
    public void accept(DelegatingVisitor visitor) {
        visitor.visitLineNumber(this.kind, this.operand.getValue());
        visitEdges(visitor);
    }

    @Override // com.android.mltcode.paycertificationapi.GraphNode
    public int childCount() {
        return 7;
    }
}
