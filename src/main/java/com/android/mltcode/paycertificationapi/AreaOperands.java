/*
 * Graph node that carries a row range, one key and a list of keys, and replays them to a visitor
 * as labels. remap builds a fresh node with every key passed through GraphNode.mapKey or mapKeys
 * and takes its other state from this node through copyFrom. accept turns each key into its label,
 * calls visitLookupSwitch, then visitEdges.
 */
package com.android.mltcode.paycertificationapi;

import java.util.List;
import java.util.Map;

public class AreaOperands extends GraphNode {

    public Key operand;
    public int firstRow;
    public int lastRow;
    public List<Key> operands;

    public AreaOperands(int rowStart, int rowEnd,
                        Key al,
                        Key... ops) {
        super(170);

        firstRow = rowStart;
        lastRow = rowEnd;
        operand = al;
        operands = ListUtils.toList(ops);
    }

    @Override
    public int childCount() {
        return 11;
    }

    /**
     * Returns a copy of this node with its keys mapped through the given map
     */
    @Override
    public GraphNode remap(Map<Key, Key> newAnchors) {
        return new AreaOperands(firstRow,
                lastRow,
                GraphNode.mapKey(operand, newAnchors),
                GraphNode.mapKeys(operands, newAnchors)).copyFrom(this);
    }

    /**
     * Accepts the visitor
     */
    @Override
    public void accept(DelegatingVisitor ga) {
        // Labels are collected in list order, so labels[i] always belongs to operands.get(i).
        Label[] labels = new Label[operands.size()];
        for (int i = 0; i < labels.length; i++) {
            labels[i] = operands.get(i).getLabel();
        }
        ga.visitLookupSwitch(firstRow, lastRow, operand.getLabel(), labels);
        visitEdges(ga);
    }
}
