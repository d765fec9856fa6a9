/*
 * For each record group with no handler, checks whether its control point is followed by a store,
 * a run of nodes, a load of the same slot and a throw. If so, it reports edges to an EdgeListener
 * that link that run to each place where control leaves the group's range. Edges are reported only
 * where the nodes at that exit have the same kinds, in order, as the run. The nodes themselves are
 * not changed here; only listener calls are made.
 */
package com.android.mltcode.paycertificationapi;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.objectweb.asm.tree.MethodNode;

public final class ControlFlowRestorer implements MethodTransformer {
	
	/**
	 * Nothing is reported unless matchesSequence holds. It removes the self edge on startNode,
	 * pairs each of the distance nodes after startNode with the node at the same step from
	 * targetNode and adds an edge for each pair. It then removes the edge from the node just past
	 * the run to its successor, which is the load-to-throw edge in the layout getLoopLength
	 * accepts. Finally it drops a self edge on the target-side end node if that node is a goto.
	 */
	public static void rewireLoop(EdgeListener listener,int distance,GraphNode startNode,GraphNode targetNode) {
		if(matchesSequence(distance,startNode,targetNode)) {
			listener.onEdgeRemoved(startNode,startNode);
			startNode=skipConstants(startNode);
			for(int i=0;i<distance;i++) {
				listener.onEdgeAdded(startNode,targetNode);
				startNode=skipConstants(startNode);
				targetNode=skipConstants(targetNode);
			}
			listener.onEdgeRemoved(startNode,skipConstants(startNode));
			// 167: goto
			if(targetNode!=null&&targetNode.getKind()==167) {
				listener.onEdgeRemoved(targetNode,targetNode);
			}
		}
	}
	
	// Counts the nodes between a store (58) and the load (25) of the same slot that is followed by a throw (191)
	public static int getLoopLength(GraphNode startNode) {
		int startIndex;
		if(58!=startNode.getKind()) {
			return 0;
		} else {
			startIndex=((IntInstruction)startNode).operand;
			// Starting at -1 makes the result the number of nodes strictly between the store and
			// the load; for example, store, A, B, load, throw gives 2. 0 is returned if the chain
			// ends or the node after the load is not a throw.
			int maxLength=-1;
			do {
				++maxLength;
				startNode=skipConstants(startNode);
				if(startNode==null) {
					return 0;
				}
			} while(25!=startNode.getKind()||startIndex!=((IntInstruction)startNode).operand);
			return 191!=skipConstants(startNode).getKind()? 0:maxLength;
		}
	}
	
	/**
	 * The startNode side begins one step past startNode, but the targetNode side begins at
	 * targetNode itself. The result is false if the target side runs out, and true when nodeCount
	 * is 0.
	 */
	public static boolean matchesSequence(int nodeCount,GraphNode startNode,GraphNode targetNode) {
		startNode=skipConstants(startNode);
		for(int i=0; i<nodeCount; i++) {
			if(targetNode == null || startNode.getKind() != targetNode.getKind()) {
				return false;
			}
			startNode = skipConstants(startNode);
			targetNode = skipConstants(targetNode);
		}
		return true;
	}
	
	/**
	 * Always moves at least one step, then also passes over nodes whose childCount is 8, 14 or 15.
	 * Returns null at the end of the chain.
	 */
	public static GraphNode skipConstants(GraphNode startNode) {
		do {
			startNode = startNode.getNext();
		} while(startNode != null && ( 14 == startNode.childCount() || 8 == startNode.childCount() || 15 == startNode.childCount()));
		return startNode;
	}
	
	public static void processTryBlock(EdgeListener listener,List<RecordGroup> records,RecordGroup record) {
		GraphNode curNode = skipConstants(record.controlPoint);
		int loopLength = getLoopLength(curNode);
		if(loopLength > 0) {
			GraphNode terminateNode;
			// Collects every node from startPoint up to, but not including, endPoint in all groups
			// that share this control point. Jumps or fall-through into these nodes are not
			// rewired.
			Set<GraphNode> exclusionNodes = new HashSet<>();
			for(RecordGroup rNode : records) {
				if(rNode.controlPoint == record.controlPoint) {
					for(terminateNode=rNode.startPoint; terminateNode != rNode.endPoint; terminateNode = terminateNode.getNext()) {
						exclusionNodes.add(terminateNode);
					}
				}
			}
			for(RecordGroup rNode : records) {
				if(rNode.controlPoint == record.controlPoint) {
					terminateNode=rNode.startPoint;
					// whether the last node seen may continue to the following one
					boolean autoRewire=false;
					for(; terminateNode != rNode.endPoint; terminateNode = terminateNode.getNext()) {
						// Nodes with childCount 7 carry a ValueNode2 operand that is followed as a
						// jump target. Nodes with 8, 14 or 15 leave autoRewire as it was. Any
						// other node allows fall-through unless its kind is a return opcode
						// (172–177) or a throw (191).
						switch(terminateNode.childCount()) {
						case 7:
							GraphNode node = ((ValueNode2)terminateNode).operand;
							node = skipConstants(node);
							if(!exclusionNodes.contains(node)) {
								rewireLoop(listener,loopLength,curNode,node);
							}
							// A jump of any kind other than goto leaves fall-through to the next
							// node possible.
							if(terminateNode.getKind()!=167) {
								autoRewire=true;
							} else {
								autoRewire=false;
							}
							break;
						case 8:
						case 14:
						case 15:
							break;
						default:
							switch(terminateNode.getKind()) {
							case 172:
							case 173:
							case 174:
							case 175:
							case 176:
							case 177:
							case 191:
								autoRewire = false;
								break;
							default:
								autoRewire = true;
							}
						}
					}
					// endPoint is exclusive, so the node reached from it is where control falls
					// out of the range.
					terminateNode = skipConstants(terminateNode);
					if(autoRewire && !exclusionNodes.contains(terminateNode)) {
						rewireLoop(listener,loopLength,curNode,terminateNode);
					}
				}
				// This test runs for every group, not only those sharing the control point. For
				// another group covering exactly the same range, the node two steps past its
				// control point becomes a rewiring target.
				if(rNode != record && rNode.startPoint == record.startPoint && rNode.endPoint == record.endPoint) {
					terminateNode = rNode.controlPoint;
					terminateNode = skipConstants(terminateNode);
					terminateNode = skipConstants(terminateNode);
					if(!exclusionNodes.contains(terminateNode)) {
						rewireLoop(listener,loopLength,curNode,terminateNode);
					}
				}
			}
		}
	}
	
	@Override
	public void transform(MethodNode mNode, ClassContext context, EdgeListener listener) {
		// The full list is passed on so that groups sharing a control point or a range can be
		// found.
		for(RecordGroup record : mNode.XIILLoXA) {
			if(record.handler == null) {
				processTryBlock(listener,mNode.XIILLoXA,record);
			}
		}
	}

}
