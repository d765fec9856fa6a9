/*
 * Callback for graph changes: an edge added or removed between two nodes, or a node's set changed.
 */
package com.android.mltcode.paycertificationapi;

import java.util.Set;

public interface EdgeListener {
    void onEdgeAdded(GraphNode from, GraphNode to);
    void onEdgeRemoved(GraphNode from, GraphNode to);
    /**
     * Reports a node together with a set of nodes after that set changes.
     */
    void onSetChanged(GraphNode node, Set<GraphNode> set);
}
