/*
 * Base for graph nodes holding an integer kind, an index, parent and next links, and optional
 * lists of input and output AccessVisitor edges. Subclasses supply childCount, remap and accept.
 * copyFrom rebuilds this node's edge lists from another node, and visitEdges lets a
 * DelegatingVisitor replace each edge's typeRef. mapKey and mapKeys look keys up in a remap table.
 */
package com.android.mltcode.paycertificationapi;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public abstract class GraphNode {
    public static final int KIND_ZERO = 0;
    public static final int KIND_ONE = 1;
    public static final int KIND_TWO = 2;
    public static final int KIND_THREE = 3;
    public static final int KIND_FOUR = 4;
    public static final int KIND_FIVE = 5;
    public static final int KIND_SIX = 6;
    public static final int KIND_SEVEN = 7;
    public static final int KIND_EIGHT = 8;
    public static final int KIND_NINE = 9;
    public static final int KIND_TEN = 10;
    public static final int KIND_ELEVEN = 11;
    public static final int KIND_TWELVE = 12;
    public static final int KIND_THIRTEEN = 13;
    public static final int KIND_FOURTEEN = 14;
    public static final int KIND_FIFTEEN = 15;

    public int kind;
    public int index;
    public GraphNode parent;
    public GraphNode next;

    public List<AccessVisitor> inputs;
    public List<AccessVisitor> outputs;

    public GraphNode(int x) {
        kind = x;
        // -1 marks an index that has not yet been assigned.
        index = -1;
    }

    abstract public int childCount();

    abstract public GraphNode remap(Map<Key, Key> map);

    public static Key mapKey(Key key, Map<Key, Key> map) {
        // A key with no entry in the map yields null.
        return map.get(key);
    }

    public static Key[] mapKeys(List<Key> keys, Map<Key, Key> map) {
        // The result keeps the order and length of keys; keys absent from the map leave null
        // slots, and an empty list gives an empty array.
        Key[] mapped = new Key[keys.size()];
        for (int i = 0; i < mapped.length; i++) {
            mapped[i] = map.get(keys.get(i));
        }
        return mapped;
    }

    public final GraphNode copyFrom(GraphNode other) {
        // When the other node's list is null this node's list is left as it was, so a node copied
        // from one with null outputs keeps its old outputs.
        if (other.inputs != null) {
            inputs = new ArrayList<>();
            for (int i = 0; i < other.inputs.size(); i++) {
                AccessVisitor source = other.inputs.get(i);
                AccessVisitor copy = new AccessVisitor(source.access, source.typeRef, source.name);
                // Each source edge's typeRef is pointed at its new copy, so copying also changes
                // the other node's edges.
                source.setTypeRef(copy);
                inputs.add(copy);
            }
        }

        if (other.outputs != null) {
            outputs = new ArrayList<>();
            for (int i = 0; i < other.outputs.size(); i++) {
                AccessVisitor source = other.outputs.get(i);
                AccessVisitor copy = new AccessVisitor(source.access, source.typeRef, source.name);
                source.setTypeRef(copy);
                outputs.add(copy);
            }
        }

        // Returns this so the copy can be chained.
        return this;
    }

    public GraphNode getNext() {
        return next;
    }

    public abstract void accept(DelegatingVisitor visitor);

    public final void visitEdges(DelegatingVisitor visitor) {
        if (inputs != null) {
            for (int i = 0; i < inputs.size(); i++) {
                AccessVisitor edge = inputs.get(i);
                // The visitor's return value replaces the edge's typeRef; the last argument is
                // true for inputs and false for outputs, and inputs are visited first.
                edge.setTypeRef(visitor.visitNode(edge.access, edge.typeRef, edge.name, true));
            }
        }

        if (outputs != null) {
            for (int i = 0; i < outputs.size(); i++) {
                AccessVisitor edge = outputs.get(i);
                edge.setTypeRef(visitor.visitNode(edge.access, edge.typeRef, edge.name, false));
            }
        }
    }

    public int getKind() {
        return kind;
    }

    public GraphNode getParent() {
        return parent;
    }
}
