/*
 * Keeps IndexedNode objects whose ids skip the value 4, so that getNode can map an id back to a
 * list position. computeIndex merges nodes past the first four that equal an earlier node. It
 * records old-to-new ids in an IdMap, re-initializes the kept nodes with their new ids and
 * replaces the list.
 */
package com.android.mltcode.paycertificationapi;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;

public class NodeList {
    public static final int FIXED_COUNT = 4;
    public ArrayList nodes = new ArrayList();

    public void accept(NodeVisitor visitor) throws IOException {
        for (IndexedNode node : (ArrayList<IndexedNode>) nodes) {
            visitor.visit(node);
        }

    }

    public IdMap computeIndex() {
        IdMap index =
                new IdMap(nodes.size() + 1);
        ArrayList newNodes = new ArrayList();

        // Requires at least four nodes, or get throws. The first four keep their own ids and are
        // never merged.
        for (int i = 0; i < 4; ++i) {
            IndexedNode node2 = (IndexedNode) nodes.get(i);
            newNodes.add(node2);
            index.put(node2.getId(), node2.getId());
        }

        int mergedCount = 0;

        // Nodes equal to an earlier one share its id; the rest get ids shifted down
        for (int i = 4; i < nodes.size(); ++i) {
            IndexedNode node = (IndexedNode) nodes.get(i);
            boolean merged = false;

            for (Iterator iterator = newNodes.iterator(); iterator.hasNext()
                    && !merged; ) {
                IndexedNode node2 = (IndexedNode) iterator.next();
                if (node.equals(node2)) {
                    // A duplicate takes the new id already given to the node it equals, so it is
                    // mapped but not kept in newNodes.
                    index.put(node.getId(), index.get(node2.getId()));
                    ++mergedCount;
                    merged = true;
                }
            }

            if (!merged) {
                newNodes.add(node);
                // Each earlier merge shifts later ids down by one. If node 6 equals node 5, then 6
                // maps to 5's id, mergedCount becomes 1, and node 7 gets id 6.
                int newId = node.getId() - mergedCount;
                // Shifted ids must stay above 4, clear of the first four nodes and the skipped id.
                Checks.check(newId > 4);
                index.put(node.getId(), newId);
            }
        }

        Iterator nodeIterator = newNodes.iterator();

        while (nodeIterator.hasNext()) {
            IndexedNode node3 = (IndexedNode) nodeIterator.next();
            node3.initialize(index.get(node3.getId()));
        }

        nodes = newNodes;
        return index;
    }

    public void add(IndexedNode node) {
        // Nodes that are already initialized are ignored and not added.
        if (!node.isInitialized()) {
            // Id 4 is skipped: from the fifth node on, ids are list position + 1
            int id = nodes.size();
            if (id >= 4) {
                id += 1;
            }

            node.initialize(id);
            nodes.add(node);
        }

    }

    public IndexedNode getNode(int id) {
        // Undoes the skip applied in add: id 5 reads position 4, while ids 0–3 read their own
        // positions.
        if (id > 4) {
            --id;
        }

        return (IndexedNode) nodes.get(id);
    }
}
